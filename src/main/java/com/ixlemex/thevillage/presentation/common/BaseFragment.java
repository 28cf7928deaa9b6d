/*
 * An abstract Fragment base whose only member is the public no-argument constructor that Android
 * needs to re-create fragments.
 */
package com.ixlemex.thevillage.presentation.common;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public BaseFragment() {
    }
}
