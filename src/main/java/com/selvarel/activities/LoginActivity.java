/*
 * Login screen. onCreate sets up the views and hides both the button and the spinner. If runtime
 * permissions are missing on API 23 or later, it requests them and continues from
 * onRequestPermissionsResult instead. Continuing means loading the stored AppConfiguration (a
 * default row is created if none exists), passing it to AppGps, then checking the last saved
 * login. A saved login clears user data and opens GpsTrackerActivity; with none, previous service
 * data is cleared and the button appears. The button or keyboard action validates the fields and
 * calls UserRepository.login.
 */
package com.selvarel.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.ixlevia.components.R;
import com.ixlevia.components.databinding.ActivityLoginBinding;
import com.selvarel.AppGps;
import com.selvarel.Utils;
import com.selvarel.connection.ApiFactory;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.AppConfiguration;
import com.selvarel.entities.User;
import com.selvarel.repositories.UserRepository;

public class LoginActivity extends AppCompatActivity {
    /**
     * Sent with the permission request and matched in onRequestPermissionsResult to recognise the
     * answer.
     */
    private static final int REQUEST_PERMISSION = 100001;
    private static final String TAG = "LoginActivity";

    /**
     * Bound to the main looper, so it carries the results of database work back to the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Written inside the runnable given to db.execute and read back in the runnable posted to the
     * main-thread handler.
     */
    AppConfiguration appConfiguration = null;
    ActivityLoginBinding binding;
    String login;
    String password;

    private UserRepository userRepository;

