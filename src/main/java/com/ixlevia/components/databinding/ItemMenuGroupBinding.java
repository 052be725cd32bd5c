/*
 * Binds the item_menu_group layout, whose root is a MaterialRippleLayout holding three ImageViews
 * and a TextView that are found by id. inflate builds the tree and passes it to bind, which looks
 * up the four children in order and then reuses the root itself as lytParent. A missing child
 * raises a NullPointerException naming its id; otherwise the binding holds only non-null
 * references.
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

public final class ItemMenuGroupBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView itemArrow;

  @NonNull
  public final ImageView itemMenuGroupBadge;

  @NonNull
  public final ImageView itemMenuGroupImage;

  @NonNull
  public final TextView itemMenuGroupName;

  /**
   * Not a separate child: bind assigns the root view to it, so lytParent and getRoot return the
   * same object.
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  private ItemMenuGroupBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView itemArrow, @NonNull ImageView itemMenuGroupBadge,
      @NonNull ImageView itemMenuGroupImage, @NonNull TextView itemMenuGroupName,
      @NonNull MaterialRippleLayout lytParent) {
    this.rootView = rootView;
    this.itemArrow = itemArrow;
    this.itemMenuGroupBadge = itemMenuGroupBadge;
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
  public static ItemMenuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuGroupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Children are checked in this order; if item_arrow and item_menu_group_name were both
      // absent, the error would name item_arrow.
      id = R.id.item_arrow;
      ImageView itemArrow = rootView.findViewById(id);
      if (itemArrow == null) {
        break missingId;
      }

      id = R.id.item_menu_group_badge;
      ImageView itemMenuGroupBadge = rootView.findViewById(id);
      if (itemMenuGroupBadge == null) {
        break missingId;
      }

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

      // lytParent needs no lookup or null check because it is the root view itself, which this
      // cast requires to be a MaterialRippleLayout.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      // The same root object is passed twice, once as rootView and once as lytParent.
      return new ItemMenuGroupBinding((MaterialRippleLayout) rootView, itemArrow,
          itemMenuGroupBadge, itemMenuGroupImage, itemMenuGroupName, lytParent);
    }
    // Reached only from a break above, with id naming one of the four looked-up children and never
    // lytParent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
