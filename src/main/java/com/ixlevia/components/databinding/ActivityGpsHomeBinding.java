/*
 * Exposes the close image button and three plain buttons of the activity_gps_home layout as final
 * fields of one holder. Construction always goes through bind, reached directly or from either
 * inflate overload. bind needs all four views to be found under a LinearLayout root, and otherwise
 * throws, naming the first id it could not find.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityGpsHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btnGpsAll;

  @NonNull
  public final Button btnGpsOff;

  @NonNull
  public final Button btnGpsOn;

  private ActivityGpsHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btClose,
      @NonNull Button btnGpsAll, @NonNull Button btnGpsOff, @NonNull Button btnGpsOn) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btnGpsAll = btnGpsAll;
    this.btnGpsOff = btnGpsOff;
    this.btnGpsOn = btnGpsOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so bind always receives the layout's
    // own root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_gps_home, parent, false);
    // A true flag with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bt_close, btnGpsAll, btnGpsOff, btnGpsOn. Only the first absent id
    // is reported, even if later ones are missing too.
    missingId: {
      id = R.id.bt_close;
      ImageButton btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btnGpsAll;
      Button btnGpsAll = rootView.findViewById(id);
      if (btnGpsAll == null) {
        break missingId;
      }

      id = R.id.btnGpsOff;
      Button btnGpsOff = rootView.findViewById(id);
      if (btnGpsOff == null) {
        break missingId;
      }

      id = R.id.btnGpsOn;
      Button btnGpsOn = rootView.findViewById(id);
      if (btnGpsOn == null) {
        break missingId;
      }

      // The root is cast only after all four buttons are found, so a root of the wrong type
      // surfaces as ClassCastException rather than as a missing id.
      return new ActivityGpsHomeBinding((LinearLayout) rootView, btClose, btnGpsAll, btnGpsOff,
          btnGpsOn);
    }
    // id still holds the failed lookup; for example, a missing btnGpsOff gives a message ending in
    // id/btnGpsOff.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
