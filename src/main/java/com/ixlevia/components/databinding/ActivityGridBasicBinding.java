/*
 * Wraps the activity_grid_basic layout, a LinearLayout root around one RecyclerView, exposing the
 * list as a field. Either inflate overload inflates and then calls bind. bind requires the view
 * with id recyclerView and otherwise throws a NullPointerException naming it.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityGridBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityGridBasicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is left to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to supply layout params, and the separate addView below performs any
    // attaching.
    View root = inflater.inflate(R.layout.activity_grid_basic, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridBasicBinding bind(@NonNull View rootView) {
    int id;
    // The only early exit from this block is a missing recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root throws
      // ClassCastException.
      return new ActivityGridBasicBinding((LinearLayout) rootView, recyclerView);
    }
    // With a single lookup, the message can only name recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
