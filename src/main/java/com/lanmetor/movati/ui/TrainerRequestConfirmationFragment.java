package com.lanmetor.movati.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;

/**
 * Shown once a trainer request is sent. Done goes back to the screen the request was opened from,
 * since route_trainer_success popped the form.
 */
public class TrainerRequestConfirmationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trainer_request_confirmation, container, false);
        view.findViewById(R.id.confirmTrainerSuccessButton).setOnClickListener(v ->
                ((MainActivity) getActivity()).popOnDest(R.id.navigation_trainer_confirm));
        return view;
    }
}
