/*
 * Binds the item_grid_caller layout, whose MaterialRippleLayout root also serves as the lytParent
 * field. The binding therefore needs only three id lookups: brief, image and name. inflate creates
 * the layout and passes its root to bind, which either returns a complete binding or throws an
 * exception naming the first id it could not find.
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

public final class ItemGridCallerBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView brief;

  @NonNull
  public final ImageView image;

  /**
   * Refers to the same object as rootView, so getRoot() and lytParent can be used interchangeably.
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  @NonNull
  public final TextView name;

  private ItemGridCallerBinding(@NonNull MaterialRippleLayout rootView, @NonNull TextView brief,
      @NonNull ImageView image, @NonNull MaterialRippleLayout lytParent, @NonNull TextView name) {
    this.rootView = rootView;
    this.brief = brief;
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
  public static ItemGridCallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridCallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ripple root itself, which bind needs. Attaching is done
    // manually afterwards, and that step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_grid_caller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridCallerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.brief;
      TextView brief = rootView.findViewById(id);
      if (brief == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // No lookup is made here; the root is cast directly. Because id is not reassigned, a later
      // failure on name still reports the name id correctly. A non-ripple root throws a
      // ClassCastException at this point, before name is checked.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemGridCallerBinding((MaterialRippleLayout) rootView, brief, image, lytParent,
          name);
    }
    // Only the brief, image or name id can reach this line, because the lytParent step never
    // breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
