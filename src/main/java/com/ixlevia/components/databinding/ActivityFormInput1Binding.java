/*
 * Binds the activity_form_input1 layout, giving typed access to its upload Button and its
 * EditText. Callers use inflate, or call bind on a view they already hold. bind fails with a
 * NullPointerException that names the missing id.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityFormInput1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final EditText etDescr;

  private ActivityFormInput1Binding(@NonNull LinearLayout rootView, @NonNull Button btnUpload,
      @NonNull EditText etDescr) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.etDescr = etDescr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormInput1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormInput1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it, and attaching is done only on request, so the
    // view returned is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_form_input1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormInput1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // btnUpload is checked first, so when both views are missing, the error names btnUpload.
      id = R.id.btnUpload;
      Button btnUpload = rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.etDescr;
      EditText etDescr = rootView.findViewById(id);
      if (etDescr == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a LinearLayout or the cast throws.
      return new ActivityFormInput1Binding((LinearLayout) rootView, btnUpload, etDescr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
