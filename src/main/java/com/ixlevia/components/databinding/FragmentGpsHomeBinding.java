/*
 * Binds the GPS home screen layout, rooted in a CoordinatorLayout, to typed references for its
 * back, menu, refresh and search buttons, its search field, the LinearLayouts lySearch and lyTabs,
 * its list, a swipe-refresh container and a tab layout. The inflate overloads build
 * R.layout.fragment_gps_home and pass the root to bind. bind looks up the ten views in a fixed
 * order and returns the binding or throws, naming the first ID not found. Because the constructor
 * is private and bind checks each lookup, every public field of a returned binding is non-null.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.ixlevia.components.R;

public final class FragmentGpsHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final LinearLayout lyTabs;

  @NonNull
  public final RecyclerView rvGps;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Argument order mirrors the lookup order in bind.
   */
  private FragmentGpsHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnMenu, @NonNull Button btnRefresh,
      @NonNull ImageButton btnSearch, @NonNull AppCompatEditText etSearch,
      @NonNull LinearLayout lySearch, @NonNull LinearLayout lyTabs, @NonNull RecyclerView rvGps,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.btnRefresh = btnRefresh;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.lySearch = lySearch;
    this.lyTabs = lyTabs;
    this.rvGps = rvGps;
    this.swipeLayout = swipeLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Typed as CoordinatorLayout, the type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static FragmentGpsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGpsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, not parent; parent, if given, only
    // supplies the root's layout parameters until the addView below.
    View root = inflater.inflate(R.layout.fragment_gps_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGpsHomeBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageButton btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      // Unlike the other buttons this one is a Button; findViewById is generic, so a view of an
      // incompatible type under this ID fails here with ClassCastException.
      Button btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.lySearch;
      LinearLayout lySearch = rootView.findViewById(id);
      if (lySearch == null) {
        break missingId;
      }

      id = R.id.lyTabs;
      LinearLayout lyTabs = rootView.findViewById(id);
      if (lyTabs == null) {
        break missingId;
      }

      id = R.id.rvGps;
      RecyclerView rvGps = rootView.findViewById(id);
      if (rvGps == null) {
        break missingId;
      }

      // The scan stops at the first null, so this view is reported as missing only when the eight
      // before it were all found.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a CoordinatorLayout fails
      // the cast.
      return new FragmentGpsHomeBinding((CoordinatorLayout) rootView, btnBack, btnMenu, btnRefresh,
          btnSearch, etSearch, lySearch, lyTabs, rvGps, swipeLayout, tabLayout);
    }
    // id still holds the last ID tried, for example R.id.tabLayout when only the tab layout is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
