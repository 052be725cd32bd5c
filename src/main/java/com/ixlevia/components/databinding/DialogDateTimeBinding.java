/*
 * Gives typed access to the dialog_date_time layout: a DatePicker, a TimePicker and OK and Cancel
 * buttons under a LinearLayout root. Either inflate overload hands the inflated root to bind. bind
 * resolves all four children once and throws if any is absent.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class DialogDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final DatePicker datePicker1;

  @NonNull
  public final TimePicker timePicker1;

  private DialogDateTimeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull DatePicker datePicker1, @NonNull TimePicker timePicker1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.datePicker1 = datePicker1;
    this.timePicker1 = timePicker1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout parameters during inflation; attaching is done
    // separately by addView, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnCancel, btnOk, datePicker1, timePicker1, and the first null stops the search.
    // For example, if both pickers are absent, only datePicker1 is reported because timePicker1 is
    // never looked up.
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
      DatePicker datePicker1 = rootView.findViewById(id);
      if (datePicker1 == null) {
        break missingId;
      }

      id = R.id.timePicker1;
      TimePicker timePicker1 = rootView.findViewById(id);
      if (timePicker1 == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new DialogDateTimeBinding((LinearLayout) rootView, btnCancel, btnOk, datePicker1,
          timePicker1);
    }
    // getResourceName expands id into the full resource name so the exception text identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
