/*
 * Gives typed, non-null access to the views of the dialog_input layout: two buttons, six
 * checkboxes, three numbered text inputs with their containers and titles, a container and an
 * action row, four radio buttons, and a title and description. Both inflate overloads inflate that
 * layout and pass the root to bind, which also accepts an already inflated view. bind resolves all
 * 25 child views by id in a fixed order and throws on the first absent one, so any instance that
 * exists holds every view. The instance keeps references into the view hierarchy and holds no
 * other state.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ixlevia.components.R;

public final class DialogInputBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout. It is not looked up by id, so its
   * own id plays no part in binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  /**
   * First of six AppCompatCheckBox fields. Like every public field here, it is final and is set
   * once from the lookup in bind.
   */
  @NonNull
  public final AppCompatCheckBox checkAccOnOff;

  @NonNull
  public final AppCompatCheckBox checkAlarmGetar;

  @NonNull
  public final AppCompatCheckBox checkLowPowerAlarm;

  @NonNull
  public final AppCompatCheckBox checkMoveAlarm;

  @NonNull
  public final AppCompatCheckBox checkPowerCutAlarm;

  @NonNull
  public final AppCompatCheckBox checkSOSAlarm;

  /**
   * etParam1 to etParam3, lyParam1 to lyParam3 and titleParam1 to titleParam3 are each bound to
   * the id of the same name. bind checks them one by one and sets up no link between views that
   * share a number.
   */
  @NonNull
  public final TextInputEditText etParam1;

  @NonNull
  public final TextInputEditText etParam2;

  @NonNull
  public final TextInputEditText etParam3;

  @NonNull
  public final LinearLayout lyParam1;

  @NonNull
  public final LinearLayout lyParam2;

  @NonNull
  public final LinearLayout lyParam3;

  @NonNull
  public final LinearLayout lySettingAlarm;

  /**
   * The only field whose id differs from its name, since it comes from R.id.lyt_action.
   */
  @NonNull
  public final LinearLayout lytAction;

  /**
   * First of four AppCompatRadioButton fields. This class stores them independently and does
   * nothing to keep only one of them checked.
   */
  @NonNull
  public final AppCompatRadioButton radioDisableNotifikasi;

  @NonNull
  public final AppCompatRadioButton radioGprsOnly;

  @NonNull
  public final AppCompatRadioButton radioGprsSMSCall;

  @NonNull
  public final AppCompatRadioButton radioGprsSMSOnly;

  @NonNull
  public final TextView titleParam1;

  @NonNull
  public final TextView titleParam2;

  @NonNull
  public final TextView titleParam3;

  @NonNull
  public final TextView tvDescr;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * in bind: most arguments share a type with their neighbours, so swapping two of them would
   * still compile but would bind the wrong views.
   */
  private DialogInputBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatCheckBox checkAccOnOff,
      @NonNull AppCompatCheckBox checkAlarmGetar, @NonNull AppCompatCheckBox checkLowPowerAlarm,
      @NonNull AppCompatCheckBox checkMoveAlarm, @NonNull AppCompatCheckBox checkPowerCutAlarm,
      @NonNull AppCompatCheckBox checkSOSAlarm, @NonNull TextInputEditText etParam1,
      @NonNull TextInputEditText etParam2, @NonNull TextInputEditText etParam3,
      @NonNull LinearLayout lyParam1, @NonNull LinearLayout lyParam2, @NonNull LinearLayout lyParam3,
      @NonNull LinearLayout lySettingAlarm, @NonNull LinearLayout lytAction,
      @NonNull AppCompatRadioButton radioDisableNotifikasi,
      @NonNull AppCompatRadioButton radioGprsOnly, @NonNull AppCompatRadioButton radioGprsSMSCall,
      @NonNull AppCompatRadioButton radioGprsSMSOnly, @NonNull TextView titleParam1,
      @NonNull TextView titleParam2, @NonNull TextView titleParam3, @NonNull TextView tvDescr,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.checkAccOnOff = checkAccOnOff;
    this.checkAlarmGetar = checkAlarmGetar;
    this.checkLowPowerAlarm = checkLowPowerAlarm;
    this.checkMoveAlarm = checkMoveAlarm;
    this.checkPowerCutAlarm = checkPowerCutAlarm;
    this.checkSOSAlarm = checkSOSAlarm;
    this.etParam1 = etParam1;
    this.etParam2 = etParam2;
    this.etParam3 = etParam3;
    this.lyParam1 = lyParam1;
    this.lyParam2 = lyParam2;
    this.lyParam3 = lyParam3;
    this.lySettingAlarm = lySettingAlarm;
    this.lytAction = lytAction;
    this.radioDisableNotifikasi = radioDisableNotifikasi;
    this.radioGprsOnly = radioGprsOnly;
    this.radioGprsSMSCall = radioGprsSMSCall;
    this.radioGprsSMSOnly = radioGprsSMSOnly;
    this.titleParam1 = titleParam1;
    this.titleParam2 = titleParam2;
    this.titleParam3 = titleParam3;
    this.tvDescr = tvDescr;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params. With attachToParent
    // true, the root is added afterwards, and parent must then be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the last attempted id after a
    // break.
    int id;
    // Leaving this block by break means a lookup failed. The block can only otherwise end in its
    // return, so reaching the code after it always means a view is missing.
    missingId: {
      // Lookups run in the same order as the fields, from btnCancel to tvTitle. When several views
      // are missing, only the first one in that order is reported.
      id = R.id.btnCancel;
      // findViewById searches rootView and its descendants. A view found under this id but of
      // another type fails the implicit cast with ClassCastException rather than reaching the null
      // check.
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.checkAccOnOff;
      AppCompatCheckBox checkAccOnOff = rootView.findViewById(id);
      if (checkAccOnOff == null) {
        break missingId;
      }

      id = R.id.checkAlarmGetar;
      AppCompatCheckBox checkAlarmGetar = rootView.findViewById(id);
      if (checkAlarmGetar == null) {
        break missingId;
      }

      id = R.id.checkLowPowerAlarm;
      AppCompatCheckBox checkLowPowerAlarm = rootView.findViewById(id);
      if (checkLowPowerAlarm == null) {
        break missingId;
      }

      id = R.id.checkMoveAlarm;
      AppCompatCheckBox checkMoveAlarm = rootView.findViewById(id);
      if (checkMoveAlarm == null) {
        break missingId;
      }

      id = R.id.checkPowerCutAlarm;
      AppCompatCheckBox checkPowerCutAlarm = rootView.findViewById(id);
      if (checkPowerCutAlarm == null) {
        break missingId;
      }

      id = R.id.checkSOSAlarm;
      AppCompatCheckBox checkSOSAlarm = rootView.findViewById(id);
      if (checkSOSAlarm == null) {
        break missingId;
      }

      id = R.id.etParam1;
      TextInputEditText etParam1 = rootView.findViewById(id);
      if (etParam1 == null) {
        break missingId;
      }

      id = R.id.etParam2;
      TextInputEditText etParam2 = rootView.findViewById(id);
      if (etParam2 == null) {
        break missingId;
      }

      id = R.id.etParam3;
      TextInputEditText etParam3 = rootView.findViewById(id);
      if (etParam3 == null) {
        break missingId;
      }

      id = R.id.lyParam1;
      LinearLayout lyParam1 = rootView.findViewById(id);
      if (lyParam1 == null) {
        break missingId;
      }

      id = R.id.lyParam2;
      LinearLayout lyParam2 = rootView.findViewById(id);
      if (lyParam2 == null) {
        break missingId;
      }

      id = R.id.lyParam3;
      LinearLayout lyParam3 = rootView.findViewById(id);
      if (lyParam3 == null) {
        break missingId;
      }

      id = R.id.lySettingAlarm;
      LinearLayout lySettingAlarm = rootView.findViewById(id);
      if (lySettingAlarm == null) {
        break missingId;
      }

      // The id used here is lyt_action, not lytAction, so a rename in the layout must keep the
      // underscore form or this lookup breaks.
      id = R.id.lyt_action;
      LinearLayout lytAction = rootView.findViewById(id);
      if (lytAction == null) {
        break missingId;
      }

      id = R.id.radioDisableNotifikasi;
      AppCompatRadioButton radioDisableNotifikasi = rootView.findViewById(id);
      if (radioDisableNotifikasi == null) {
        break missingId;
      }

      id = R.id.radioGprsOnly;
      AppCompatRadioButton radioGprsOnly = rootView.findViewById(id);
      if (radioGprsOnly == null) {
        break missingId;
      }

      id = R.id.radioGprsSMSCall;
      AppCompatRadioButton radioGprsSMSCall = rootView.findViewById(id);
      if (radioGprsSMSCall == null) {
        break missingId;
      }

      id = R.id.radioGprsSMSOnly;
      AppCompatRadioButton radioGprsSMSOnly = rootView.findViewById(id);
      if (radioGprsSMSOnly == null) {
        break missingId;
      }

      id = R.id.titleParam1;
      TextView titleParam1 = rootView.findViewById(id);
      if (titleParam1 == null) {
        break missingId;
      }

      id = R.id.titleParam2;
      TextView titleParam2 = rootView.findViewById(id);
      if (titleParam2 == null) {
        break missingId;
      }

      id = R.id.titleParam3;
      TextView titleParam3 = rootView.findViewById(id);
      if (titleParam3 == null) {
        break missingId;
      }

      id = R.id.tvDescr;
      TextView tvDescr = rootView.findViewById(id);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all 25
      // lookups have succeeded.
      return new DialogInputBinding((LinearLayout) rootView, btnCancel, btnOk, checkAccOnOff,
          checkAlarmGetar, checkLowPowerAlarm, checkMoveAlarm, checkPowerCutAlarm, checkSOSAlarm,
          etParam1, etParam2, etParam3, lyParam1, lyParam2, lyParam3, lySettingAlarm, lytAction,
          radioDisableNotifikasi, radioGprsOnly, radioGprsSMSCall, radioGprsSMSOnly, titleParam1,
          titleParam2, titleParam3, tvDescr, tvTitle);
    }
    // getResourceName gives the full form, so a missing title reads "Missing required view with
    // ID: com.ixlevia.components:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so a layout lacking any one of the 25 ids never yields a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
