/*
 * Binds the activity_check_in_out layout. bind looks up each required child by id in a fixed
 * order, stops at the first one not found and reports its resource name; otherwise it builds an
 * instance holding every view. The included toolbar view is wrapped in its own ToolbarBinding, and
 * parentView is the root itself rather than a child found by lookup. Both inflate methods end in
 * bind.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlevia.components.R;

public final class ActivityCheckInOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnCheckIn;

  @NonNull
  public final Button btnCheckOut;

  @NonNull
  public final EditText etDescr;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final ImageView picSales;

  @NonNull
  public final ToolbarBinding tbContainer;

  /**
   * Private, so bind is the only way to build one, and only after every view is found.
   */
  private ActivityCheckInOutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Button btnCheckIn, @NonNull Button btnCheckOut,
      @NonNull EditText etDescr, @NonNull LinearLayout parentView, @NonNull ImageView picSales,
      @NonNull ToolbarBinding tbContainer) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnCheckIn = btnCheckIn;
    this.btnCheckOut = btnCheckOut;
    this.etDescr = etDescr;
    this.parentView = parentView;
    this.picSales = picSales;
    this.tbContainer = tbContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root, not the parent; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_check_in_out, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btnCheckIn;
      Button btnCheckIn = rootView.findViewById(id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.btnCheckOut;
      Button btnCheckOut = rootView.findViewById(id);
      if (btnCheckOut == null) {
        break missingId;
      }

      id = R.id.etDescr;
      EditText etDescr = rootView.findViewById(id);
      if (etDescr == null) {
        break missingId;
      }

      // No lookup is done here, so parentView is the same object as rootView, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.picSales;
      ImageView picSales = rootView.findViewById(id);
      if (picSales == null) {
        break missingId;
      }

      id = R.id.tbContainer;
      View tbContainer = rootView.findViewById(id);
      if (tbContainer == null) {
        break missingId;
      }
      // The included layout's view is handed to ToolbarBinding.bind, so tbContainer exposes that
      // layout's children through its own binding.
      ToolbarBinding binding_tbContainer = ToolbarBinding.bind(tbContainer);

      return new ActivityCheckInOutBinding((LinearLayout) rootView, appbarLayout, btnCheckIn,
          btnCheckOut, etDescr, parentView, picSales, binding_tbContainer);
    }
    // For example, a missing btnCheckOut leaves id at R.id.btnCheckOut, and its name, in the
    // package:id/btnCheckOut form, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
