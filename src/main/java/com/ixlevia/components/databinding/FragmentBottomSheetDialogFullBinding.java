/*
 * Binds the fragment_bottom_sheet_dialog_full layout, a LinearLayout root with an AppBarLayout, an
 * ImageButton, an ImageView, an inner LinearLayout, a spacer View and two TextViews. bind resolves
 * the children by id in field order, except lytParent, which is the root itself. Any missing child
 * makes bind throw with the name of the first absent id.
 */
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

import com.google.android.material.appbar.AppBarLayout;
import com.ixlevia.components.R;

public final class FragmentBottomSheetDialogFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final LinearLayout lytProfile;

  /**
   * Typed as plain View so the spacer id may belong to any view class without a
   * ClassCastException.
   */
  @NonNull
  public final View lytSpacer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameToolbar;

  /**
   * rootView and lytParent receive the same object, so getRoot() and lytParent are interchangeable
   * references.
   */
  private FragmentBottomSheetDialogFullBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btClose, @NonNull ImageView image,
      @NonNull LinearLayout lytParent, @NonNull LinearLayout lytProfile, @NonNull View lytSpacer,
      @NonNull TextView name, @NonNull TextView nameToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btClose = btClose;
    this.image = image;
    this.lytParent = lytParent;
    this.lytProfile = lytProfile;
    this.lytSpacer = lytSpacer;
    this.name = name;
    this.nameToolbar = nameToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetDialogFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetDialogFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_dialog_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetDialogFullBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bt_close;
      ImageButton btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // lytParent is not looked up: it is the root cast to LinearLayout, so it cannot be missing.
      // id still holds R.id.image here, but no break can follow before id is reassigned.
      LinearLayout lytParent = (LinearLayout) rootView;

      id = R.id.lyt_profile;
      LinearLayout lytProfile = rootView.findViewById(id);
      if (lytProfile == null) {
        break missingId;
      }

      id = R.id.lyt_spacer;
      View lytSpacer = rootView.findViewById(id);
      if (lytSpacer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_toolbar;
      TextView nameToolbar = rootView.findViewById(id);
      if (nameToolbar == null) {
        break missingId;
      }

      // The root is cast twice, once above for lytParent and once here. A non-LinearLayout root
      // therefore throws ClassCastException at the earlier cast, after only three lookups.
      return new FragmentBottomSheetDialogFullBinding((LinearLayout) rootView, appBarLayout, btClose,
          image, lytParent, lytProfile, lytSpacer, name, nameToolbar);
    }
    // With image present and lyt_spacer missing, id holds R.id.lyt_spacer and the message names
    // it; name and name_toolbar are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
