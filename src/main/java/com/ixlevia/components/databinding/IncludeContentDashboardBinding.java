package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class IncludeContentDashboardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  /**
   * Same object as rootView, as the layout root is the scroll view itself.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  private IncludeContentDashboardBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView image1, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView image5, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeContentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters and attaching
    // happens just below; attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.include_content_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeContentDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the exception names the first id not found. If image_1 is
    // found but image_3 is not, id holds R.id.image_3, and image_4 and image_5 are never searched.
    missingId: {
      id = R.id.image_1;
      ImageView image1 = (ImageView) rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_3;
      ImageView image3 = (ImageView) rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_4;
      ImageView image4 = (ImageView) rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image_5;
      ImageView image5 = (ImageView) rootView.findViewById(id);
      if (image5 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException even
      // when all four images were found.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      return new IncludeContentDashboardBinding((NestedScrollView) rootView, image1, image3, image4,
          image5, nestedScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
