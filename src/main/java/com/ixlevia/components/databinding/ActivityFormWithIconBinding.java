/*
 * Binds the views of the activity_form_with_icon layout to typed fields, so callers can reach them
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * methods, which always end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and builds the holder only when all six are
 * found. The first one it cannot find raises a NullPointerException that names its id.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityFormWithIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final LinearLayout lytForm;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Button spnEmailType;

  @NonNull
  public final Button spnPhoneType;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFormWithIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageButton2, @NonNull LinearLayout lytForm,
      @NonNull NestedScrollView nestedScrollView, @NonNull Button spnEmailType,
      @NonNull Button spnPhoneType, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageButton2 = imageButton2;
    this.lytForm = lytForm;
    this.nestedScrollView = nestedScrollView;
    this.spnEmailType = spnEmailType;
    this.spnPhoneType = spnPhoneType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent while leaving the view detached. The manual addView below then attaches it, so the
    // returned binding always wraps the inflated layout rather than parent.
    View root = inflater.inflate(R.layout.activity_form_with_icon, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormWithIconBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed null check leaves this labelled block early and skips the constructor call,
    // landing on the error path below.
    missingId: {
      id = R.id.imageButton2;
      ImageButton imageButton2 = rootView.findViewById(id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.lyt_form;
      LinearLayout lytForm = rootView.findViewById(id);
      if (lytForm == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.spn_email_type;
      Button spnEmailType = rootView.findViewById(id);
      if (spnEmailType == null) {
        break missingId;
      }

      id = R.id.spn_phone_type;
      Button spnPhoneType = rootView.findViewById(id);
      if (spnPhoneType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The cast needs the layout root to be a
      // LinearLayout, or a ClassCastException is thrown here.
      return new ActivityFormWithIconBinding((LinearLayout) rootView, imageButton2, lytForm,
          nestedScrollView, spnEmailType, spnPhoneType, toolbar);
    }
    // Example: if every view except spn_email_type is present, id still equals
    // R.id.spn_email_type, and getResourceName yields its package:type/entry name, ending in
    // id/spn_email_type, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
