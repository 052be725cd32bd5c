/*
 * Binds the dialog_update_password layout, a LinearLayout root with two buttons, two EditText
 * fields and two inner LinearLayouts, all reached through public final fields. inflate builds the
 * view tree and hands it to bind. bind resolves the six children in a fixed order and fails on the
 * first one absent, so a returned binding always has every field set.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class DialogUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final LinearLayout lyForm;

  @NonNull
  public final LinearLayout lyProgress;

  /**
   * Both EditText and both LinearLayout parameters share a type. Swapping etPassword with
   * etPassword2, or lyForm with lyProgress, in a call still compiles but wires the wrong views to
   * the fields.
   */
  private DialogUpdatePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull EditText etPassword, @NonNull EditText etPassword2,
      @NonNull LinearLayout lyForm, @NonNull LinearLayout lyProgress) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.lyForm = lyForm;
    this.lyProgress = lyProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_password, parent, false);
    if (attachToParent) {
      // Attaching is a separate step after inflation, so the binding's root is the inflated
      // LinearLayout, not the parent. A null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPassword2;
      EditText etPassword2 = rootView.findViewById(id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.lyForm;
      LinearLayout lyForm = rootView.findViewById(id);
      if (lyForm == null) {
        break missingId;
      }

      id = R.id.lyProgress;
      LinearLayout lyProgress = rootView.findViewById(id);
      if (lyProgress == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout. A different root class throws ClassCastException
      // here, after all six lookups have already succeeded.
      return new DialogUpdatePasswordBinding((LinearLayout) rootView, btnCancel, btnSave, etPassword,
          etPassword2, lyForm, lyProgress);
    }
    // getResourceName turns the int id left by the failed lookup into its package:type/entry name,
    // so a missing etPassword2 is reported by that name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
