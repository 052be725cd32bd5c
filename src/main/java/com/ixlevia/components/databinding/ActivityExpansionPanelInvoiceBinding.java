/*
 * Wraps the activity_expansion_panel_invoice layout, whose root is a NestedScrollView, in a holder
 * for that root and thirteen views. bind looks up twelve of them by resource ID in a fixed order.
 * For the scroll view it reuses the root instead of searching, so nestedScrollView and getRoot
 * return the same object. As in the other holders, the first lookup that finds nothing ends
 * binding with an exception that names the missing ID.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

/**
 * Instances come only from bind, which has checked every looked-up view for null before calling
 * the constructor.
 */
public final class ActivityExpansionPanelInvoiceBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because the layout's root is cast to that class both for this field
   * and for nestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton btCopyCode;

  @NonNull
  public final ImageButton btToggleAddress;

  @NonNull
  public final ImageButton btToggleDescription;

  @NonNull
  public final ImageButton btToggleItems;

  @NonNull
  public final LinearLayout lytExpandAddress;

  @NonNull
  public final LinearLayout lytExpandDescription;

  @NonNull
  public final LinearLayout lytExpandItems;

  /**
   * Refers to the same view as rootView, so scrolling or changing it through either reference
   * affects the same object.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInvoiceCode;

  /**
   * Receives the root twice, once as rootView and once as nestedScrollView.
   */
  private ActivityExpansionPanelInvoiceBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton btCopyCode, @NonNull ImageButton btToggleAddress,
      @NonNull ImageButton btToggleDescription, @NonNull ImageButton btToggleItems,
      @NonNull LinearLayout lytExpandAddress, @NonNull LinearLayout lytExpandDescription,
      @NonNull LinearLayout lytExpandItems, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull Toolbar toolbar, @NonNull TextView tvInvoiceCode) {
    this.rootView = rootView;
    this.btCopyCode = btCopyCode;
    this.btToggleAddress = btToggleAddress;
    this.btToggleDescription = btToggleDescription;
    this.btToggleItems = btToggleItems;
    this.lytExpandAddress = lytExpandAddress;
    this.lytExpandDescription = lytExpandDescription;
    this.lytExpandItems = lytExpandItems;
    this.nestedScrollView = nestedScrollView;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.toolbar = toolbar;
    this.tvInvoiceCode = tvInvoiceCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpansionPanelInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpansionPanelInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes LayoutInflater return the NestedScrollView root rather than parent;
    // a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_expansion_panel_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a NestedScrollView; it is cast partway through the lookups and again when the
   * holder is built.
   */
  @NonNull
  public static ActivityExpansionPanelInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here, skips the return and reaches the throw below with id
    // naming that view.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only the earliest absent ID is
      // reported.
      id = R.id.bt_copy_code;
      ImageButton btCopyCode = rootView.findViewById(id);
      if (btCopyCode == null) {
        break missingId;
      }

      id = R.id.bt_toggle_address;
      ImageButton btToggleAddress = rootView.findViewById(id);
      if (btToggleAddress == null) {
        break missingId;
      }

      id = R.id.bt_toggle_description;
      ImageButton btToggleDescription = rootView.findViewById(id);
      if (btToggleDescription == null) {
        break missingId;
      }

      id = R.id.bt_toggle_items;
      ImageButton btToggleItems = rootView.findViewById(id);
      if (btToggleItems == null) {
        break missingId;
      }

      id = R.id.lyt_expand_address;
      LinearLayout lytExpandAddress = rootView.findViewById(id);
      if (lytExpandAddress == null) {
        break missingId;
      }

      id = R.id.lyt_expand_description;
      LinearLayout lytExpandDescription = rootView.findViewById(id);
      if (lytExpandDescription == null) {
        break missingId;
      }

      id = R.id.lyt_expand_items;
      LinearLayout lytExpandItems = rootView.findViewById(id);
      if (lytExpandItems == null) {
        break missingId;
      }

      // The scroll view is the layout's root itself.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      // The root was cast just before this, so a root of another class fails with
      // ClassCastException before these later lookups run, even if one of them is missing.
      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // This is the androidx.appcompat Toolbar, so a view with this ID that is not that class
      // fails with ClassCastException on assignment.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_invoice_code;
      TextView tvInvoiceCode = rootView.findViewById(id);
      if (tvInvoiceCode == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have found views.
      return new ActivityExpansionPanelInvoiceBinding((NestedScrollView) rootView, btCopyCode,
          btToggleAddress, btToggleDescription, btToggleItems, lytExpandAddress,
          lytExpandDescription, lytExpandItems, nestedScrollView, textView6, textView7, textView8,
          toolbar, tvInvoiceCode);
    }
    // Example: if textView7 is missing, id is left as R.id.textView7. The message ends with the
    // package:id/textView7 name, and toolbar and tv_invoice_code are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
