/*
 * Binds the remainder dialog layout to its close and delete buttons and the text views
 * dateService, descr, nopol, odoService and serviceName. The inflate overloads build
 * R.layout.fragment_dialog_remainder and hand the root to bind. bind resolves the seven views in a
 * fixed order and either constructs the binding or throws, naming the first ID not found.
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

public final class FragmentDialogRemainderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView dateService;

  @NonNull
  public final TextView descr;

  @NonNull
  public final TextView nopol;

  @NonNull
  public final TextView odoService;

  @NonNull
  public final TextView serviceName;

  /**
   * The parameter order matches the order of the lookups in bind, which is the only caller.
   */
  private FragmentDialogRemainderBinding(@NonNull FrameLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnDelete, @NonNull TextView dateService, @NonNull TextView descr,
      @NonNull TextView nopol, @NonNull TextView odoService, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.dateService = dateService;
    this.descr = descr;
    this.nopol = nopol;
    this.odoService = odoService;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRemainderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRemainderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent; the manual addView below runs
    // only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_remainder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRemainderBinding bind(@NonNull View rootView) {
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

      // From here on the lookups are TextViews; order matters because the first null stops the
      // scan, so if both descr and nopol are absent only descr is reported.
      id = R.id.date_service;
      TextView dateService = rootView.findViewById(id);
      if (dateService == null) {
        break missingId;
      }

      id = R.id.descr;
      TextView descr = rootView.findViewById(id);
      if (descr == null) {
        break missingId;
      }

      id = R.id.nopol;
      TextView nopol = rootView.findViewById(id);
      if (nopol == null) {
        break missingId;
      }

      id = R.id.odo_service;
      TextView odoService = rootView.findViewById(id);
      if (odoService == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = rootView.findViewById(id);
      if (serviceName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires a FrameLayout root.
      return new FragmentDialogRemainderBinding((FrameLayout) rootView, btnClose, btnDelete,
          dateService, descr, nopol, odoService, serviceName);
    }
    // id is the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
