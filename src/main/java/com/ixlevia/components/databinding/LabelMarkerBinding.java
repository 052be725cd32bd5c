/*
 * Wraps the label_marker layout, a LinearLayout root holding an ImageView ivMarker and a TextView
 * labelMarker. inflate creates and optionally attaches the tree, then calls bind. bind checks
 * ivMarker first and labelMarker second, and throws NullPointerException naming the first one not
 * found.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class LabelMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final TextView labelMarker;

  private LabelMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMarker,
      @NonNull TextView labelMarker) {
    this.rootView = rootView;
    this.ivMarker = ivMarker;
    this.labelMarker = labelMarker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and no container supplies layout parameters to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.label_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelMarkerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.ivMarker;
      ImageView ivMarker = rootView.findViewById(id);
      if (ivMarker == null) {
        break missingId;
      }

      // Reached only if ivMarker was found, so when both views are missing the error names
      // ivMarker.
      id = R.id.labelMarker;
      TextView labelMarker = rootView.findViewById(id);
      if (labelMarker == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout's root is not a LinearLayout.
      return new LabelMarkerBinding((LinearLayout) rootView, ivMarker, labelMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
