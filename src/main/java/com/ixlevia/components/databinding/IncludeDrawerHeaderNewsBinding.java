package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class IncludeDrawerHeaderNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final TextView email;

  private IncludeDrawerHeaderNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageView avatar, @NonNull TextView email) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.email = email;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDrawerHeaderNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDrawerHeaderNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters and attaching
    // happens just below; attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.include_drawer_header_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDrawerHeaderNewsBinding bind(@NonNull View rootView) {
    int id;
    // If avatar is missing, id stays R.id.avatar, the message names it and email is never
    // searched.
    missingId: {
      id = R.id.avatar;
      CircularImageView avatar = (CircularImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = (TextView) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new IncludeDrawerHeaderNewsBinding((RelativeLayout) rootView, avatar, email);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
