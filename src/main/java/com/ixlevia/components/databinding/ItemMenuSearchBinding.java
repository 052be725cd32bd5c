/*
 * Binds the item_menu_search layout: a MaterialRippleLayout root with an ImageView badgeNew and
 * the TextViews tvParent and tvSub. inflate builds the tree and passes the root to bind, which
 * looks up the three children by id and reuses the root as lytParent. The binding is built once
 * all three are found, and any missing child produces a NullPointerException naming its id.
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

public final class ItemMenuSearchBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView badgeNew;

  /**
   * Same object as the root view, not a separate child found by id.
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  @NonNull
  public final TextView tvParent;

  @NonNull
  public final TextView tvSub;

  private ItemMenuSearchBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView badgeNew, @NonNull MaterialRippleLayout lytParent,
      @NonNull TextView tvParent, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.badgeNew = badgeNew;
    this.lytParent = lytParent;
    this.tvParent = tvParent;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSearchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.badge_new;
      ImageView badgeNew = rootView.findViewById(id);
      if (badgeNew == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root that is not a MaterialRippleLayout throws
      // ClassCastException only after badge_new was found; if badge_new is missing, the
      // missing-view error comes first.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      id = R.id.tv_parent;
      TextView tvParent = rootView.findViewById(id);
      if (tvParent == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      return new ItemMenuSearchBinding((MaterialRippleLayout) rootView, badgeNew, lytParent,
          tvParent, tvSub);
    }
    // id names the first view that was absent, checking badge_new, tv_parent and tv_sub in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
