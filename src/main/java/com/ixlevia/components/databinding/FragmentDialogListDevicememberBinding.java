/*
 * Binds the device-member list dialog layout to its close image button, save button and
 * RecyclerView. The inflate overloads build R.layout.fragment_dialog_list_devicemember and pass
 * the root to bind. bind checks the three IDs in order and returns the binding or throws, naming
 * the first one not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class FragmentDialogListDevicememberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btSave;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind is its only caller, and it calls only after every argument has passed a null
   * check.
   */
  private FragmentDialogListDevicememberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btClose, @NonNull Button btSave, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btSave = btSave;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogListDevicememberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogListDevicememberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root; attaching, if asked for, follows
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_list_devicemember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogListDevicememberBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // A view found under bt_close must be an ImageButton, or the assignment throws
      // ClassCastException instead of reaching the null check.
      id = R.id.bt_close;
      ImageButton btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new FragmentDialogListDevicememberBinding((LinearLayout) rootView, btClose, btSave,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
