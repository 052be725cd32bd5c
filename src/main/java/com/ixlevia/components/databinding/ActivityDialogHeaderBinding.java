/*
 * Holds typed references to the views of the activity_dialog_header layout: four buttons, a
 * toolbar and the LinearLayout root. Both inflate overloads end in bind, which finds each view by
 * id in field order. It stops at the first view that is missing and throws a NullPointerException
 * naming it. A binding is therefore built only when all five lookups succeed, and its final fields
 * never change afterwards.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityDialogHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogHeaderBlue;

  @NonNull
  public final Button dialogHeaderNews;

  @NonNull
  public final Button dialogHeaderPolygon;

  @NonNull
  public final Button dialogHeaderYellow;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind after every lookup succeeded, so no field of an instance is null.
   */
  private ActivityDialogHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogHeaderBlue, @NonNull Button dialogHeaderNews,
      @NonNull Button dialogHeaderPolygon, @NonNull Button dialogHeaderYellow,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dialogHeaderBlue = dialogHeaderBlue;
    this.dialogHeaderNews = dialogHeaderNews;
    this.dialogHeaderPolygon = dialogHeaderPolygon;
    this.dialogHeaderYellow = dialogHeaderYellow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the returned root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand so that root is the layout's top view; passing
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_header_blue;
      Button dialogHeaderBlue = rootView.findViewById(id);
      if (dialogHeaderBlue == null) {
        break missingId;
      }

      id = R.id.dialog_header_news;
      Button dialogHeaderNews = rootView.findViewById(id);
      if (dialogHeaderNews == null) {
        break missingId;
      }

      id = R.id.dialog_header_polygon;
      Button dialogHeaderPolygon = rootView.findViewById(id);
      if (dialogHeaderPolygon == null) {
        break missingId;
      }

      id = R.id.dialog_header_yellow;
      Button dialogHeaderYellow = rootView.findViewById(id);
      if (dialogHeaderYellow == null) {
        break missingId;
      }

      // Looked up last, so toolbar is named in the error only when all four buttons were present.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout, even
      // when all five ids are found under it.
      return new ActivityDialogHeaderBinding((LinearLayout) rootView, dialogHeaderBlue,
          dialogHeaderNews, dialogHeaderPolygon, dialogHeaderYellow, toolbar);
    }
    // Uses the id left by the break to name the missing view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
