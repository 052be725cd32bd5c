/*
 * Gives typed access to the floating bottom-sheet screen's CoordinatorLayout root, its FrameLayout
 * sheet and its RecyclerView. inflate creates the view tree and forwards it to bind. bind checks
 * bottom_sheet and then recyclerView before constructing the instance. A failed lookup jumps past
 * the constructor to an exception that names the missing id, so every field of a returned binding
 * is non-null.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityBottomSheetFloatingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final CoordinatorLayout bgLayout;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBottomSheetFloatingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bgLayout, @NonNull FrameLayout bottomSheet,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.bottomSheet = bottomSheet;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomSheetFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomSheetFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. If attachToParent is true, the addView below
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bottom_sheet_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomSheetFloatingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // The root must be a CoordinatorLayout, or this cast throws a ClassCastException before any
      // lookup.
      CoordinatorLayout bgLayout = (CoordinatorLayout) rootView;

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      // This is reached only once the sheet exists, so lookups stop at the first gap in this
      // order.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityBottomSheetFloatingBinding((CoordinatorLayout) rootView, bgLayout,
          bottomSheet, recyclerView);
    }
    // The id left in the variable is the missing one, and its resource name completes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
