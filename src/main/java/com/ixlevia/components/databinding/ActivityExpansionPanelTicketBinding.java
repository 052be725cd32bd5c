/*
 * Gives typed, non-null references to the views of the activity_expansion_panel_ticket layout,
 * whose root must be a LinearLayout. Both inflate overloads inflate that layout and pass the
 * result to bind, and bind can also be called directly on a view tree inflated elsewhere. bind
 * looks up nine child views by id in a fixed order and builds the object only if every lookup
 * succeeds. Otherwise it throws, naming the first id that was not found.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityExpansionPanelTicketBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btCopyCode;

  @NonNull
  public final Button btHideInfo;

  @NonNull
  public final ImageButton btToggleInfo;

  @NonNull
  public final ImageButton btTogglePassenger;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final LinearLayout lytExpandInfo;

  @NonNull
  public final LinearLayout lytExpandPassenger;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvBookingCode;

  private ActivityExpansionPanelTicketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btCopyCode, @NonNull Button btHideInfo,
      @NonNull ImageButton btToggleInfo, @NonNull ImageButton btTogglePassenger,
      @NonNull ImageButton imageButton, @NonNull LinearLayout lytExpandInfo,
      @NonNull LinearLayout lytExpandPassenger, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvBookingCode) {
    this.rootView = rootView;
    this.btCopyCode = btCopyCode;
    this.btHideInfo = btHideInfo;
    this.btToggleInfo = btToggleInfo;
    this.btTogglePassenger = btTogglePassenger;
    this.imageButton = imageButton;
    this.lytExpandInfo = lytExpandInfo;
    this.lytExpandPassenger = lytExpandPassenger;
    this.nestedScrollView = nestedScrollView;
    this.tvBookingCode = tvBookingCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpansionPanelTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are dropped, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpansionPanelTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the root get layout params that suit the parent without being
    // attached. Inflating this way keeps the returned view the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_expansion_panel_ticket, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpansionPanelTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed,
    // skipping construction.
    missingId: {
      id = R.id.bt_copy_code;
      ImageButton btCopyCode = rootView.findViewById(id);
      if (btCopyCode == null) {
        break missingId;
      }

      id = R.id.bt_hide_info;
      Button btHideInfo = rootView.findViewById(id);
      if (btHideInfo == null) {
        break missingId;
      }

      id = R.id.bt_toggle_info;
      ImageButton btToggleInfo = rootView.findViewById(id);
      if (btToggleInfo == null) {
        break missingId;
      }

      id = R.id.bt_toggle_passenger;
      ImageButton btTogglePassenger = rootView.findViewById(id);
      if (btTogglePassenger == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = rootView.findViewById(id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.lyt_expand_info;
      LinearLayout lytExpandInfo = rootView.findViewById(id);
      if (lytExpandInfo == null) {
        break missingId;
      }

      id = R.id.lyt_expand_passenger;
      LinearLayout lytExpandPassenger = rootView.findViewById(id);
      if (lytExpandPassenger == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_booking_code;
      TextView tvBookingCode = rootView.findViewById(id);
      if (tvBookingCode == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null views. A root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ActivityExpansionPanelTicketBinding((LinearLayout) rootView, btCopyCode, btHideInfo,
          btToggleInfo, btTogglePassenger, imageButton, lytExpandInfo, lytExpandPassenger,
          nestedScrollView, tvBookingCode);
    }
    // For example, if bt_toggle_info is absent, the lookups stop there, the views already found
    // are discarded, and the message ends with ":id/bt_toggle_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
