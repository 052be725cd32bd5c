/*
 * Binds the item_expand layout, a LinearLayout root containing an ImageButton, an ImageView, a
 * second LinearLayout and a TextView. bind finds the four children by id and takes the root itself
 * as lytParent. The inflate overloads build the tree and defer to bind, and the private
 * constructor fixes every reference for the binding's lifetime.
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

import com.ixlevia.components.R;

public final class ItemExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btExpand;

  @NonNull
  public final ImageView image;

  /**
   * lytExpand is a child found by id, while lytParent is the root itself; the two are distinct
   * objects unless the root carries the lyt_expand id.
   */
  @NonNull
  public final LinearLayout lytExpand;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView name;

  private ItemExpandBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btExpand,
      @NonNull ImageView image, @NonNull LinearLayout lytExpand, @NonNull LinearLayout lytParent,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.btExpand = btExpand;
    this.image = image;
    this.lytExpand = lytExpand;
    this.lytParent = lytParent;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that the value bound is always the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bt_expand;
      ImageButton btExpand = (ImageButton) rootView.findViewById(id);
      if (btExpand == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyt_expand;
      LinearLayout lytExpand = (LinearLayout) rootView.findViewById(id);
      if (lytExpand == null) {
        break missingId;
      }

      // The root is reused rather than searched for, and this cast runs before name is checked. A
      // root of another type therefore fails here with ClassCastException ahead of any
      // missing-name error.
      LinearLayout lytParent = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemExpandBinding((LinearLayout) rootView, btExpand, image, lytExpand, lytParent,
          name);
    }
    // For example, a missing lyt_expand, checked third, gives a message ending in :id/lyt_expand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
