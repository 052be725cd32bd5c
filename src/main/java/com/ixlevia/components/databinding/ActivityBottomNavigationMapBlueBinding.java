/*
 * Binds the map-blue bottom navigation layout: a RelativeLayout root holding a floating add button
 * and list and map image buttons. The inflate overloads load the layout and delegate to bind. bind
 * finds the three buttons by id and throws, naming the first missing one. It also stores the root
 * twice, as the private root returned by getRoot() and as the public container field.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlevia.components.R;

public final class ActivityBottomNavigationMapBlueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageButton listButton;

  @NonNull
  public final ImageButton mapButton;

  private ActivityBottomNavigationMapBlueBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull RelativeLayout container,
      @NonNull ImageButton listButton, @NonNull ImageButton mapButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.container = container;
    this.listButton = listButton;
    this.mapButton = mapButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomNavigationMapBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomNavigationMapBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bottom_navigation_map_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomNavigationMapBlueBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break jumps past the constructor to the error path with id set to the view just looked up;
    // the order is add_button, list_button, map_button.
    missingId: {
      id = R.id.add_button;
      FloatingActionButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      // The root itself, cast without lookup; a root that is not a RelativeLayout throws
      // ClassCastException here, after add_button has already been found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.list_button;
      ImageButton listButton = rootView.findViewById(id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.map_button;
      ImageButton mapButton = rootView.findViewById(id);
      if (mapButton == null) {
        break missingId;
      }

      // Reached only when all three buttons were found, so every public field is non-null.
      return new ActivityBottomNavigationMapBlueBinding((RelativeLayout) rootView, addButton,
          container, listButton, mapButton);
    }
    // getResourceName yields the "package:id/name" string of the missing view's id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
