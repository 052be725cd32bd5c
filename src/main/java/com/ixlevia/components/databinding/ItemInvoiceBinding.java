/*
 * Wraps the item_invoice layout so callers reach its sixteen child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each child by id in a fixed order and calls the private constructor
 * only when all of them are present. A missing child stops the lookups at once and raises a
 * NullPointerException naming that id, so a returned binding never holds a null view. getRoot
 * gives back the same LinearLayout that bind received.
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
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout lyConfirm;

  @NonNull
  public final LinearLayout lyPark;

  @NonNull
  public final CircularImageView picStatus;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDescr;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvInvDate;

  @NonNull
  public final TextView tvInvNumber;

  @NonNull
  public final TextView tvInvoiceMonth;

  @NonNull
  public final TextView tvInvoiceYear;

  @NonNull
  public final TextView tvPark;

  @NonNull
  public final TextView tvParkTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only way to build an instance, and bind checks each view argument for
   * null before calling it.
   */
  private ItemInvoiceBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull LinearLayout lyConfirm, @NonNull LinearLayout lyPark,
      @NonNull CircularImageView picStatus, @NonNull TextView tvCustomer, @NonNull TextView tvDescr,
      @NonNull TextView tvDueDate, @NonNull TextView tvInvDate, @NonNull TextView tvInvNumber,
      @NonNull TextView tvInvoiceMonth, @NonNull TextView tvInvoiceYear, @NonNull TextView tvPark,
      @NonNull TextView tvParkTitle, @NonNull TextView tvPhoneTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.lyConfirm = lyConfirm;
    this.lyPark = lyPark;
    this.picStatus = picStatus;
    this.tvCustomer = tvCustomer;
    this.tvDescr = tvDescr;
    this.tvDueDate = tvDueDate;
    this.tvInvDate = tvInvDate;
    this.tvInvNumber = tvInvNumber;
    this.tvInvoiceMonth = tvInvoiceMonth;
    this.tvInvoiceYear = tvInvoiceYear;
    this.tvPark = tvPark;
    this.tvParkTitle = tvParkTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root comes back detached, and its layout parameters are not
    // built from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout parameters for the
    // root here and the attach step below stays explicit.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    // When true, parent must be non-null for addView to run; the view is added before binding, so
    // a lookup failure still leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw below with id still set to the
    // missing view; only a full set of views reaches the return.
    missingId: {
      // Lookups run in this order, so if both tvStatus and tvTotal were absent the error would
      // name tvStatus, the one checked first.
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.lyConfirm;
      LinearLayout lyConfirm = rootView.findViewById(id);
      if (lyConfirm == null) {
        break missingId;
      }

      id = R.id.lyPark;
      LinearLayout lyPark = rootView.findViewById(id);
      if (lyPark == null) {
        break missingId;
      }

      id = R.id.picStatus;
      CircularImageView picStatus = rootView.findViewById(id);
      if (picStatus == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvDescr;
      TextView tvDescr = rootView.findViewById(id);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      TextView tvDueDate = rootView.findViewById(id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvInvDate;
      TextView tvInvDate = rootView.findViewById(id);
      if (tvInvDate == null) {
        break missingId;
      }

      id = R.id.tvInvNumber;
      TextView tvInvNumber = rootView.findViewById(id);
      if (tvInvNumber == null) {
        break missingId;
      }

      id = R.id.tvInvoiceMonth;
      TextView tvInvoiceMonth = rootView.findViewById(id);
      if (tvInvoiceMonth == null) {
        break missingId;
      }

      id = R.id.tvInvoiceYear;
      TextView tvInvoiceYear = rootView.findViewById(id);
      if (tvInvoiceYear == null) {
        break missingId;
      }

      id = R.id.tvPark;
      TextView tvPark = rootView.findViewById(id);
      if (tvPark == null) {
        break missingId;
      }

      id = R.id.tvParkTitle;
      TextView tvParkTitle = rootView.findViewById(id);
      if (tvParkTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views.
      return new ItemInvoiceBinding((LinearLayout) rootView, btnConfirm, lyConfirm, lyPark,
          picStatus, tvCustomer, tvDescr, tvDueDate, tvInvDate, tvInvNumber, tvInvoiceMonth,
          tvInvoiceYear, tvPark, tvParkTitle, tvPhoneTitle, tvStatus, tvTotal);
    }
    // The name has the form "package:type/entry", for example "com.ixlevia.components:id/tvTotal"
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name found above is appended to a fixed prefix; bind reports a missing view
    // with this exception rather than by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
