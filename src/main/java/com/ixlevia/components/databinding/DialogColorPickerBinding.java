/*
 * Holds direct references to the nine views of the dialog_color_picker layout: three seek bars,
 * their three text views, a result view, and OK and Cancel buttons, all under a LinearLayout root.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up every child
 * by ID and either builds the object or throws. The fields are final and set once, so an instance
 * always points at the same views.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class DialogColorPickerBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btOk;

  @NonNull
  public final AppCompatSeekBar seekbarBlue;

  @NonNull
  public final AppCompatSeekBar seekbarGreen;

  @NonNull
  public final AppCompatSeekBar seekbarRed;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvGreen;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final View viewResult;

  private DialogColorPickerBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btOk, @NonNull AppCompatSeekBar seekbarBlue,
      @NonNull AppCompatSeekBar seekbarGreen, @NonNull AppCompatSeekBar seekbarRed,
      @NonNull TextView tvBlue, @NonNull TextView tvGreen, @NonNull TextView tvRed,
      @NonNull View viewResult) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.seekbarBlue = seekbarBlue;
    this.seekbarGreen = seekbarGreen;
    this.seekbarRed = seekbarRed;
    this.tvBlue = tvBlue;
    this.tvGreen = tvGreen;
    this.tvRed = tvRed;
    this.viewResult = viewResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout parameters are not resolved against any container
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the view is added afterwards with
    // addView, so parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before its null test, so after a break id holds the first ID in this
    // order that was not found. For example, if bt_cancel is present but bt_ok is absent, the
    // search stops at bt_ok and the seek bars are never looked up.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      Button btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.seekbar_blue;
      AppCompatSeekBar seekbarBlue = rootView.findViewById(id);
      if (seekbarBlue == null) {
        break missingId;
      }

      id = R.id.seekbar_green;
      AppCompatSeekBar seekbarGreen = rootView.findViewById(id);
      if (seekbarGreen == null) {
        break missingId;
      }

      id = R.id.seekbar_red;
      AppCompatSeekBar seekbarRed = rootView.findViewById(id);
      if (seekbarRed == null) {
        break missingId;
      }

      id = R.id.tv_blue;
      TextView tvBlue = rootView.findViewById(id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tv_green;
      TextView tvGreen = rootView.findViewById(id);
      if (tvGreen == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = rootView.findViewById(id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.view_result;
      View viewResult = rootView.findViewById(id);
      if (viewResult == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogColorPickerBinding((LinearLayout) rootView, btCancel, btOk, seekbarBlue,
          seekbarGreen, seekbarRed, tvBlue, tvGreen, tvRed, viewResult);
    }
    // Reached only through a break. getResourceName turns the int ID into its full name, in the
    // form package:id/entry, so the message names the absent view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
