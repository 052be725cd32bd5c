/*
 * Binds the item_device_member layout, whose MaterialRippleLayout root holds a Button, an
 * ImageView, a LinearLayout and three TextViews. Inflation and binding are split: the inflate
 * overloads only produce the tree and delegate to bind. bind validates every view before the
 * private constructor runs, so no binding can exist with a null field.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.ixlevia.components.R;

public final class ItemDeviceMemberBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final Button btnRemoveLink;

  @NonNull
  public final ImageView image;

  /**
   * lytParent is found through the lyt_parent id, so it is a descendant LinearLayout, or the root
   * only if the root itself carries that id.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvNopol;

  @NonNull
  public final TextView tvUserName;

  private ItemDeviceMemberBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull Button btnRemoveLink, @NonNull ImageView image, @NonNull LinearLayout lytParent,
      @NonNull TextView tvImei, @NonNull TextView tvNopol, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnRemoveLink = btnRemoveLink;
    this.image = image;
    this.lytParent = lytParent;
    this.tvImei = tvImei;
    this.tvNopol = tvNopol;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root is
    // detached and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null here only when attachToParent is false; otherwise the addView call
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_device_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMemberBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnRemoveLink;
      Button btnRemoveLink = (Button) rootView.findViewById(id);
      if (btnRemoveLink == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The resource id is lyt_parent while the field is lytParent, so if this view is missing the
      // error message names lyt_parent.
      id = R.id.lyt_parent;
      LinearLayout lytParent = (LinearLayout) rootView.findViewById(id);
      if (lytParent == null) {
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

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only a MaterialRippleLayout root passes this cast; any other root throws
      // ClassCastException even when all six children were found.
      return new ItemDeviceMemberBinding((MaterialRippleLayout) rootView, btnRemoveLink, image,
          lytParent, tvImei, tvNopol, tvUserName);
    }
    // For example, a missing tvNopol produces a message ending in :id/tvNopol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
