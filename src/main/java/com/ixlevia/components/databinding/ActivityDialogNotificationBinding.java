/*
 * Binds the activity_dialog_notification layout, whose root is a NestedScrollView, to thirteen
 * typed fields: seven text views, three image views, a LinearLayout, a CardView and a plain View.
 * inflate builds the tree and calls bind, which finds each view by id in the order the fields are
 * declared. It builds the binding only when all thirteen views are present. The first missing id
 * ends the search and is reported by name in a NullPointerException, so a layout that drops or
 * renames any of these ids fails at bind time rather than on later field access.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityDialogNotificationBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot hands callers the scroll container without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * btDelete and btOpen are held as TextView, so only TextView methods are reachable through them,
   * whatever subclass the layout declares.
   */
  @NonNull
  public final TextView btDelete;

  @NonNull
  public final TextView btOpen;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout lytAction;

  /**
   * Held as CardView, so card-specific methods are available on lytImage without a cast.
   */
  @NonNull
  public final CardView lytImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Declared as plain View, so only View methods such as visibility are reachable through this
   * field.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Private and called only by bind once all thirteen lookups returned non-null views.
   */
  private ActivityDialogNotificationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btDelete, @NonNull TextView btOpen, @NonNull TextView content,
      @NonNull TextView date, @NonNull TextView dialogTitle, @NonNull ImageView image,
      @NonNull ImageView imgClose, @NonNull ImageView logo, @NonNull LinearLayout lytAction,
      @NonNull CardView lytImage, @NonNull TextView title, @NonNull TextView type,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btOpen = btOpen;
    this.content = content;
    this.date = date;
    this.dialogTitle = dialogTitle;
    this.image = image;
    this.imgClose = imgClose;
    this.logo = logo;
    this.lytAction = lytAction;
    this.lytImage = lytImage;
    this.title = title;
    this.type = type;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached root and must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and is done by hand below, so root is the layout's top view;
    // attachToParent true requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, so with bt_delete and view_space both missing the error names
      // bt_delete.
      id = R.id.bt_delete;
      TextView btDelete = rootView.findViewById(id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_open;
      TextView btOpen = rootView.findViewById(id);
      if (btOpen == null) {
        break missingId;
      }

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

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.lyt_action;
      LinearLayout lytAction = rootView.findViewById(id);
      if (lytAction == null) {
        break missingId;
      }

      id = R.id.lyt_image;
      CardView lytImage = rootView.findViewById(id);
      if (lytImage == null) {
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

      id = R.id.view_space;
      // Last lookup, reached only when the twelve views before it exist; the View target accepts
      // any view type carrying this id.
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // The bound root must be a NestedScrollView; a LinearLayout or other root with all thirteen
      // ids still throws ClassCastException here.
      return new ActivityDialogNotificationBinding((NestedScrollView) rootView, btDelete, btOpen,
          content, date, dialogTitle, image, imgClose, logo, lytAction, lytImage, title, type,
          viewSpace);
    }
    // Names the id left by the break in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