    boolean loginProgress = false;
    GoogleApiAvailability googleApiAvailability;
    private AppGps app;
    boolean loginFromSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initComponent runs before the permission check so the button and spinner start hidden on
        // every path. The early return stops the configuration load until the permission result
        // arrives.
        super.onCreate(savedInstanceState);
        Utils.initBitmap(this);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.app = AppGps.getInstance();
        this.userRepository = UserRepository.getInstance();
        this.login = "";
        this.password = "";
        this.loginFromSession = false;
        Utils.initVariables(this);
        initComponent();
        googleApiAvailability = GoogleApiAvailability.getInstance();
        // Below API 23 runtime permissions do not exist, so only the grant check applies there.
        if (!Utils.isPermissionsGranted(this) && Build.VERSION.SDK_INT >= 23) {
            requestPermissions(Utils.permissions, REQUEST_PERMISSION);
            return;
        }
        loadAppConfig(configuration -> {
            app.setConfig(configuration);
            loadSavedSession();
        });
    }

    /**
     * Lets the caller continue once the configuration is ready. It is invoked on the main thread
     * through the handler.
     */
    interface LoadConfigCallback {
        void onFinish(AppConfiguration configuration);
    }

    /**
     * Reads the configuration row with the work passed to db.execute. If no row exists it inserts
     * a new default AppConfiguration, so the callback never receives null. The result is then
     * posted to the main-thread handler before the callback runs.
     */
    public void loadAppConfig(LoadConfigCallback callback) {
        SalesTrackerDatabase db = SalesTrackerDatabase.getInstance();
        db.execute(new Runnable() {
            @Override
            public void run() {
                appConfiguration = db.getAppConfigurationDao().getAppConfiguration();
                if (appConfiguration == null) {
                    appConfiguration = new AppConfiguration();
                    db.getAppConfigurationDao().insert(appConfiguration);
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFinish(appConfiguration);
                    }
                });
            }
        });
    }


    /**
     * A saved user clears the stored user data, toasts, and opens GpsTrackerActivity without
     * finishing this screen, so the button stays hidden. With no saved user, previous service data
     * is cleared and the button replaces the spinner so a manual login can start.
     */
    void loadSavedSession() {
        this.userRepository = UserRepository.getInstance();
        userRepository.getLastLogin(user -> {
            if (user != null) {
                //clear data user
                SalesTrackerDatabase db = SalesTrackerDatabase.getInstance();
                db.clearDataUser();
                Toast.makeText(getApplicationContext(), "Login Sukses", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(getApplicationContext(), GpsTrackerActivity.class));
            } else {
                AppGps appGps = AppGps.getInstance();
                appGps.serviceClearPrevData();
                binding.btnLogin.setVisibility(View.VISIBLE);
                binding.loginProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Swaps the button for the spinner while the repository logs in. UserRepository.login takes
     * the callback first, then the user and password. On success it opens GpsTrackerActivity and
     * leaves the button hidden. On failure it logs the message, restores the button and toasts the
     * message.
     */
    private void doLogin(final String user, final String pass) {
        Log.d(TAG, "doLogin");
        binding.btnLogin.setVisibility(View.GONE);
        binding.loginProgress.setVisibility(View.VISIBLE);
        ApiFactory.createAPI();
        Intent mIntent = new Intent();
        userRepository.login(new UserRepository.LoginCallback() {
            @Override
            public void onLoginBegin() {
                Log.d(TAG, "Login Started");
            }

            @Override
            public void onLoginProgress(String msg) {
                Log.d(TAG, msg);
            }

            @Override
            public void onLoginFinish(User user, boolean success, String msg) {
                if (success) {
                    Intent i = new Intent(getApplicationContext(), GpsTrackerActivity.class);
                    startActivity(i);
                } else {
                    Log.d(TAG, msg);
                    binding.btnLogin.setVisibility(View.VISIBLE);
                    binding.loginProgress.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        }, user, pass);

    }

    private void initComponent() {
        // The logo is picked by the running package name. Any other package keeps the logo set in
        // the layout.
        if (getApplicationInfo().packageName.equals("com.centratelemedia.gpstracker")) {
            binding.logo.setImageResource(R.mipmap.paslauncher);
        } else if (getApplicationInfo().packageName.equals("com.centratelemedia.twingpstrack")) {
            binding.logo.setImageResource(R.mipmap.ic_twin);
        } else if (getApplicationInfo().packageName.equals("com.centratelemedia.aero")) {
            binding.logo.setImageResource(R.mipmap.ic_aero);
        } else if (getApplicationInfo().packageName.equals("com.centratelemedia.crystal")) {
            binding.logo.setImageResource(R.mipmap.ic_crystal);
        } else if (getApplicationInfo().packageName.equals("com.centratelemedia.geagps")) {
            binding.logo.setImageResource(R.mipmap.gea_launcher);
        }

        // Both stay hidden until startup decides whether a manual login is needed.
        binding.loginProgress.setVisibility(View.GONE);
        binding.btnLogin.setVisibility(View.GONE);
        binding.etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Like the button, which is hidden while a login runs.
                if ((id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_ACTION_GO)
                        && binding.btnLogin.getVisibility() == View.VISIBLE) {
                    attemptLogin();
                    return true;
                }

                return false;
            }
        });
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                attemptLogin();
            }
        });
    }

    /**
     * Clears old field errors, then reads both fields. The password is trimmed but the login is
     * not. The password is checked first, so with both fields empty only the password error shows.
     * For example, a password of three spaces trims to "" and stops here. A login of " " is not
     * empty and passes.
     */
    private void attemptLogin() {

        binding.etLogin.setError(null);
        binding.etPassword.setError(null);

        // Store values at the time of the login attempt.
        login = binding.etLogin.getText().toString();
        password = binding.etPassword.getText().toString().trim();

        // Require a non-empty password.
        if (TextUtils.isEmpty(password)) {
            binding.etPassword.setError("invalid_password");
            return;
        }

        // Require a non-empty login.
        if (TextUtils.isEmpty(login)) {
            binding.etLogin.setError("Field required");
            return;
        }


        loginProgress = true;
        doLogin(login, password);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) {
            int countGrantResults = grantResults.length;
            int countPermissions = permissions.length;
            if (countPermissions == countGrantResults) {
                loadAppConfig(configuration -> {
                    app.setConfig(configuration);
                    loadSavedSession();
                });
            } else {
                Toast.makeText(getApplicationContext(), "Error get permission", Toast.LENGTH_SHORT).show();
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume and only warns with a toast; the screen still works without Play
        // services.
        int res = googleApiAvailability.isGooglePlayServicesAvailable(getApplicationContext());
        if (res != ConnectionResult.SUCCESS) {
            Toast.makeText(getApplicationContext(), "Silahkan Install/Update Google Playservice, Agar aplikasi berjalan normal", Toast.LENGTH_LONG).show();
        }


        // With no current session the button is shown here, whatever state the startup chain has
        // reached.
        User session = userRepository.getSession();
        if (session == null) {
            binding.btnLogin.setVisibility(View.VISIBLE);
            binding.loginProgress.setVisibility(View.GONE);
        }
    }
}
