/*
 * Binds the activity_form_profile_data layout, exposing a Toolbar and a view with the id
 * spn_state, typed as a Button. bind runs after every inflate and requires a LinearLayout root
 * with both ids present. Otherwise it throws, naming the first missing id.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityFormProfileDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button spnState;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFormProfileDataBinding(@NonNull LinearLayout rootView, @NonNull Button spnState,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.spnState = spnState;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormProfileDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_form_profile_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormProfileDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.spn_state;
      // The view found here must be a Button or a subclass of it, because the assignment casts it.
      Button spnState = rootView.findViewById(id);
      if (spnState == null) {
        break missingId;
      }

      // Reached only after spn_state has been found. If spn_state was also missing, that id is the
      // one reported, not toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Both references are set only at this point, so a half-built binding is never returned.
      return new ActivityFormProfileDataBinding((LinearLayout) rootView, spnState, toolbar);
    }
    // The id still holds the lookup that failed, and getResourceName turns it into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
