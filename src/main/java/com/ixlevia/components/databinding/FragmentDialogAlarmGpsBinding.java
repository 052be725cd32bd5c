/*
 * Binds the fragment_dialog_alarm_gps layout, a LinearLayout root carrying two ImageButtons, two
 * inner LinearLayouts and ten TextViews, and exposes each as a public final field. Either inflate
 * overload builds the tree and passes it to bind. bind walks the fourteen ids in alphabetical
 * field order, stops at the first one absent and throws with its resource name, so a returned
 * binding never holds a null view.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class FragmentDialogAlarmGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDeleteAlarm;

  @NonNull
  public final ImageButton btnStopSound;

  @NonNull
  public final LinearLayout lyDeleteAlarm;

  @NonNull
  public final LinearLayout lyStopAlarm;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvImeiTitle;

  @NonNull
  public final TextView tvNopol;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedTitle;

  /**
   * Ten parameters are TextView, so the arguments in bind's return statement must follow this
   * signature exactly. A swapped pair such as tvPhone and tvPhoneTitle compiles and silently binds
   * each field to the other view.
   */
  private FragmentDialogAlarmGpsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnDeleteAlarm, @NonNull ImageButton btnStopSound,
      @NonNull LinearLayout lyDeleteAlarm, @NonNull LinearLayout lyStopAlarm,
      @NonNull TextView tvAddress, @NonNull TextView tvAlarm, @NonNull TextView tvDate,
      @NonNull TextView tvImei, @NonNull TextView tvImeiTitle, @NonNull TextView tvNopol,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle, @NonNull TextView tvSpeed,
      @NonNull TextView tvSpeedTitle) {
    // Assignments mirror the parameter order one to one. The fields are final, so each binding
    // keeps these views for its whole life and must be rebuilt for a new view tree.
    this.rootView = rootView;
    this.btnDeleteAlarm = btnDeleteAlarm;
    this.btnStopSound = btnStopSound;
    this.lyDeleteAlarm = lyDeleteAlarm;
    this.lyStopAlarm = lyStopAlarm;
    this.tvAddress = tvAddress;
    this.tvAlarm = tvAlarm;
    this.tvDate = tvDate;
    this.tvImei = tvImei;
    this.tvImeiTitle = tvImeiTitle;
    this.tvNopol = tvNopol;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSpeed = tvSpeed;
    this.tvSpeedTitle = tvSpeedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAlarmGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAlarmGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only shapes the root's layout params. With true it also
    // receives the root through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_alarm_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAlarmGpsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDeleteAlarm;
      // The lookup order decides which id an error names when several are absent, so adding a view
      // means adding a step here and a matching constructor argument.
      ImageButton btnDeleteAlarm = rootView.findViewById(id);
      if (btnDeleteAlarm == null) {
        break missingId;
      }

      id = R.id.btnStopSound;
      ImageButton btnStopSound = rootView.findViewById(id);
      if (btnStopSound == null) {
        break missingId;
      }

      id = R.id.lyDeleteAlarm;
      LinearLayout lyDeleteAlarm = rootView.findViewById(id);
      if (lyDeleteAlarm == null) {
        break missingId;
      }

      id = R.id.lyStopAlarm;
      LinearLayout lyStopAlarm = rootView.findViewById(id);
      if (lyStopAlarm == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAlarm;
      TextView tvAlarm = rootView.findViewById(id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvImei;
      TextView tvImei = rootView.findViewById(id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tvImeiTitle;
      TextView tvImeiTitle = rootView.findViewById(id);
      if (tvImeiTitle == null) {
        break missingId;
      }

      id = R.id.tvNopol;
      TextView tvNopol = rootView.findViewById(id);
      if (tvNopol == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      // tvSpeedTitle is the last check, so reaching the return means all fourteen children were
      // found.
      id = R.id.tvSpeedTitle;
      TextView tvSpeedTitle = rootView.findViewById(id);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a root of another class passes all
      // fourteen checks and then throws ClassCastException.
      return new FragmentDialogAlarmGpsBinding((LinearLayout) rootView, btnDeleteAlarm, btnStopSound,
          lyDeleteAlarm, lyStopAlarm, tvAddress, tvAlarm, tvDate, tvImei, tvImeiTitle, tvNopol,
          tvPhone, tvPhoneTitle, tvSpeed, tvSpeedTitle);
    }
    // For a layout missing both tvImei and tvSpeed, id holds R.id.tvImei here, since the block is
    // left before tvImeiTitle and every later id; the message names only tvImei.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
