/*
 * Binds the activity_login layout: a RelativeLayout root holding the login and password fields, an
 * auto-login checkbox, a login button, a progress bar and a logo. Callers either inflate or pass
 * an existing root to bind, which resolves the six views in a fixed order and stores them in final
 * fields, so later code never repeats the lookups. The first view not found stops binding with a
 * NullPointerException naming that id.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final AppCompatCheckBox chkAutoLogin;

  @NonNull
  public final AutoCompleteTextView etLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final ImageView logo;

  /**
   * Takes views already resolved by bind. The constructor is private, so a holder only exists once
   * every view was found.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull AppCompatCheckBox chkAutoLogin, @NonNull AutoCompleteTextView etLogin,
      @NonNull EditText etPassword, @NonNull ProgressBar loginProgress, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.chkAutoLogin = chkAutoLogin;
    this.etLogin = etLogin;
    this.etPassword = etPassword;
    this.loginProgress = loginProgress;
    this.logo = logo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not parent, is returned and cast in bind. The
    // explicit addView below attaches it, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // Lookups run top to bottom, so with both etPassword and logo absent the message names
    // etPassword, the earlier one.
    missingId: {
      Button btnLogin = rootView.findViewById(R.id.btnLogin);
      if (btnLogin == null) {
        id = R.id.btnLogin;
        break missingId;
      }

      AppCompatCheckBox chkAutoLogin = rootView.findViewById(R.id.chkAutoLogin);
      if (chkAutoLogin == null) {
        id = R.id.chkAutoLogin;
        break missingId;
      }

      AutoCompleteTextView etLogin = rootView.findViewById(R.id.etLogin);
      if (etLogin == null) {
        id = R.id.etLogin;
        break missingId;
      }

      EditText etPassword = rootView.findViewById(R.id.etPassword);
      if (etPassword == null) {
        id = R.id.etPassword;
        break missingId;
      }

      // The progress bar's id is login_progress, unlike the field name loginProgress.
      ProgressBar loginProgress = rootView.findViewById(R.id.login_progress);
      if (loginProgress == null) {
        id = R.id.login_progress;
        break missingId;
      }

      ImageView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        id = R.id.logo;
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, chkAutoLogin, etLogin,
          etPassword, loginProgress, logo);
    }
    // Reached only by a break, so id is always assigned here; it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
