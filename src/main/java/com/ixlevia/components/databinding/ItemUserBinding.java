/*
 * Wraps the item_user layout, whose root is a MaterialRippleLayout from the material-ripple
 * library rather than a LinearLayout, and getRoot is typed to match. inflate builds the tree,
 * optionally attaches it to a parent and passes the root to bind. bind looks up an ImageView, the
 * LinearLayout lyt_parent and two TextViews in that order. It throws NullPointerException with the
 * first missing ID's resource name and builds the binding only when all four views are found.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.ixlevia.components.R;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Unlike ItemSuggestionBinding, where lytParent is the root, here it is found by the ID
   * lyt_parent within the tree rather than taken from the root.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  private ItemUserBinding(@NonNull MaterialRippleLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout lytParent, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.image = image;
    this.lytParent = lytParent;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user, parent, false);
    // Needs a non-null parent; because attachToRoot was false above, the returned root is the
    // ripple layout itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      LinearLayout lytParent = rootView.findViewById(id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.tvUserLevel;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialRippleLayout; any other root type
      // throws ClassCastException after all four lookups pass.
      return new ItemUserBinding((MaterialRippleLayout) rootView, image, lytParent, tvUserLevel,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
