/*
 * Wraps the inflated shifting bottom-navigation screen so that its root RelativeLayout, the bottom
 * navigation bar, the nested scroll view and an included search bar can be reached through final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each child once and constructs the instance, and it can also be called directly
 * on a tree inflated elsewhere. When a required child is absent, bind throws rather than returning
 * a partial object, so every field is non-null once construction succeeds.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixlevia.components.R;

public final class ActivityBottomNavigationShiftingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the one root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds a nested binding for the included search bar layout rather than a plain view, so the
   * included layout's own children are reached through it.
   */
  @NonNull
  public final IncludeCardViewSearchBarBinding searchBar;

  private ActivityBottomNavigationShiftingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull BottomNavigationView navigation,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull IncludeCardViewSearchBarBinding searchBar) {
    this.rootView = rootView;
    this.container = container;
    this.navigation = navigation;
    this.nestedScrollView = nestedScrollView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomNavigationShiftingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomNavigationShiftingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attach is always
    // false here. Attaching happens separately below, so bind receives the root either way. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bottom_navigation_shifting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomNavigationShiftingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // The cast fails with a ClassCastException if the layout's top element is not a
      // RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.navigation;
      BottomNavigationView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      View searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }
      // This runs only after the search bar view was found, so the nested bind always gets a
      // non-null view and then checks that layout's own children.
      IncludeCardViewSearchBarBinding binding_searchBar = IncludeCardViewSearchBarBinding.bind(searchBar);

      return new ActivityBottomNavigationShiftingBinding((RelativeLayout) rootView, container,
          navigation, nestedScrollView, binding_searchBar);
    }
    // id still holds the last id tried. For example, if navigation was found but
    // nested_scroll_view was not, the exception message names nested_scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
