/*
 * Gives typed access to the views of the dialog_input_overtimepark layout: cancel and save
 * buttons, one text input and the action row. Both inflate overloads inflate that layout and pass
 * the root to bind, and bind may also be called on a view inflated elsewhere. bind resolves each
 * child by id and throws on the first one absent, so an instance only exists when all four
 * children were found.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ixlevia.components.R;

public final class DialogInputOvertimeparkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextInputEditText etOvertimePark;

  @NonNull
  public final LinearLayout lytAction;

  private DialogInputOvertimeparkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
      @NonNull TextInputEditText etOvertimePark, @NonNull LinearLayout lytAction) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etOvertimePark = etOvertimePark;
    this.lytAction = lytAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputOvertimeparkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputOvertimeparkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params. The root joins parent afterwards
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_input_overtimepark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputOvertimeparkBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first missing view in the order btnCancel, btnSave, etOvertimePark,
    // lyt_action. For example, if only the save button is absent, the message names btnSave.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etOvertimePark;
      TextInputEditText etOvertimePark = rootView.findViewById(id);
      if (etOvertimePark == null) {
        break missingId;
      }

      id = R.id.lyt_action;
      LinearLayout lytAction = rootView.findViewById(id);
      if (lytAction == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, after all lookups
      // have already passed.
      return new DialogInputOvertimeparkBinding((LinearLayout) rootView, btnCancel, btnSave,
          etOvertimePark, lytAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
