/*
 * Gives typed access to the shop bottom-navigation screen: its root LinearLayout, the navigation
 * bar, a nested scroll view and a RecyclerView. Both inflate overloads end in bind, which looks
 * each child up by id in a fixed order and passes the results to the private constructor. bind
 * either returns a binding with all fields set or throws, naming the first id it could not find.
 * The object only holds references and keeps no other state.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixlevia.components.R;

public final class ActivityBottomNavigationShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, since bind takes both from the one root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBottomNavigationShopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull BottomNavigationView navigation,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.navigation = navigation;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomNavigationShopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomNavigationShopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching yields layout parameters suited to that
    // parent while keeping the root free. A true attachToParent then adds it explicitly and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bottom_navigation_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomNavigationShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails with a ClassCastException before any child is
      // looked up.
      LinearLayout container = (LinearLayout) rootView;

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

      id = R.id.recyclerView;
      // findViewById searches the root and all of its descendants, so the list can sit inside the
      // scroll view or anywhere else in the tree.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityBottomNavigationShopBinding((LinearLayout) rootView, container, navigation,
          nestedScrollView, recyclerView);
    }
    // The last id assigned above is the one that was missing, and its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
