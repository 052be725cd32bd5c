/*
 * Binds the item_gps_response layout, whose top element is a MaterialRippleLayout. It looks up
 * eight required views, including a LinearLayout identified by lyt_parent, and exposes them as
 * final fields. Both inflate paths end in bind, which either builds the binding with every view
 * present or throws an exception naming the first absent id.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.ixlevia.components.R;

public final class ItemGpsResponseBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageView image;

  /**
   * This LinearLayout is a separate view found by the lyt_parent id inside the ripple root, not
   * the root itself.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView tvCmd;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNopol;

  @NonNull
  public final TextView tvResponse;

  private ItemGpsResponseBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull ImageView image, @NonNull LinearLayout lytParent,
      @NonNull TextView tvCmd, @NonNull TextView tvDate, @NonNull TextView tvMsg,
      @NonNull TextView tvNopol, @NonNull TextView tvResponse) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.image = image;
    this.lytParent = lytParent;
    this.tvCmd = tvCmd;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.tvNopol = tvNopol;
    this.tvResponse = tvResponse;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    // Returns the ripple layout with its concrete type, so callers can use it without casting.
    return rootView;
  }

  @NonNull
  public static ItemGpsResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGpsResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, so bind gets the ripple layout
    // rather than the parent. The parent only contributes layout params, and attaching happens on
    // the following lines.
    View root = inflater.inflate(R.layout.item_gps_response, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGpsResponseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The Java field name lytParent differs from the resource id lyt_parent. A missing view is
      // reported under the resource name, so the message would end in ":id/lyt_parent".
      id = R.id.lyt_parent;
      LinearLayout lytParent = rootView.findViewById(id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.tvCmd;
      TextView tvCmd = rootView.findViewById(id);
      if (tvCmd == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvNopol;
      TextView tvNopol = rootView.findViewById(id);
      if (tvNopol == null) {
        break missingId;
      }

      id = R.id.tvResponse;
      TextView tvResponse = rootView.findViewById(id);
      if (tvResponse == null) {
        break missingId;
      }

      // The ripple cast is made only after all eight lookups succeed. A wrong root type therefore
      // surfaces here as a ClassCastException.
      return new ItemGpsResponseBinding((MaterialRippleLayout) rootView, btnDelete, image, lytParent,
          tvCmd, tvDate, tvMsg, tvNopol, tvResponse);
    }
    // id still holds whichever lookup failed. For example, if tvMsg is absent, the message names
    // tvMsg, and any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
