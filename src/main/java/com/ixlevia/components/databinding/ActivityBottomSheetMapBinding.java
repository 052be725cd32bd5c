/*
 * Gives typed access to the map bottom-sheet screen: a floating action button and an included
 * search bar, the latter exposed as its own nested binding. inflate creates the tree and calls
 * bind. bind finds fab_directions first and then the search bar view, binding the included layout
 * before constructing the instance. Unlike the sibling sheet bindings, it exposes no separate root
 * alias, and the root is cast only at construction time.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlevia.components.R;

public final class ActivityBottomSheetMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabDirections;

  /**
   * Holds a nested binding, so the search bar's inner views are accessed through this object
   * rather than directly.
   */
  @NonNull
  public final IncludeCardViewSearchBarBinding searchBar;

  private ActivityBottomSheetMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabDirections,
      @NonNull IncludeCardViewSearchBarBinding searchBar) {
    this.rootView = rootView;
    this.fabDirections = fabDirections;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomSheetMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomSheetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters, but attach is false. The explicit addView below
    // attaches the root and fails if parent is null.
    View root = inflater.inflate(R.layout.activity_bottom_sheet_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomSheetMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.fab_directions;
      // This lookup runs before any cast, so a missing button is reported even when the root has
      // the wrong type.
      FloatingActionButton fabDirections = rootView.findViewById(id);
      if (fabDirections == null) {
        break missingId;
      }

      id = R.id.search_bar;
      View searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }
      // The included layout's bind checks its own children and can throw for ids inside the search
      // bar.
      IncludeCardViewSearchBarBinding binding_searchBar = IncludeCardViewSearchBarBinding.bind(searchBar);

      // The root is cast here, after both lookups, and throws a ClassCastException if it is not a
      // CoordinatorLayout.
      return new ActivityBottomSheetMapBinding((CoordinatorLayout) rootView, fabDirections,
          binding_searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
