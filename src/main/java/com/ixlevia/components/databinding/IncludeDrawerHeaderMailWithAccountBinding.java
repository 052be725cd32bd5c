package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class IncludeDrawerHeaderMailWithAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final ImageButton btAccount;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView name;

  private IncludeDrawerHeaderMailWithAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageView avatar, @NonNull ImageButton btAccount, @NonNull TextView email,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btAccount = btAccount;
    this.email = email;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDrawerHeaderMailWithAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDrawerHeaderMailWithAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters and attaching
    // happens just below; attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.include_drawer_header_mail_with_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDrawerHeaderMailWithAccountBinding bind(@NonNull View rootView) {
    int id;
    // If avatar and bt_account are found but email is missing, the message names email and name is
    // never searched, so a layout lacking both reports only email.
    missingId: {
      id = R.id.avatar;
      CircularImageView avatar = (CircularImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bt_account;
      ImageButton btAccount = (ImageButton) rootView.findViewById(id);
      if (btAccount == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = (TextView) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a RelativeLayout throws
      // ClassCastException after all four lookups have passed.
      return new IncludeDrawerHeaderMailWithAccountBinding((RelativeLayout) rootView, avatar,
          btAccount, email, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
