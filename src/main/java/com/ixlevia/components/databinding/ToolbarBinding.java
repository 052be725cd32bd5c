package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

import java.util.Objects;

/**
 * Binding for toolbar. The layout's root is the Toolbar itself, so the toolbar field is the root
 * taken by a cast. When the layout is included with an id (tbContainer in activity_check_in_out),
 * that id replaces the root's own id, so no lookup by id is made here.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" instead of inside the cast below.
    Objects.requireNonNull(rootView, "rootView");

    // toolbar is the root itself. A root that is not a Toolbar fails here with
    // ClassCastException.
    Toolbar toolbar = (Toolbar) rootView;

    return new ToolbarBinding(toolbar, toolbar);
  }
}
