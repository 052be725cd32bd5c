/*
 * Binds the activity_dialog_fullscreen layout to typed fields: inflate builds the view tree from
 * that layout and hands it to bind, which looks up one button and seven text views by id and
 * stores them with the LinearLayout root. Both inflate overloads end in bind, so an instance
 * exists only when all eight views were found. Otherwise bind throws before any object is built.
 * The fields are final, so a binding points at the same views for its whole life.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityDialogFullscreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton fullscreenDialog;

  @NonNull
  public final TextView tvAllday;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimezone;

  @NonNull
  public final TextView tvTo;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * returned a non-null view.
   */
  private ActivityDialogFullscreenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton fullscreenDialog, @NonNull TextView tvAllday,
      @NonNull TextView tvEmail, @NonNull TextView tvFrom, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvTimezone, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.fullscreenDialog = fullscreenDialog;
    this.tvAllday = tvAllday;
    this.tvEmail = tvEmail;
    this.tvFrom = tvFrom;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTimezone = tvTimezone;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and the caller must
    // place it in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by hand below, so root is the layout's own top view
    // rather than the parent. The parent is still passed so the root's layout parameters can be
    // built for it. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_dialog_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogFullscreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the
      // earliest, starting with fullscreen_dialog.
      id = R.id.fullscreen_dialog;
      AppCompatButton fullscreenDialog = rootView.findViewById(id);
      if (fullscreenDialog == null) {
        break missingId;
      }

      id = R.id.tv_allday;
      TextView tvAllday = rootView.findViewById(id);
      if (tvAllday == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_timezone;
      TextView tvTimezone = rootView.findViewById(id);
      if (tvTimezone == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; a view of another type that holds
      // all eight ids still fails here with ClassCastException.
      return new ActivityDialogFullscreenBinding((LinearLayout) rootView, fullscreenDialog,
          tvAllday, tvEmail, tvFrom, tvLocation, tvName, tvTimezone, tvTo);
    }
    // Reached only through a break, so id holds the failing lookup's id and is turned into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
