/*
 * Binds the item_folder_file layout, a MaterialRippleLayout root holding two TextViews, an
 * ImageView and a LinearLayout. bind looks up each child by id in a fixed order and throws on the
 * first one absent. The inflate overloads create the tree and pass it on. The finished binding
 * keeps final references, with the root reached through getRoot.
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

public final class ItemFolderFileBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  /**
   * lytParent is looked up through lyt_parent, so here it is a child LinearLayout and not the
   * ripple root.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView name;

  private ItemFolderFileBinding(@NonNull MaterialRippleLayout rootView, @NonNull TextView date,
      @NonNull ImageView image, @NonNull LinearLayout lytParent, @NonNull TextView name) {
    this.rootView = rootView;
    this.date = date;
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
  public static ItemFolderFileBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent and never attaches, so the caller must place the returned
    // root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params from that parent while
    // keeping the inflated root as the returned view.
    View root = inflater.inflate(R.layout.item_folder_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderFileBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in the order date, image, lyt_parent, name; later lookups never run
      // once one of them is missing.
      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      LinearLayout lytParent = (LinearLayout) rootView.findViewById(id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemFolderFileBinding((MaterialRippleLayout) rootView, date, image, lytParent,
          name);
    }
    // For example, a tree with date and image but no lyt_parent produces a message ending in
    // :id/lyt_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
