/*
 * Binds the full bottom-sheet screen, whose CoordinatorLayout root (also exposed as bgLayout) must
 * contain a RecyclerView. inflate builds the tree and calls bind. bind casts the root and makes a
 * single id lookup. It constructs the binding when the list is found and otherwise throws a
 * NullPointerException naming recyclerView.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityBottomSheetFullBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView, filled from the single root cast.
   */
  @NonNull
  public final CoordinatorLayout bgLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBottomSheetFullBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bgLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomSheetFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomSheetFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the parent only shapes layout parameters. The following branch
    // attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bottom_sheet_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomSheetFullBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // A root that is not a CoordinatorLayout makes this cast throw a ClassCastException instead
      // of the missing-view exception.
      CoordinatorLayout bgLayout = (CoordinatorLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityBottomSheetFullBinding((CoordinatorLayout) rootView, bgLayout,
          recyclerView);
    }
    // Only one lookup can fail here, so the message always names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
