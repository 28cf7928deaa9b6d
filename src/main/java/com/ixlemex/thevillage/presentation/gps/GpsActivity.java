/*
 * Screen that asks the user to turn on location. It builds its component with a GpsModule whose
 * router wraps this activity, then injects the presenter, binds it to the layout as the click
 * handler and attaches itself as the view. The presenter toggles the loading dialog and leaves the
 * screen through the router.
 */
package com.ixlemex.thevillage.presentation.gps;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.databinding.ActivityGpsBinding;
import com.ixlemex.thevillage.presentation.common.BaseActivity;
import com.ixlemex.thevillage.presentation.gps.injection.GpsActivityComponent;
import com.ixlemex.thevillage.presentation.gps.injection.GpsModule;

import javax.inject.Inject;

public class GpsActivity extends BaseActivity<GpsActivityComponent, GpsActivityComponent.Builder> implements GpsContract.View {

    @Inject
    GpsPresenter mGpsPresenter;
    private ProgressDialog mProgressDialog;

    public static void run(Context context) {
        context.startActivity(new Intent(context, GpsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run first because the binding and attachView lines both use
        // mGpsPresenter.
        getComponent().injectMembers(this);
        ActivityGpsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_gps);
        binding.setEvent(mGpsPresenter);
        mGpsPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter unsubscribe and drop its view, so later stream callbacks
        // don't reach this destroyed activity.
        mGpsPresenter.detachView();
    }

    @Override
    protected void initActivityComponent(GpsActivityComponent.Builder builder) {
        builder.addModule(new GpsModule(new GpsRouter(this)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result returning here closes the screen, whatever the request or result code.
        finish();
    }

    @Override
    public void showLoadingDialog(boolean isShow) {
        if (isShow) {
            showLoadingDialog();
        } else {
            hideLoadingDialog();
        }
    }

    public void showLoadingDialog() {
        // The dialog is created on the first show and reused afterwards, so repeated calls don't
        // stack dialogs.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(this, null, getString(R.string.GENERAL_LOADING));
        } else {
            mProgressDialog.show();
        }
    }

    public void hideLoadingDialog() {
        // Hiding before any show does nothing, since no dialog exists yet.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
