/*
 * Binds the activity_dialog_add_post layout, a LinearLayout root that holds a CoordinatorLayout
 * and a FloatingActionButton, each found by id. bind checks the coordinator first and the button
 * second, throwing a NullPointerException with the resource name of the first id missing. The
 * inflate methods end in bind.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlevia.components.R;

public final class ActivityDialogAddPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLyt;

  @NonNull
  public final FloatingActionButton fabAdd;

  /**
   * Private; bind is its only caller and passes non-null views.
   */
  private ActivityDialogAddPostBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorLyt, @NonNull FloatingActionButton fabAdd) {
    this.rootView = rootView;
    this.coordinatorLyt = coordinatorLyt;
    this.fabAdd = fabAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the root itself, with the parent used only for
    // layout params.
    View root = inflater.inflate(R.layout.activity_dialog_add_post, parent, false);
    // A null parent with this flag true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogAddPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.coordinator_lyt;
      CoordinatorLayout coordinatorLyt = rootView.findViewById(id);
      if (coordinatorLyt == null) {
        break missingId;
      }

      id = R.id.fab_add;
      // findViewById searches the whole tree under rootView, so the button may sit inside the
      // coordinator.
      FloatingActionButton fabAdd = rootView.findViewById(id);
      if (fabAdd == null) {
        break missingId;
      }

      return new ActivityDialogAddPostBinding((LinearLayout) rootView, coordinatorLyt, fabAdd);
    }
    // Only one id is reported: if both views are absent, id still holds R.id.coordinator_lyt from
    // the first check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
