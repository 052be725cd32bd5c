/*
 * Gives typed access to the twenty views of the activity_product_detil layout: app bar, collapsing
 * toolbar, scroll container, product image, text fields, two lists, an add-to-cart button and four
 * toggle buttons, each beside a LinearLayout of the same topic. Both inflate overloads end in
 * bind, which looks each child up by id in a fixed order and only builds the binding once all are
 * found. The root CoordinatorLayout appears twice, as rootView and as parentView. No listeners or
 * show/hide logic live here; the binding only holds references.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixlevia.components.R;

public final class ActivityProductDetilBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The four btToggle buttons and the four lytExpand layouts share topic names, but nothing in
   * this class links them; any pairing is up to the caller.
   */
  @NonNull
  public final ImageButton btToggleDescription;

  @NonNull
  public final ImageButton btTogglePricelist;

  @NonNull
  public final ImageButton btToggleReviews;

  @NonNull
  public final ImageButton btToggleWarranty;

  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout lytExpandDescription;

  @NonNull
  public final LinearLayout lytExpandPricelist;

  @NonNull
  public final LinearLayout lytExpandReviews;

  @NonNull
  public final LinearLayout lytExpandWarranty;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking it up.
   */
  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final ImageView picProduct;

  /**
   * rvPictures and rvPrices come back bare; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final RecyclerView rvPrices;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductCategory;

  private ActivityProductDetilBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btToggleDescription,
      @NonNull ImageButton btTogglePricelist, @NonNull ImageButton btToggleReviews,
      @NonNull ImageButton btToggleWarranty, @NonNull Button btnAddToCart,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout lytExpandDescription, @NonNull LinearLayout lytExpandPricelist,
      @NonNull LinearLayout lytExpandReviews, @NonNull LinearLayout lytExpandWarranty,
      @NonNull NestedScrollView nestedScrollView, @NonNull CoordinatorLayout parentView,
      @NonNull ImageView picProduct, @NonNull RecyclerView rvPictures,
      @NonNull RecyclerView rvPrices, @NonNull Toolbar toolbar, @NonNull TextView tvPrice,
      @NonNull TextView tvProduct, @NonNull TextView tvProductCategory) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btToggleDescription = btToggleDescription;
    this.btTogglePricelist = btTogglePricelist;
    this.btToggleReviews = btToggleReviews;
    this.btToggleWarranty = btToggleWarranty;
    this.btnAddToCart = btnAddToCart;
    this.collapsingToolbar = collapsingToolbar;
    this.lytExpandDescription = lytExpandDescription;
    this.lytExpandPricelist = lytExpandPricelist;
    this.lytExpandReviews = lytExpandReviews;
    this.lytExpandWarranty = lytExpandWarranty;
    this.nestedScrollView = nestedScrollView;
    this.parentView = parentView;
    this.picProduct = picProduct;
    this.rvPictures = rvPictures;
    this.rvPrices = rvPrices;
    this.toolbar = toolbar;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvProductCategory = tvProductCategory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetilBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root rather than the parent, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_product_detil, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetilBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing; with both toolbar
      // and tvPrice absent, the message names toolbar.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bt_toggle_description;
      ImageButton btToggleDescription = rootView.findViewById(id);
      if (btToggleDescription == null) {
        break missingId;
      }

      id = R.id.bt_toggle_pricelist;
      ImageButton btTogglePricelist = rootView.findViewById(id);
      if (btTogglePricelist == null) {
        break missingId;
      }

      id = R.id.bt_toggle_reviews;
      ImageButton btToggleReviews = rootView.findViewById(id);
      if (btToggleReviews == null) {
        break missingId;
      }

      id = R.id.bt_toggle_warranty;
      ImageButton btToggleWarranty = rootView.findViewById(id);
      if (btToggleWarranty == null) {
        break missingId;
      }

      id = R.id.btnAddToCart;
      Button btnAddToCart = rootView.findViewById(id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.lyt_expand_description;
      LinearLayout lytExpandDescription = rootView.findViewById(id);
      if (lytExpandDescription == null) {
        break missingId;
      }

      id = R.id.lyt_expand_pricelist;
      LinearLayout lytExpandPricelist = rootView.findViewById(id);
      if (lytExpandPricelist == null) {
        break missingId;
      }

      id = R.id.lyt_expand_reviews;
      LinearLayout lytExpandReviews = rootView.findViewById(id);
      if (lytExpandReviews == null) {
        break missingId;
      }

      id = R.id.lyt_expand_warranty;
      LinearLayout lytExpandWarranty = rootView.findViewById(id);
      if (lytExpandWarranty == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The cast comes after eleven lookups, so a root of the wrong type shows up as a
      // missing-view exception if any of those fail first, and as ClassCastException otherwise.
      CoordinatorLayout parentView = (CoordinatorLayout) rootView;

      id = R.id.picProduct;
      ImageView picProduct = rootView.findViewById(id);
      if (picProduct == null) {
        break missingId;
      }

      id = R.id.rvPictures;
      RecyclerView rvPictures = rootView.findViewById(id);
      if (rvPictures == null) {
        break missingId;
      }

      id = R.id.rvPrices;
      RecyclerView rvPrices = rootView.findViewById(id);
      if (rvPrices == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The Toolbar type here is the appcompat one, so the layout's view at this id must be that
      // class or a subclass for the assignment to hold.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvProductCategory;
      TextView tvProductCategory = rootView.findViewById(id);
      if (tvProductCategory == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; this succeeds whenever the earlier
      // parentView cast did.
      return new ActivityProductDetilBinding((CoordinatorLayout) rootView, appBarLayout,
          btToggleDescription, btTogglePricelist, btToggleReviews, btToggleWarranty, btnAddToCart,
          collapsingToolbar, lytExpandDescription, lytExpandPricelist, lytExpandReviews,
          lytExpandWarranty, nestedScrollView, parentView, picProduct, rvPictures, rvPrices,
          toolbar, tvPrice, tvProduct, tvProductCategory);
    }
    // Reached only by a break, when id still holds the last id tried, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
