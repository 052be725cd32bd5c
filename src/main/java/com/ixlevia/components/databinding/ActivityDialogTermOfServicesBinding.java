/*
 * Binds the activity_dialog_term_of_services layout to a typed holder of its LinearLayout root, a
 * button and a toolbar. inflate creates the view tree and passes it to bind. bind looks up both
 * views by id and builds the object only if both exist; otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class ActivityDialogTermOfServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton customDialog;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDialogTermOfServicesBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDialogTermOfServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogTermOfServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand below, so root is the layout's top view;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_dialog_term_of_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogTermOfServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.custom_dialog;
      AppCompatButton customDialog = rootView.findViewById(id);
      if (customDialog == null) {
        break missingId;
      }

      // Checked second, so when both views are absent the error names custom_dialog and this
      // lookup is skipped.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; otherwise this cast throws
      // ClassCastException even though both children were found.
      return new ActivityDialogTermOfServicesBinding((LinearLayout) rootView, customDialog, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
