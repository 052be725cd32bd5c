/*
 * Gives typed references to one list_menu_gps item, rooted in a MaterialRippleLayout, covering its
 * image, parent layout, more button and two text views. Either inflate overload creates the view
 * and passes it to bind. bind looks up each child by id in a fixed order and builds the binding
 * only when all five are found. A missing child aborts with an exception naming that view's
 * resource, so callers get either a complete binding or none.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.ixlevia.components.R;

public final class ListMenuGpsBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final TextView txtCommand;

  @NonNull
  public final TextView txtDescr;

  private ListMenuGpsBinding(@NonNull MaterialRippleLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout lytParent, @NonNull ImageButton more, @NonNull TextView txtCommand,
      @NonNull TextView txtDescr) {
    this.rootView = rootView;
    this.image = image;
    this.lytParent = lytParent;
    this.more = more;
    this.txtCommand = txtCommand;
    this.txtDescr = txtDescr;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMenuGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMenuGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_menu_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMenuGpsBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so when the labelled block is left early it still names
    // the first child that was not found.
    int id;
    missingId: {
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

      id = R.id.more;
      ImageButton more = (ImageButton) rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.txtCommand;
      TextView txtCommand = (TextView) rootView.findViewById(id);
      if (txtCommand == null) {
        break missingId;
      }

      id = R.id.txtDescr;
      TextView txtDescr = (TextView) rootView.findViewById(id);
      if (txtDescr == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a
      // MaterialRippleLayout, even when every child was found.
      return new ListMenuGpsBinding((MaterialRippleLayout) rootView, image, lytParent, more,
          txtCommand, txtDescr);
    }
    // For example, if txtCommand is absent, id holds R.id.txtCommand here and the message ends
    // with its full resource name; txtDescr is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
