/*
 * Binds a sheet_filter view, a LinearLayout root, to its NestedScrollView child under
 * nested_content. inflate routes through bind, which throws with the resource name when that child
 * cannot be found.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class SheetFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nestedContent;

  private SheetFilterBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedContent) {
    this.rootView = rootView;
    this.nestedContent = nestedContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_filter, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetFilterBinding bind(@NonNull View rootView) {
    // The cast assumes the view with this id is a NestedScrollView; a view of another type throws
    // ClassCastException instead of the missing-view error.
    NestedScrollView nestedContent = (NestedScrollView) rootView.findViewById(R.id.nested_content);
    if (nestedContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.nested_content)));
    }

    return new SheetFilterBinding((LinearLayout) rootView, nestedContent);
  }
}
