/*
 * Binds the item_notification layout: a LinearLayout root holding a MaterialRippleLayout
 * lytParent, a plain View read and four TextViews, content, date, title and type. inflate builds
 * the tree and passes the root to bind, which looks up all six children by id in that order and
 * throws a NullPointerException naming the first missing one. A returned binding therefore holds
 * only non-null views.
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

import com.balysv.materialripple.MaterialRippleLayout;
import com.ixlevia.components.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  /**
   * Unlike in the menu item bindings, lytParent here is a child found by id, not the root; getRoot
   * returns the LinearLayout instead.
   */
  @NonNull
  public final MaterialRippleLayout lytParent;

  /**
   * Typed only as View, so bind accepts a view of any class with this id.
   */
  @NonNull
  public final View read;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private ItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView date, @NonNull MaterialRippleLayout lytParent, @NonNull View read,
      @NonNull TextView title, @NonNull TextView type) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.lytParent = lytParent;
    this.read = read;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      // findViewById casts the result to MaterialRippleLayout; a view of another type with this id
      // fails with ClassCastException rather than the missing-view error.
      MaterialRippleLayout lytParent = rootView.findViewById(id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.read;
      View read = rootView.findViewById(id);
      if (read == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // All six children are present here; the root is cast to LinearLayout, which fails with
      // ClassCastException for any other type.
      return new ItemNotificationBinding((LinearLayout) rootView, content, date, lytParent, read,
          title, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
