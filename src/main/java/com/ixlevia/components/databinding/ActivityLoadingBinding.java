/*
 * Binds the activity_loading layout, keeping its LinearLayout root and the progress1 ProgressBar
 * together in one immutable holder. Inflating runs through bind, which finds progress1 anywhere
 * under the root by id and only then builds the holder. When progress1 is absent, the labeled
 * block is left early and a NullPointerException carries the id's resource name.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress1;

  private ActivityLoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress1) {
    this.rootView = rootView;
    this.progress1 = progress1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects. addView then
    // attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      ProgressBar progress1 = rootView.findViewById(R.id.progress1);
      if (progress1 == null) {
        id = R.id.progress1;
        break missingId;
      }

      return new ActivityLoadingBinding((LinearLayout) rootView, progress1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
