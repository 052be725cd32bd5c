/*
 * Binds the confirmation button and six text views of the view_notification_expanded_invoice
 * layout to typed fields on a LinearLayout root. Callers either inflate the layout through an
 * inflate overload or pass an existing root to bind. Both paths end in bind, which resolves all
 * seven views once and is the only code that calls the private constructor. The public fields are
 * final, so each binding refers to the views under one root for its whole life. If any id is
 * absent from the layout, bind throws and no binding is returned.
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

public final class ViewNotificationExpandedInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInvoiceConfirmation;

  @NonNull
  public final TextView tvAlarmNotifyMessage;

  @NonNull
  public final TextView tvInvoiceExpandedDueDate;

  @NonNull
  public final TextView tvInvoiceExpandedPeriode;

  @NonNull
  public final TextView tvInvoiceExpandedTotal;

  @NonNull
  public final TextView tvInvoiceExpandedUser;

  @NonNull
  public final TextView tvRemainderExpandedDescr;

  /**
   * Private, so only bind, after all its lookups succeed, creates an instance.
   */
  private ViewNotificationExpandedInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnInvoiceConfirmation, @NonNull TextView tvAlarmNotifyMessage,
      @NonNull TextView tvInvoiceExpandedDueDate, @NonNull TextView tvInvoiceExpandedPeriode,
      @NonNull TextView tvInvoiceExpandedTotal, @NonNull TextView tvInvoiceExpandedUser,
      @NonNull TextView tvRemainderExpandedDescr) {
    this.rootView = rootView;
    this.btnInvoiceConfirmation = btnInvoiceConfirmation;
    this.tvAlarmNotifyMessage = tvAlarmNotifyMessage;
    this.tvInvoiceExpandedDueDate = tvInvoiceExpandedDueDate;
    this.tvInvoiceExpandedPeriode = tvInvoiceExpandedPeriode;
    this.tvInvoiceExpandedTotal = tvInvoiceExpandedTotal;
    this.tvInvoiceExpandedUser = tvInvoiceExpandedUser;
    this.tvRemainderExpandedDescr = tvRemainderExpandedDescr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationExpandedInvoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived for the root, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationExpandedInvoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs, while
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_notification_expanded_invoice, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationExpandedInvoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findViewById searches only this root and its descendants, so ids such as
      // tvAlarmNotifyMessage that other layouts also use resolve to the view in this layout.
      id = R.id.btnInvoiceConfirmation;
      Button btnInvoiceConfirmation = rootView.findViewById(id);
      if (btnInvoiceConfirmation == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. For example, with tvAlarmNotifyMessage and
      // tvInvoiceExpandedTotal both missing, only tvAlarmNotifyMessage appears in the error.
      id = R.id.tvAlarmNotifyMessage;
      TextView tvAlarmNotifyMessage = rootView.findViewById(id);
      if (tvAlarmNotifyMessage == null) {
        break missingId;
      }

      id = R.id.tvInvoiceExpandedDueDate;
      TextView tvInvoiceExpandedDueDate = rootView.findViewById(id);
      if (tvInvoiceExpandedDueDate == null) {
        break missingId;
      }

      id = R.id.tvInvoiceExpandedPeriode;
      TextView tvInvoiceExpandedPeriode = rootView.findViewById(id);
      if (tvInvoiceExpandedPeriode == null) {
        break missingId;
      }

      id = R.id.tvInvoiceExpandedTotal;
      TextView tvInvoiceExpandedTotal = rootView.findViewById(id);
      if (tvInvoiceExpandedTotal == null) {
        break missingId;
      }

      id = R.id.tvInvoiceExpandedUser;
      TextView tvInvoiceExpandedUser = rootView.findViewById(id);
      if (tvInvoiceExpandedUser == null) {
        break missingId;
      }

      id = R.id.tvRemainderExpandedDescr;
      TextView tvRemainderExpandedDescr = rootView.findViewById(id);
      if (tvRemainderExpandedDescr == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // every view was found.
      return new ViewNotificationExpandedInvoiceBinding((LinearLayout) rootView,
          btnInvoiceConfirmation, tvAlarmNotifyMessage, tvInvoiceExpandedDueDate,
          tvInvoiceExpandedPeriode, tvInvoiceExpandedTotal, tvInvoiceExpandedUser,
          tvRemainderExpandedDescr);
    }
    // Reached only by a break, so id is the id of the view that was not found, and getResourceName
    // turns it into its full name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
