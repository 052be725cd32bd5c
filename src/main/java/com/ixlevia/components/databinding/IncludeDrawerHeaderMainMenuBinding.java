package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class IncludeDrawerHeaderMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView here, unlike the CircularImageView avatar in the mail headers, so the cast
   * in bind only requires an ImageView.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageButton btUpdate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvNewVersion;

  private IncludeDrawerHeaderMainMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageButton btUpdate, @NonNull TextView name,
      @NonNull TextView tvNewVersion) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btUpdate = btUpdate;
    this.name = name;
    this.tvNewVersion = tvNewVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDrawerHeaderMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDrawerHeaderMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters and attaching
    // happens just below; attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.include_drawer_header_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDrawerHeaderMainMenuBinding bind(@NonNull View rootView) {
    int id;
    // A break keeps the id of the failed lookup. If only tv_new_version is absent, three lookups
    // succeed and the message then names tv_new_version.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bt_update;
      ImageButton btUpdate = (ImageButton) rootView.findViewById(id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = (TextView) rootView.findViewById(id);
      if (tvNewVersion == null) {
        break missingId;
      }

      return new IncludeDrawerHeaderMainMenuBinding((LinearLayout) rootView, avatar, btUpdate, name,
          tvNewVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
