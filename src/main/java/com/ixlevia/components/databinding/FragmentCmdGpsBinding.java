/*
 * Binds the fragment_cmd_gps layout, whose FrameLayout root is the only view exposed. No children
 * are looked up by id, so bind never reports a missing view.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class FragmentCmdGpsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCmdGpsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmdGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmdGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cmd_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmdGpsBinding bind(@NonNull View rootView) {
    // No findViewById call dereferences rootView before the cast, and casting null succeeds. This
    // explicit check is what turns a null argument into an exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCmdGpsBinding((FrameLayout) rootView);
  }
}
