/*
 * Binds the item_menu_divider layout, holding its root LinearLayout and the single TextView
 * item_menu_divider_name. Both inflate overloads create the tree and delegate to bind, which
 * either returns a complete binding or throws a NullPointerException naming the missing id.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ItemMenuDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMenuDividerName;

  /**
   * Private; bind calls it only after the TextView lookup succeeds, so neither field is ever null.
   */
  private ItemMenuDividerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMenuDividerName) {
    this.rootView = rootView;
    this.itemMenuDividerName = itemMenuDividerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller adds getRoot to a container itself if it needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuDividerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_menu_divider_name;
      TextView itemMenuDividerName = rootView.findViewById(id);
      if (itemMenuDividerName == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ItemMenuDividerBinding((LinearLayout) rootView, itemMenuDividerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
