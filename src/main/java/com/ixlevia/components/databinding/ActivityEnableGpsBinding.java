/*
 * Wraps the activity_enable_gps layout, whose root is a ConstraintLayout, in a holder that exposes
 * only that root through getRoot and no child views.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityEnableGpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityEnableGpsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnableGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnableGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the layout's own root is passed to bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enable_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnableGpsBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this null check is the only validation. A non-null root of
    // any class other than ConstraintLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEnableGpsBinding((ConstraintLayout) rootView);
  }
}
