/*
 * Binds the item_menu_sub_group layout, whose MaterialRippleLayout root holds an ImageView and a
 * TextView. inflate builds the tree and passes it to bind, which finds item_menu_sub_group_badge
 * and item_menu_sub_group_name by id and uses the root as lytParent. bind builds the binding only
 * when both children exist; otherwise it throws a NullPointerException naming the missing id.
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

public final class ItemMenuSubGroupBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView itemMenuSubGroupBadge;

  @NonNull
  public final TextView itemMenuSubGroupName;

  /**
   * Assigned from the root in bind, so it is identical to what getRoot returns.
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  private ItemMenuSubGroupBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView itemMenuSubGroupBadge, @NonNull TextView itemMenuSubGroupName,
      @NonNull MaterialRippleLayout lytParent) {
    this.rootView = rootView;
    this.itemMenuSubGroupBadge = itemMenuSubGroupBadge;
    this.itemMenuSubGroupName = itemMenuSubGroupName;
    this.lytParent = lytParent;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSubGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root belongs to no container
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSubGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_sub_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSubGroupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The badge is checked first; if both children are absent, the error names
      // item_menu_sub_group_badge.
      id = R.id.item_menu_sub_group_badge;
      ImageView itemMenuSubGroupBadge = rootView.findViewById(id);
      if (itemMenuSubGroupBadge == null) {
        break missingId;
      }

      id = R.id.item_menu_sub_group_name;
      TextView itemMenuSubGroupName = rootView.findViewById(id);
      if (itemMenuSubGroupName == null) {
        break missingId;
      }

      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      return new ItemMenuSubGroupBinding((MaterialRippleLayout) rootView, itemMenuSubGroupBadge,
          itemMenuSubGroupName, lytParent);
    }
    // Only reachable by a break above, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
