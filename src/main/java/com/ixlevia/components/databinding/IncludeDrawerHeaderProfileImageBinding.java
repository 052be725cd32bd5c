/*
 * Holds typed references to a drawer-header layout whose RelativeLayout root contains a
 * CircularImageView, a LinearLayout and three TextViews. inflate creates the view tree and hands
 * it to bind, which finds the five children in a fixed order and then either builds the holder or
 * stops at the first absent id. The fields are final and set only in the private constructor, so
 * bind is the only way to get an instance.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class IncludeDrawerHeaderProfileImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageView image;

  @NonNull
  public final LinearLayout lytProfile;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  private IncludeDrawerHeaderProfileImageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageView image, @NonNull LinearLayout lytProfile,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.image = image;
    this.lytProfile = lytProfile;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached
   * until the caller adds getRoot somewhere.
   */
  @NonNull
  public static IncludeDrawerHeaderProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDrawerHeaderProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_drawer_header_profile_image, parent, false);
    // If attachToParent is true and parent is null, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDrawerHeaderProfileImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups run image, lyt_profile, textView11, textView12, textView13. If both lyt_profile and
    // textView12 were absent, the exception would name only lyt_profile, because the break fires
    // at the first failure.
    missingId: {
      id = R.id.image;
      CircularImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyt_profile;
      LinearLayout lytProfile = rootView.findViewById(id);
      if (lytProfile == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, which is the type getRoot
      // returns.
      return new IncludeDrawerHeaderProfileImageBinding((RelativeLayout) rootView, image,
          lytProfile, textView11, textView12, textView13);
    }
    // The resource name is looked up only on this failure path, so a successful bind does no name
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
