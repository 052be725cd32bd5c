/*
 * Binds the item_menu_plain layout, whose root is a MaterialRippleLayout holding one ImageView and
 * one TextView. inflate creates the tree and hands the root to bind. bind looks up
 * item_menu_group_image and item_menu_group_name and reuses the root as lytParent. A missing child
 * ends in a NullPointerException naming its id.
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

public final class ItemMenuPlainBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView itemMenuGroupImage;

  @NonNull
  public final TextView itemMenuGroupName;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  private ItemMenuPlainBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView itemMenuGroupImage, @NonNull TextView itemMenuGroupName,
      @NonNull MaterialRippleLayout lytParent) {
    this.rootView = rootView;
    this.itemMenuGroupImage = itemMenuGroupImage;
    this.itemMenuGroupName = itemMenuGroupName;
    this.lytParent = lytParent;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuPlainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under the caller's control through attachToParent and the
    // addView call below.
    View root = inflater.inflate(R.layout.item_menu_plain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuPlainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_menu_group_image;
      ImageView itemMenuGroupImage = rootView.findViewById(id);
      if (itemMenuGroupImage == null) {
        break missingId;
      }

      id = R.id.item_menu_group_name;
      TextView itemMenuGroupName = rootView.findViewById(id);
      if (itemMenuGroupName == null) {
        break missingId;
      }

      // Only a cast: the root cannot be missing, but a root of another type throws
      // ClassCastException here.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      return new ItemMenuPlainBinding((MaterialRippleLayout) rootView, itemMenuGroupImage,
          itemMenuGroupName, lytParent);
    }
    // id names the first missing child; the image id is checked before the name id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
