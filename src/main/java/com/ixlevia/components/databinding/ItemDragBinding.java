/*
 * Binds the item_drag layout, a MaterialRippleLayout root with an ImageButton, an ImageView and a
 * TextView. bind looks up three children by id and reuses the root itself as lytParent; the
 * private constructor then stores them. The inflate overloads just create the tree first.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.ixlevia.components.R;

public final class ItemDragBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageButton btMove;

  @NonNull
  public final ImageView image;

  /**
   * Always the same object as rootView, because bind assigns the root here instead of searching by
   * id.
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  @NonNull
  public final TextView name;

  private ItemDragBinding(@NonNull MaterialRippleLayout rootView, @NonNull ImageButton btMove,
      @NonNull ImageView image, @NonNull MaterialRippleLayout lytParent, @NonNull TextView name) {
    this.rootView = rootView;
    this.btMove = btMove;
    this.image = image;
    this.lytParent = lytParent;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDragBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bt_move;
      ImageButton btMove = (ImageButton) rootView.findViewById(id);
      if (btMove == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // No lookup or null check is needed because rootView is already non-null. id is left at
      // R.id.image, but it is set again before any further break can happen.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Because the cast above runs before name is looked up, a root that is not a ripple layout
      // throws ClassCastException even if name is also missing.
      return new ItemDragBinding((MaterialRippleLayout) rootView, btMove, image, lytParent, name);
    }
    // For example, a missing bt_move is reported first and gives a message ending in :id/bt_move.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
