/*
 * Gives typed access to the views of the dialog_input_odometer layout: a cancel and a save button,
 * one text input and the action row. Both inflate overloads inflate that layout and pass its root
 * to bind, which can also take an already inflated view. bind finds each child by id and throws if
 * any is missing, so an instance never holds a null view.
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

public final class DialogInputOdometerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * The only text input in this layout; the binding stores it and never reads or sets its text.
   */
  @NonNull
  public final TextInputEditText etOdometer;

  @NonNull
  public final LinearLayout lytAction;

  private DialogInputOdometerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
      @NonNull TextInputEditText etOdometer, @NonNull LinearLayout lytAction) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etOdometer = etOdometer;
    this.lytAction = lytAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputOdometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputOdometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params. When attachToParent is
    // true, the root is added afterwards, and parent must not be null then.
    View root = inflater.inflate(R.layout.dialog_input_odometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputOdometerBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first missing view in the order btnCancel, btnSave, etOdometer,
    // lyt_action, and getResourceName turns that id into the message.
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

      id = R.id.etOdometer;
      TextInputEditText etOdometer = rootView.findViewById(id);
      if (etOdometer == null) {
        break missingId;
      }

      id = R.id.lyt_action;
      LinearLayout lytAction = rootView.findViewById(id);
      if (lytAction == null) {
        break missingId;
      }

      return new DialogInputOdometerBinding((LinearLayout) rootView, btnCancel, btnSave, etOdometer,
          lytAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
