/*
 * Gives typed access to the delete button and nine text views of the view_expanded_remainder
 * layout, whose root must be a LinearLayout. Callers can inflate the layout through either inflate
 * overload, or pass a view that is already inflated to bind. Both paths end in bind, which looks
 * up every view once and is the only code that builds an instance. Because every field is final
 * and set from that single lookup, a binding stays tied to the root it was made from. A layout
 * that lacks any of the ten ids fails inside bind, not later when a field is used.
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

public final class ViewExpandedRemainderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, after the cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteRemainder;

  @NonNull
  public final TextView tvAlarmNotifyMessage;

  @NonNull
  public final TextView tvRemainderExpandedDescr;

  @NonNull
  public final TextView tvRemainderExpandedNopol;

  @NonNull
  public final TextView tvRemainderExpandedOdo;

  @NonNull
  public final TextView tvRemainderExpandedRemainderDate;

  @NonNull
  public final TextView tvRemainderExpandedRemainderOdo;

  @NonNull
  public final TextView tvRemainderExpandedService;

  @NonNull
  public final TextView tvRemainderExpandedServiceDate;

  @NonNull
  public final TextView tvRemainderExpandedServiceOdo;

  /**
   * Private, so an instance only exists after bind has found every view; the arguments are stored
   * as given.
   */
  private ViewExpandedRemainderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDeleteRemainder, @NonNull TextView tvAlarmNotifyMessage,
      @NonNull TextView tvRemainderExpandedDescr, @NonNull TextView tvRemainderExpandedNopol,
      @NonNull TextView tvRemainderExpandedOdo, @NonNull TextView tvRemainderExpandedRemainderDate,
      @NonNull TextView tvRemainderExpandedRemainderOdo, @NonNull TextView tvRemainderExpandedService,
      @NonNull TextView tvRemainderExpandedServiceDate, @NonNull TextView tvRemainderExpandedServiceOdo) {
    this.rootView = rootView;
    this.btnDeleteRemainder = btnDeleteRemainder;
    this.tvAlarmNotifyMessage = tvAlarmNotifyMessage;
    this.tvRemainderExpandedDescr = tvRemainderExpandedDescr;
    this.tvRemainderExpandedNopol = tvRemainderExpandedNopol;
    this.tvRemainderExpandedOdo = tvRemainderExpandedOdo;
    this.tvRemainderExpandedRemainderDate = tvRemainderExpandedRemainderDate;
    this.tvRemainderExpandedRemainderOdo = tvRemainderExpandedRemainderOdo;
    this.tvRemainderExpandedService = tvRemainderExpandedService;
    this.tvRemainderExpandedServiceDate = tvRemainderExpandedServiceDate;
    this.tvRemainderExpandedServiceOdo = tvRemainderExpandedServiceOdo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandedRemainderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from its layout
    // attributes, and the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandedRemainderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent always false still lets a non-null parent supply layout
    // params. It also returns the layout's own root rather than the parent, which bind needs both
    // to find the views and for the LinearLayout cast.
    View root = inflater.inflate(R.layout.view_expanded_remainder, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandedRemainderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in a fixed order, and only the first absent view is reported. For example,
    // if both tvAlarmNotifyMessage and tvRemainderExpandedService are missing, the message names
    // tvAlarmNotifyMessage.
    missingId: {
      id = R.id.btnDeleteRemainder;
      Button btnDeleteRemainder = rootView.findViewById(id);
      if (btnDeleteRemainder == null) {
        break missingId;
      }

      id = R.id.tvAlarmNotifyMessage;
      TextView tvAlarmNotifyMessage = rootView.findViewById(id);
      if (tvAlarmNotifyMessage == null) {
        break missingId;
      }

      id = R.id.tvRemainderExpandedDescr;
      TextView tvRemainderExpandedDescr = rootView.findViewById(id);
      if (tvRemainderExpandedDescr == null) {
        break missingId;
      }

      id = R.id.tvRemainderExpandedNopol;
      TextView tvRemainderExpandedNopol = rootView.findViewById(id);
      if (tvRemainderExpandedNopol == null) {
        break missingId;
      }

      id = R.id.tvRemainderExpandedOdo;
      TextView tvRemainderExpandedOdo = rootView.findViewById(id);
      if (tvRemainderExpandedOdo == null) {
        break missingId;
      }

      id = R.id.tvRemainderExpandedRemainderDate;
      TextView tvRemainderExpandedRemainderDate = rootView.findViewById(id);
      if (tvRemainderExpandedRemainderDate == null) {
        break missingId;
      }

      id = R.id.tvRemainderExpandedRemainderOdo;
      TextView tvRemainderExpandedRemainderOdo = rootView.findViewById(id);
      if (tvRemainderExpandedRemainderOdo == null) {
        break missingId;
      }

      id = R.id.tvRemainderExpandedService;
      TextView tvRemainderExpandedService = rootView.findViewById(id);
      if (tvRemainderExpandedService == null) {
        break missingId;
      }

      id = R.id.tvRemainderExpandedServiceDate;
      TextView tvRemainderExpandedServiceDate = rootView.findViewById(id);
      if (tvRemainderExpandedServiceDate == null) {
        break missingId;
      }

      id = R.id.tvRemainderExpandedServiceOdo;
      TextView tvRemainderExpandedServiceOdo = rootView.findViewById(id);
      if (tvRemainderExpandedServiceOdo == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout; any other view type throws
      // ClassCastException here, even after all ten lookups succeed.
      return new ViewExpandedRemainderBinding((LinearLayout) rootView, btnDeleteRemainder,
          tvAlarmNotifyMessage, tvRemainderExpandedDescr, tvRemainderExpandedNopol,
          tvRemainderExpandedOdo, tvRemainderExpandedRemainderDate, tvRemainderExpandedRemainderOdo,
          tvRemainderExpandedService, tvRemainderExpandedServiceDate, tvRemainderExpandedServiceOdo);
    }
    // This line is reached only through a break, so id still holds the id whose lookup returned
    // null. getResourceName turns that number into the resource's full name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
