/*
 * Gives typed access to the item_remainder layout: inflate creates the view tree from
 * R.layout.item_remainder, optionally adds it to a parent, and passes the root to bind, which can
 * also be called directly on a root inflated elsewhere. bind looks up twelve child views by ID in
 * a fixed order and stops at the first one that isn't found, throwing NullPointerException with
 * that ID's resource name. Only when every lookup succeeds does it call the private constructor,
 * so each public field refers to a view inside the root given to bind, and none is reassigned
 * afterwards.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ItemRemainderBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed from the View
   * that ViewBinding declares to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteRemainder;

  @NonNull
  public final ImageButton picSetting;

  @NonNull
  public final TextView tvDateRemainder;

  @NonNull
  public final TextView tvImeiTitle;

  @NonNull
  public final TextView tvNopol;

  @NonNull
  public final TextView tvOdo;

  @NonNull
  public final TextView tvOdoRemainder;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvServiceDate;

  @NonNull
  public final TextView tvServiceMsg;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceOdo;

  /**
   * Private, so bind is the only way to get an instance; it stores the views exactly as bind found
   * them, with no checks of its own.
   */
  private ItemRemainderBinding(@NonNull LinearLayout rootView, @NonNull Button btnDeleteRemainder,
      @NonNull ImageButton picSetting, @NonNull TextView tvDateRemainder,
      @NonNull TextView tvImeiTitle, @NonNull TextView tvNopol, @NonNull TextView tvOdo,
      @NonNull TextView tvOdoRemainder, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvServiceDate, @NonNull TextView tvServiceMsg,
      @NonNull TextView tvServiceName, @NonNull TextView tvServiceOdo) {
    this.rootView = rootView;
    this.btnDeleteRemainder = btnDeleteRemainder;
    this.picSetting = picSetting;
    this.tvDateRemainder = tvDateRemainder;
    this.tvImeiTitle = tvImeiTitle;
    this.tvNopol = tvNopol;
    this.tvOdo = tvOdo;
    this.tvOdoRemainder = tvOdoRemainder;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvServiceDate = tvServiceDate;
    this.tvServiceMsg = tvServiceMsg;
    this.tvServiceName = tvServiceName;
    this.tvServiceOdo = tvServiceOdo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemainderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout parameters for the inflated root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemainderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent shape the root's layout
    // parameters while the inflater still returns the layout's own root rather than the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.item_remainder, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; with a null parent and attachToParent true this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemainderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.btnDeleteRemainder;
      // findViewById searches the root and its descendants and is generic in its return type, so a
      // view with this ID that isn't a Button fails with ClassCastException here rather than with
      // the missing-view error.
      Button btnDeleteRemainder = rootView.findViewById(id);
      if (btnDeleteRemainder == null) {
        break missingId;
      }

      id = R.id.picSetting;
      ImageButton picSetting = rootView.findViewById(id);
      if (picSetting == null) {
        break missingId;
      }

      id = R.id.tvDateRemainder;
      TextView tvDateRemainder = rootView.findViewById(id);
      if (tvDateRemainder == null) {
        break missingId;
      }

      id = R.id.tvImeiTitle;
      TextView tvImeiTitle = rootView.findViewById(id);
      if (tvImeiTitle == null) {
        break missingId;
      }

      id = R.id.tvNopol;
      TextView tvNopol = rootView.findViewById(id);
      if (tvNopol == null) {
        break missingId;
      }

      id = R.id.tvOdo;
      TextView tvOdo = rootView.findViewById(id);
      if (tvOdo == null) {
        break missingId;
      }

      id = R.id.tvOdoRemainder;
      TextView tvOdoRemainder = rootView.findViewById(id);
      if (tvOdoRemainder == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvServiceDate;
      TextView tvServiceDate = rootView.findViewById(id);
      if (tvServiceDate == null) {
        break missingId;
      }

      id = R.id.tvServiceMsg;
      TextView tvServiceMsg = rootView.findViewById(id);
      if (tvServiceMsg == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServiceOdo;
      TextView tvServiceOdo = rootView.findViewById(id);
      if (tvServiceOdo == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all twelve lookups have passed.
      return new ItemRemainderBinding((LinearLayout) rootView, btnDeleteRemainder, picSetting,
          tvDateRemainder, tvImeiTitle, tvNopol, tvOdo, tvOdoRemainder, tvPhoneTitle,
          tvServiceDate, tvServiceMsg, tvServiceName, tvServiceOdo);
    }
    // Reached only through a break, so id holds the last ID tried; getResourceName turns it into a
    // "package:id/name" string, so a missing tvNopol gives a message ending in "id/tvNopol".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
