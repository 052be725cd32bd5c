/*
 * Binds the item_grid_image layout, which consists of a LinearLayout root holding a
 * MaterialRippleLayout found by the lyt_parent id and an ImageView found by the image id. inflate
 * passes its result to bind, which either builds the binding from both views or throws an
 * exception naming the first missing id.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.ixlevia.components.R;

public final class ItemGridImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Unlike the grid caller binding, the ripple layout here is a child looked up by id, not the
   * root. The root is the LinearLayout returned by getRoot.
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  private ItemGridImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull MaterialRippleLayout lytParent) {
    this.rootView = rootView;
    this.image = image;
    this.lytParent = lytParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the LinearLayout root, not the parent, is returned and bound. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_grid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridImageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      // If the view with this id is some class other than MaterialRippleLayout, this assignment
      // throws a ClassCastException instead of reaching the missing-view branch.
      MaterialRippleLayout lytParent = rootView.findViewById(id);
      if (lytParent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new ItemGridImageBinding((LinearLayout) rootView, image, lytParent);
    }
    // If the image view is absent, the image id is reported and lyt_parent is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
