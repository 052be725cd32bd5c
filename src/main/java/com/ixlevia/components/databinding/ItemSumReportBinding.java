/*
 * Gives typed access to the item_sum_report layout: a LinearLayout root with one Button, two plain
 * Views and five TextViews, each looked up by ID. inflate creates the tree, optionally adds it to
 * a parent and passes the root to bind, which also works on a root inflated elsewhere. Lookups run
 * in the order btnStatus, lineBottom, lineTop, then the text views. The first missing ID ends the
 * search with a NullPointerException naming it, so later IDs aren't checked.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ItemSumReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStatus;

  /**
   * Typed only as View, so a widget of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDist;

  @NonNull
  public final TextView tvDuration;

  /**
   * Private; bind calls it only after all eight lookups succeed.
   */
  private ItemSumReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnStatus,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull TextView tvAddress,
      @NonNull TextView tvDate, @NonNull TextView tvDate2, @NonNull TextView tvDist,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDate2 = tvDate2;
    this.tvDist = tvDist;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSumReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSumReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent;
    // attaching, if requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sum_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSumReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.btnStatus;
      // findViewById is generic in its return type, so a view with this ID that isn't a Button
      // fails with ClassCastException here rather than with the missing-view error.
      Button btnStatus = rootView.findViewById(id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDate2;
      TextView tvDate2 = rootView.findViewById(id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tvDist;
      TextView tvDist = rootView.findViewById(id);
      if (tvDist == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemSumReportBinding((LinearLayout) rootView, btnStatus, lineBottom, lineTop,
          tvAddress, tvDate, tvDate2, tvDist, tvDuration);
    }
    // For example, if tvDate2 is absent, id is R.id.tvDate2 and the message ends with
    // "id/tvDate2"; the five views found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
