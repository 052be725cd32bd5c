/*
 * Wraps the filter bottom-sheet screen: a CoordinatorLayout root that is also exposed as bgLayout,
 * a FrameLayout sheet and a RecyclerView. Both inflate overloads pass the new root to bind. bind
 * resolves the two children in order and hands all references to the private constructor. A
 * missing child stops bind with a NullPointerException carrying the id's resource name, so a
 * returned binding always has every field set.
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

public final class ActivityBottomSheetFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same CoordinatorLayout as rootView, since bind fills both from one cast.
   */
  @NonNull
  public final CoordinatorLayout bgLayout;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBottomSheetFilterBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout parameters. The
    // attachToParent branch below then adds the root and requires that the parent is not null.
    View root = inflater.inflate(R.layout.activity_bottom_sheet_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomSheetFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Fails with a ClassCastException if the layout's top element is not a CoordinatorLayout.
      CoordinatorLayout bgLayout = (CoordinatorLayout) rootView;

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      // findViewById searches the whole tree, so the list may be nested inside the sheet.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityBottomSheetFilterBinding((CoordinatorLayout) rootView, bgLayout,
          bottomSheet, recyclerView);
    }
    // If bottom_sheet exists but recyclerView does not, id is R.id.recyclerView at this point and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
