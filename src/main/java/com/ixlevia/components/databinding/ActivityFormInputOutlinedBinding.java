/*
 * Wraps the root of the activity_form_input_outlined layout, which exposes no child views by id.
 * inflate feeds bind, and bind only checks for null and casts the root to LinearLayout.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityFormInputOutlinedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityFormInputOutlinedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormInputOutlinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormInputOutlinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_form_input_outlined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormInputOutlinedBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only null guard. It throws with the
    // message "rootView" instead of a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only other requirement: a root of any other type throws ClassCastException.
    return new ActivityFormInputOutlinedBinding((LinearLayout) rootView);
  }
}
