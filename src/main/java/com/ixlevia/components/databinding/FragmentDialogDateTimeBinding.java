/*
 * Binds the date-and-time dialog layout to typed references for its cancel and OK buttons, a
 * DatePicker and a TimePicker. The inflate overloads build R.layout.fragment_dialog_date_time and
 * pass the root to bind. bind resolves the four views by ID in a fixed order and either constructs
 * the binding or throws, naming the first absent ID.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class FragmentDialogDateTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final DatePicker datePicker1;

  @NonNull
  public final TimePicker timePicker1;

  /**
   * Reachable only through bind, so each field set here is known to be non-null.
   */
  private FragmentDialogDateTimeBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull DatePicker datePicker1,
      @NonNull TimePicker timePicker1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.datePicker1 = datePicker1;
    this.timePicker1 = timePicker1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent; attaching happens on
    // the next lines, which need a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDateTimeBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.datePicker1;
      // findViewById is generic, so a view with this ID that is not a DatePicker fails here with
      // ClassCastException rather than with the missing-view error.
      DatePicker datePicker1 = rootView.findViewById(id);
      if (datePicker1 == null) {
        break missingId;
      }

      id = R.id.timePicker1;
      TimePicker timePicker1 = rootView.findViewById(id);
      if (timePicker1 == null) {
        break missingId;
      }

      return new FragmentDialogDateTimeBinding((FrameLayout) rootView, btnCancel, btnOk, datePicker1,
          timePicker1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
