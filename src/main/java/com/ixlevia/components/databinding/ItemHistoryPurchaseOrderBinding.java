/*
 * Binds the item_history_purchase_order layout, whose top element is a MaterialRippleLayout. It
 * looks up one ImageView and seven TextViews and holds them in final fields for callers to fill
 * in. Both inflate overloads send the inflated root to bind. bind, the only code that calls the
 * private constructor, confirms that all eight views exist before building the binding, or throws
 * an exception naming the first missing id.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.ixlevia.components.R;

public final class ItemHistoryPurchaseOrderBinding implements ViewBinding {
  /**
   * This is the object passed to bind, cast to MaterialRippleLayout. A layout whose top element
   * has another type cannot be bound.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * ivCustomer is the only image view in this binding; every other public field is a TextView.
   */
  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalWeight;

  /**
   * The constructor is reached only from bind, after every argument has been found, so these
   * fields are never null.
   */
  private ItemHistoryPurchaseOrderBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView ivCustomer, @NonNull TextView tvCustomer, @NonNull TextView tvDate,
      @NonNull TextView tvPrice, @NonNull TextView tvSales, @NonNull TextView tvStatus,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalWeight) {
    this.rootView = rootView;
    this.ivCustomer = ivCustomer;
    this.tvCustomer = tvCustomer;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
    this.tvTotalWeight = tvTotalWeight;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the layout file are not applied by a
    // container. Use the three-argument form when the row's container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the ripple root that bind casts. The parent, when given,
    // only shapes layout params until addView attaches the root on the next lines.
    View root = inflater.inflate(R.layout.item_history_purchase_order, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryPurchaseOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in a fixed order from ivCustomer to tvTotalWeight. The order decides which id
      // is reported when several views are missing.
      id = R.id.ivCustomer;
      ImageView ivCustomer = rootView.findViewById(id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalWeight;
      TextView tvTotalWeight = rootView.findViewById(id);
      if (tvTotalWeight == null) {
        break missingId;
      }

      // The root is cast after all eight lookups. A wrong root type therefore fails here with a
      // ClassCastException, not with the missing-view message.
      return new ItemHistoryPurchaseOrderBinding((MaterialRippleLayout) rootView, ivCustomer,
          tvCustomer, tvDate, tvPrice, tvSales, tvStatus, tvTotal, tvTotalWeight);
    }
    // id holds the last id tried. For example, if tvStatus is missing, the message ends in
    // ":id/tvStatus", even if tvTotal is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
