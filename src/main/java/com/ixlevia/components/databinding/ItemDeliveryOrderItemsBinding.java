/*
 * Binds the item_delivery_order_items layout, which has an image and three TextViews under a
 * MaterialRippleLayout root. The inflate overloads create the tree and pass it to bind. bind looks
 * up each view once, in the order ivProduct, tvCount, tvProduct, tvUnit, and stores them in final
 * fields for the lifetime of the binding.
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

public final class ItemDeliveryOrderItemsBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvUnit;

  private ItemDeliveryOrderItemsBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView ivProduct, @NonNull TextView tvCount, @NonNull TextView tvProduct,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvCount = tvCount;
    this.tvProduct = tvProduct;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root gets no
    // params from its layout_ attributes until a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps the inflated root, not the
    // parent, as the view bound below; an inflate call that attaches returns the parent instead.
    View root = inflater.inflate(R.layout.item_delivery_order_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryOrderItemsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivProduct;
      // Each cast assumes the id marks the expected widget type. A view with this id of an
      // unrelated type throws ClassCastException rather than reaching the null check.
      ImageView ivProduct = (ImageView) rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = (TextView) rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemDeliveryOrderItemsBinding((MaterialRippleLayout) rootView, ivProduct, tvCount,
          tvProduct, tvUnit);
    }
    // This line is reached only after a break, so id holds the first id that was not found; for a
    // missing tvUnit the message ends in :id/tvUnit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
