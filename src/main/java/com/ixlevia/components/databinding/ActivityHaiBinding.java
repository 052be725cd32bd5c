/*
 * Wraps the activity_hai layout, whose ConstraintLayout root is the only view it exposes, through
 * getRoot. Both inflate overloads inflate and then call bind, which builds the holder around the
 * root without any child lookups.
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

public final class ActivityHaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityHaiBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHaiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the root is what gets bound; attaching, when asked for, is done
    // next.
    View root = inflater.inflate(R.layout.activity_hai, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHaiBinding bind(@NonNull View rootView) {
    // Because bind looks up no child views, this explicit check is the only guard against a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a ConstraintLayout, or a ClassCastException is thrown.
    return new ActivityHaiBinding((ConstraintLayout) rootView);
  }
}
