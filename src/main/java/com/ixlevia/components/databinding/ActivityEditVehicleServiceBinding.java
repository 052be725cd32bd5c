/*
 * Wraps the activity_edit_vehicle_service layout in a holder for its root LinearLayout and
 * seventeen child views, found by resource ID. Both inflate overloads create the tree detached and
 * pass it to bind. bind walks the IDs in a fixed order, stops at the first one it cannot find, and
 * otherwise hands every view to the private constructor. The holder only stores these references,
 * and none of them changes after construction.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

/**
 * The private constructor is reachable only from bind, so a holder exists only after all seventeen
 * lookups have succeeded.
 */
public final class ActivityEditVehicleServiceBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that class; a layout with any
   * other root class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDec;

  @NonNull
  public final ImageView btnInc;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView btnSelectDevice;

  @NonNull
  public final ImageView btnTglPengingat;

  @NonNull
  public final ImageView btnTglService;

  @NonNull
  public final EditText etInterval;

  @NonNull
  public final EditText etNopol;

  @NonNull
  public final EditText etOdoPengingat;

  @NonNull
  public final EditText etOdoService;

  @NonNull
  public final EditText etServiceName;

  @NonNull
  public final EditText etTglPengingat;

  /**
   * Declared as TextView, not EditText, so through this field only the TextView API is available,
   * even though the name begins with et.
   */
  @NonNull
  public final TextView etTglService;

  @NonNull
  public final EditText etTimeCat;

  @NonNull
  public final LinearLayout lyOwner;

  @NonNull
  public final LinearLayout lyTglGaransi;

  @NonNull
  public final LinearLayout lyTglInstall;

  /**
   * Assigns the views without further checks; bind is the only caller and has already rejected
   * nulls.
   */
  private ActivityEditVehicleServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDec, @NonNull ImageView btnInc, @NonNull Button btnSave,
      @NonNull ImageView btnSelectDevice, @NonNull ImageView btnTglPengingat,
      @NonNull ImageView btnTglService, @NonNull EditText etInterval, @NonNull EditText etNopol,
      @NonNull EditText etOdoPengingat, @NonNull EditText etOdoService,
      @NonNull EditText etServiceName, @NonNull EditText etTglPengingat,
      @NonNull TextView etTglService, @NonNull EditText etTimeCat, @NonNull LinearLayout lyOwner,
      @NonNull LinearLayout lyTglGaransi, @NonNull LinearLayout lyTglInstall) {
    this.rootView = rootView;
    this.btnDec = btnDec;
    this.btnInc = btnInc;
    this.btnSave = btnSave;
    this.btnSelectDevice = btnSelectDevice;
    this.btnTglPengingat = btnTglPengingat;
    this.btnTglService = btnTglService;
    this.etInterval = etInterval;
    this.etNopol = etNopol;
    this.etOdoPengingat = etOdoPengingat;
    this.etOdoService = etOdoService;
    this.etServiceName = etServiceName;
    this.etTglPengingat = etTglPengingat;
    this.etTglService = etTglService;
    this.etTimeCat = etTimeCat;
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
   * Inflates with no parent, so the root's layout_ attributes produce no layout params and the
   * caller must attach the root itself.
   */
  @NonNull
  public static ActivityEditVehicleServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditVehicleServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so that LayoutInflater returns the layout's root rather than parent;
    // bind must receive that root to find the children and cast it.
    View root = inflater.inflate(R.layout.activity_edit_vehicle_service, parent, false);
    // With attachToParent true, a null parent fails at addView, so callers that attach must supply
    // one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditVehicleServiceBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup before it runs, so the code after the block can name the view
    // that was missing.
    int id;
    // Any break leaves this block without reaching the return, and control falls to the exception
    // below.
    missingId: {
      // Each assignment also casts the found view to the declared class, so a view of a different
      // class under this ID raises ClassCastException instead of the missing-view exception.
      id = R.id.btnDec;
      ImageView btnDec = rootView.findViewById(id);
      if (btnDec == null) {
        break missingId;
      }

      id = R.id.btnInc;
      ImageView btnInc = rootView.findViewById(id);
      if (btnInc == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSelectDevice;
      ImageView btnSelectDevice = rootView.findViewById(id);
      if (btnSelectDevice == null) {
        break missingId;
      }

      id = R.id.btnTglPengingat;
      ImageView btnTglPengingat = rootView.findViewById(id);
      if (btnTglPengingat == null) {
        break missingId;
      }

      id = R.id.btnTglService;
      ImageView btnTglService = rootView.findViewById(id);
      if (btnTglService == null) {
        break missingId;
      }

      id = R.id.etInterval;
      EditText etInterval = rootView.findViewById(id);
      if (etInterval == null) {
        break missingId;
      }

      id = R.id.etNopol;
      EditText etNopol = rootView.findViewById(id);
      if (etNopol == null) {
        break missingId;
      }

      id = R.id.etOdoPengingat;
      EditText etOdoPengingat = rootView.findViewById(id);
      if (etOdoPengingat == null) {
        break missingId;
      }

      id = R.id.etOdoService;
      EditText etOdoService = rootView.findViewById(id);
      if (etOdoService == null) {
        break missingId;
      }

      id = R.id.etServiceName;
      EditText etServiceName = rootView.findViewById(id);
      if (etServiceName == null) {
        break missingId;
      }

      id = R.id.etTglPengingat;
      EditText etTglPengingat = rootView.findViewById(id);
      if (etTglPengingat == null) {
        break missingId;
      }

      // The view found here only has to be a TextView; an EditText under this ID also passes,
      // since EditText extends TextView.
      id = R.id.etTglService;
      TextView etTglService = rootView.findViewById(id);
      if (etTglService == null) {
        break missingId;
      }

      id = R.id.etTimeCat;
      EditText etTimeCat = rootView.findViewById(id);
      if (etTimeCat == null) {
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

      // Reached only when none of the seventeen lookups returned null.
      return new ActivityEditVehicleServiceBinding((LinearLayout) rootView, btnDec, btnInc,
          btnSave, btnSelectDevice, btnTglPengingat, btnTglService, etInterval, etNopol,
          etOdoPengingat, etOdoService, etServiceName, etTglPengingat, etTglService, etTimeCat,
          lyOwner, lyTglGaransi, lyTglInstall);
    }
    // Example: if btnSelectDevice is absent, the loop breaks with id equal to
    // R.id.btnSelectDevice, and the message ends with the package:id/btnSelectDevice name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
