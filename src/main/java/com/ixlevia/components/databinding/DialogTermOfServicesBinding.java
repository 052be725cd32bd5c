/*
 * Wraps the dialog_term_of_services layout, whose root must be a LinearLayout, and exposes its
 * four buttons as public final fields. Both inflate overloads end in bind. bind finds each button
 * by id beneath the root, then either builds the binding or throws naming the first id it could
 * not find, so no instance ever holds a null field.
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
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class DialogTermOfServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAccept;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btDecline;

  @NonNull
  public final ImageButton btDownload;

  private DialogTermOfServicesBinding(@NonNull LinearLayout rootView, @NonNull Button btAccept,
      @NonNull ImageButton btClose, @NonNull Button btDecline, @NonNull ImageButton btDownload) {
    this.rootView = rootView;
    this.btAccept = btAccept;
    this.btClose = btClose;
    this.btDecline = btDecline;
    this.btDownload = btDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermOfServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied as params and nothing is
    // attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermOfServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so that attaching happens only through addView below, and parent only
    // supplies layout params. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_term_of_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermOfServicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_accept;
      // findViewById searches rootView and its descendants. A view with this id but another class
      // makes the assignment throw ClassCastException instead of breaking out.
      Button btAccept = rootView.findViewById(id);
      if (btAccept == null) {
        break missingId;
      }

      id = R.id.bt_close;
      ImageButton btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_decline;
      Button btDecline = rootView.findViewById(id);
      if (btDecline == null) {
        break missingId;
      }

      id = R.id.bt_download;
      ImageButton btDownload = rootView.findViewById(id);
      if (btDownload == null) {
        break missingId;
      }

      return new DialogTermOfServicesBinding((LinearLayout) rootView, btAccept, btClose, btDecline,
          btDownload);
    }
    // id still holds the failed lookup: with bt_accept found and bt_close missing, the message
    // names bt_close, and bt_decline and bt_download are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
