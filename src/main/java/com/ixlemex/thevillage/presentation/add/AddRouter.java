/*
 * Carries out the code screen's navigation on AddActivity. It swaps CodeFragment into the
 * container and turns cancel, result and finish events into activity results.
 */
package com.ixlemex.thevillage.presentation.add;

import android.app.Activity;
import android.content.Intent;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.add.code.CodeContract;
import com.ixlemex.thevillage.presentation.add.code.CodeFragment;

public class AddRouter implements CodeContract.EventDelegate {

    private AddActivity mActivity;

    public AddRouter(AddActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onCancelClicked() {
        mActivity.finish();
    }

    @Override
    public void onReturnResult(VillageModel villageModel) {
        // Reuses the launching intent as the result, so its other extras travel back too; the
        // activity keeps running after this call.
        Intent result = mActivity.getIntent();
        result.putExtra(AddActivity.EXTRA_VILLAGE, villageModel);
        mActivity.setResult(Activity.RESULT_OK, result);
    }

    @Override
    public void onFinish() {
        // Sets RESULT_OK with no data intent, so a caller waiting for a result gets no village
        // extra on this path.
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }

    public void showCode() {
        mActivity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, CodeFragment.newInstance())
                .commit();
    }
}
