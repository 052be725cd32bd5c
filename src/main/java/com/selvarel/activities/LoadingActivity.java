/*
 * Start-up screen that routes by saved session. It asks UserRepository for the last login, then
 * opens GpsTrackerActivity if one exists and LoginActivity if not. Both routes finish this
 * activity.
 */
package com.selvarel.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlevia.components.databinding.ActivityLoadingBinding;
import com.ixlevia.components.utils.Tools;
import com.selvarel.AppGps;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.User;
import com.selvarel.repositories.UserRepository;

public class LoadingActivity extends AppCompatActivity {
    ActivityLoadingBinding binding;
    private SalesTrackerDatabase db;
    private UserRepository userRepository;
    private AppGps app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.db = SalesTrackerDatabase.getInstance();
        this.app = AppGps.getInstance();
        setupToolbar();
        loadSession();
    }

    void setupToolbar() {
        Tools.systemBarLolipop(this);
    }

    void loadSession() {
        // The repository is fetched here rather than in onCreate, just before the session lookup
        // that needs it.
        this.userRepository = UserRepository.getInstance();
        // The routing decision is made in this callback. This activity finishes after opening the
        // next screen, so it does not stay on the back stack.
        this.userRepository.getLastLogin(new UserRepository.GetSessionCallback() {
            @Override
            public void onFinish(User sessionLogin) {
                // A null user means no saved login, so the login screen is shown.
                if (sessionLogin != null) {
                    showMainForm();
                } else {
                    showLoginForm();
                }
            }
        });
    }

    void showLoginForm() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    void showMainForm() {
        startActivity(new Intent(this, GpsTrackerActivity.class));
        finish();
    }
}
