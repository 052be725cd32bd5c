/*
 * Binds the item_inbox layout, whose top element is a MaterialRippleLayout. It exposes nine
 * required child views as final fields: five TextViews, an ImageView, two RelativeLayouts and a
 * LinearLayout. inflate builds the view tree and passes its root to bind. bind looks up each id in
 * a fixed order and either returns the completed binding or throws an exception that names the
 * first id it could not find.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.ixlevia.components.R;

public final class ItemInboxBinding implements ViewBinding {
  /**
   * This is the object given to bind, cast to MaterialRippleLayout, so the layout's top element
   * must be that class.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView from;

  @NonNull
  public final ImageView image;

  /**
   * The field name imageLetter maps to the resource id image_letter. The three fields that start
   * with lyt follow the same camel-case mapping to their ids.
   */
  @NonNull
  public final TextView imageLetter;

  /**
   * lytChecked and lytImage are both RelativeLayouts. If either id is on a view of another class,
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout lytChecked;

  @NonNull
  public final RelativeLayout lytImage;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView message;

  private ItemInboxBinding(@NonNull MaterialRippleLayout rootView, @NonNull TextView date,
      @NonNull TextView email, @NonNull TextView from, @NonNull ImageView image,
      @NonNull TextView imageLetter, @NonNull RelativeLayout lytChecked,
      @NonNull RelativeLayout lytImage, @NonNull LinearLayout lytParent,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.date = date;
    this.email = email;
    this.from = from;
    this.image = image;
    this.imageLetter = imageLetter;
    this.lytChecked = lytChecked;
    this.lytImage = lytImage;
    this.lytParent = lytParent;
    this.message = message;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the ripple root as the returned view, so bind receives it and not the parent.
    // When attachToParent is true, a non-null parent is required for the addView step.
    View root = inflater.inflate(R.layout.item_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInboxBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = rootView.findViewById(id);
      if (from == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // A missing view is reported by its resource name, so the message would end in
      // ":id/image_letter", not imageLetter.
      id = R.id.image_letter;
      TextView imageLetter = rootView.findViewById(id);
      if (imageLetter == null) {
        break missingId;
      }

      id = R.id.lyt_checked;
      RelativeLayout lytChecked = rootView.findViewById(id);
      if (lytChecked == null) {
        break missingId;
      }

      id = R.id.lyt_image;
      RelativeLayout lytImage = rootView.findViewById(id);
      if (lytImage == null) {
        break missingId;
      }

      // lyt_parent is looked up beneath the ripple root, so it is a child view and not the root
      // itself.
      id = R.id.lyt_parent;
      LinearLayout lytParent = rootView.findViewById(id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A non-ripple root therefore raises a
      // ClassCastException here.
      return new ItemInboxBinding((MaterialRippleLayout) rootView, date, email, from, image,
          imageLetter, lytChecked, lytImage, lytParent, message);
    }
    // Only the first failed lookup is reported. For example, if both date and message are absent,
    // the exception names only date, because date is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
