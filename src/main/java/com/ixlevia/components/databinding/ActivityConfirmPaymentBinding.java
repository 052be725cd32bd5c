/*
 * Binds the activity_confirm_payment layout, whose root is a LinearLayout, to thirteen typed child
 * views: one ImageView, one Button, four EditTexts, five TextViews and two inner LinearLayouts.
 * bind finds each by id in the order the fields are declared. The first lookup that returns null
 * ends the search and raises a NullPointerException naming that id, so a layout missing several
 * views reports only the first. The inflate methods only inflate and, if asked, attach before
 * handing the root to bind.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityConfirmPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView, not a Button, so callers get only ImageView methods on it.
   */
  @NonNull
  public final ImageView btnPaidDate;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etATM;

  @NonNull
  public final EditText etJumlahDibayar;

  @NonNull
  public final EditText etNamaPemilikRekening;

  /**
   * A TextView rather than an EditText, though it shares the et prefix with the input fields.
   */
  @NonNull
  public final TextView etPaidDate;

  @NonNull
  public final EditText etRekening;

  @NonNull
  public final LinearLayout lyTglGaransi;

  @NonNull
  public final LinearLayout lyTglInstall;

  @NonNull
  public final TextView tvInvNumber;

  @NonNull
  public final TextView tvInvoiceMonth;

  @NonNull
  public final TextView tvInvoiceTotal;

  @NonNull
  public final TextView tvInvoiceYear;

  /**
   * Private; bind calls it only after all thirteen lookups succeed, so no field is ever null.
   */
  private ActivityConfirmPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPaidDate, @NonNull Button btnSave, @NonNull EditText etATM,
      @NonNull EditText etJumlahDibayar, @NonNull EditText etNamaPemilikRekening,
      @NonNull TextView etPaidDate, @NonNull EditText etRekening,
      @NonNull LinearLayout lyTglGaransi, @NonNull LinearLayout lyTglInstall,
      @NonNull TextView tvInvNumber, @NonNull TextView tvInvoiceMonth,
      @NonNull TextView tvInvoiceTotal, @NonNull TextView tvInvoiceYear) {
    this.rootView = rootView;
    this.btnPaidDate = btnPaidDate;
    this.btnSave = btnSave;
    this.etATM = etATM;
    this.etJumlahDibayar = etJumlahDibayar;
    this.etNamaPemilikRekening = etNamaPemilikRekening;
    this.etPaidDate = etPaidDate;
    this.etRekening = etRekening;
    this.lyTglGaransi = lyTglGaransi;
    this.lyTglInstall = lyTglInstall;
    this.tvInvNumber = tvInvNumber;
    this.tvInvoiceMonth = tvInvoiceMonth;
    this.tvInvoiceTotal = tvInvoiceTotal;
    this.tvInvoiceYear = tvInvoiceYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the LinearLayout root itself; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_confirm_payment, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnPaidDate;
      // findViewById is generic here, so the result is cast to ImageView; a view of another type
      // under this id throws ClassCastException.
      ImageView btnPaidDate = rootView.findViewById(id);
      if (btnPaidDate == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etATM;
      EditText etATM = rootView.findViewById(id);
      if (etATM == null) {
        break missingId;
      }

      id = R.id.etJumlahDibayar;
      EditText etJumlahDibayar = rootView.findViewById(id);
      if (etJumlahDibayar == null) {
        break missingId;
      }

      id = R.id.etNamaPemilikRekening;
      EditText etNamaPemilikRekening = rootView.findViewById(id);
      if (etNamaPemilikRekening == null) {
        break missingId;
      }

      id = R.id.etPaidDate;
      TextView etPaidDate = rootView.findViewById(id);
      if (etPaidDate == null) {
        break missingId;
      }

      id = R.id.etRekening;
      EditText etRekening = rootView.findViewById(id);
      if (etRekening == null) {
        break missingId;
      }

      id = R.id.lyTglGaransi;
      // findViewById searches rootView and all its descendants, so these inner layouts may sit at
      // any depth.
      LinearLayout lyTglGaransi = rootView.findViewById(id);
      if (lyTglGaransi == null) {
        break missingId;
      }

      id = R.id.lyTglInstall;
      LinearLayout lyTglInstall = rootView.findViewById(id);
      if (lyTglInstall == null) {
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

      id = R.id.tvInvoiceTotal;
      TextView tvInvoiceTotal = rootView.findViewById(id);
      if (tvInvoiceTotal == null) {
        break missingId;
      }

      id = R.id.tvInvoiceYear;
      TextView tvInvoiceYear = rootView.findViewById(id);
      if (tvInvoiceYear == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityConfirmPaymentBinding((LinearLayout) rootView, btnPaidDate, btnSave,
          etATM, etJumlahDibayar, etNamaPemilikRekening, etPaidDate, etRekening, lyTglGaransi,
          lyTglInstall, tvInvNumber, tvInvoiceMonth, tvInvoiceTotal, tvInvoiceYear);
    }
    // Example: if etATM and tvInvoiceYear are both absent, the search stops at etATM, so id holds
    // R.id.etATM and the message names only that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
