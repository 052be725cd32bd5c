/*
 * Wraps the activity_edit_gps layout in a typed holder for its root LinearLayout and fifteen child
 * views. Both inflate overloads build the tree and pass it to bind. bind looks up each child by
 * resource ID in a fixed order and hands the results to the private constructor. Every lookup is
 * required: the first one that finds nothing ends binding with an exception, so a holder is never
 * built with a null field.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

/**
 * Instances come only from bind through the private constructor, so each public field is assigned
 * once and points at a view inside the tree that getRoot returns.
 */
public final class ActivityEditGpsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the layout's root to that class; getRoot is its only
   * accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMoreObjectType;

  @NonNull
  public final ImageView btnMoreTglGaransi;

  @NonNull
  public final ImageView btnMoreTglInstall;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView btnSelectOwner;

  @NonNull
  public final EditText etImei;

  @NonNull
  public final EditText etNopol;

  @NonNull
  public final EditText etObjectType;

  @NonNull
  public final EditText etOwner;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTglGaransi;

  @NonNull
  public final EditText etTglInstall;

  @NonNull
  public final LinearLayout lyOwner;

  @NonNull
  public final LinearLayout lyTglGaransi;

  @NonNull
  public final LinearLayout lyTglInstall;

  private ActivityEditGpsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnMoreObjectType, @NonNull ImageView btnMoreTglGaransi,
      @NonNull ImageView btnMoreTglInstall, @NonNull Button btnSave,
      @NonNull ImageView btnSelectOwner, @NonNull EditText etImei, @NonNull EditText etNopol,
      @NonNull EditText etObjectType, @NonNull EditText etOwner, @NonNull EditText etPhone,
      @NonNull EditText etTglGaransi, @NonNull EditText etTglInstall,
      @NonNull LinearLayout lyOwner, @NonNull LinearLayout lyTglGaransi,
      @NonNull LinearLayout lyTglInstall) {
    this.rootView = rootView;
    this.btnMoreObjectType = btnMoreObjectType;
    this.btnMoreTglGaransi = btnMoreTglGaransi;
    this.btnMoreTglInstall = btnMoreTglInstall;
    this.btnSave = btnSave;
    this.btnSelectOwner = btnSelectOwner;
    this.etImei = etImei;
    this.etNopol = etNopol;
    this.etObjectType = etObjectType;
    this.etOwner = etOwner;
    this.etPhone = etPhone;
    this.etTglGaransi = etTglGaransi;
    this.etTglInstall = etTglInstall;
    this.lyOwner = lyOwner;
    this.lyTglGaransi = lyTglGaransi;
    this.lyTglInstall = lyTglInstall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout_ attributes on the root are not turned into layout params, and the
   * root stays detached for the caller to add.
   */
  @NonNull
  public static ActivityEditGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when attaching, so LayoutInflater returns the layout's own root
    // rather than parent; bind needs that root to cast it. A non-null parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_edit_gps, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGpsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and reaches the throw
    // below. The label and the later String share a name without conflict, because Java keeps
    // labels in their own namespace.
    missingId: {
      // Lookups run in this order and stop at the first miss, so when several IDs are absent only
      // the earliest one is reported.
      id = R.id.btnMoreObjectType;
      ImageView btnMoreObjectType = rootView.findViewById(id);
      if (btnMoreObjectType == null) {
        break missingId;
      }

      id = R.id.btnMoreTglGaransi;
      ImageView btnMoreTglGaransi = rootView.findViewById(id);
      if (btnMoreTglGaransi == null) {
        break missingId;
      }

      id = R.id.btnMoreTglInstall;
      ImageView btnMoreTglInstall = rootView.findViewById(id);
      if (btnMoreTglInstall == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSelectOwner;
      ImageView btnSelectOwner = rootView.findViewById(id);
      if (btnSelectOwner == null) {
        break missingId;
      }

      id = R.id.etImei;
      EditText etImei = rootView.findViewById(id);
      if (etImei == null) {
        break missingId;
      }

      id = R.id.etNopol;
      EditText etNopol = rootView.findViewById(id);
      if (etNopol == null) {
        break missingId;
      }

      id = R.id.etObjectType;
      EditText etObjectType = rootView.findViewById(id);
      if (etObjectType == null) {
        break missingId;
      }

      id = R.id.etOwner;
      EditText etOwner = rootView.findViewById(id);
      if (etOwner == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etTglGaransi;
      EditText etTglGaransi = rootView.findViewById(id);
      if (etTglGaransi == null) {
        break missingId;
      }

      id = R.id.etTglInstall;
      EditText etTglInstall = rootView.findViewById(id);
      if (etTglInstall == null) {
        break missingId;
      }

      id = R.id.lyOwner;
      LinearLayout lyOwner = rootView.findViewById(id);
      if (lyOwner == null) {
        break missingId;
      }

      id = R.id.lyTglGaransi;
      LinearLayout lyTglGaransi = rootView.findViewById(id);
      if (lyTglGaransi == null) {
        break missingId;
      }

      id = R.id.lyTglInstall;
      LinearLayout lyTglInstall = rootView.findViewById(id);
      if (lyTglInstall == null) {
        break missingId;
      }

      return new ActivityEditGpsBinding((LinearLayout) rootView, btnMoreObjectType,
          btnMoreTglGaransi, btnMoreTglInstall, btnSave, btnSelectOwner, etImei, etNopol,
          etObjectType, etOwner, etPhone, etTglGaransi, etTglInstall, lyOwner, lyTglGaransi,
          lyTglInstall);
    }
    // Example: if etPhone is absent, id still holds R.id.etPhone when the block is left. The
    // message is then "Missing required view with ID: " followed by the package:id/etPhone name
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
