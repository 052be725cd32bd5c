/*
 * Wraps an inflated layout_product_category_list view whose root must be a LinearLayout. No child
 * views are looked up, so the binding only holds and returns that root. Callers either inflate
 * through it or pass an existing view to bind.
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

import java.util.Objects;

public final class LayoutProductCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutProductCategoryListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters, while
    // attaching is left to the caller's flag below.
    View root = inflater.inflate(R.layout.layout_product_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductCategoryListBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutProductCategoryListBinding((LinearLayout) rootView);
  }
}
