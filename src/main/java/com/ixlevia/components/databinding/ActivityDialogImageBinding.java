/*
 * Binds the activity_dialog_image layout, a LinearLayout root holding four buttons and a toolbar,
 * to final typed fields. inflate builds the tree from the layout and calls bind. bind finds each
 * view by id and returns a binding only when all five are present. The first absent id ends the
 * search and is reported by name in a NullPointerException.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityDialogImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogImageCenter;

  @NonNull
  public final Button dialogImageFull;

  @NonNull
  public final Button dialogImageQuotes;

  @NonNull
  public final Button dialogImageShare;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and reached only from bind, after each argument was checked for null.
   */
  private ActivityDialogImageBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogImageCenter, @NonNull Button dialogImageFull,
      @NonNull Button dialogImageQuotes, @NonNull Button dialogImageShare,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dialogImageCenter = dialogImageCenter;
    this.dialogImageFull = dialogImageFull;
    this.dialogImageQuotes = dialogImageQuotes;
    this.dialogImageShare = dialogImageShare;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated unattached and added below only on request, so the returned binding always
    // wraps the layout's own top view; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Search order decides the error: if dialog_image_full and toolbar are both absent, the
      // break fires at dialog_image_full and the toolbar is never searched.
      id = R.id.dialog_image_center;
      Button dialogImageCenter = rootView.findViewById(id);
      if (dialogImageCenter == null) {
        break missingId;
      }

      id = R.id.dialog_image_full;
      Button dialogImageFull = rootView.findViewById(id);
      if (dialogImageFull == null) {
        break missingId;
      }

      id = R.id.dialog_image_quotes;
      Button dialogImageQuotes = rootView.findViewById(id);
      if (dialogImageQuotes == null) {
        break missingId;
      }

      id = R.id.dialog_image_share;
      Button dialogImageShare = rootView.findViewById(id);
      if (dialogImageShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDialogImageBinding((LinearLayout) rootView, dialogImageCenter,
          dialogImageFull, dialogImageQuotes, dialogImageShare, toolbar);
    }
    // id still holds the failed lookup, whose resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
