/*
 * Wraps the item_section_folder_file layout in the same shape as ItemSectionBinding: a
 * LinearLayout root with one required TextView found under the same ID, title_section. inflate
 * builds and optionally attaches the tree before calling bind, and bind throws
 * NullPointerException with the resource name of title_section if that view is missing.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ItemSectionFolderFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleSection;

  private ItemSectionFolderFileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleSection) {
    this.rootView = rootView;
    this.titleSection = titleSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionFolderFileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without a container's layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionFolderFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_section_folder_file, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the view is added only after inflation, using the layout
      // parameters that parent produced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionFolderFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.title_section;
      TextView titleSection = rootView.findViewById(id);
      if (titleSection == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root isn't a LinearLayout, even though
      // title_section was found.
      return new ItemSectionFolderFileBinding((LinearLayout) rootView, titleSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
