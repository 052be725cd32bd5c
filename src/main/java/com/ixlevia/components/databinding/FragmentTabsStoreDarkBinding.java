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

public final class FragmentTabsStoreDarkBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  /**
   * Refers to the same object as rootView, because the layout root is the scroll view; bind fills
   * both fields from the root view.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  private FragmentTabsStoreDarkBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull ImageView image5, @NonNull ImageView image6,
      @NonNull ImageView image7, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabsStoreDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabsStoreDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters and attaching
    // happens just below; attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_tabs_store_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabsStoreDarkBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed. If image_1 to image_4 are found and image_5
    // is not, the exception names image_5, and image_6 and image_7 are never searched.
    missingId: {
      id = R.id.image_1;
      ImageView image1 = (ImageView) rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = (ImageView) rootView.findViewById(id);
      if (image2 == null) {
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

      id = R.id.image_6;
      ImageView image6 = (ImageView) rootView.findViewById(id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.image_7;
      ImageView image7 = (ImageView) rootView.findViewById(id);
      if (image7 == null) {
        break missingId;
      }

      // No lookup is needed for the scroll view because the root itself is cast; a root of another
      // type throws ClassCastException here rather than the missing-view error.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      return new FragmentTabsStoreDarkBinding((NestedScrollView) rootView, image1, image2, image3,
          image4, image5, image6, image7, nestedScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message ends with the resource name,
    // for example id/image_5.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
