/*
 * Binds the activity_menu_drawer_admin layout: a DrawerLayout root with a close button, a circular
 * image, a CoordinatorLayout content area, a NavigationView and a toolbar. Inflation or an
 * existing root goes through bind, which finds the five children by id, uses the root itself as
 * the drawer field and builds a holder whose fields are all non-null. The first id not found stops
 * binding with a NullPointerException naming it.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.ixlevia.components.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityMenuDrawerAdminBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageButton btnCloseFilter;

  /**
   * Same object as rootView, filled from the cast root rather than a lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * findViewById is generic, so a view with id image of another class fails with a
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final CircularImageView image;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMenuDrawerAdminBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageButton btnCloseFilter, @NonNull DrawerLayout drawerLayout,
      @NonNull CircularImageView image, @NonNull CoordinatorLayout mainContent,
      @NonNull NavigationView navView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCloseFilter = btnCloseFilter;
    this.drawerLayout = drawerLayout;
    this.image = image;
    this.mainContent = mainContent;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuDrawerAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuDrawerAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the DrawerLayout root itself. addView then attaches it when asked,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_menu_drawer_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuDrawerAdminBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // The close button is resolved before the root cast, so its absence is reported even for a
      // root of the wrong type.
      ImageButton btnCloseFilter = rootView.findViewById(R.id.btn_close_filter);
      if (btnCloseFilter == null) {
        id = R.id.btn_close_filter;
        break missingId;
      }

      // No lookup happens here because the drawer is the root; only a non-DrawerLayout root can
      // fail, with a ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      CircularImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      CoordinatorLayout mainContent = rootView.findViewById(R.id.main_content);
      if (mainContent == null) {
        id = R.id.main_content;
        break missingId;
      }

      NavigationView navView = rootView.findViewById(R.id.nav_view);
      if (navView == null) {
        id = R.id.nav_view;
        break missingId;
      }

      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      return new ActivityMenuDrawerAdminBinding((DrawerLayout) rootView, btnCloseFilter,
          drawerLayout, image, mainContent, navView, toolbar);
    }
    // Turns the id chosen by the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
