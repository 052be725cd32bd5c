/*
 * Binds the six text views of the view_gps_response layout to typed fields on a LinearLayout root.
 * Both inflate overloads inflate the layout and pass its root to bind, which can also be called
 * directly on a view that is already inflated. bind finds each view by id, searching the root and
 * its descendants, and then builds the instance through the private constructor. Any missing id
 * makes bind throw rather than return a binding with some fields unset.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ViewGpsResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlarmExpandedAddress;

  @NonNull
  public final TextView tvAlarmExpandedMsg;

  @NonNull
  public final TextView tvCommandResponse;

  @NonNull
  public final TextView tvDateResponse;

  @NonNull
  public final TextView tvMsgResponse;

  @NonNull
  public final TextView tvNopolResponse;

  private ViewGpsResponseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlarmExpandedAddress, @NonNull TextView tvAlarmExpandedMsg,
      @NonNull TextView tvCommandResponse, @NonNull TextView tvDateResponse,
      @NonNull TextView tvMsgResponse, @NonNull TextView tvNopolResponse) {
    this.rootView = rootView;
    this.tvAlarmExpandedAddress = tvAlarmExpandedAddress;
    this.tvAlarmExpandedMsg = tvAlarmExpandedMsg;
    this.tvCommandResponse = tvCommandResponse;
    this.tvDateResponse = tvDateResponse;
    this.tvMsgResponse = tvMsgResponse;
    this.tvNopolResponse = tvNopolResponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGpsResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container, so the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGpsResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root while still letting a non-null
    // parent supply layout params.
    View root = inflater.inflate(R.layout.view_gps_response, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGpsResponseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The ids are checked in declaration order, so if tvCommandResponse and tvNopolResponse are
    // both absent, only tvCommandResponse is named in the error.
    missingId: {
      id = R.id.tvAlarmExpandedAddress;
      TextView tvAlarmExpandedAddress = rootView.findViewById(id);
      if (tvAlarmExpandedAddress == null) {
        break missingId;
      }

      id = R.id.tvAlarmExpandedMsg;
      TextView tvAlarmExpandedMsg = rootView.findViewById(id);
      if (tvAlarmExpandedMsg == null) {
        break missingId;
      }

      id = R.id.tvCommandResponse;
      TextView tvCommandResponse = rootView.findViewById(id);
      if (tvCommandResponse == null) {
        break missingId;
      }

      id = R.id.tvDateResponse;
      TextView tvDateResponse = rootView.findViewById(id);
      if (tvDateResponse == null) {
        break missingId;
      }

      id = R.id.tvMsgResponse;
      TextView tvMsgResponse = rootView.findViewById(id);
      if (tvMsgResponse == null) {
        break missingId;
      }

      id = R.id.tvNopolResponse;
      TextView tvNopolResponse = rootView.findViewById(id);
      if (tvNopolResponse == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six lookups
      // succeed.
      return new ViewGpsResponseBinding((LinearLayout) rootView, tvAlarmExpandedAddress,
          tvAlarmExpandedMsg, tvCommandResponse, tvDateResponse, tvMsgResponse, tvNopolResponse);
    }
    // id holds the value assigned just before the failed lookup, and it is turned into a resource
    // name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
