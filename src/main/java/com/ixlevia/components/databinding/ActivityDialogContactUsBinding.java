/*
 * Binds the contact-us dialog layout. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up four buttons and a Toolbar and hands them to the private
 * constructor. A missing view stops bind with a NullPointerException naming its resource ID, so a
 * returned binding always has every field set.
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

/**
 * Class for binding the layout activity_dialog_contact_us.xml.
 */
public final class ActivityDialogContactUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button dialogContactDark;

    @NonNull
    public final Button dialogContactDesigner;

    @NonNull
    public final Button dialogContactImage;

    @NonNull
    public final Button dialogContactProject;

    /**
     * The declared type is the AppCompat Toolbar. A view with this ID of an unrelated type fails
     * with ClassCastException when bind assigns it.
     */
    @NonNull
    public final Toolbar toolbar;

    private ActivityDialogContactUsBinding(@NonNull LinearLayout rootView,
            @NonNull Button dialogContactDark, @NonNull Button dialogContactDesigner,
            @NonNull Button dialogContactImage, @NonNull Button dialogContactProject,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.dialogContactDark = dialogContactDark;
        this.dialogContactDesigner = dialogContactDesigner;
        this.dialogContactImage = dialogContactImage;
        this.dialogContactProject = dialogContactProject;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDialogContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityDialogContactUsBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialogContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root, not the parent, reaches bind. Attaching
        // is done separately below and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_dialog_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityDialogContactUsBinding.bind(root);
    }

    @NonNull
    public static ActivityDialogContactUsBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves the failing ID behind. For
        // example, if only dialog_contact_project is absent, the first three checks pass and id is
        // R.id.dialog_contact_project at the throw.
        missingId: {
            id = R.id.dialog_contact_dark;
            Button dialogContactDark = rootView.findViewById(R.id.dialog_contact_dark);
            if (dialogContactDark == null) {
                break missingId;
            }

            id = R.id.dialog_contact_designer;
            Button dialogContactDesigner = rootView.findViewById(R.id.dialog_contact_designer);
            if (dialogContactDesigner == null) {
                break missingId;
            }

            id = R.id.dialog_contact_image;
            Button dialogContactImage = rootView.findViewById(R.id.dialog_contact_image);
            if (dialogContactImage == null) {
                break missingId;
            }

            id = R.id.dialog_contact_project;
            Button dialogContactProject = rootView.findViewById(R.id.dialog_contact_project);
            if (dialogContactProject == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all five lookups succeed.
            return new ActivityDialogContactUsBinding((LinearLayout) rootView, dialogContactDark,
                    dialogContactDesigner, dialogContactImage, dialogContactProject, toolbar);
        }
        // The resource name makes the error identify the missing view by name instead of by
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
