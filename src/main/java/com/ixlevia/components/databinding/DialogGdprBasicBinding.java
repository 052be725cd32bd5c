/*
 * Gives typed access to the dialog_gdpr_basic layout: a content text view and accept and decline
 * buttons under a LinearLayout root. Inflation always ends in bind, which finds all three once and
 * throws if any is absent.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class DialogGdprBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAccept;

  @NonNull
  public final Button btDecline;

  @NonNull
  public final TextView tvContent;

  private DialogGdprBasicBinding(@NonNull LinearLayout rootView, @NonNull Button btAccept,
      @NonNull Button btDecline, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btAccept = btAccept;
    this.btDecline = btDecline;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGdprBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGdprBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; when attachToParent is true the view is added
    // afterwards, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_gdpr_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGdprBasicBinding bind(@NonNull View rootView) {
    int id;
    // Order is bt_accept, bt_decline, tv_content; the first one not found ends the search and is
    // the one reported, so with two absent views only the earlier one appears in the message.
    missingId: {
      id = R.id.bt_accept;
      Button btAccept = rootView.findViewById(id);
      if (btAccept == null) {
        break missingId;
      }

      id = R.id.bt_decline;
      Button btDecline = rootView.findViewById(id);
      if (btDecline == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, throwing ClassCastException for any other root type.
      return new DialogGdprBasicBinding((LinearLayout) rootView, btAccept, btDecline, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is looked up only on failure, so successful binds never touch Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
