/*
 * Binds the invoice-remainder dialog layout to its confirm and delete buttons and the text views
 * dueDate, invNumber, periode, status and total. The inflate overloads build
 * R.layout.fragment_dialog_remainder_invoice and give the root to bind. bind looks up the seven
 * IDs in order and returns the binding or throws with the name of the first ID that is absent.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class FragmentDialogRemainderInvoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView invNumber;

  @NonNull
  public final TextView periode;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView total;

  /**
   * Private; the seven views arrive in the same order bind finds them.
   */
  private FragmentDialogRemainderInvoiceBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnDelete, @NonNull TextView dueDate,
      @NonNull TextView invNumber, @NonNull TextView periode, @NonNull TextView status,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.dueDate = dueDate;
    this.invNumber = invNumber;
    this.periode = periode;
    this.status = status;
    this.total = total;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRemainderInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRemainderInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of parent; parent still supplies
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_dialog_remainder_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRemainderInvoiceBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing both btnConfirm and total reports btnConfirm.
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.due_date;
      TextView dueDate = rootView.findViewById(id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.inv_number;
      TextView invNumber = rootView.findViewById(id);
      if (invNumber == null) {
        break missingId;
      }

      id = R.id.periode;
      TextView periode = rootView.findViewById(id);
      if (periode == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // Last lookup; if total is missing, id still equals R.id.total when the block is left.
      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      return new FragmentDialogRemainderInvoiceBinding((FrameLayout) rootView, btnConfirm, btnDelete,
          dueDate, invNumber, periode, status, total);
    }
    // The message joins the fixed prefix with that name, ending for example in package:id/due_date
    // when dueDate is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
