/*
 * Binds the inflated bottom_menu layout to typed fields: a RelativeLayout root, a footer
 * RelativeLayout and three buttons. Both inflate overloads create the view hierarchy and end in
 * bind. bind resolves each required child by ID in a fixed order and throws on the first one it
 * cannot find. The binding keeps only final references and does no further lookups after
 * construction.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class BottomMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button clearButton;

  /**
   * This is the same object as rootView, because bind takes it from the root itself rather than by
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final Button regButton;

  private BottomMenuBinding(@NonNull RelativeLayout rootView, @NonNull Button clearButton,
      @NonNull RelativeLayout container, @NonNull RelativeLayout footer,
      @NonNull Button helpButton, @NonNull Button regButton) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.container = container;
    this.footer = footer;
    this.helpButton = helpButton;
    this.regButton = regButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the view the parent's layout params, while attaching is left
    // to the next step. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to look up before the null check, so a break leaves id
    // naming exactly the missing view. With clearButton and footer both absent, only clearButton
    // is reported.
    missingId: {
      id = R.id.clearButton;
      Button clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type raises
      // ClassCastException here instead of the missing-ID error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.footer;
      RelativeLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.helpButton;
      Button helpButton = rootView.findViewById(id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.regButton;
      Button regButton = rootView.findViewById(id);
      if (regButton == null) {
        break missingId;
      }

      return new BottomMenuBinding((RelativeLayout) rootView, clearButton, container, footer,
          helpButton, regButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
