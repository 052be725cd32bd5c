package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevia.components.R;

public final class IncludeCardViewSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btMenu;

  @NonNull
  public final CardView searchBar;

  @NonNull
  public final TextView searchText;

  private IncludeCardViewSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btMenu, @NonNull CardView searchBar, @NonNull TextView searchText) {
    this.rootView = rootView;
    this.btMenu = btMenu;
    this.searchBar = searchBar;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCardViewSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCardViewSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters and attaching
    // happens just below; attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.include_card_view_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCardViewSearchBarBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the id of the lookup that failed, which names the view in the
    // exception.
    missingId: {
      id = R.id.bt_menu;
      ImageButton btMenu = (ImageButton) rootView.findViewById(id);
      if (btMenu == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // Unlike the other two lookups, this one uses ViewBindings.findChildViewById, which searches
      // the root's children and their descendants but never matches the root itself.
      CardView searchBar = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = (TextView) rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new IncludeCardViewSearchBarBinding((LinearLayout) rootView, btMenu, searchBar,
          searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
