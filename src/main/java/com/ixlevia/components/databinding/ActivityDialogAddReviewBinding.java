/*
 * Binds the activity_dialog_add_review layout: a LinearLayout root with a CoordinatorLayout, a
 * FloatingActionButton, a ListView and a TextView. bind looks these up by id in that order, stops
 * at the first one absent and throws a NullPointerException that names it. It uses the same
 * coordinator_lyt and fab_add ids as the add-post binding. Both inflate methods end in bind.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlevia.components.R;

public final class ActivityDialogAddReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLyt;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView txtNoItem;

  /**
   * Private; reached only from bind once all four views are found.
   */
  private ActivityDialogAddReviewBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorLyt, @NonNull FloatingActionButton fabAdd,
      @NonNull ListView listView, @NonNull TextView txtNoItem) {
    this.rootView = rootView;
    this.coordinatorLyt = coordinatorLyt;
    this.fabAdd = fabAdd;
    this.listView = listView;
    this.txtNoItem = txtNoItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogAddReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogAddReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the root; a parent passed in only supplies layout params.
    View root = inflater.inflate(R.layout.activity_dialog_add_review, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogAddReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.coordinator_lyt;
      CoordinatorLayout coordinatorLyt = rootView.findViewById(id);
      if (coordinatorLyt == null) {
        break missingId;
      }

      id = R.id.fab_add;
      FloatingActionButton fabAdd = rootView.findViewById(id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.listView;
      // The generic lookup casts to ListView; a different view type under this id throws
      // ClassCastException.
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.txt_no_item;
      TextView txtNoItem = rootView.findViewById(id);
      if (txtNoItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityDialogAddReviewBinding((LinearLayout) rootView, coordinatorLyt, fabAdd,
          listView, txtNoItem);
    }
    // Example: with only txt_no_item absent, three lookups pass, id is left at R.id.txt_no_item,
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
