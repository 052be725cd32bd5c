/*
 * Dialog that lists the members linked to one vehicle position and lets the user unlink one. The
 * caller shows the dialog and passes the position through loadDeviceMember. The server load starts
 * once both the position and the view exist, whichever comes second. The Retrofit reply refills
 * the members list that the adapter also holds, and an unlink sends a device command and removes
 * the row locally at once. binding is null outside the view's lifetime, and late callbacks check
 * it before touching the UI.
 */
package com.selvarel.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevia.components.databinding.FragmentDialogListDevicememberBinding;
import com.selvarel.adapters.AdapterDeviceMember;
import com.selvarel.connection.ApiFactory;
import com.selvarel.connection.callbacks.CallbackLoadDeviceMember;
import com.selvarel.entities.GpsPosition;
import com.selvarel.gpscommand.GpsCommandManager;
import com.selvarel.model.DeviceMember;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the members (users) linked to one device, loaded from the server, and unlinks a member
 * through a device command.
 */
public class DialogListDeviceMember extends DialogFragment {

    private FragmentDialogListDevicememberBinding binding;
    private GpsPosition gps = null;
    /** The adapter holds this same list, so it is refilled in place. */
    private final ArrayList<DeviceMember> members = new ArrayList<>();
    private AdapterDeviceMember adapter;

    public DialogListDeviceMember() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDialogListDevicememberBinding.inflate(inflater, container, false);
        // Member taps are ignored. Only the remove-link event does anything, and it goes through a
        // confirmation.
        adapter = new AdapterDeviceMember(getContext(), members, false, new AdapterDeviceMember.EventListener() {
            @Override
            public void onItemClick(View view, DeviceMember device, int position) {
            }

            @Override
            public void onRemoveLink(DeviceMember device) {
                confirmUnlink(device);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.btClose.setOnClickListener(v -> dismiss());
        // Save only closes the dialog, like Close.
        binding.btSave.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers loadDeviceMember having been called before the view existed.
        if (gps != null) load();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window exists only once the dialog is shown, so its full-width layout is set here
        // rather than in onCreateView.
        if (dialog != null && dialog.getWindow() != null)
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so late network replies can tell the view is gone and return early.
        binding = null;
    }

    /**
     * Called right after show(), before the view exists: the position is kept and the list loads
     * once the view is created.
     */
    public void loadDeviceMember(GpsPosition gps) {
        this.gps = gps;
        // If the view already exists, the load starts now. Each later call with a new position
        // reloads the list.
        if (binding != null && gps != null) load();
    }

    private void load() {
        ApiFactory.createAPI().loadDeviceMember(gps.id).enqueue(new Callback<CallbackLoadDeviceMember>() {
            @Override
            public void onResponse(Call<CallbackLoadDeviceMember> call, Response<CallbackLoadDeviceMember> response) {
                // The dialog was closed before the reply arrived, so the list and adapter are left
                // alone.
                if (binding == null) return;
                CallbackLoadDeviceMember body = response.body();
                // The list is cleared before the success check. For example, an HTTP 500 with no
                // body empties the list and shows response.message().
                members.clear();
                if (response.isSuccessful() && body != null && body.members != null) {
                    members.addAll(body.members);
                } else {
                    toast(body != null ? body.getMsg() : response.message());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<CallbackLoadDeviceMember> call, Throwable t) {
                // On a network failure the current list stays as it was and only the message is
                // shown.
                if (binding != null) toast(t.getMessage());
            }
        });
    }

    private void confirmUnlink(DeviceMember member) {
        new AlertDialog.Builder(requireContext())
                .setTitle(gps.nopol)
                .setMessage("Hapus " + member.real_name + " dari " + gps.nopol + "?")
                .setPositiveButton("Ya", (d, w) -> {
                    // The row is removed right after the command is sent, without waiting for the
                    // device's reply. remove drops the first list element equal to the object the
                    // adapter passed in.
                    GpsCommandManager.getInstance().unlinkDeviceMember(gps, member.id_member);
                    members.remove(member);
                    adapter.notifyDataSetChanged();
                })
                .setNegativeButton("Batal", null)
                .show();
    }

    private void toast(String msg) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
