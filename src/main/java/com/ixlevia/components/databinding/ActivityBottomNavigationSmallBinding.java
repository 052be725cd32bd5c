/*
 * Binds the small bottom-navigation screen, exposing two image buttons, five menu image views, the
 * root LinearLayout and a BottomNavigationView as final fields. inflate builds the tree and calls
 * bind. bind checks the ids one at a time in declaration order, assigning id before each lookup so
 * a failure can report it. Only when all eight lookups succeed is the private constructor called,
 * which stores the references unchanged. Missing views therefore surface as an exception at bind
 * time rather than as a null later on.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixlevia.components.R;

public final class ActivityBottomNavigationSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btMenu;

  @NonNull
  public final ImageButton btSearch;

  @NonNull
  public final LinearLayout container;

  /**
   * menuNav1 to menuNav5 are five separate image views, each found by its own id (menu_nav_1 to
   * menu_nav_5) and each required.
   */
  @NonNull
  public final ImageView menuNav1;

  @NonNull
  public final ImageView menuNav2;

  @NonNull
  public final ImageView menuNav3;

  @NonNull
  public final ImageView menuNav4;

  @NonNull
  public final ImageView menuNav5;

  @NonNull
  public final BottomNavigationView navigation;

  private ActivityBottomNavigationSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btMenu, @NonNull ImageButton btSearch, @NonNull LinearLayout container,
      @NonNull ImageView menuNav1, @NonNull ImageView menuNav2, @NonNull ImageView menuNav3,
      @NonNull ImageView menuNav4, @NonNull ImageView menuNav5,
      @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.btMenu = btMenu;
    this.btSearch = btSearch;
    this.container = container;
    this.menuNav1 = menuNav1;
    this.menuNav2 = menuNav2;
    this.menuNav3 = menuNav3;
    this.menuNav4 = menuNav4;
    this.menuNav5 = menuNav5;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomNavigationSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomNavigationSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, because attach is false in this call. The
    // explicit addView below performs the attach and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_bottom_navigation_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomNavigationSmallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // bt_menu is checked first, so if several views are missing, the message names bt_menu
      // before any later id.
      id = R.id.bt_menu;
      ImageButton btMenu = rootView.findViewById(id);
      if (btMenu == null) {
        break missingId;
      }

      id = R.id.bt_search;
      ImageButton btSearch = rootView.findViewById(id);
      if (btSearch == null) {
        break missingId;
      }

      // The root is cast only after both buttons were found. A missing button is therefore
      // reported before a wrong root type would raise a ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.menu_nav_1;
      ImageView menuNav1 = rootView.findViewById(id);
      if (menuNav1 == null) {
        break missingId;
      }

      id = R.id.menu_nav_2;
      ImageView menuNav2 = rootView.findViewById(id);
      if (menuNav2 == null) {
        break missingId;
      }

      id = R.id.menu_nav_3;
      ImageView menuNav3 = rootView.findViewById(id);
      if (menuNav3 == null) {
        break missingId;
      }

      id = R.id.menu_nav_4;
      ImageView menuNav4 = rootView.findViewById(id);
      if (menuNav4 == null) {
        break missingId;
      }

      id = R.id.menu_nav_5;
      ImageView menuNav5 = rootView.findViewById(id);
      if (menuNav5 == null) {
        break missingId;
      }

      id = R.id.navigation;
      // The navigation bar is the last lookup, so reaching the constructor means all eight
      // children exist.
      BottomNavigationView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      return new ActivityBottomNavigationSmallBinding((LinearLayout) rootView, btMenu, btSearch,
          container, menuNav1, menuNav2, menuNav3, menuNav4, menuNav5, navigation);
    }
    // For example, if the first four menu views are found but menu_nav_5 is not, id holds
    // R.id.menu_nav_5 and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
