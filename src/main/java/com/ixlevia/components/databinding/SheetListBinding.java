/*
 * Connects a sheet_list view, a LinearLayout root, to four LinearLayout rows and a text view under
 * textView2. bind looks up lyt_get_link, lyt_make_copy, lyt_preview, lyt_share and textView2 in
 * that order and builds the binding only when all five are found. Otherwise it throws, naming the
 * first absent one. The inflate overloads create the view and hand it to bind.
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

public final class SheetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytGetLink;

  @NonNull
  public final LinearLayout lytMakeCopy;

  @NonNull
  public final LinearLayout lytPreview;

  @NonNull
  public final LinearLayout lytShare;

  @NonNull
  public final TextView textView2;

  /**
   * Arguments are positional and the four rows share one type, so reordering them here or in bind
   * would compile but cross the fields.
   */
  private SheetListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lytGetLink,
      @NonNull LinearLayout lytMakeCopy, @NonNull LinearLayout lytPreview,
      @NonNull LinearLayout lytShare, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.lytGetLink = lytGetLink;
    this.lytMakeCopy = lytMakeCopy;
    this.lytPreview = lytPreview;
    this.lytShare = lytShare;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but attachment is left to the flag
    // below.
    View root = inflater.inflate(R.layout.sheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetListBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error after the block reports the id that failed.
    int id;
    missingId: {
      id = R.id.lyt_get_link;
      LinearLayout lytGetLink = (LinearLayout) rootView.findViewById(id);
      if (lytGetLink == null) {
        break missingId;
      }

      id = R.id.lyt_make_copy;
      LinearLayout lytMakeCopy = (LinearLayout) rootView.findViewById(id);
      if (lytMakeCopy == null) {
        break missingId;
      }

      id = R.id.lyt_preview;
      LinearLayout lytPreview = (LinearLayout) rootView.findViewById(id);
      if (lytPreview == null) {
        break missingId;
      }

      id = R.id.lyt_share;
      LinearLayout lytShare = (LinearLayout) rootView.findViewById(id);
      if (lytShare == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new SheetListBinding((LinearLayout) rootView, lytGetLink, lytMakeCopy, lytPreview,
          lytShare, textView2);
    }
    // For example, without lyt_preview the search stops there with id on that entry, and lyt_share
    // and textView2 are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
