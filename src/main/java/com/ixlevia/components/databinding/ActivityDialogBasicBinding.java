/*
 * Binds the activity_dialog_basic layout: a LinearLayout root holding four Buttons and a
 * NestedScrollView. bind looks up the five views in the alphabetical order of their ids, and the
 * first one absent ends the search with a NullPointerException naming its resource. The inflate
 * methods inflate the layout and end in bind.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityDialogBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alertDialog;

  @NonNull
  public final Button confirmDialog;

  @NonNull
  public final Button multiChoiceDialog;

  /**
   * A child found by id, not the root, unlike the button-basic binding where a NestedScrollView is
   * the root.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Button singleChoiceDialog;

  /**
   * Private; bind calls it only when all five lookups returned views.
   */
  private ActivityDialogBasicBinding(@NonNull LinearLayout rootView, @NonNull Button alertDialog,
      @NonNull Button confirmDialog, @NonNull Button multiChoiceDialog,
      @NonNull NestedScrollView nestedScrollView, @NonNull Button singleChoiceDialog) {
    this.rootView = rootView;
    this.alertDialog = alertDialog;
    this.confirmDialog = confirmDialog;
    this.multiChoiceDialog = multiChoiceDialog;
    this.nestedScrollView = nestedScrollView;
    this.singleChoiceDialog = singleChoiceDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the root view; a parent passed in only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_dialog_basic, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogBasicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.alert_dialog;
      // findViewById searches all descendants, so these buttons may sit inside the scroll view.
      Button alertDialog = rootView.findViewById(id);
      if (alertDialog == null) {
        break missingId;
      }

      id = R.id.confirm_dialog;
      Button confirmDialog = rootView.findViewById(id);
      if (confirmDialog == null) {
        break missingId;
      }

      id = R.id.multi_choice_dialog;
      Button multiChoiceDialog = rootView.findViewById(id);
      if (multiChoiceDialog == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.single_choice_dialog;
      Button singleChoiceDialog = rootView.findViewById(id);
      if (singleChoiceDialog == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityDialogBasicBinding((LinearLayout) rootView, alertDialog, confirmDialog,
          multiChoiceDialog, nestedScrollView, singleChoiceDialog);
    }
    // Example: if nested_scroll_view is absent, the three button checks before it pass, id holds
    // R.id.nested_scroll_view, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
