/*
 * Wraps the activity_expansion_panel_basic layout in a holder for its root LinearLayout and ten
 * child views. The inflate overloads create the tree detached and pass it to bind. bind finds each
 * child by resource ID in a fixed order and throws on the first one it cannot find, so a holder
 * exists only when all ten are present.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

/**
 * Built only by bind, so every public field refers to a view found under the root that getRoot
 * returns.
 */
public final class ActivityExpansionPanelBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText appCompatEditText;

  @NonNull
  public final Button btHideInput;

  @NonNull
  public final Button btHideText;

  @NonNull
  public final Button btSaveInput;

  @NonNull
  public final ImageButton btToggleInput;

  @NonNull
  public final ImageButton btToggleText;

  @NonNull
  public final LinearLayout lytExpandInput;

  @NonNull
  public final LinearLayout lytExpandText;

  /**
   * Found by ID as a descendant of the root; it is a different view from rootView, which is a
   * LinearLayout.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textView3;

  /**
   * Assigns each view once; bind has already made sure none is null.
   */
  private ActivityExpansionPanelBasicBinding(@NonNull LinearLayout rootView,
      @NonNull EditText appCompatEditText, @NonNull Button btHideInput, @NonNull Button btHideText,
      @NonNull Button btSaveInput, @NonNull ImageButton btToggleInput,
      @NonNull ImageButton btToggleText, @NonNull LinearLayout lytExpandInput,
      @NonNull LinearLayout lytExpandText, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.appCompatEditText = appCompatEditText;
    this.btHideInput = btHideInput;
    this.btHideText = btHideText;
    this.btSaveInput = btSaveInput;
    this.btToggleInput = btToggleInput;
    this.btToggleText = btToggleText;
    this.lytExpandInput = lytExpandInput;
    this.lytExpandText = lytExpandText;
    this.nestedScrollView = nestedScrollView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpansionPanelBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpansionPanelBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_expansion_panel_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast in the constructor call throws ClassCastException
   * after every lookup has succeeded.
   */
  @NonNull
  public static ActivityExpansionPanelBasicBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leads to the exception below; id then holds
    // the ID that was not found.
    missingId: {
      id = R.id.appCompatEditText;
      EditText appCompatEditText = rootView.findViewById(id);
      if (appCompatEditText == null) {
        break missingId;
      }

      // Field names are camel-case forms of these snake_case IDs, for example bt_hide_input
      // becomes btHideInput, so searching the layout by a field name will not find its ID.
      id = R.id.bt_hide_input;
      Button btHideInput = rootView.findViewById(id);
      if (btHideInput == null) {
        break missingId;
      }

      id = R.id.bt_hide_text;
      Button btHideText = rootView.findViewById(id);
      if (btHideText == null) {
        break missingId;
      }

      id = R.id.bt_save_input;
      Button btSaveInput = rootView.findViewById(id);
      if (btSaveInput == null) {
        break missingId;
      }

      id = R.id.bt_toggle_input;
      ImageButton btToggleInput = rootView.findViewById(id);
      if (btToggleInput == null) {
        break missingId;
      }

      id = R.id.bt_toggle_text;
      ImageButton btToggleText = rootView.findViewById(id);
      if (btToggleText == null) {
        break missingId;
      }

      id = R.id.lyt_expand_input;
      LinearLayout lytExpandInput = rootView.findViewById(id);
      if (lytExpandInput == null) {
        break missingId;
      }

      id = R.id.lyt_expand_text;
      LinearLayout lytExpandText = rootView.findViewById(id);
      if (lytExpandText == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only after all ten lookups have returned views.
      return new ActivityExpansionPanelBasicBinding((LinearLayout) rootView, appCompatEditText,
          btHideInput, btHideText, btSaveInput, btToggleInput, btToggleText, lytExpandInput,
          lytExpandText, nestedScrollView, textView3);
    }
    // Example: if lyt_expand_text is missing, lookup stops there with id equal to
    // R.id.lyt_expand_text. The exception message then ends with the package:id/lyt_expand_text
    // name, and nested_scroll_view and textView3 are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
