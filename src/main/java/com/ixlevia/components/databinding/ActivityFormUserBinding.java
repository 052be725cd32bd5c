/*
 * Binds the activity_form_user layout: five AppCompatEditText inputs, an ImageButton, the
 * LinearLayout that holds the form, a NestedScrollView and a Toolbar. Both inflate overloads go
 * through bind, which finds these nine views by id in declaration order under a LinearLayout root.
 * The constructor runs only after all nine are found, so every public field is non-null on a
 * returned object. When a view is missing, bind throws a NullPointerException naming that view's
 * id.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class ActivityFormUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etCompany;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etNama;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final LinearLayout lytForm;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFormUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etAddress, @NonNull AppCompatEditText etCompany,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etNama,
      @NonNull AppCompatEditText etPhone, @NonNull ImageButton imageButton2,
      @NonNull LinearLayout lytForm, @NonNull NestedScrollView nestedScrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etCompany = etCompany;
    this.etEmail = etEmail;
    this.etNama = etNama;
    this.etPhone = etPhone;
    this.imageButton2 = imageButton2;
    this.lytForm = lytForm;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the object bind sees is always the layout root, whatever
    // parent is given.
    View root = inflater.inflate(R.layout.activity_form_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order etAddress, etCompany, etEmail, etNama, etPhone, imageButton2,
    // lyt_form, nested_scroll_view, toolbar, and each overwrites id before searching.
    missingId: {
      id = R.id.etAddress;
      AppCompatEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCompany;
      AppCompatEditText etCompany = rootView.findViewById(id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etNama;
      AppCompatEditText etNama = rootView.findViewById(id);
      if (etNama == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = rootView.findViewById(id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.lyt_form;
      LinearLayout lytForm = rootView.findViewById(id);
      if (lytForm == null) {
        break missingId;
      }

      // The same id name is used by the ticket layout's binding, but each lookup searches only the
      // rootView passed in, so the two do not clash.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine views are present, and the root must be a LinearLayout for the
      // cast.
      return new ActivityFormUserBinding((LinearLayout) rootView, etAddress, etCompany, etEmail,
          etNama, etPhone, imageButton2, lytForm, nestedScrollView, toolbar);
    }
    // For example, if etNama is absent, etAddress, etCompany and etEmail were found but are
    // dropped, and the message ends with ":id/etNama".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
