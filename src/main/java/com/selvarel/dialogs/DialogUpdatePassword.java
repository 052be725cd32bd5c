/*
 * Shows a dialog with no title bar that fills the screen and holds a password field and a save
 * button. Tapping save passes the typed text and requestCode to the listener set through
 * setOnCallbackResult. That listener must be attached before the user taps save, otherwise the tap
 * has no effect. Nothing in the class sets requestCode, so it stays at its default of 0.
 */
package com.selvarel.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.ixlevia.components.databinding.DialogUpdatePasswordBinding;

public class DialogUpdatePassword extends DialogFragment {

    DialogUpdatePasswordBinding binding;

    /**
     * Receives the result. requestCode is the value the dialog holds, and update is the field's
     * text exactly as typed, which may be empty.
     */
    public interface CallbackResult{
        public void sendResult(int requestCode, String update);
    }
    private DialogUpdatePassword.CallbackResult callbackResult;
    private int requestCode;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature has to be requested here, before the fragment installs its content
        // view; asking for it after the content is set fails.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogUpdatePasswordBinding.inflate(inflater, container, false);
        // The field is read when the tap happens, so the text on screen at that moment is sent.
        // The dialog is not dismissed here, so it stays open after saving unless the listener
        // closes it.
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener attached, the tap is silently ignored.
                if (callbackResult != null) {
                    String newPassword = binding.etPassword.getText().toString();
                    callbackResult.sendResult(requestCode, newPassword);
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        // getDialog() returns null when the fragment is not shown as a dialog. In that case the
        // window sizing is skipped.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // The current window attributes are copied first so that every other window setting is
            // kept and only width and height change to MATCH_PARENT.
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = width;
            layoutParams.height = height;
            dialog.getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Keeps one listener. A later call replaces it, and passing null turns saving back into a
     * no-op.
     */
    public void setOnCallbackResult(DialogUpdatePassword.CallbackResult callbackResult) {
        this.callbackResult = callbackResult;
    }

}
