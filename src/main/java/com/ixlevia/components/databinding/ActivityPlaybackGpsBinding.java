/*
 * Wraps the activity_playback_gps layout, whose binding exposes no child views and carries only
 * its CoordinatorLayout root. The inflate overloads inflate the root detached, attach it only on
 * request, and pass it to bind.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityPlaybackGpsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityPlaybackGpsBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaybackGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaybackGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_playback_gps, parent, false);
    // When this is true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaybackGpsBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what turns a null root into an exception named
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than CoordinatorLayout fails here with ClassCastException.
    return new ActivityPlaybackGpsBinding((CoordinatorLayout) rootView);
  }
}
