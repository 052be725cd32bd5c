/*
 * Binds the activity_form_sign_up layout: a RadioGroup with two AppCompatRadioButtons, a sign-in
 * Button, a ProgressBar, and the ScrollView and RelativeLayout around the form. Every inflate call
 * passes its root to bind, which looks up the seven views by id in a fixed order under a
 * LinearLayout root. A single missing view aborts the whole binding with a NullPointerException
 * that names its id.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityFormSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout emailLoginForm;

  @NonNull
  public final Button emailSignInButton;

  @NonNull
  public final RadioGroup gender;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final AppCompatRadioButton radioFemale;

  @NonNull
  public final AppCompatRadioButton radioMale;

  private ActivityFormSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout emailLoginForm, @NonNull Button emailSignInButton,
      @NonNull RadioGroup gender, @NonNull ScrollView loginForm,
      @NonNull ProgressBar loginProgress, @NonNull AppCompatRadioButton radioFemale,
      @NonNull AppCompatRadioButton radioMale) {
    this.rootView = rootView;
    this.emailLoginForm = emailLoginForm;
    this.emailSignInButton = emailSignInButton;
    this.gender = gender;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes only the root's layout params here, and attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.activity_form_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormSignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any lookup leaves id set to that lookup's id, and control skips to the error
    // path after the block.
    missingId: {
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

      // The radio group and its buttons are looked up separately from the root. The buttons below
      // are found anywhere in the tree, whether or not they sit inside this group.
      id = R.id.gender;
      RadioGroup gender = rootView.findViewById(id);
      if (gender == null) {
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

      // The group is checked before its buttons, so a layout missing both gender and radio_female
      // reports gender.
      id = R.id.radio_female;
      AppCompatRadioButton radioFemale = rootView.findViewById(id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radio_male;
      AppCompatRadioButton radioMale = rootView.findViewById(id);
      if (radioMale == null) {
        break missingId;
      }

      // All seven lookups returned views. The root is cast again here and must be a LinearLayout.
      return new ActivityFormSignUpBinding((LinearLayout) rootView, emailLoginForm, emailSignInButton,
          gender, loginForm, loginProgress, radioFemale, radioMale);
    }
    // For example, if radio_male alone is absent, six views were found and discarded, and the
    // message ends with ":id/radio_male".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
