/*
 * Holds direct references to the views of the item_delivery_order layout so callers can read them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind,
 * which finds an ImageView and seven TextViews by id and then returns a binding or throws. bind
 * can also be called on its own for a tree inflated elsewhere. All fields are final and set once
 * in the private constructor, so a binding always reflects the tree it was made from.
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

public final class ItemDeliveryOrderBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it typed as the ripple
   * layout rather than as a plain View.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvPo;

  @NonNull
  public final TextView tvStatus;

  private ItemDeliveryOrderBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView ivProduct, @NonNull TextView tvCount, @NonNull TextView tvCustomer,
      @NonNull TextView tvDate, @NonNull TextView tvDo, @NonNull TextView tvDriver,
      @NonNull TextView tvPo, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvCount = tvCount;
    this.tvCustomer = tvCustomer;
    this.tvDate = tvDate;
    this.tvDo = tvDo;
    this.tvDriver = tvDriver;
    this.tvPo = tvPo;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root; attaching
    // is always left to the next step. Passing attachToParent true with a null parent makes
    // parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_delivery_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryOrderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and findViewById also matches the root itself. The first null
      // ends the search, so if tvCount and tvStatus are both missing, only tvCount is reported.
      id = R.id.ivProduct;
      ImageView ivProduct = (ImageView) rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = (TextView) rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDo;
      TextView tvDo = (TextView) rootView.findViewById(id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      TextView tvDriver = (TextView) rootView.findViewById(id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvPo;
      TextView tvPo = (TextView) rootView.findViewById(id);
      if (tvPo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a MaterialRippleLayout. Any other root type fails
      // here with a ClassCastException, after every lookup has already succeeded.
      return new ItemDeliveryOrderBinding((MaterialRippleLayout) rootView, ivProduct, tvCount,
          tvCustomer, tvDate, tvDo, tvDriver, tvPo, tvStatus);
    }
    // getResourceName returns the package:type/entry form, so a missing tvDo yields a message
    // ending in :id/tvDo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
