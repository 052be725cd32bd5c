/*
 * Holds typed references to the views of the playback form layout, so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and passes its root to bind, or a
 * caller can call bind directly on a root it already has. bind looks up the seven child views by
 * id in a fixed order and throws on the first one that is absent. As a result, a constructed
 * binding has every field non-null. All fields are final and set once in the private constructor.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class FragmentPlaybackFormBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same view object that was passed to
     * bind, cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnDownload;

    @NonNull
    public final Button btnFrom;

    @NonNull
    public final Button btnTo;

    @NonNull
    public final LinearLayout lyForm;

    @NonNull
    public final LinearLayout lyMinMaxForm;

    @NonNull
    public final TextView nopol;

    @NonNull
    public final ProgressBar progress1;

    /**
     * Private, so instances come only from bind, which has already checked that none of these
     * views is null.
     */
    private FragmentPlaybackFormBinding(@NonNull FrameLayout rootView, @NonNull Button btnDownload,
            @NonNull Button btnFrom, @NonNull Button btnTo, @NonNull LinearLayout lyForm,
            @NonNull LinearLayout lyMinMaxForm, @NonNull TextView nopol,
            @NonNull ProgressBar progress1) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.btnFrom = btnFrom;
        this.btnTo = btnTo;
        this.lyForm = lyForm;
        this.lyMinMaxForm = lyMinMaxForm;
        this.nopol = nopol;
        this.progress1 = progress1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlaybackFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned root gets no layout params from a container
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlaybackFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attachment is always false here and is done separately below, so the value returned is
        // the inflated layout itself rather than the parent.
        View root = inflater.inflate(R.layout.fragment_playback_form, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlaybackFormBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break from this labeled block skips the return and lands on the throw below, with id
        // still holding the id of the view that was not found.
        missingId: {
            id = R.id.btnDownload;
            // findViewById searches rootView and its descendants; the cast assumes the layout
            // declares this id on a Button, otherwise a ClassCastException is thrown.
            Button btnDownload = (Button) rootView.findViewById(id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.btnFrom;
            Button btnFrom = (Button) rootView.findViewById(id);
            if (btnFrom == null) {
                break missingId;
            }

            id = R.id.btnTo;
            Button btnTo = (Button) rootView.findViewById(id);
            if (btnTo == null) {
                break missingId;
            }

            id = R.id.lyForm;
            LinearLayout lyForm = (LinearLayout) rootView.findViewById(id);
            if (lyForm == null) {
                break missingId;
            }

            id = R.id.lyMinMaxForm;
            LinearLayout lyMinMaxForm = (LinearLayout) rootView.findViewById(id);
            if (lyMinMaxForm == null) {
                break missingId;
            }

            id = R.id.nopol;
            TextView nopol = (TextView) rootView.findViewById(id);
            if (nopol == null) {
                break missingId;
            }

            id = R.id.progress1;
            ProgressBar progress1 = (ProgressBar) rootView.findViewById(id);
            if (progress1 == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast requires the layout's root
            // to be a FrameLayout.
            return new FragmentPlaybackFormBinding((FrameLayout) rootView, btnDownload, btnFrom,
                    btnTo, lyForm, lyMinMaxForm, nopol, progress1);
        }
        // getResourceName turns the numeric id into its full resource name, in the form
        // package:id/btnTo, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
