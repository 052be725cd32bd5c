/*
 * Binds the activity_main_app layout, a LinearLayout root carrying a toolbar, a tvUserName label,
 * an etNotificationCount text, a logout button and nine LinearLayout sections. Both inflate
 * overloads feed bind, which resolves the thirteen views by id in declaration order and passes
 * them to the private constructor, so every field of a returned holder is non-null. The first id
 * that resolves to nothing ends binding with a NullPointerException carrying that id's resource
 * name, and no holder is created.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityMainAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  /**
   * Bound as a TextView, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView etNotificationCount;

  @NonNull
  public final LinearLayout lyCheckin;

  @NonNull
  public final LinearLayout lyCustomer;

  @NonNull
  public final LinearLayout lyDeliveryOrder;

  @NonNull
  public final LinearLayout lyNotifications;

  @NonNull
  public final LinearLayout lyProduct;

  @NonNull
  public final LinearLayout lyPurchaseOrder;

  @NonNull
  public final LinearLayout lyPurchaseOrderHist;

  @NonNull
  public final LinearLayout lyPurchaseOrderUpload;

  @NonNull
  public final LinearLayout lySyncData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so the only way to obtain a holder is through bind after all thirteen lookups
   * succeed. Arguments are stored unchanged in the same order.
   */
  private ActivityMainAppBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull TextView etNotificationCount, @NonNull LinearLayout lyCheckin,
      @NonNull LinearLayout lyCustomer, @NonNull LinearLayout lyDeliveryOrder,
      @NonNull LinearLayout lyNotifications, @NonNull LinearLayout lyProduct,
      @NonNull LinearLayout lyPurchaseOrder, @NonNull LinearLayout lyPurchaseOrderHist,
      @NonNull LinearLayout lyPurchaseOrderUpload, @NonNull LinearLayout lySyncData,
      @NonNull Toolbar toolbar, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.etNotificationCount = etNotificationCount;
    this.lyCheckin = lyCheckin;
    this.lyCustomer = lyCustomer;
    this.lyDeliveryOrder = lyDeliveryOrder;
    this.lyNotifications = lyNotifications;
    this.lyProduct = lyProduct;
    this.lyPurchaseOrder = lyPurchaseOrder;
    this.lyPurchaseOrderHist = lyPurchaseOrderHist;
    this.lyPurchaseOrderUpload = lyPurchaseOrderUpload;
    this.lySyncData = lySyncData;
    this.toolbar = toolbar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the returned view is the layout's root LinearLayout, which bind casts.
    // Returning parent instead would make the cast and lookups act on the wrong view.
    View root = inflater.inflate(R.layout.activity_main_app, parent, false);
    // Attaching here needs a non-null parent; a null parent with attachToParent true throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainAppBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // findViewById searches the root and all its descendants, and the checks stop at the first
    // miss. If lyProduct and toolbar were both absent, the break at lyProduct leaves toolbar
    // unchecked and the message names lyProduct.
    missingId: {
      Button btnLogout = rootView.findViewById(R.id.btnLogout);
      if (btnLogout == null) {
        id = R.id.btnLogout;
        break missingId;
      }

      TextView etNotificationCount = rootView.findViewById(R.id.etNotificationCount);
      if (etNotificationCount == null) {
        id = R.id.etNotificationCount;
        break missingId;
      }

      LinearLayout lyCheckin = rootView.findViewById(R.id.lyCheckin);
      if (lyCheckin == null) {
        id = R.id.lyCheckin;
        break missingId;
      }

      LinearLayout lyCustomer = rootView.findViewById(R.id.lyCustomer);
      if (lyCustomer == null) {
        id = R.id.lyCustomer;
        break missingId;
      }

      LinearLayout lyDeliveryOrder = rootView.findViewById(R.id.lyDeliveryOrder);
      if (lyDeliveryOrder == null) {
        id = R.id.lyDeliveryOrder;
        break missingId;
      }

      LinearLayout lyNotifications = rootView.findViewById(R.id.lyNotifications);
      if (lyNotifications == null) {
        id = R.id.lyNotifications;
        break missingId;
      }

      LinearLayout lyProduct = rootView.findViewById(R.id.lyProduct);
      if (lyProduct == null) {
        id = R.id.lyProduct;
        break missingId;
      }

      LinearLayout lyPurchaseOrder = rootView.findViewById(R.id.lyPurchaseOrder);
      if (lyPurchaseOrder == null) {
        id = R.id.lyPurchaseOrder;
        break missingId;
      }

      LinearLayout lyPurchaseOrderHist = rootView.findViewById(R.id.lyPurchaseOrderHist);
      if (lyPurchaseOrderHist == null) {
        id = R.id.lyPurchaseOrderHist;
        break missingId;
      }

      LinearLayout lyPurchaseOrderUpload = rootView.findViewById(R.id.lyPurchaseOrderUpload);
      if (lyPurchaseOrderUpload == null) {
        id = R.id.lyPurchaseOrderUpload;
        break missingId;
      }

      LinearLayout lySyncData = rootView.findViewById(R.id.lySyncData);
      if (lySyncData == null) {
        id = R.id.lySyncData;
        break missingId;
      }

      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      TextView tvUserName = rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        id = R.id.tvUserName;
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found, so a root of another
      // type fails here with a ClassCastException.
      return new ActivityMainAppBinding((LinearLayout) rootView, btnLogout, etNotificationCount,
          lyCheckin, lyCustomer, lyDeliveryOrder, lyNotifications, lyProduct, lyPurchaseOrder,
          lyPurchaseOrderHist, lyPurchaseOrderUpload, lySyncData, toolbar, tvUserName);
    }
    // Every break sets id first, so this line always has the id of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
