/*
 * Gives typed access to the decline and join buttons of the dialog_header_polygon layout, under a
 * CardView root. Both inflate overloads hand the root to bind, which resolves the two buttons once
 * and throws if either is absent.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class DialogHeaderPolygonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btDecline;

  @NonNull
  public final Button btJoin;

  private DialogHeaderPolygonBinding(@NonNull CardView rootView, @NonNull Button btDecline,
      @NonNull Button btJoin) {
    this.rootView = rootView;
    this.btDecline = btDecline;
    this.btJoin = btJoin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderPolygonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderPolygonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent true then adds the view with addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_header_polygon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderPolygonBinding bind(@NonNull View rootView) {
    int id;
    // bt_decline is checked before bt_join, so if both are absent only bt_decline is reported.
    missingId: {
      id = R.id.bt_decline;
      Button btDecline = rootView.findViewById(id);
      if (btDecline == null) {
        break missingId;
      }

      id = R.id.bt_join;
      Button btJoin = rootView.findViewById(id);
      if (btJoin == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted dialogs, this root is cast to CardView, and a mismatch
      // throws ClassCastException.
      return new DialogHeaderPolygonBinding((CardView) rootView, btDecline, btJoin);
    }
    // Builds the exception message from the full resource name of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
