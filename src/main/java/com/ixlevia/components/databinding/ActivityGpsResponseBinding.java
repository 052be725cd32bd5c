/*
 * Binds the app bar, list, pull-to-refresh container and toolbar of the activity_gps_response
 * layout to fields on one holder, with a CoordinatorLayout root. A caller gets an instance from
 * bind, either directly or through an inflate overload that inflates and then binds. Lookups run
 * in a fixed order, and the first child not found stops the process with a NullPointerException
 * naming its id. The root doubles as parentView.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlevia.components.R;

public final class ActivityGpsResponseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * The root view itself, taken by cast in bind, so it is identical to what getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final RecyclerView rvResponse;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityGpsResponseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout parentView,
      @NonNull RecyclerView rvResponse, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.parentView = parentView;
    this.rvResponse = rvResponse;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size layout params for it, while false keeps the returned
    // view as the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_gps_response, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsResponseBinding bind(@NonNull View rootView) {
    int id;
    // Order: appbar_layout, the root cast, rvResponse, swipe_layout, then toolbar. A missing view
    // breaks out with id still set to that lookup.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      // Not looked up, so it can never be reported missing. A root that is not a CoordinatorLayout
      // throws ClassCastException here, once appbar_layout has been found.
      CoordinatorLayout parentView = (CoordinatorLayout) rootView;

      id = R.id.rvResponse;
      RecyclerView rvResponse = rootView.findViewById(id);
      if (rvResponse == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      // Unlike parentView, the refresh container has to be found as a descendant with the id
      // swipe_layout. findViewById also matches the root itself if it carries that id.
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityGpsResponseBinding((CoordinatorLayout) rootView, appbarLayout, parentView,
          rvResponse, swipeLayout, toolbar);
    }
    // Example: a layout lacking swipe_layout leaves id at R.id.swipe_layout, and the message ends
    // in id/swipe_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
