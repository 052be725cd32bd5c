/*
 * Binds the activity_main layout, whose root is a DrawerLayout and which holds a CoordinatorLayout
 * content area, a NavigationView, two RecyclerViews, a NestedScrollView, a toolbar, an ImageView
 * and a LinearLayout ad container. bind resolves these by id in a fixed order, reuses the root
 * itself as the drawer field, and builds an immutable holder. A missing id ends binding with a
 * NullPointerException naming that id.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.ixlevia.components.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  /**
   * Refers to the same object as rootView; bind fills it with the cast root rather than an id
   * lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout adContainer,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imageView,
      @NonNull CoordinatorLayout mainContent, @NonNull RecyclerView mainRecycler,
      @NonNull NavigationView navView, @NonNull NestedScrollView nestedScrollview,
      @NonNull RecyclerView searchRecycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.drawerLayout = drawerLayout;
    this.imageView = imageView;
    this.mainContent = mainContent;
    this.mainRecycler = mainRecycler;
    this.navView = navView;
    this.nestedScrollview = nestedScrollview;
    this.searchRecycler = searchRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the DrawerLayout root that bind casts twice; addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Checked before the root cast below, so a missing ad container is reported even when the
      // root is not a DrawerLayout.
      LinearLayout adContainer = rootView.findViewById(R.id.ad_container);
      if (adContainer == null) {
        id = R.id.ad_container;
        break missingId;
      }

      // The drawer is the root itself, so no lookup or null check is needed. A root of any other
      // type throws ClassCastException here, after ad_container was already found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      CoordinatorLayout mainContent = rootView.findViewById(R.id.main_content);
      if (mainContent == null) {
        id = R.id.main_content;
        break missingId;
      }

      RecyclerView mainRecycler = rootView.findViewById(R.id.main_recycler);
      if (mainRecycler == null) {
        id = R.id.main_recycler;
        break missingId;
      }

      NavigationView navView = rootView.findViewById(R.id.nav_view);
      if (navView == null) {
        id = R.id.nav_view;
        break missingId;
      }

      NestedScrollView nestedScrollview = rootView.findViewById(R.id.nested_scrollview);
      if (nestedScrollview == null) {
        id = R.id.nested_scrollview;
        break missingId;
      }

      // main_recycler and search_recycler are separate RecyclerViews, and each is checked on its
      // own, so a miss names the exact one.
      RecyclerView searchRecycler = rootView.findViewById(R.id.search_recycler);
      if (searchRecycler == null) {
        id = R.id.search_recycler;
        break missingId;
      }

      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // Repeats the root cast for the root field, giving getRoot and drawerLayout the same
      // DrawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, adContainer, drawerLayout, imageView,
          mainContent, mainRecycler, navView, nestedScrollview, searchRecycler, toolbar);
    }
    // id is set by whichever break ran, for example main_content when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
