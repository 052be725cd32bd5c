/*
 * Binds a profile drawer-header layout whose root LinearLayout contains a CircularImageView. Both
 * inflate overloads build the view tree and pass its root to bind, which finds the image, throws
 * NullPointerException naming the id if it is absent, and otherwise returns a holder with final
 * fields.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class IncludeDrawerHeaderProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImageView image;

  @NonNull
  public final LinearLayout lytViewProfile;

  private IncludeDrawerHeaderProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView image, @NonNull LinearLayout lytViewProfile) {
    this.rootView = rootView;
    this.image = image;
    this.lytViewProfile = lytViewProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDrawerHeaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDrawerHeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build the root's LayoutParams, but false keeps the
    // returned view as this layout's root, which bind expects. Attaching is done afterwards
    // through addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_drawer_header_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDrawerHeaderProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.image;
      CircularImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root itself serves as lytViewProfile, so both fields refer to the same LinearLayout. A
      // root of another class fails this cast with ClassCastException.
      LinearLayout lytViewProfile = (LinearLayout) rootView;

      return new IncludeDrawerHeaderProfileBinding((LinearLayout) rootView, image, lytViewProfile);
    }
    // id still holds the lookup that failed, and its resource name, in package:type/entry form,
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
