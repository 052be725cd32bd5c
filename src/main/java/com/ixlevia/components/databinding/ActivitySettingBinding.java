/*
 * Turns the activity_setting layout into typed references. inflate builds the view tree and passes
 * its root to bind. bind finds a button, a text field, a label and a switch by id and keeps them
 * in final fields. Lookups run in field order and stop at the first missing view, whose resource
 * name goes into a NullPointerException. The constructor is private, so only bind creates
 * instances.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

/**
 * Holds the views of activity_setting. Every field is set once in bind and is never null
 * afterwards.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdateGpsOff;

  @NonNull
  public final EditText etLimitGpsOff;

  @NonNull
  public final TextView labelSoundAlarm;

  @NonNull
  public final SwitchCompat sbEnableSoundAlarm;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdateGpsOff,
      @NonNull EditText etLimitGpsOff, @NonNull TextView labelSoundAlarm,
      @NonNull SwitchCompat sbEnableSoundAlarm) {
    this.rootView = rootView;
    this.btnUpdateGpsOff = btnUpdateGpsOff;
    this.etLimitGpsOff = etLimitGpsOff;
    this.labelSoundAlarm = labelSoundAlarm;
    this.sbEnableSoundAlarm = sbEnableSoundAlarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's root instead of parent;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break carries the id of exactly the view that
      // was missing.
      id = R.id.btnUpdateGpsOff;
      Button btnUpdateGpsOff = rootView.findViewById(id);
      if (btnUpdateGpsOff == null) {
        break missingId;
      }

      id = R.id.etLimitGpsOff;
      EditText etLimitGpsOff = rootView.findViewById(id);
      if (etLimitGpsOff == null) {
        break missingId;
      }

      id = R.id.labelSoundAlarm;
      TextView labelSoundAlarm = rootView.findViewById(id);
      if (labelSoundAlarm == null) {
        break missingId;
      }

      id = R.id.sbEnableSoundAlarm;
      // The declared type must match the widget in the layout: findViewById's result is cast on
      // assignment, so another widget type with this id fails with ClassCastException.
      SwitchCompat sbEnableSoundAlarm = rootView.findViewById(id);
      if (sbEnableSoundAlarm == null) {
        break missingId;
      }

      // Reached only after all four views are found; the LinearLayout cast fails if the root is
      // another type.
      return new ActivitySettingBinding((LinearLayout) rootView, btnUpdateGpsOff, etLimitGpsOff,
          labelSoundAlarm, sbEnableSoundAlarm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
