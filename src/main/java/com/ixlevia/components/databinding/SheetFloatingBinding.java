/*
 * Ties a sheet_floating view, a LinearLayout root, to five children: three text views, an
 * ImageButton under bt_close and an AppCompatButton under submit_rating. bind checks them in the
 * order brief, bt_close, description, name, submit_rating and builds the binding only when all are
 * present. The first missing one ends the search and is named in the thrown exception. The inflate
 * overloads only create the view and hand it to bind.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class SheetFloatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brief;

  /**
   * bt_close is cast to ImageButton here, so the layout must declare an ImageButton, or a
   * subclass, under that id.
   */
  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatButton submitRating;

  private SheetFloatingBinding(@NonNull LinearLayout rootView, @NonNull TextView brief,
      @NonNull ImageButton btClose, @NonNull TextView description, @NonNull TextView name,
      @NonNull AppCompatButton submitRating) {
    this.rootView = rootView;
    this.brief = brief;
    this.btClose = btClose;
    this.description = description;
    this.name = name;
    this.submitRating = submitRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetFloatingBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the code after the block can name whichever child was
    // missing.
    int id;
    missingId: {
      id = R.id.brief;
      TextView brief = (TextView) rootView.findViewById(id);
      if (brief == null) {
        break missingId;
      }

      id = R.id.bt_close;
      ImageButton btClose = (ImageButton) rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.submit_rating;
      AppCompatButton submitRating = (AppCompatButton) rootView.findViewById(id);
      if (submitRating == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast still throws if the
      // root is not a LinearLayout.
      return new SheetFloatingBinding((LinearLayout) rootView, brief, btClose, description, name,
          submitRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
