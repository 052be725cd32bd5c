/*
 * Binds the three text views of the view_notification_collapsed_invoice layout to typed fields on
 * a LinearLayout root. The inflate overloads only inflate the layout and delegate to bind, which
 * finds each view by id and builds the instance. A missing id or a non-LinearLayout root makes
 * bind throw, so a returned binding always has every field set.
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

public final class ViewNotificationCollapsedInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlarmNotifyMessage;

  @NonNull
  public final TextView tvInvoiceCollapsedPeriode;

  @NonNull
  public final TextView tvInvoiceCollapsedTotal;

  private ViewNotificationCollapsedInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlarmNotifyMessage, @NonNull TextView tvInvoiceCollapsedPeriode,
      @NonNull TextView tvInvoiceCollapsedTotal) {
    this.rootView = rootView;
    this.tvAlarmNotifyMessage = tvAlarmNotifyMessage;
    this.tvInvoiceCollapsedPeriode = tvInvoiceCollapsedPeriode;
    this.tvInvoiceCollapsedTotal = tvInvoiceCollapsedTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationCollapsedInvoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationCollapsedInvoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that the layout root is returned; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.view_notification_collapsed_invoice, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationCollapsedInvoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks stop at the first missing view. If all three are absent, the error names
    // tvAlarmNotifyMessage because it is checked first.
    missingId: {
      id = R.id.tvAlarmNotifyMessage;
      TextView tvAlarmNotifyMessage = rootView.findViewById(id);
      if (tvAlarmNotifyMessage == null) {
        break missingId;
      }

      id = R.id.tvInvoiceCollapsedPeriode;
      TextView tvInvoiceCollapsedPeriode = rootView.findViewById(id);
      if (tvInvoiceCollapsedPeriode == null) {
        break missingId;
      }

      id = R.id.tvInvoiceCollapsedTotal;
      TextView tvInvoiceCollapsedTotal = rootView.findViewById(id);
      if (tvInvoiceCollapsedTotal == null) {
        break missingId;
      }

      return new ViewNotificationCollapsedInvoiceBinding((LinearLayout) rootView,
          tvAlarmNotifyMessage, tvInvoiceCollapsedPeriode, tvInvoiceCollapsedTotal);
    }
    // id is the one whose lookup returned null, reported by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
