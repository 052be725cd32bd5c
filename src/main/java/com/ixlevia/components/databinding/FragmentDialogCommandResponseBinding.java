/*
 * Binds the command-response dialog layout to typed references for its close and delete buttons
 * and its message text. The inflate overloads build R.layout.fragment_dialog_command_response and
 * pass the root to bind. bind finds each child by ID and either returns a complete binding or
 * throws, so no binding holds a null view.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class FragmentDialogCommandResponseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView msg;

  /**
   * Private, so instances come only from bind after its null checks.
   */
  private FragmentDialogCommandResponseBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnClose, @NonNull Button btnDelete, @NonNull TextView msg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.msg = msg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCommandResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCommandResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make inflate return parent instead of the layout
    // root that bind needs; parent is still passed so the root's layout parameters are built for
    // it.
    View root = inflater.inflate(R.layout.fragment_dialog_command_response, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCommandResponseBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnClose;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      return new FragmentDialogCommandResponseBinding((FrameLayout) rootView, btnClose, btnDelete,
          msg);
    }
    // id holds the lookup that failed; if btnDelete is absent, for example, the message ends with
    // a name of the form package:id/btnDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
