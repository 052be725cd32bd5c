/*
 * Binds the item_menu_gps layout, exposing its root LinearLayout and two TextViews, descrMenu and
 * titleMenu. inflate builds the tree and passes it to bind, which looks both up by id and builds
 * the binding only when both exist.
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

public final class ItemMenuGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descrMenu;

  @NonNull
  public final TextView titleMenu;

  private ItemMenuGpsBinding(@NonNull LinearLayout rootView, @NonNull TextView descrMenu,
      @NonNull TextView titleMenu) {
    this.rootView = rootView;
    this.descrMenu = descrMenu;
    this.titleMenu = titleMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_gps, parent, false);
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuGpsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // descrMenu is checked first, so when both views are missing the exception names descrMenu
      // and titleMenu is never looked up.
      id = R.id.descrMenu;
      TextView descrMenu = rootView.findViewById(id);
      if (descrMenu == null) {
        break missingId;
      }

      id = R.id.titleMenu;
      TextView titleMenu = rootView.findViewById(id);
      if (titleMenu == null) {
        break missingId;
      }

      return new ItemMenuGpsBinding((LinearLayout) rootView, descrMenu, titleMenu);
    }
    // id holds whichever lookup just failed, descrMenu or titleMenu, and its resource name
    // completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
