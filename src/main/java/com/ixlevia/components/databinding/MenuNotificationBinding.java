/*
 * Exposes the notif_badge child of a menu_notification view, whose root must be a FrameLayout.
 * inflate creates the view and delegates to bind, which fails fast if the badge is absent.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class MenuNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View notifBadge;

  private MenuNotificationBinding(@NonNull FrameLayout rootView, @NonNull View notifBadge) {
    this.rootView = rootView;
    this.notifBadge = notifBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.menu_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuNotificationBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants, so the badge may sit at any depth; a
    // null result means no view with that id exists under the root.
    View notifBadge = rootView.findViewById(R.id.notif_badge);
    if (notifBadge == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.notif_badge)));
    }

    return new MenuNotificationBinding((FrameLayout) rootView, notifBadge);
  }
}
