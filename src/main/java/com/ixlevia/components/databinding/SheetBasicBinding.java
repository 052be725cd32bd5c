/*
 * Maps a sheet_basic view, a LinearLayout root with text views under address and name and buttons
 * under bt_close and bt_details, onto public final fields. inflate creates the view and calls
 * bind. bind looks up the four children in the order address, bt_close, bt_details, name and
 * constructs the binding only after all succeed. The fields never change after construction, so a
 * binding stays tied to one view tree.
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

public final class SheetBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button btClose;

  @NonNull
  public final Button btDetails;

  @NonNull
  public final TextView name;

  private SheetBasicBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull Button btClose, @NonNull Button btDetails, @NonNull TextView name) {
    this.rootView = rootView;
    this.address = address;
    this.btClose = btClose;
    this.btDetails = btDetails;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBasicBinding bind(@NonNull View rootView) {
    // Records the id being searched so the shared throw after the block reports exactly the child
    // that was missing.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bt_close;
      Button btClose = (Button) rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_details;
      Button btDetails = (Button) rootView.findViewById(id);
      if (btDetails == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new SheetBasicBinding((LinearLayout) rootView, address, btClose, btDetails, name);
    }
    // Reached only by a break; for example, a layout lacking bt_details yields a message ending in
    // that id's resource name, and name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
