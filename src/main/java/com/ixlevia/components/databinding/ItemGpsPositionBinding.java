/*
 * Binds the item_gps_position layout by finding twenty-five required child views by id and holding
 * them, together with the LinearLayout root, in final fields. Both inflate overloads pass the
 * inflated root to bind, and bind is the only code that calls the private constructor. As a
 * result, a binding exists only after every lookup has succeeded. Callers read the public fields
 * directly to fill in or wire up the row, and use getRoot to get the top view to place in a
 * container.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ItemGpsPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCall;

  @NonNull
  public final Button btnRunStop;

  @NonNull
  public final LinearLayout lyEngine;

  @NonNull
  public final RelativeLayout lyNopol;

  @NonNull
  public final LinearLayout lyPark;

  @NonNull
  public final LinearLayout lyPoi;

  @NonNull
  public final LinearLayout lyRealName;

  @NonNull
  public final ImageButton picPlay;

  @NonNull
  public final ImageButton picSetRemainder;

  @NonNull
  public final ImageButton picSetting;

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
  public final TextView tvPoi;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStreetView;

  /**
   * Stores the arguments without checking them, because bind has already rejected any null lookup
   * before it calls this constructor.
   */
  private ItemGpsPositionBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnCall,
      @NonNull Button btnRunStop, @NonNull LinearLayout lyEngine, @NonNull RelativeLayout lyNopol,
      @NonNull LinearLayout lyPark, @NonNull LinearLayout lyPoi, @NonNull LinearLayout lyRealName,
      @NonNull ImageButton picPlay, @NonNull ImageButton picSetRemainder,
      @NonNull ImageButton picSetting, @NonNull TextView tvAddress, @NonNull TextView tvBatt,
      @NonNull TextView tvCharger, @NonNull TextView tvDate, @NonNull TextView tvEngine,
      @NonNull TextView tvFcut, @NonNull TextView tvGeofence, @NonNull TextView tvNopol,
      @NonNull TextView tvOdo, @NonNull TextView tvPark, @NonNull TextView tvPoi,
      @NonNull TextView tvRealName, @NonNull TextView tvRent, @NonNull TextView tvSpeed,
      @NonNull TextView tvStreetView) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnRunStop = btnRunStop;
    this.lyEngine = lyEngine;
    this.lyNopol = lyNopol;
    this.lyPark = lyPark;
    this.lyPoi = lyPoi;
    this.lyRealName = lyRealName;
    this.picPlay = picPlay;
    this.picSetRemainder = picSetRemainder;
    this.picSetting = picSetting;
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
    this.tvPoi = tvPoi;
    this.tvRealName = tvRealName;
    this.tvRent = tvRent;
    this.tvSpeed = tvSpeed;
    this.tvStreetView = tvStreetView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type instead of plain View, so callers get the concrete root
    // without casting.
    return rootView;
  }

  @NonNull
  public static ItemGpsPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view receives no layout params from a container. Use
    // the three-argument form when the destination container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGpsPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if any, only supplies layout params, and
    // inflate returns the layout's own root instead of the parent, which is the view bind must
    // receive. Attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.item_gps_position, parent, false);
    // If attachToParent is true, parent must be non-null; calling addView on a null parent throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGpsPositionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the constructor call and
    // lands on the throw below. At that point id still holds the id that was being looked up.
    missingId: {
      id = R.id.btnCall;
      ImageButton btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnRunStop;
      // findViewById searches rootView and every descendant and returns the first match. If two
      // views share an id, only that first one is bound.
      Button btnRunStop = rootView.findViewById(id);
      if (btnRunStop == null) {
        break missingId;
      }

      id = R.id.lyEngine;
      LinearLayout lyEngine = rootView.findViewById(id);
      if (lyEngine == null) {
        break missingId;
      }

      id = R.id.lyNopol;
      RelativeLayout lyNopol = rootView.findViewById(id);
      if (lyNopol == null) {
        break missingId;
      }

      id = R.id.lyPark;
      LinearLayout lyPark = rootView.findViewById(id);
      if (lyPark == null) {
        break missingId;
      }

      id = R.id.lyPoi;
      LinearLayout lyPoi = rootView.findViewById(id);
      if (lyPoi == null) {
        break missingId;
      }

      id = R.id.lyRealName;
      LinearLayout lyRealName = rootView.findViewById(id);
      if (lyRealName == null) {
        break missingId;
      }

      id = R.id.picPlay;
      ImageButton picPlay = rootView.findViewById(id);
      if (picPlay == null) {
        break missingId;
      }

      id = R.id.picSetRemainder;
      ImageButton picSetRemainder = rootView.findViewById(id);
      if (picSetRemainder == null) {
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

      id = R.id.tvGeofence;
      TextView tvGeofence = rootView.findViewById(id);
      if (tvGeofence == null) {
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

      id = R.id.tvPoi;
      TextView tvPoi = rootView.findViewById(id);
      if (tvPoi == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tvRent;
      TextView tvRent = rootView.findViewById(id);
      if (tvRent == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvStreetView;
      TextView tvStreetView = rootView.findViewById(id);
      if (tvStreetView == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed. A root of another type therefore raises
      // a ClassCastException here instead of the missing-view error.
      return new ItemGpsPositionBinding((LinearLayout) rootView, btnCall, btnRunStop, lyEngine,
          lyNopol, lyPark, lyPoi, lyRealName, picPlay, picSetRemainder, picSetting, tvAddress,
          tvBatt, tvCharger, tvDate, tvEngine, tvFcut, tvGeofence, tvNopol, tvOdo, tvPark, tvPoi,
          tvRealName, tvRent, tvSpeed, tvStreetView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, so a
    // missing tvSpeed gives a message ending in ":id/tvSpeed". If both tvBatt and tvSpeed are
    // absent, only tvBatt is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and out of both inflate overloads, so no partly filled
    // binding ever reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
