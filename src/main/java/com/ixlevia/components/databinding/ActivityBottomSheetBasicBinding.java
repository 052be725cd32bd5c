/*
 * Gives typed access to the basic bottom-sheet screen, a CoordinatorLayout root holding a
 * FrameLayout sheet and a RecyclerView. inflate creates the tree and always delegates to bind.
 * bind casts the root, finds bottom_sheet and then recyclerView, and builds the instance only when
 * both are present. Otherwise it throws a NullPointerException naming the missing id, so callers
 * never see a binding with null fields.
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

public final class ActivityBottomSheetBasicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the root itself, exposed a second time under its layout name.
   */
  @NonNull
  public final CoordinatorLayout bgLayout;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBottomSheetBasicBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityBottomSheetBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomSheetBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout parameters. Attaching is done by the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bottom_sheet_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomSheetBasicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // The cast throws a ClassCastException when the root element is not a CoordinatorLayout,
      // before any lookup runs.
      CoordinatorLayout bgLayout = (CoordinatorLayout) rootView;

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      // This runs only after the sheet was found, so a tree lacking both views is reported as
      // missing bottom_sheet.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityBottomSheetBasicBinding((CoordinatorLayout) rootView, bgLayout,
          bottomSheet, recyclerView);
    }
    // id holds whichever lookup failed last, and getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
