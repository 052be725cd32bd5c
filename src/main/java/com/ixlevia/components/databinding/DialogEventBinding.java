/*
 * Gives typed access to the twelve child views of the dialog_event layout under a LinearLayout
 * root. The views are a close image button, a save button, an all-day check box, name and location
 * fields, a nested scroll view, four date and time buttons, a time-zone spinner and an email text
 * view. Both inflate overloads pass the inflated root to bind. bind resolves every child in a
 * fixed order and either builds the object or throws, naming the first absent ID. Each field is
 * final, so the binding never swaps views after construction.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class DialogEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btSave;

  @NonNull
  public final AppCompatCheckBox cbAllday;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etName;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Despite the spn prefix, this and spnFromTime, spnToDate and spnToTime are typed as Button;
   * only spnTimezone is a spinner.
   */
  @NonNull
  public final Button spnFromDate;

  @NonNull
  public final Button spnFromTime;

  @NonNull
  public final AppCompatSpinner spnTimezone;

  @NonNull
  public final Button spnToDate;

  @NonNull
  public final Button spnToTime;

  @NonNull
  public final TextView tvEmail;

  private DialogEventBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btClose,
      @NonNull Button btSave, @NonNull AppCompatCheckBox cbAllday, @NonNull EditText etLocation,
      @NonNull EditText etName, @NonNull NestedScrollView nestedScrollView,
      @NonNull Button spnFromDate, @NonNull Button spnFromTime, @NonNull AppCompatSpinner spnTimezone,
      @NonNull Button spnToDate, @NonNull Button spnToTime, @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btSave = btSave;
    this.cbAllday = cbAllday;
    this.etLocation = etLocation;
    this.etName = etName;
    this.nestedScrollView = nestedScrollView;
    this.spnFromDate = spnFromDate;
    this.spnFromTime = spnFromTime;
    this.spnTimezone = spnTimezone;
    this.spnToDate = spnToDate;
    this.spnToTime = spnToTime;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root keeps no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is left to addView below, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventBinding bind(@NonNull View rootView) {
    int id;
    // Twelve sequential lookups, each setting id before its null test so a break leaves id at the
    // failing entry. For example, if et_location is absent, the first three lookups succeed, the
    // fourth breaks, and et_name through tv_email are skipped.
    missingId: {
      id = R.id.bt_close;
      ImageButton btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.cb_allday;
      // findViewById's result is cast to the declared type on assignment, so a view of an
      // incompatible class under this ID throws ClassCastException instead of being reported as
      // missing.
      AppCompatCheckBox cbAllday = rootView.findViewById(id);
      if (cbAllday == null) {
        break missingId;
      }

      id = R.id.et_location;
      EditText etLocation = rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      // The scroll view is looked up on rootView like the rest, so it need not be a direct child
      // of the root.
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.spn_from_date;
      Button spnFromDate = rootView.findViewById(id);
      if (spnFromDate == null) {
        break missingId;
      }

      id = R.id.spn_from_time;
      Button spnFromTime = rootView.findViewById(id);
      if (spnFromTime == null) {
        break missingId;
      }

      id = R.id.spn_timezone;
      AppCompatSpinner spnTimezone = rootView.findViewById(id);
      if (spnTimezone == null) {
        break missingId;
      }

      id = R.id.spn_to_date;
      Button spnToDate = rootView.findViewById(id);
      if (spnToDate == null) {
        break missingId;
      }

      id = R.id.spn_to_time;
      Button spnToTime = rootView.findViewById(id);
      if (spnToTime == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new DialogEventBinding((LinearLayout) rootView, btClose, btSave, cbAllday, etLocation,
          etName, nestedScrollView, spnFromDate, spnFromTime, spnTimezone, spnToDate, spnToTime,
          tvEmail);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
