/*
 * Gives typed access to the five ProgressBar views of the activity_progress_basic layout under a
 * LinearLayout root. Both inflate overloads end in bind, which finds each bar by id and builds the
 * binding only when all five are present. The bars are returned as found; no progress values,
 * modes or styles are set here.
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

public final class ActivityProgressBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every bar is typed as a plain ProgressBar, so any mode a name suggests comes from the layout,
   * not from this class.
   */
  @NonNull
  public final ProgressBar progressBuffered;

  @NonNull
  public final ProgressBar progressDeterminate;

  @NonNull
  public final ProgressBar progressIndeterminate;

  @NonNull
  public final ProgressBar progressIndeterminateCircular;

  @NonNull
  public final ProgressBar progressIndeterminateDeterminate;

  private ActivityProgressBasicBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBuffered, @NonNull ProgressBar progressDeterminate,
      @NonNull ProgressBar progressIndeterminate,
      @NonNull ProgressBar progressIndeterminateCircular,
      @NonNull ProgressBar progressIndeterminateDeterminate) {
    this.rootView = rootView;
    this.progressBuffered = progressBuffered;
    this.progressDeterminate = progressDeterminate;
    this.progressIndeterminate = progressIndeterminate;
    this.progressIndeterminateCircular = progressIndeterminateCircular;
    this.progressIndeterminateDeterminate = progressIndeterminateDeterminate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgressBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgressBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_progress_basic, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgressBasicBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the block; if progress_determinate and
      // progress_indeterminate_circular are both absent, only progress_determinate is reported.
      id = R.id.progress_buffered;
      ProgressBar progressBuffered = rootView.findViewById(id);
      if (progressBuffered == null) {
        break missingId;
      }

      id = R.id.progress_determinate;
      ProgressBar progressDeterminate = rootView.findViewById(id);
      if (progressDeterminate == null) {
        break missingId;
      }

      id = R.id.progress_indeterminate;
      ProgressBar progressIndeterminate = rootView.findViewById(id);
      if (progressIndeterminate == null) {
        break missingId;
      }

      id = R.id.progress_indeterminate_circular;
      ProgressBar progressIndeterminateCircular = rootView.findViewById(id);
      if (progressIndeterminateCircular == null) {
        break missingId;
      }

      id = R.id.progress_indeterminate_determinate;
      ProgressBar progressIndeterminateDeterminate = rootView.findViewById(id);
      if (progressIndeterminateDeterminate == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a missing bar is reported before a
      // wrong root type would raise ClassCastException.
      return new ActivityProgressBasicBinding((LinearLayout) rootView, progressBuffered,
          progressDeterminate, progressIndeterminate, progressIndeterminateCircular,
          progressIndeterminateDeterminate);
    }
    // Only reachable through a break, with id holding the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
