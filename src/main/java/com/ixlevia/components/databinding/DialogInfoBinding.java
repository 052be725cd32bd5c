/*
 * Gives typed access to the views of the dialog_info layout. Both inflate overloads inflate that
 * layout and hand its root to bind, which can also take an already inflated view. bind looks up
 * each child by id and throws if one is absent, so every instance holds only non-null views.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class DialogInfoBinding implements ViewBinding {
  /**
   * The view handed to bind, cast rather than found by id; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btClose;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  /**
   * Comes from R.id.lyt_action, and btClose likewise comes from R.id.bt_close, so the layout ids
   * do not match the field names.
   */
  @NonNull
  public final LinearLayout lytAction;

  @NonNull
  public final TextView title;

  private DialogInfoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btClose,
      @NonNull TextView content, @NonNull ImageView icon, @NonNull LinearLayout lytAction,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.content = content;
    this.icon = icon;
    this.lytAction = lytAction;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params here because attachToRoot is false. The root is added
   * by hand when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view in this
    // order; for example, it names content when bt_close exists but content does not.
    missingId: {
      id = R.id.bt_close;
      AppCompatButton btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lyt_action;
      LinearLayout lytAction = rootView.findViewById(id);
      if (lytAction == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogInfoBinding((LinearLayout) rootView, btClose, content, icon, lytAction,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
