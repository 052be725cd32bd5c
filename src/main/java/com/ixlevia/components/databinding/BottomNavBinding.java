/*
 * Gives typed access to the bottom_nav layout, whose FrameLayout root holds four LinearLayouts,
 * four TextViews and one ImageView, each found by ID. Callers can inflate through either inflate
 * overload or wrap an existing view with bind. Every path converges on bind, which looks up all
 * nine children in declaration order. It throws a NullPointerException naming the first ID that is
 * missing.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class BottomNavBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under R.id.icon_alarm, the only field in this class whose resource ID is not spelled
   * the same as the field name.
   */
  @NonNull
  public final ImageView iconAlarm;

  @NonNull
  public final LinearLayout lyAlarm;

  @NonNull
  public final LinearLayout lyHome;

  @NonNull
  public final LinearLayout lyMap;

  @NonNull
  public final LinearLayout lyService;

  @NonNull
  public final TextView textAlarm;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView textMap;

  @NonNull
  public final TextView textService;

  private BottomNavBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconAlarm,
      @NonNull LinearLayout lyAlarm, @NonNull LinearLayout lyHome, @NonNull LinearLayout lyMap,
      @NonNull LinearLayout lyService, @NonNull TextView textAlarm, @NonNull TextView textHome,
      @NonNull TextView textMap, @NonNull TextView textService) {
    this.rootView = rootView;
    this.iconAlarm = iconAlarm;
    this.lyAlarm = lyAlarm;
    this.lyHome = lyHome;
    this.lyMap = lyMap;
    this.lyService = lyService;
    this.textAlarm = textAlarm;
    this.textHome = textHome;
    this.textMap = textMap;
    this.textService = textService;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, which leaves attaching to the explicit addView
    // below. That call requires a non-null parent whenever attaching is requested.
    View root = inflater.inflate(R.layout.bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is reassigned before each findViewById, so breaking out
    // leaves it pointing at the failing child. For example, if lyMap is absent, icon_alarm,
    // lyAlarm and lyHome are found, the block exits at lyMap, and the message carries the resource
    // name of R.id.lyMap.
    missingId: {
      id = R.id.icon_alarm;
      ImageView iconAlarm = rootView.findViewById(id);
      if (iconAlarm == null) {
        break missingId;
      }

      id = R.id.lyAlarm;
      LinearLayout lyAlarm = rootView.findViewById(id);
      if (lyAlarm == null) {
        break missingId;
      }

      id = R.id.lyHome;
      LinearLayout lyHome = rootView.findViewById(id);
      if (lyHome == null) {
        break missingId;
      }

      id = R.id.lyMap;
      LinearLayout lyMap = rootView.findViewById(id);
      if (lyMap == null) {
        break missingId;
      }

      id = R.id.lyService;
      LinearLayout lyService = rootView.findViewById(id);
      if (lyService == null) {
        break missingId;
      }

      id = R.id.textAlarm;
      TextView textAlarm = rootView.findViewById(id);
      if (textAlarm == null) {
        break missingId;
      }

      id = R.id.textHome;
      TextView textHome = rootView.findViewById(id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.textMap;
      TextView textMap = rootView.findViewById(id);
      if (textMap == null) {
        break missingId;
      }

      id = R.id.textService;
      TextView textService = rootView.findViewById(id);
      if (textService == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found. A wrongly typed root with
      // all children present fails here with ClassCastException rather than as a missing ID.
      return new BottomNavBinding((FrameLayout) rootView, iconAlarm, lyAlarm, lyHome, lyMap,
          lyService, textAlarm, textHome, textMap, textService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
