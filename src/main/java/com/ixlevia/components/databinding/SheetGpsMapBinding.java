/*
 * Binds the sheet_gps_map view, a LinearLayout root, to typed references: the root itself under
 * bottomSheet, seven buttons, two LinearLayout groups and fifteen text views. inflate creates the
 * view and calls bind. bind walks the twenty-four child ids in a fixed order, stops at the first
 * one that is absent and throws an exception naming it. Only when every lookup succeeds is the
 * binding constructed, so all its public final fields are set and refer into one view tree.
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

public final class SheetGpsMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here; code treating it
   * as a separate child would act on the whole sheet.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button btnCutEngine;

  @NonNull
  public final Button btnDirection;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final Button btnOpenGoogleMap;

  @NonNull
  public final Button btnPlayback;

  @NonNull
  public final Button btnResumeEngine;

  @NonNull
  public final Button btnShareLocation;

  @NonNull
  public final LinearLayout lyPark;

  @NonNull
  public final LinearLayout lyStop;

  @NonNull
  public final TextView tvAddress;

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
  public final TextView tvGeofence;

  @NonNull
  public final TextView tvNopol;

  @NonNull
  public final TextView tvOdo;

  @NonNull
  public final TextView tvPark;

  @NonNull
  public final TextView tvParkTitle;

  @NonNull
  public final TextView tvPoi;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedTitle;

  @NonNull
  public final TextView tvStop;

  /**
   * Parameter order must match the argument list in bind exactly; many parameters share a type, so
   * a swapped pair compiles yet binds a field to the wrong view.
   */
  private SheetGpsMapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull Button btnCutEngine, @NonNull Button btnDirection, @NonNull Button btnMore,
      @NonNull Button btnOpenGoogleMap, @NonNull Button btnPlayback,
      @NonNull Button btnResumeEngine, @NonNull Button btnShareLocation,
      @NonNull LinearLayout lyPark, @NonNull LinearLayout lyStop, @NonNull TextView tvAddress,
      @NonNull TextView tvBatt, @NonNull TextView tvCharger, @NonNull TextView tvDate,
      @NonNull TextView tvEngine, @NonNull TextView tvFcut, @NonNull TextView tvGeofence,
      @NonNull TextView tvNopol, @NonNull TextView tvOdo, @NonNull TextView tvPark,
      @NonNull TextView tvParkTitle, @NonNull TextView tvPoi, @NonNull TextView tvSpeed,
      @NonNull TextView tvSpeedTitle, @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnCutEngine = btnCutEngine;
    this.btnDirection = btnDirection;
    this.btnMore = btnMore;
    this.btnOpenGoogleMap = btnOpenGoogleMap;
    this.btnPlayback = btnPlayback;
    this.btnResumeEngine = btnResumeEngine;
    this.btnShareLocation = btnShareLocation;
    this.lyPark = lyPark;
    this.lyStop = lyStop;
    this.tvAddress = tvAddress;
    this.tvBatt = tvBatt;
    this.tvCharger = tvCharger;
    this.tvDate = tvDate;
    this.tvEngine = tvEngine;
    this.tvFcut = tvFcut;
    this.tvGeofence = tvGeofence;
    this.tvNopol = tvNopol;
    this.tvOdo = tvOdo;
    this.tvPark = tvPark;
    this.tvParkTitle = tvParkTitle;
    this.tvPoi = tvPoi;
    this.tvSpeed = tvSpeed;
    this.tvSpeedTitle = tvSpeedTitle;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root receives no parent layout parameters and is returned unattached.
   */
  @NonNull
  public static SheetGpsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetGpsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still provide layout parameters; attachment, if
    // asked for, follows as a separate step.
    View root = inflater.inflate(R.layout.sheet_gps_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call repeats all twenty-four tree searches, so keeping the returned binding avoids
   * redoing them.
   */
  @NonNull
  public static SheetGpsMapBinding bind(@NonNull View rootView) {
    // Tracks the id just looked up; after an early break it identifies the missing child for the
    // error message.
    int id;
    missingId: {
      // The root view itself is the bottom sheet
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // Lookups run in the same order as the constructor's parameters; if an id exists but holds a
      // different widget type, a ClassCastException results rather than the missing-view error.
      id = R.id.btnCutEngine;
      Button btnCutEngine = (Button) rootView.findViewById(id);
      if (btnCutEngine == null) {
        break missingId;
      }

      id = R.id.btnDirection;
      Button btnDirection = (Button) rootView.findViewById(id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.btnMore;
      Button btnMore = (Button) rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnOpenGoogleMap;
      Button btnOpenGoogleMap = (Button) rootView.findViewById(id);
      if (btnOpenGoogleMap == null) {
        break missingId;
      }

      id = R.id.btnPlayback;
      Button btnPlayback = (Button) rootView.findViewById(id);
      if (btnPlayback == null) {
        break missingId;
      }

      id = R.id.btnResumeEngine;
      Button btnResumeEngine = (Button) rootView.findViewById(id);
      if (btnResumeEngine == null) {
        break missingId;
      }

      id = R.id.btnShareLocation;
      Button btnShareLocation = (Button) rootView.findViewById(id);
      if (btnShareLocation == null) {
        break missingId;
      }

      // Both layout groups are fetched as LinearLayout, so changing either container type in the
      // layout requires changing this cast and the field type together.
      id = R.id.lyPark;
      LinearLayout lyPark = (LinearLayout) rootView.findViewById(id);
      if (lyPark == null) {
        break missingId;
      }

      id = R.id.lyStop;
      LinearLayout lyStop = (LinearLayout) rootView.findViewById(id);
      if (lyStop == null) {
        break missingId;
      }

      // From here on every lookup expects a TextView; Button extends TextView, so a button under
      // one of these ids would still pass the cast.
      id = R.id.tvAddress;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBatt;
      TextView tvBatt = (TextView) rootView.findViewById(id);
      if (tvBatt == null) {
        break missingId;
      }

      id = R.id.tvCharger;
      TextView tvCharger = (TextView) rootView.findViewById(id);
      if (tvCharger == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEngine;
      TextView tvEngine = (TextView) rootView.findViewById(id);
      if (tvEngine == null) {
        break missingId;
      }

      id = R.id.tvFcut;
      TextView tvFcut = (TextView) rootView.findViewById(id);
      if (tvFcut == null) {
        break missingId;
      }

      id = R.id.tvGeofence;
      TextView tvGeofence = (TextView) rootView.findViewById(id);
      if (tvGeofence == null) {
        break missingId;
      }

      id = R.id.tvNopol;
      TextView tvNopol = (TextView) rootView.findViewById(id);
      if (tvNopol == null) {
        break missingId;
      }

      id = R.id.tvOdo;
      TextView tvOdo = (TextView) rootView.findViewById(id);
      if (tvOdo == null) {
        break missingId;
      }

      // tvPark sits alongside tvParkTitle and the lyPark group; all three are separate ids and
      // each is required.
      id = R.id.tvPark;
      TextView tvPark = (TextView) rootView.findViewById(id);
      if (tvPark == null) {
        break missingId;
      }

      id = R.id.tvParkTitle;
      TextView tvParkTitle = (TextView) rootView.findViewById(id);
      if (tvParkTitle == null) {
        break missingId;
      }

      id = R.id.tvPoi;
      TextView tvPoi = (TextView) rootView.findViewById(id);
      if (tvPoi == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = (TextView) rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvSpeedTitle;
      TextView tvSpeedTitle = (TextView) rootView.findViewById(id);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      // Last lookup: passing this check means all twenty-four children were found.
      id = R.id.tvStop;
      TextView tvStop = (TextView) rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      // rootView is passed twice, once cast here and once as bottomSheet, so getRoot() and
      // bottomSheet return the same LinearLayout.
      return new SheetGpsMapBinding((LinearLayout) rootView, bottomSheet, btnCutEngine, btnDirection,
          btnMore, btnOpenGoogleMap, btnPlayback, btnResumeEngine, btnShareLocation, lyPark, lyStop,
          tvAddress, tvBatt, tvCharger, tvDate, tvEngine, tvFcut, tvGeofence, tvNopol, tvOdo, tvPark,
          tvParkTitle, tvPoi, tvSpeed, tvSpeedTitle, tvStop);
    }
    // For example, a layout lacking tvOdo breaks out with id set to R.id.tvOdo, so the message
    // names that entry and tvPark through tvStop are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
