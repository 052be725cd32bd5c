/*
 * Gives typed access to the views of the activity_playback layout, so callers use fields instead
 * of repeated lookups. Both inflate overloads end in bind, which resolves each required child by
 * id and only reaches the private constructor once every lookup has succeeded. The root
 * CoordinatorLayout also serves as bottomSheet. The layoutBottomSheet child is wrapped in its own
 * BottomsheetPlaybackBinding, so views inside it are reached through that field rather than from
 * here.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityPlaybackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root itself rather than from a lookup.
   */
  @NonNull
  public final CoordinatorLayout bottomSheet;

  @NonNull
  public final ImageButton btnLayers;

  @NonNull
  public final ImageButton btnStreetView;

  @NonNull
  public final ImageButton btnZoomIn;

  @NonNull
  public final ImageButton btnZoomOut;

  @NonNull
  public final BottomsheetPlaybackBinding layoutBottomSheet;

  private ActivityPlaybackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheet, @NonNull ImageButton btnLayers,
      @NonNull ImageButton btnStreetView, @NonNull ImageButton btnZoomIn,
      @NonNull ImageButton btnZoomOut, @NonNull BottomsheetPlaybackBinding layoutBottomSheet) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnLayers = btnLayers;
    this.btnStreetView = btnStreetView;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.layoutBottomSheet = layoutBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take its layout params from it, while attachToRoot false keeps
    // the return value the inflated root rather than the parent; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_playback, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaybackBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException before any missing-view check runs.
      CoordinatorLayout bottomSheet = (CoordinatorLayout) rootView;

      id = R.id.btnLayers;
      ImageButton btnLayers = rootView.findViewById(id);
      if (btnLayers == null) {
        break missingId;
      }

      id = R.id.btnStreetView;
      ImageButton btnStreetView = rootView.findViewById(id);
      if (btnStreetView == null) {
        break missingId;
      }

      id = R.id.btnZoomIn;
      ImageButton btnZoomIn = rootView.findViewById(id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btnZoomOut;
      ImageButton btnZoomOut = rootView.findViewById(id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.layoutBottomSheet;
      View layoutBottomSheet = rootView.findViewById(id);
      if (layoutBottomSheet == null) {
        break missingId;
      }
      // The child view becomes a nested binding before the outer binding exists, so this one is
      // only returned once the nested bind has also returned.
      BottomsheetPlaybackBinding binding_layoutBottomSheet = BottomsheetPlaybackBinding.bind(layoutBottomSheet);

      return new ActivityPlaybackBinding((CoordinatorLayout) rootView, bottomSheet, btnLayers,
          btnStreetView, btnZoomIn, btnZoomOut, binding_layoutBottomSheet);
    }
    // Reached only through a break, and it names only the first failed lookup in the order above;
    // with both btnZoomIn and btnZoomOut absent, only btnZoomIn appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
