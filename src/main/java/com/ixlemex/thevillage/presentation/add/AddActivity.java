/*
 * Hosts the add-village flow in a single container. onCreate shows the code screen through a
 * lazily built AddRouter. initActivityComponent hands that same router and the village from the
 * launching intent to CodeModule. The two start helpers differ: the Fragment one waits for a
 * result and sets no extra, while the Activity one passes a VillageModel and waits for none.
 */
package com.ixlemex.thevillage.presentation.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.add.code.injection.CodeModule;
import com.ixlemex.thevillage.presentation.common.BaseActivity;

public class AddActivity extends BaseActivity<AddActivityComponent, AddActivityComponent.Builder> {

    public static final String EXTRA_VILLAGE = "village";

    private AddRouter mAddRouter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // A restored instance skips this because the fragment manager brings back the fragment
        // that was already shown.
        if (savedInstanceState == null) {
            getRouter().showCode();
        }
    }

    public static void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), AddActivity.class), requestCode);
    }

    public static void start(Activity activity, VillageModel villageModel) {
        Intent intent = new Intent(activity, AddActivity.class);
        intent.putExtra(EXTRA_VILLAGE, villageModel);
        activity.startActivity(intent);
    }

    @Override protected void initActivityComponent(AddActivityComponent.Builder builder) {
        // When launched through the Fragment overload no village extra is set, so
        // getParcelableExtra yields null here.
        builder.addModule(new CodeModule(getRouter(),
                (VillageModel) getIntent().getParcelableExtra(EXTRA_VILLAGE)));
    }

    private AddRouter getRouter() {
        if (mAddRouter == null) {
            mAddRouter = new AddRouter(this);
        }
        return mAddRouter;
    }
}
