/*
 * Gives typed access to the bottomsheet_playback layout: a LinearLayout root plus 42 descendants
 * found by ID. Among them are 14 buttons, 12 TextViews, a seek bar, a progress bar and a
 * RecyclerView. Both inflate overloads build the hierarchy and hand it to bind, which is also the
 * entry point for a view inflated elsewhere. bind resolves the children one at a time in the same
 * order as the fields and constructor parameters, and throws a NullPointerException naming the
 * first absent ID. Once built, the binding holds only final references and performs no further
 * lookups.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class BottomsheetPlaybackBinding implements ViewBinding {
  /**
   * This is the same view object as bottomSheet, and getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind takes it from the root itself, so it always equals rootView and
   * cannot trigger the missing-ID error.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnFast;

  @NonNull
  public final Button btnFrom;

  @NonNull
  public final Button btnMinMaxForm;

  @NonNull
  public final Button btnMinMaxSummary;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnRunStop;

  @NonNull
  public final Button btnSlow;

  @NonNull
  public final Button btnTo;

  @NonNull
  public final Button btnTotalDist;

  @NonNull
  public final Button btnTotalOff;

  @NonNull
  public final Button btnTotalOn;

  @NonNull
  public final Button btnTotalPark;

  @NonNull
  public final Button btnTotalStop;

  @NonNull
  public final LinearLayout lyAddress;

  @NonNull
  public final LinearLayout lyDate;

  @NonNull
  public final LinearLayout lyForm;

  @NonNull
  public final LinearLayout lyGeofence;

  @NonNull
  public final LinearLayout lyInfoTrack;

  @NonNull
  public final LinearLayout lyMinMaxForm;

  /**
   * The only container here typed as RelativeLayout. The view under lyNopol must be castable to
   * that class, because the generic findViewById result is cast on assignment and a mismatch
   * throws ClassCastException inside bind.
   */
  @NonNull
  public final RelativeLayout lyNopol;

  @NonNull
  public final LinearLayout lyPark;

  @NonNull
  public final LinearLayout lyPlayback;

  @NonNull
  public final LinearLayout lyPoi;

  @NonNull
  public final LinearLayout lySpeed;

  @NonNull
  public final LinearLayout lySummary;

  @NonNull
  public final ProgressBar progress1;

  /**
   * Typed as LinearLayout and kept separate from the RecyclerView held in rvSummary.
   */
  @NonNull
  public final LinearLayout rvContainer;

  @NonNull
  public final RecyclerView rvSummary;

  /**
   * The view under trackBar must be castable to AppCompatSeekBar, or bind fails with
   * ClassCastException before reaching the remaining lookups.
   */
  @NonNull
  public final AppCompatSeekBar trackBar;

  @NonNull
  public final TextView tvAcc;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBatt;

  @NonNull
  public final TextView tvCharger;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGeofence;

  @NonNull
  public final TextView tvNopol;

  @NonNull
  public final TextView tvNopol2;

  @NonNull
  public final TextView tvPark;

  @NonNull
  public final TextView tvPoi;

  @NonNull
  public final TextView tvRecPerPage;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null. Many
   * parameters share a type, so a swapped argument at the end of bind would compile silently. The
   * order there must match this list exactly.
   */
  private BottomsheetPlaybackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull Button btnDownload, @NonNull Button btnFast,
      @NonNull Button btnFrom, @NonNull Button btnMinMaxForm, @NonNull Button btnMinMaxSummary,
      @NonNull Button btnPlay, @NonNull Button btnRunStop, @NonNull Button btnSlow,
      @NonNull Button btnTo, @NonNull Button btnTotalDist, @NonNull Button btnTotalOff,
      @NonNull Button btnTotalOn, @NonNull Button btnTotalPark, @NonNull Button btnTotalStop,
      @NonNull LinearLayout lyAddress, @NonNull LinearLayout lyDate, @NonNull LinearLayout lyForm,
      @NonNull LinearLayout lyGeofence, @NonNull LinearLayout lyInfoTrack,
      @NonNull LinearLayout lyMinMaxForm, @NonNull RelativeLayout lyNopol,
      @NonNull LinearLayout lyPark, @NonNull LinearLayout lyPlayback, @NonNull LinearLayout lyPoi,
      @NonNull LinearLayout lySpeed, @NonNull LinearLayout lySummary,
      @NonNull ProgressBar progress1, @NonNull LinearLayout rvContainer,
      @NonNull RecyclerView rvSummary, @NonNull AppCompatSeekBar trackBar, @NonNull TextView tvAcc,
      @NonNull TextView tvAddress, @NonNull TextView tvBatt, @NonNull TextView tvCharger,
      @NonNull TextView tvDate, @NonNull TextView tvGeofence, @NonNull TextView tvNopol,
      @NonNull TextView tvNopol2, @NonNull TextView tvPark, @NonNull TextView tvPoi,
      @NonNull TextView tvRecPerPage, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnDownload = btnDownload;
    this.btnFast = btnFast;
    this.btnFrom = btnFrom;
    this.btnMinMaxForm = btnMinMaxForm;
    this.btnMinMaxSummary = btnMinMaxSummary;
    this.btnPlay = btnPlay;
    this.btnRunStop = btnRunStop;
    this.btnSlow = btnSlow;
    this.btnTo = btnTo;
    this.btnTotalDist = btnTotalDist;
    this.btnTotalOff = btnTotalOff;
    this.btnTotalOn = btnTotalOn;
    this.btnTotalPark = btnTotalPark;
    this.btnTotalStop = btnTotalStop;
    this.lyAddress = lyAddress;
    this.lyDate = lyDate;
    this.lyForm = lyForm;
    this.lyGeofence = lyGeofence;
    this.lyInfoTrack = lyInfoTrack;
    this.lyMinMaxForm = lyMinMaxForm;
    this.lyNopol = lyNopol;
    this.lyPark = lyPark;
    this.lyPlayback = lyPlayback;
    this.lyPoi = lyPoi;
    this.lySpeed = lySpeed;
    this.lySummary = lySummary;
    this.progress1 = progress1;
    this.rvContainer = rvContainer;
    this.rvSummary = rvSummary;
    this.trackBar = trackBar;
    this.tvAcc = tvAcc;
    this.tvAddress = tvAddress;
    this.tvBatt = tvBatt;
    this.tvCharger = tvCharger;
    this.tvDate = tvDate;
    this.tvGeofence = tvGeofence;
    this.tvNopol = tvNopol;
    this.tvNopol2 = tvNopol2;
    this.tvPark = tvPark;
    this.tvPoi = tvPoi;
    this.tvRecPerPage = tvRecPerPage;
    this.tvSpeed = tvSpeed;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params, with attach forced to false. The explicit
    // addView below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws only once the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static BottomsheetPlaybackBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the code after the labeled block knows which one
    // failed.
    int id;
    missingId: {
      // The root is cast first, before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-ID error.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // From here each child follows the same three steps: record the ID, search the root's
      // subtree with findViewById, and break out of the block on null.
      id = R.id.btnDownload;
      Button btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnFast;
      Button btnFast = rootView.findViewById(id);
      if (btnFast == null) {
        break missingId;
      }

      id = R.id.btnFrom;
      Button btnFrom = rootView.findViewById(id);
      if (btnFrom == null) {
        break missingId;
      }

      id = R.id.btnMinMaxForm;
      Button btnMinMaxForm = rootView.findViewById(id);
      if (btnMinMaxForm == null) {
        break missingId;
      }

      id = R.id.btnMinMaxSummary;
      Button btnMinMaxSummary = rootView.findViewById(id);
      if (btnMinMaxSummary == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      Button btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnRunStop;
      Button btnRunStop = rootView.findViewById(id);
      if (btnRunStop == null) {
        break missingId;
      }

      id = R.id.btnSlow;
      Button btnSlow = rootView.findViewById(id);
      if (btnSlow == null) {
        break missingId;
      }

      id = R.id.btnTo;
      Button btnTo = rootView.findViewById(id);
      if (btnTo == null) {
        break missingId;
      }

      id = R.id.btnTotalDist;
      Button btnTotalDist = rootView.findViewById(id);
      if (btnTotalDist == null) {
        break missingId;
      }

      id = R.id.btnTotalOff;
      Button btnTotalOff = rootView.findViewById(id);
      if (btnTotalOff == null) {
        break missingId;
      }

      id = R.id.btnTotalOn;
      Button btnTotalOn = rootView.findViewById(id);
      if (btnTotalOn == null) {
        break missingId;
      }

      id = R.id.btnTotalPark;
      Button btnTotalPark = rootView.findViewById(id);
      if (btnTotalPark == null) {
        break missingId;
      }

      id = R.id.btnTotalStop;
      Button btnTotalStop = rootView.findViewById(id);
      if (btnTotalStop == null) {
        break missingId;
      }

      id = R.id.lyAddress;
      LinearLayout lyAddress = rootView.findViewById(id);
      if (lyAddress == null) {
        break missingId;
      }

      id = R.id.lyDate;
      LinearLayout lyDate = rootView.findViewById(id);
      if (lyDate == null) {
        break missingId;
      }

      id = R.id.lyForm;
      LinearLayout lyForm = rootView.findViewById(id);
      if (lyForm == null) {
        break missingId;
      }

      id = R.id.lyGeofence;
      LinearLayout lyGeofence = rootView.findViewById(id);
      if (lyGeofence == null) {
        break missingId;
      }

      id = R.id.lyInfoTrack;
      LinearLayout lyInfoTrack = rootView.findViewById(id);
      if (lyInfoTrack == null) {
        break missingId;
      }

      id = R.id.lyMinMaxForm;
      LinearLayout lyMinMaxForm = rootView.findViewById(id);
      if (lyMinMaxForm == null) {
        break missingId;
      }

      // The RelativeLayout lookup sits between LinearLayout lookups. Reordering these steps
      // changes which ID is reported when several are missing, but not the result on success.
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

      id = R.id.lyPlayback;
      LinearLayout lyPlayback = rootView.findViewById(id);
      if (lyPlayback == null) {
        break missingId;
      }

      id = R.id.lyPoi;
      LinearLayout lyPoi = rootView.findViewById(id);
      if (lyPoi == null) {
        break missingId;
      }

      id = R.id.lySpeed;
      LinearLayout lySpeed = rootView.findViewById(id);
      if (lySpeed == null) {
        break missingId;
      }

      id = R.id.lySummary;
      LinearLayout lySummary = rootView.findViewById(id);
      if (lySummary == null) {
        break missingId;
      }

      // progress1 and the views after it are checked only after every button and container above
      // has been found. With several IDs absent, only the earliest in this order is reported.
      id = R.id.progress1;
      ProgressBar progress1 = rootView.findViewById(id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      LinearLayout rvContainer = rootView.findViewById(id);
      if (rvContainer == null) {
        break missingId;
      }

      // The binding stores the RecyclerView as found; no adapter or layout manager is set here.
      id = R.id.rvSummary;
      RecyclerView rvSummary = rootView.findViewById(id);
      if (rvSummary == null) {
        break missingId;
      }

      id = R.id.trackBar;
      AppCompatSeekBar trackBar = rootView.findViewById(id);
      if (trackBar == null) {
        break missingId;
      }

      id = R.id.tvAcc;
      TextView tvAcc = rootView.findViewById(id);
      if (tvAcc == null) {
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

      // tvNopol and tvNopol2 are separate IDs and both are required, so a layout with only one of
      // them fails binding at whichever is missing.
      id = R.id.tvNopol2;
      TextView tvNopol2 = rootView.findViewById(id);
      if (tvNopol2 == null) {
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

      id = R.id.tvRecPerPage;
      TextView tvRecPerPage = rootView.findViewById(id);
      if (tvRecPerPage == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Reached only when all 42 lookups succeeded. The argument order mirrors the private
      // constructor exactly.
      return new BottomsheetPlaybackBinding((LinearLayout) rootView, bottomSheet, btnDownload,
          btnFast, btnFrom, btnMinMaxForm, btnMinMaxSummary, btnPlay, btnRunStop, btnSlow, btnTo,
          btnTotalDist, btnTotalOff, btnTotalOn, btnTotalPark, btnTotalStop, lyAddress, lyDate,
          lyForm, lyGeofence, lyInfoTrack, lyMinMaxForm, lyNopol, lyPark, lyPlayback, lyPoi, lySpeed,
          lySummary, progress1, rvContainer, rvSummary, trackBar, tvAcc, tvAddress, tvBatt,
          tvCharger, tvDate, tvGeofence, tvNopol, tvNopol2, tvPark, tvPoi, tvRecPerPage, tvSpeed);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name. For example, a missing tvSpeed yields
    // the prefix followed by the full name of R.id.tvSpeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
