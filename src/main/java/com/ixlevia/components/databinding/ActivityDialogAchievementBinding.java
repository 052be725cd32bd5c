/*
 * Binds the activity_dialog_achievement layout: a LinearLayout root with four Buttons and an
 * androidx.appcompat Toolbar. bind looks them up by id in a fixed order and reports the first one
 * not found by its resource name; otherwise it returns an instance with all five public fields
 * set. The two inflate methods inflate the layout and end in bind.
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

public final class ActivityDialogAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogAcieveCongrats;

  @NonNull
  public final Button dialogChampion;

  @NonNull
  public final Button dialogLevel;

  @NonNull
  public final Button dialogRun;

  /**
   * Typed as the androidx.appcompat Toolbar, so a platform android.widget.Toolbar under this id
   * fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; only bind reaches it, after every lookup succeeded.
   */
  private ActivityDialogAchievementBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogAcieveCongrats, @NonNull Button dialogChampion,
      @NonNull Button dialogLevel, @NonNull Button dialogRun, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dialogAcieveCongrats = dialogAcieveCongrats;
    this.dialogChampion = dialogChampion;
    this.dialogLevel = dialogLevel;
    this.dialogRun = dialogRun;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root; the parent, if any, supplies only
    // layout params.
    View root = inflater.inflate(R.layout.activity_dialog_achievement, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogAchievementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_acieve_congrats;
      Button dialogAcieveCongrats = rootView.findViewById(id);
      if (dialogAcieveCongrats == null) {
        break missingId;
      }

      id = R.id.dialog_champion;
      Button dialogChampion = rootView.findViewById(id);
      if (dialogChampion == null) {
        break missingId;
      }

      id = R.id.dialog_level;
      Button dialogLevel = rootView.findViewById(id);
      if (dialogLevel == null) {
        break missingId;
      }

      id = R.id.dialog_run;
      Button dialogRun = rootView.findViewById(id);
      if (dialogRun == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // For example, a missing toolbar leaves id at R.id.toolbar after four successful lookups,
      // and the exception names that entry.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDialogAchievementBinding((LinearLayout) rootView, dialogAcieveCongrats,
          dialogChampion, dialogLevel, dialogRun, toolbar);
    }
    // getResources turns the integer id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
