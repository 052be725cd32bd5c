/*
 * Gives typed access to the views of the dialog_input_sos layout: cancel and save buttons, three
 * numbered text inputs and the action row. Both inflate overloads inflate that layout and hand its
 * root to bind, which can also bind a view inflated elsewhere. bind looks up all six children by
 * id in a fixed order and throws a NullPointerException naming the first absent one, so every
 * instance holds six non-null views and its root.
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

public final class DialogInputSosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * etSOS1, etSOS2 and etSOS3 each need their own id in the layout. If only etSOS2 is absent, bind
   * gets past etSOS1 and reports etSOS2.
   */
  @NonNull
  public final TextInputEditText etSOS1;

  @NonNull
  public final TextInputEditText etSOS2;

  @NonNull
  public final TextInputEditText etSOS3;

  @NonNull
  public final LinearLayout lytAction;

  /**
   * Private, so only bind builds instances. The three TextInputEditText arguments share a type, so
   * swapping them here or in the call in bind would still compile but would bind the wrong fields.
   */
  private DialogInputSosBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnSave, @NonNull TextInputEditText etSOS1,
      @NonNull TextInputEditText etSOS2, @NonNull TextInputEditText etSOS3,
      @NonNull LinearLayout lytAction) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etSOS1 = etSOS1;
    this.etSOS2 = etSOS2;
    this.etSOS3 = etSOS3;
    this.lytAction = lytAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only provides layout params. The root is added to
    // parent afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputSosBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id on the first missing view
    // in the order btnCancel, btnSave, etSOS1, etSOS2, etSOS3, lyt_action.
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

      id = R.id.etSOS1;
      TextInputEditText etSOS1 = rootView.findViewById(id);
      if (etSOS1 == null) {
        break missingId;
      }

      id = R.id.etSOS2;
      TextInputEditText etSOS2 = rootView.findViewById(id);
      if (etSOS2 == null) {
        break missingId;
      }

      id = R.id.etSOS3;
      TextInputEditText etSOS3 = rootView.findViewById(id);
      if (etSOS3 == null) {
        break missingId;
      }

      id = R.id.lyt_action;
      LinearLayout lytAction = rootView.findViewById(id);
      if (lytAction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all six
      // lookups succeeded.
      return new DialogInputSosBinding((LinearLayout) rootView, btnCancel, btnSave, etSOS1, etSOS2,
          etSOS3, lytAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
