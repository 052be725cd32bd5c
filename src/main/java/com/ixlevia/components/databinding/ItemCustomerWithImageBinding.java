/*
 * Binds a customer item layout: a LinearLayout root holding three TextViews and a
 * CircularImageView held in the field tvPicture. inflate fills the layout from
 * R.layout.item_customer_with_image and passes it to bind. bind resolves tvAddress, tvCustomer,
 * tvPhone and tvPicture in that order, then returns the holder or throws NullPointerException
 * naming the first missing id.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ItemCustomerWithImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvPhone;

  /**
   * Although named like the TextViews, this field is a CircularImageView, so TextView methods are
   * not available on it.
   */
  @NonNull
  public final CircularImageView tvPicture;

  private ItemCustomerWithImageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvCustomer, @NonNull TextView tvPhone,
      @NonNull CircularImageView tvPicture) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCustomer = tvCustomer;
    this.tvPhone = tvPhone;
    this.tvPicture = tvPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the view is inflated detached, with no
    // LayoutParams taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the item root instead of parent, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_customer_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerWithImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // For example, if only tvPhone is absent, tvAddress and tvCustomer are found, the third check
    // breaks with id set to R.id.tvPhone, and tvPicture is never looked up.
    missingId: {
      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPicture;
      CircularImageView tvPicture = rootView.findViewById(id);
      if (tvPicture == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root of another class throws
      // ClassCastException here.
      return new ItemCustomerWithImageBinding((LinearLayout) rootView, tvAddress, tvCustomer,
          tvPhone, tvPicture);
    }
    // getResourceName turns the failing id into package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
