/*
 * Binds the audio call layout, a LinearLayout root holding a phone number EditText and a call
 * Button. The inflate overloads load the layout and delegate to bind. bind resolves both children
 * by id in order and throws, naming the first one not found; otherwise it builds the binding, so
 * both public fields are non-null.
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

public final class ActivityAudioCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final EditText etPhone;

  private ActivityAudioCallBinding(@NonNull LinearLayout rootView, @NonNull Button btnCall,
      @NonNull EditText etPhone) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means attachToParent set to true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_audio_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioCallBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path with id
    // still holding the failed lookup, e.g. etPhone's id when btnCall was found but etPhone was
    // not.
    missingId: {
      id = R.id.btnCall;
      Button btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view given to bind is not a
      // LinearLayout.
      return new ActivityAudioCallBinding((LinearLayout) rootView, btnCall, etPhone);
    }
    // getResourceName turns the numeric id into its "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
