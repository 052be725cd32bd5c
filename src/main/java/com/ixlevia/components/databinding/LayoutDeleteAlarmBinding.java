/*
 * Gives typed access to the layout_delete_alarm layout: a LinearLayout root with an image button,
 * a button, two spinners, two edit texts, a ContentLoadingProgressBar and four switches, all
 * AppCompat or AndroidX core widgets. inflate creates the tree, optionally adds it to a parent and
 * passes the root to bind, which can also wrap a root inflated elsewhere. bind looks up the eleven
 * views in a fixed order and throws NullPointerException naming the first missing ID. Only when
 * all eleven are present does it build the binding through the private constructor, and no field
 * is reassigned afterwards.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class LayoutDeleteAlarmBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnDeleteAlarm;

  @NonNull
  public final AppCompatSpinner cboAlarmType;

  @NonNull
  public final AppCompatSpinner cboVehicle;

  @NonNull
  public final AppCompatEditText etFrom;

  @NonNull
  public final AppCompatEditText etTo;

  @NonNull
  public final ContentLoadingProgressBar progress1;

  @NonNull
  public final SwitchCompat swAlarm;

  @NonNull
  public final SwitchCompat swFrom;

  @NonNull
  public final SwitchCompat swTo;

  @NonNull
  public final SwitchCompat swVehicle;

  /**
   * Private, so bind is the only source of instances; it takes the eleven views in the same order
   * bind looks them up.
   */
  private LayoutDeleteAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatButton btnDeleteAlarm,
      @NonNull AppCompatSpinner cboAlarmType, @NonNull AppCompatSpinner cboVehicle,
      @NonNull AppCompatEditText etFrom, @NonNull AppCompatEditText etTo,
      @NonNull ContentLoadingProgressBar progress1, @NonNull SwitchCompat swAlarm,
      @NonNull SwitchCompat swFrom, @NonNull SwitchCompat swTo, @NonNull SwitchCompat swVehicle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDeleteAlarm = btnDeleteAlarm;
    this.cboAlarmType = cboAlarmType;
    this.cboVehicle = cboVehicle;
    this.etFrom = etFrom;
    this.etTo = etTo;
    this.progress1 = progress1;
    this.swAlarm = swAlarm;
    this.swFrom = swFrom;
    this.swTo = swTo;
    this.swVehicle = swVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeleteAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout parameters here; attachToRoot false keeps the
    // return value the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.layout_delete_alarm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteAlarmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.btnBack;
      // Each assignment relies on findViewById being generic in its return type; if the view with
      // this ID is a different widget class, a ClassCastException is thrown here instead of the
      // missing-view error.
      AppCompatImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDeleteAlarm;
      AppCompatButton btnDeleteAlarm = rootView.findViewById(id);
      if (btnDeleteAlarm == null) {
        break missingId;
      }

      id = R.id.cboAlarmType;
      AppCompatSpinner cboAlarmType = rootView.findViewById(id);
      if (cboAlarmType == null) {
        break missingId;
      }

      id = R.id.cboVehicle;
      AppCompatSpinner cboVehicle = rootView.findViewById(id);
      if (cboVehicle == null) {
        break missingId;
      }

      id = R.id.etFrom;
      AppCompatEditText etFrom = rootView.findViewById(id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.etTo;
      AppCompatEditText etTo = rootView.findViewById(id);
      if (etTo == null) {
        break missingId;
      }

      id = R.id.progress1;
      ContentLoadingProgressBar progress1 = rootView.findViewById(id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.swAlarm;
      SwitchCompat swAlarm = rootView.findViewById(id);
      if (swAlarm == null) {
        break missingId;
      }

      id = R.id.swFrom;
      SwitchCompat swFrom = rootView.findViewById(id);
      if (swFrom == null) {
        break missingId;
      }

      id = R.id.swTo;
      SwitchCompat swTo = rootView.findViewById(id);
      if (swTo == null) {
        break missingId;
      }

      id = R.id.swVehicle;
      SwitchCompat swVehicle = rootView.findViewById(id);
      if (swVehicle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or ClassCastException follows even after all eleven
      // lookups have passed.
      return new LayoutDeleteAlarmBinding((LinearLayout) rootView, btnBack, btnDeleteAlarm,
          cboAlarmType, cboVehicle, etFrom, etTo, progress1, swAlarm, swFrom, swTo, swVehicle);
    }
    // For example, if swTo is missing, id is R.id.swTo and the message ends with "id/swTo";
    // swVehicle, which comes after it, is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
