/*
 * Binds the activity_dialog_gdpr_basic layout to a typed holder of its LinearLayout root, a button
 * and a toolbar. inflate creates the view tree and passes it to bind. bind looks up both views by
 * id and builds the object only if both are found; otherwise it throws with the name of the
 * missing id.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityDialogGdprBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton customDialog;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDialogGdprBasicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton customDialog, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.customDialog = customDialog;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogGdprBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogGdprBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and is done by hand below, so root is the inflated top view;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dialog_gdpr_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogGdprBasicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.custom_dialog;
      AppCompatButton customDialog = rootView.findViewById(id);
      if (customDialog == null) {
        break missingId;
      }

      // Checked after custom_dialog, so if both views are absent the message names custom_dialog
      // and this lookup never runs.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even when
      // both children exist.
      return new ActivityDialogGdprBasicBinding((LinearLayout) rootView, customDialog, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
