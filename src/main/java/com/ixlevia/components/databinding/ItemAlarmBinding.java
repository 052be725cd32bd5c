/*
 * Binds an alarm list-item layout: a LinearLayout root holding three ImageButtons, a nested
 * LinearLayout lyNopol and eleven TextViews. inflate builds the view tree from R.layout.item_alarm
 * and sends it through bind. bind resolves the fifteen children by id in field order and passes
 * them, with the root, to the private constructor. Any absent child stops binding with a
 * NullPointerException carrying its resource name, so a returned ItemAlarmBinding has every field
 * non-null.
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

public final class ItemAlarmBinding implements ViewBinding {
  /**
   * rootView is private and exposed through getRoot. The child views are public final, so callers
   * can read them but cannot reassign them.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDeleteAlarm;

  @NonNull
  public final LinearLayout lyNopol;

  @NonNull
  public final ImageButton picPlay;

  @NonNull
  public final ImageButton picSetting;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvBatt;

  @NonNull
  public final TextView tvCharger;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEngine;

  @NonNull
  public final TextView tvFcut;

  @NonNull
  public final TextView tvNopol;

  @NonNull
  public final TextView tvOdo;

  @NonNull
  public final TextView tvPark;

  @NonNull
  public final TextView tvSpeed;

  /**
   * The constructor is private, so instances come from bind, which has already checked each child
   * argument for null.
   */
  private ItemAlarmBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnDeleteAlarm,
      @NonNull LinearLayout lyNopol, @NonNull ImageButton picPlay, @NonNull ImageButton picSetting,
      @NonNull TextView tvAddress, @NonNull TextView tvAlarm, @NonNull TextView tvBatt,
      @NonNull TextView tvCharger, @NonNull TextView tvDate, @NonNull TextView tvEngine,
      @NonNull TextView tvFcut, @NonNull TextView tvNopol, @NonNull TextView tvOdo,
      @NonNull TextView tvPark, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.btnDeleteAlarm = btnDeleteAlarm;
    this.lyNopol = lyNopol;
    this.picPlay = picPlay;
    this.picSetting = picSetting;
    this.tvAddress = tvAddress;
    this.tvAlarm = tvAlarm;
    this.tvBatt = tvBatt;
    this.tvCharger = tvCharger;
    this.tvDate = tvDate;
    this.tvEngine = tvEngine;
    this.tvFcut = tvFcut;
    this.tvNopol = tvNopol;
    this.tvOdo = tvOdo;
    this.tvPark = tvPark;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes produce no LayoutParams. The container the
   * caller later adds getRoot to supplies them instead.
   */
  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create LayoutParams that match parent's type. false keeps
    // the returned view as the item root.
    View root = inflater.inflate(R.layout.item_alarm, parent, false);
    // Adding the view here, rather than inside inflate, keeps bind's argument the item root. A
    // null parent at this point throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // The labeled block gives all fifteen lookups one shared failure path. A null result breaks
    // out with id still set to the failing lookup and skips the return.
    missingId: {
      id = R.id.btnDeleteAlarm;
      ImageButton btnDeleteAlarm = rootView.findViewById(id);
      if (btnDeleteAlarm == null) {
        break missingId;
      }

      // lyNopol is a LinearLayout found by id, unlike the root. It has to be a different view from
      // the root unless the root itself carries this id, because findViewById also matches the
      // view it is called on.
      id = R.id.lyNopol;
      LinearLayout lyNopol = rootView.findViewById(id);
      if (lyNopol == null) {
        break missingId;
      }

      id = R.id.picPlay;
      ImageButton picPlay = rootView.findViewById(id);
      if (picPlay == null) {
        break missingId;
      }

      id = R.id.picSetting;
      ImageButton picSetting = rootView.findViewById(id);
      if (picSetting == null) {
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

      id = R.id.tvBatt;
      TextView tvBatt = rootView.findViewById(id);
      if (tvBatt == null) {
        break missingId;
      }

      id = R.id.tvCharger;
      TextView tvCharger = rootView.findViewById(id);
      if (tvCharger == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEngine;
      TextView tvEngine = rootView.findViewById(id);
      if (tvEngine == null) {
        break missingId;
      }

      id = R.id.tvFcut;
      TextView tvFcut = rootView.findViewById(id);
      if (tvFcut == null) {
        break missingId;
      }

      id = R.id.tvNopol;
      TextView tvNopol = rootView.findViewById(id);
      if (tvNopol == null) {
        break missingId;
      }

      id = R.id.tvOdo;
      TextView tvOdo = rootView.findViewById(id);
      if (tvOdo == null) {
        break missingId;
      }

      id = R.id.tvPark;
      TextView tvPark = rootView.findViewById(id);
      if (tvPark == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed. A root of another class
      // throws ClassCastException here instead of NullPointerException.
      return new ItemAlarmBinding((LinearLayout) rootView, btnDeleteAlarm, lyNopol, picPlay,
          picSetting, tvAddress, tvAlarm, tvBatt, tvCharger, tvDate, tvEngine, tvFcut, tvNopol,
          tvOdo, tvPark, tvSpeed);
    }
    // Turns the numeric id into its resource name so the message shows which layout entry is
    // missing, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
