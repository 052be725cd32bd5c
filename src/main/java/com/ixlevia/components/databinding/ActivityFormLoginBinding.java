/*
 * Binds the activity_form_login layout: an email AutoCompleteTextView, a password EditText, a
 * sign-in Button, a ProgressBar, and the ScrollView and RelativeLayout that hold the form. inflate
 * always ends in bind, which resolves these six views by id under a LinearLayout root. Either
 * every reference is set, or no object is returned and a NullPointerException names the missing
 * id.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityFormLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView email;

  @NonNull
  public final RelativeLayout emailLoginForm;

  @NonNull
  public final Button emailSignInButton;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final EditText password;

  private ActivityFormLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView email, @NonNull RelativeLayout emailLoginForm,
      @NonNull Button emailSignInButton, @NonNull ScrollView loginForm,
      @NonNull ProgressBar loginProgress, @NonNull EditText password) {
    this.rootView = rootView;
    this.email = email;
    this.emailLoginForm = emailLoginForm;
    this.emailSignInButton = emailSignInButton;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.password = password;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately below, so the view given to bind is always the inflated
    // root and never the parent.
    View root = inflater.inflate(R.layout.activity_form_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookups run in the order email, email_login_form, email_sign_in_button, login_form,
    // login_progress, password, and the first one that returns null decides the reported id.
    missingId: {
      id = R.id.email;
      // The result of findViewById is assigned to the declared type. If a view with this id exists
      // but has another type, a ClassCastException is thrown here instead of the missing-id error.
      AutoCompleteTextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      RelativeLayout emailLoginForm = rootView.findViewById(id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.email_sign_in_button;
      Button emailSignInButton = rootView.findViewById(id);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = rootView.findViewById(id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = rootView.findViewById(id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new ActivityFormLoginBinding((LinearLayout) rootView, email, emailLoginForm,
          emailSignInButton, loginForm, loginProgress, password);
    }
    // For example, if only password is missing, the five views found earlier are dropped and the
    // message ends with ":id/password".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
