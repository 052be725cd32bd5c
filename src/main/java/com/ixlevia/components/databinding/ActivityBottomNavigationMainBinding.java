/*
 * Binds the bottom navigation main layout: a LinearLayout root with menu and search image buttons,
 * four menu image views and a BottomNavigationView. Either inflate overload loads the layout and
 * passes its root to bind. bind checks seven child ids in field order, throws on the first one
 * missing, and otherwise builds the binding. The container field is not looked up; it is the root
 * itself, so container and getRoot() return the same view.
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

public final class ActivityBottomNavigationMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btMenu;

  @NonNull
  public final ImageButton btSearch;

  @NonNull
  public final LinearLayout container;

  /**
   * The bound menu image views use only the ids menu_nav_1, menu_nav_2, menu_nav_4 and menu_nav_5.
   */
  @NonNull
  public final ImageView menuNav1;

  @NonNull
  public final ImageView menuNav2;

  @NonNull
  public final ImageView menuNav4;

  @NonNull
  public final ImageView menuNav5;

  @NonNull
  public final BottomNavigationView navigation;

  private ActivityBottomNavigationMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btMenu, @NonNull ImageButton btSearch, @NonNull LinearLayout container,
      @NonNull ImageView menuNav1, @NonNull ImageView menuNav2, @NonNull ImageView menuNav4,
      @NonNull ImageView menuNav5, @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.btMenu = btMenu;
    this.btSearch = btSearch;
    this.container = container;
    this.menuNav1 = menuNav1;
    this.menuNav2 = menuNav2;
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
  public static ActivityBottomNavigationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomNavigationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means a true attachToParent needs a non-null
    // parent; with false the root is returned detached.
    View root = inflater.inflate(R.layout.activity_bottom_navigation_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomNavigationMainBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The lookups run in order and stop at the first null. For example, if bt_menu and bt_search
    // are found but menu_nav_1 is absent, id still holds R.id.menu_nav_1 and the remaining lookups
    // never run.
    missingId: {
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

      // Cast rather than looked up, so a root that is not a LinearLayout throws ClassCastException
      // here, before the later lookups.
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

      // The last check; reaching the constructor means all seven child views were found.
      id = R.id.navigation;
      BottomNavigationView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      return new ActivityBottomNavigationMainBinding((LinearLayout) rootView, btMenu, btSearch,
          container, menuNav1, menuNav2, menuNav4, menuNav5, navigation);
    }
    // The message carries the "package:id/name" form of the id that failed, not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
