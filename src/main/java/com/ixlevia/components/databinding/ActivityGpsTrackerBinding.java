/*
 * Collects the drawer-based activity_gps_tracker layout into one holder: the drawer root, the
 * navigation view, the row containers and labels of the drawer menu, a user picture, a pager, a
 * main content area and an embedded bottom navigation. The included bottom navigation is looked up
 * as a plain View and wrapped by BottomNavBinding.bind, so its own views are reached through a
 * nested binding rather than flat fields. bind resolves 19 ids in a fixed order and stops at the
 * first one missing. As in the other bindings, both inflate overloads finish in bind.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.ixlevia.components.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityGpsTrackerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up by id: bind takes it from the root by cast, so it always equals rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout lyBilling;

  /**
   * A nested binding for the included bottom navigation view, built from the view found under id
   * lyBottomNavX rather than from this root.
   */
  @NonNull
  public final BottomNavBinding lyBottomNavX;

  @NonNull
  public final LinearLayout lyChangePassword;

  @NonNull
  public final LinearLayout lyDashboard;

  @NonNull
  public final LinearLayout lyIgnoreBattOptimize;

  @NonNull
  public final LinearLayout lyInvoiceConfirm;

  @NonNull
  public final LinearLayout lyLogout;

  @NonNull
  public final LinearLayout lySetting;

  @NonNull
  public final LinearLayout lySwitchUsers;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NavigationView navView;

  /**
   * Typed as the circular image view from the mikhaellopez library, so the layout must declare
   * that class at id picUser for the assignment from findViewById to succeed.
   */
  @NonNull
  public final CircularImageView picUser;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvSwitchUser;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtInvoice;

  @NonNull
  public final TextView txtInvoiceConfirm;

  @NonNull
  public final TextView txtNotificationStatus;

  /**
   * A ViewPager2 from androidx.viewpager2, a separate type from the ViewPager used in the plain
   * gps layout.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityGpsTrackerBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout lyBilling,
      @NonNull BottomNavBinding lyBottomNavX, @NonNull LinearLayout lyChangePassword,
      @NonNull LinearLayout lyDashboard, @NonNull LinearLayout lyIgnoreBattOptimize,
      @NonNull LinearLayout lyInvoiceConfirm, @NonNull LinearLayout lyLogout,
      @NonNull LinearLayout lySetting, @NonNull LinearLayout lySwitchUsers,
      @NonNull CoordinatorLayout mainContent, @NonNull NavigationView navView,
      @NonNull CircularImageView picUser, @NonNull TextView tvChangePassword,
      @NonNull TextView tvSwitchUser, @NonNull TextView tvUserName, @NonNull TextView txtInvoice,
      @NonNull TextView txtInvoiceConfirm, @NonNull TextView txtNotificationStatus,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.lyBilling = lyBilling;
    this.lyBottomNavX = lyBottomNavX;
    this.lyChangePassword = lyChangePassword;
    this.lyDashboard = lyDashboard;
    this.lyIgnoreBattOptimize = lyIgnoreBattOptimize;
    this.lyInvoiceConfirm = lyInvoiceConfirm;
    this.lyLogout = lyLogout;
    this.lySetting = lySetting;
    this.lySwitchUsers = lySwitchUsers;
    this.mainContent = mainContent;
    this.navView = navView;
    this.picUser = picUser;
    this.tvChangePassword = tvChangePassword;
    this.tvSwitchUser = tvSwitchUser;
    this.tvUserName = tvUserName;
    this.txtInvoice = txtInvoice;
    this.txtInvoiceConfirm = txtInvoiceConfirm;
    this.txtNotificationStatus = txtNotificationStatus;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to produce layout params; attaching is done by hand next,
    // so that the root bound below is always the drawer layout.
    View root = inflater.inflate(R.layout.activity_gps_tracker, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsTrackerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken first and without an id check. A root that is not a DrawerLayout throws
      // ClassCastException before any child lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.lyBilling;
      LinearLayout lyBilling = rootView.findViewById(id);
      if (lyBilling == null) {
        break missingId;
      }

      id = R.id.lyBottomNavX;
      // Fetched as a plain View because it is handed on whole to the nested binding.
      View lyBottomNavX = rootView.findViewById(id);
      // Checked before the nested bind, so a missing include is reported under its own id and is
      // never passed on as null.
      if (lyBottomNavX == null) {
        break missingId;
      }
      // The included view's children are resolved by BottomNavBinding, while the lookups that
      // follow continue on this root.
      BottomNavBinding binding_lyBottomNavX = BottomNavBinding.bind(lyBottomNavX);

      id = R.id.lyChangePassword;
      LinearLayout lyChangePassword = rootView.findViewById(id);
      if (lyChangePassword == null) {
        break missingId;
      }

      id = R.id.lyDashboard;
      LinearLayout lyDashboard = rootView.findViewById(id);
      if (lyDashboard == null) {
        break missingId;
      }

      id = R.id.lyIgnoreBattOptimize;
      LinearLayout lyIgnoreBattOptimize = rootView.findViewById(id);
      if (lyIgnoreBattOptimize == null) {
        break missingId;
      }

      id = R.id.lyInvoiceConfirm;
      LinearLayout lyInvoiceConfirm = rootView.findViewById(id);
      if (lyInvoiceConfirm == null) {
        break missingId;
      }

      id = R.id.lyLogout;
      LinearLayout lyLogout = rootView.findViewById(id);
      if (lyLogout == null) {
        break missingId;
      }

      id = R.id.lySetting;
      LinearLayout lySetting = rootView.findViewById(id);
      if (lySetting == null) {
        break missingId;
      }

      id = R.id.lySwitchUsers;
      LinearLayout lySwitchUsers = rootView.findViewById(id);
      if (lySwitchUsers == null) {
        break missingId;
      }

      id = R.id.main_content;
      // The main content area must be a CoordinatorLayout beneath the drawer root; findViewById
      // searches the root and all its descendants.
      CoordinatorLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.nav_view;
      // The drawer's navigation view. Later ids such as picUser and tvUserName are also searched
      // from the root, so they are found whether or not they sit inside it.
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.picUser;
      CircularImageView picUser = rootView.findViewById(id);
      if (picUser == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = rootView.findViewById(id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvSwitchUser;
      TextView tvSwitchUser = rootView.findViewById(id);
      if (tvSwitchUser == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txtInvoice;
      TextView txtInvoice = rootView.findViewById(id);
      if (txtInvoice == null) {
        break missingId;
      }

      id = R.id.txtInvoiceConfirm;
      TextView txtInvoiceConfirm = rootView.findViewById(id);
      if (txtInvoiceConfirm == null) {
        break missingId;
      }

      id = R.id.txtNotificationStatus;
      TextView txtNotificationStatus = rootView.findViewById(id);
      if (txtNotificationStatus == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      // The last lookup. Reaching the constructor below means all 19 ids resolved and the include
      // was bound.
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // drawerLayout and rootView are passed as the same object, once as the root and once as a
      // field.
      return new ActivityGpsTrackerBinding((DrawerLayout) rootView, drawerLayout, lyBilling,
          binding_lyBottomNavX, lyChangePassword, lyDashboard, lyIgnoreBattOptimize,
          lyInvoiceConfirm, lyLogout, lySetting, lySwitchUsers, mainContent, navView, picUser,
          tvChangePassword, tvSwitchUser, tvUserName, txtInvoice, txtInvoiceConfirm,
          txtNotificationStatus, viewPager2);
    }
    // The message names only the first absent id; for example, if both lyLogout and navView are
    // missing, it ends in id/lyLogout because lyLogout is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
