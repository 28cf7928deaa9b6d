/*
 * Shows one photo in a dialog. newInstance puts the photo path into the argument bundle, and
 * onCreateView reads it back and hands it to the data-bound layout.
 */
package com.ixlemex.thevillage.presentation.tracking.storydetailtracking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.databinding.DialofFragmentFullPhotoBinding;

public class FullPhotoDialogFragment extends DialogFragment {

    public static final String EXTRA_PATH = "path";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog's title bar, and theme 0 keeps the default theme for
        // that style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        setCancelable(true);

    }

    public static FullPhotoDialogFragment newInstance(String path) {
        FullPhotoDialogFragment fragment = new FullPhotoDialogFragment();

        Bundle bundle = new Bundle();
        // The path goes into the arguments, not a field, because arguments survive when the
        // fragment is recreated.
        bundle.putString(EXTRA_PATH, path);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialofFragmentFullPhotoBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialof_fragment_full_photo, container, false);
        // getArguments() is only non-null when the fragment was built through newInstance, which
        // onCreateView relies on.
        binding.setPath(getArguments().getString(EXTRA_PATH));
        return binding.getRoot();
    }

}
