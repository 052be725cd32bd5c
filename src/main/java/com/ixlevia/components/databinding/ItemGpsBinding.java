/*
 * Binds the item_gps layout, a MaterialRippleLayout root holding an ImageView, a LinearLayout, an
 * ImageButton and a TextView. The inflate overloads produce the view tree and hand it to bind,
 * which checks every child by id before the private constructor stores them. getRoot returns the
 * root with its ripple type.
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

public final class ItemGpsBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lytParent;

  /**
   * ImageButton extends ImageView, so the cast used for image would also accept an ImageButton
   * that carries the image id, while this field requires an ImageButton.
   */
  @NonNull
  public final ImageButton more;

  @NonNull
  public final TextView nopol;

  private ItemGpsBinding(@NonNull MaterialRippleLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout lytParent, @NonNull ImageButton more, @NonNull TextView nopol) {
    this.rootView = rootView;
    this.image = image;
    this.lytParent = lytParent;
    this.more = more;
    this.nopol = nopol;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root; a true attachToParent with
    // a null parent then fails in addView.
    View root = inflater.inflate(R.layout.item_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGpsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in the order image, lyt_parent, more, nopol, and each is looked up
      // only once.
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

      id = R.id.nopol;
      TextView nopol = (TextView) rootView.findViewById(id);
      if (nopol == null) {
        break missingId;
      }

      // The root must be a MaterialRippleLayout, or this cast throws ClassCastException after the
      // four lookups succeed.
      return new ItemGpsBinding((MaterialRippleLayout) rootView, image, lytParent, more, nopol);
    }
    // For example, a missing more gives a message ending in :id/more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
