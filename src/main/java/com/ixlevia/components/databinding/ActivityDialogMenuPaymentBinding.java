/*
 * Wraps the activity_dialog_menu_payment layout in a binding that exposes its LinearLayout root
 * and the single button found by fullscreen_dialog. inflate builds the tree and defers to bind.
 * bind returns a binding only when that button is found under the root and throws otherwise.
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

import com.ixlevia.components.R;

public final class ActivityDialogMenuPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton fullscreenDialog;

  private ActivityDialogMenuPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton fullscreenDialog) {
    this.rootView = rootView;
    this.fullscreenDialog = fullscreenDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogMenuPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogMenuPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false and done by hand, so root is the layout's top view; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dialog_menu_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogMenuPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // With one lookup the labeled block has a single break, so fullscreen_dialog is the only id
      // the error can name.
      id = R.id.fullscreen_dialog;
      AppCompatButton fullscreenDialog = rootView.findViewById(id);
      if (fullscreenDialog == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityDialogMenuPaymentBinding((LinearLayout) rootView, fullscreenDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
