/*
 * Binds an invoice-confirmation item layout: a LinearLayout root with a Button, two nested
 * LinearLayouts, a CircularImageView picStatus and fourteen TextViews. inflate creates the views
 * from R.layout.item_confirm_invoice, and bind resolves the eighteen children by id in field order
 * before the private constructor stores them. A missing child stops binding with
 * NullPointerException naming its id, so a caller gets either a holder with all eighteen
 * references or no holder at all.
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

public final class ItemConfirmInvoiceBinding implements ViewBinding {
  /**
   * This is the view bind received, returned as a LinearLayout by getRoot. The children below are
   * all inside it, or are the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDibayar;

  @NonNull
  public final LinearLayout lyConfirm;

  @NonNull
  public final LinearLayout lyPark;

  @NonNull
  public final CircularImageView picStatus;

  @NonNull
  public final TextView tvATM;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvInvNumber;

  @NonNull
  public final TextView tvInvoiceMonth;

  @NonNull
  public final TextView tvInvoiceYear;

  @NonNull
  public final TextView tvJumlah;

  @NonNull
  public final TextView tvNoRek;

  @NonNull
  public final TextView tvPaidDate;

  @NonNull
  public final TextView tvPark;

  @NonNull
  public final TextView tvParkTitle;

  @NonNull
  public final TextView tvPemilikRekening;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only stores its arguments. Null checks and type resolution happen in bind before this is
   * called.
   */
  private ItemConfirmInvoiceBinding(@NonNull LinearLayout rootView, @NonNull Button btnDibayar,
      @NonNull LinearLayout lyConfirm, @NonNull LinearLayout lyPark,
      @NonNull CircularImageView picStatus, @NonNull TextView tvATM, @NonNull TextView tvCustomer,
      @NonNull TextView tvInvNumber, @NonNull TextView tvInvoiceMonth,
      @NonNull TextView tvInvoiceYear, @NonNull TextView tvJumlah, @NonNull TextView tvNoRek,
      @NonNull TextView tvPaidDate, @NonNull TextView tvPark, @NonNull TextView tvParkTitle,
      @NonNull TextView tvPemilikRekening, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnDibayar = btnDibayar;
    this.lyConfirm = lyConfirm;
    this.lyPark = lyPark;
    this.picStatus = picStatus;
    this.tvATM = tvATM;
    this.tvCustomer = tvCustomer;
    this.tvInvNumber = tvInvNumber;
    this.tvInvoiceMonth = tvInvoiceMonth;
    this.tvInvoiceYear = tvInvoiceYear;
    this.tvJumlah = tvJumlah;
    this.tvNoRek = tvNoRek;
    this.tvPaidDate = tvPaidDate;
    this.tvPark = tvPark;
    this.tvParkTitle = tvParkTitle;
    this.tvPemilikRekening = tvPemilikRekening;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and false, so it never reaches the addView branch.
   */
  @NonNull
  public static ItemConfirmInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive LayoutParams. false makes the inflater return the item root,
    // which bind needs in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.item_confirm_invoice, parent, false);
    // The caller must supply a non-null parent when asking to attach, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmInvoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups follow field order, and the first failure wins. If tvPaidDate and tvTotal were both
    // absent, the first eleven lookups would succeed, the twelfth would break with id equal to
    // R.id.tvPaidDate, and tvTotal would never be looked up.
    missingId: {
      id = R.id.btnDibayar;
      Button btnDibayar = rootView.findViewById(id);
      if (btnDibayar == null) {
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
      // findViewById is generic, so its result is assigned to CircularImageView without an
      // explicit cast. A view with this id of another class fails with ClassCastException at this
      // assignment rather than being reported as missing.
      CircularImageView picStatus = rootView.findViewById(id);
      if (picStatus == null) {
        break missingId;
      }

      id = R.id.tvATM;
      TextView tvATM = rootView.findViewById(id);
      if (tvATM == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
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

      id = R.id.tvJumlah;
      TextView tvJumlah = rootView.findViewById(id);
      if (tvJumlah == null) {
        break missingId;
      }

      id = R.id.tvNoRek;
      TextView tvNoRek = rootView.findViewById(id);
      if (tvNoRek == null) {
        break missingId;
      }

      id = R.id.tvPaidDate;
      TextView tvPaidDate = rootView.findViewById(id);
      if (tvPaidDate == null) {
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

      id = R.id.tvPemilikRekening;
      TextView tvPemilikRekening = rootView.findViewById(id);
      if (tvPemilikRekening == null) {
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

      // The arguments follow the constructor's parameter order. The constructor has eighteen
      // same-typed or similar parameters, so swapping two TextViews here would compile but bind
      // the wrong views.
      return new ItemConfirmInvoiceBinding((LinearLayout) rootView, btnDibayar, lyConfirm, lyPark,
          picStatus, tvATM, tvCustomer, tvInvNumber, tvInvoiceMonth, tvInvoiceYear, tvJumlah,
          tvNoRek, tvPaidDate, tvPark, tvParkTitle, tvPemilikRekening, tvPhoneTitle, tvStatus,
          tvTotal);
    }
    // id is whichever assignment ran last before the break, so the name reported is that of the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
