/*
 * Binds the item_device_tracker layout, a LinearLayout root holding a nested LinearLayout, an
 * ImageButton and five TextViews. Callers either inflate through one of the two inflate methods or
 * pass an existing tree to bind. Both paths end in bind's ordered lookups. The resulting binding
 * exposes the views as final public fields, with the root reached through getRoot.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ItemDeviceTrackerBinding implements ViewBinding {
  /**
   * The field is typed as LinearLayout, so getRoot can return that type and callers can use
   * LinearLayout methods without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyRealName;

  @NonNull
  public final ImageButton picCar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvNopol;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  private ItemDeviceTrackerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyRealName, @NonNull ImageButton picCar, @NonNull TextView tvDate,
      @NonNull TextView tvImei, @NonNull TextView tvNopol, @NonNull TextView tvPhone,
      @NonNull TextView tvRealName) {
    this.rootView = rootView;
    this.lyRealName = lyRealName;
    this.picCar = picCar;
    this.tvDate = tvDate;
    this.tvImei = tvImei;
    this.tvNopol = tvNopol;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root has no parent-derived layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root; attaching, when
    // requested, is done separately with addView.
    View root = inflater.inflate(R.layout.item_device_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceTrackerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // Views are checked in the order lyRealName, picCar, tvDate, tvImei, tvNopol, tvPhone,
      // tvRealName, and the first one missing stops the search.
      id = R.id.lyRealName;
      LinearLayout lyRealName = (LinearLayout) rootView.findViewById(id);
      if (lyRealName == null) {
        break missingId;
      }

      id = R.id.picCar;
      ImageButton picCar = (ImageButton) rootView.findViewById(id);
      if (picCar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvImei;
      TextView tvImei = (TextView) rootView.findViewById(id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tvNopol;
      TextView tvNopol = (TextView) rootView.findViewById(id);
      if (tvNopol == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      TextView tvRealName = (TextView) rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException after all seven
      // lookups have succeeded.
      return new ItemDeviceTrackerBinding((LinearLayout) rootView, lyRealName, picCar, tvDate,
          tvImei, tvNopol, tvPhone, tvRealName);
    }
    // For example, a tree lacking tvPhone but having the four views checked before it produces a
    // message ending in :id/tvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
