/*
 * Shows a warning about one StoryModel, which arrives as a parcelable argument. The story is bound
 * into the fragment_warning layout together with the injected presenter, which acts as the click
 * handler. The order of steps matters: onCreate reads the story and injects the presenter before
 * onCreateView binds both of them. The presenter is attached once the view exists and detached
 * when the view is destroyed, and as the view this fragment reports errors through a long toast.
 */
package com.ixlemex.thevillage.presentation.village.warning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixlemex.android.base.di.Injector;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.databinding.FragmentWarningBinding;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.presentation.village.warning.injection.WarningStubComponent;

import javax.inject.Inject;

public class WarningFragment extends Fragment implements WarningContract.View {

    /**
     * Argument key that both newInstance() and onCreate() use, so the story can be written and
     * read back under the same name.
     */
    private static final String EXTRA_STORY = "story";

    @Inject WarningPresenter mPresenter;

    private FragmentWarningBinding mBinding;

    private StoryModel mStoryModel;

    public static WarningFragment newInstance(StoryModel story) {
        WarningFragment warningFragment = new WarningFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_STORY, story);
        warningFragment.setArguments(bundle);
        return warningFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mStoryModel = getArguments().getParcelable(EXTRA_STORY);

        // Injection has to happen here, before onCreateView, because the binding reads mPresenter
        // there. The component is looked up with the hosting activity.
        Injector.getComponent(getActivity(), WarningStubComponent.class)
                .inject(this);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_warning, container, false);
        mBinding.setStory(mStoryModel);
        mBinding.setEvent(mPresenter);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching here and detaching in onDestroyView ties the presenter's view reference to the
        // lifetime of this layout.
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }
}
