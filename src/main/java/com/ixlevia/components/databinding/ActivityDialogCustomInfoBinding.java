/*
 * Binds the info dialog layout, whose only required child is the custom_dialog button. Both
 * inflate overloads lead to bind. bind either returns a binding holding that button and the
 * LinearLayout root, or throws naming the ID when the button is absent.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

/**
 * Class for binding the layout activity_dialog_custom_info.xml.
 */
public final class ActivityDialogCustomInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton customDialog;

    private ActivityDialogCustomInfoBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton customDialog) {
        this.rootView = rootView;
        this.customDialog = customDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDialogCustomInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityDialogCustomInfoBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialogCustomInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the layout root. A requested attach needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_dialog_custom_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityDialogCustomInfoBinding.bind(root);
    }

    @NonNull
    public static ActivityDialogCustomInfoBinding bind(@NonNull View rootView) {
        int id;
        // The lookup is scoped to rootView's subtree, so the same custom_dialog ID used by other
        // layouts does not clash here.
        missingId: {
            id = R.id.custom_dialog;
            AppCompatButton customDialog = rootView.findViewById(R.id.custom_dialog);
            if (customDialog == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the button is found.
            return new ActivityDialogCustomInfoBinding((LinearLayout) rootView, customDialog);
        }
        // The message carries the resource name of custom_dialog, the only view that can be
        // missing here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
