/*
 * Full-screen camera scanner that reads one QR code and reports whether it matches a code the
 * caller passed in. The caller starts it with run, which puts the expected code in the intent.
 * onCreate reads that code back, starts a single decode and requests camera permission. The
 * barcode callback finishes the activity either way, setting RESULT_OK with the scanned text only
 * on a match. The scanner view is paused and resumed with the activity, and the permission
 * subscription is released in onDestroy.
 */
package com.ixlemex.thevillage.presentation.qr;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.databinding.ActivityQrBinding;
import com.ixlemex.thevillage.utils.RxUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class QrActivity extends AppCompatActivity {

    /**
     * Intent extra key used both for the expected code going in and for the scanned code coming
     * back.
     */
    public static final String EXTRA_QR_CODE = "qr_code";
    private ActivityQrBinding mBinding;
    private BeepManager mBeepManager;
    private String mQrCode;
    private RxPermissions mRxPermissions;

    /**
     * Starting through the fragment means the result arrives in that fragment's onActivityResult
     * under requestCode.
     */
    public static void run(Fragment fragment, int requestCode, String qrCode){
        Intent intent = new Intent(fragment.getContext(), QrActivity.class);
        intent.putExtra(EXTRA_QR_CODE, qrCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        uiChangeListener();
        mQrCode = getIntent().getStringExtra(EXTRA_QR_CODE);
        mBeepManager = new BeepManager(this);
        mRxPermissions = new RxPermissions(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_qr);
        mBinding.closeImb.setOnClickListener(view -> finish());
        // decodeSingle decodes once, so this callback handles one scan per launch.
        mBinding.qrScanner.decodeSingle(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                if (result.getText() == null) {
                    return;
                }
                mBeepManager.playBeepSoundAndVibrate();
                // A mismatch finishes without calling setResult, so the caller sees the default
                // RESULT_CANCELED.
                if (mQrCode.equals(result.getText())) {
                    setResult(RESULT_OK, getIntent().putExtra(EXTRA_QR_CODE, result.getText()));
                    finish();
                } else {
                    finish();
                }
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {

            }
        });

        // A denied camera permission closes the activity because the scanner cannot run without
        // it. The subscription is handed to RxUtils keyed on this activity, matching the
        // unsubscribe in onDestroy.
        RxUtils.manage(this, mRxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (!granted) {
                        finish();
                    }
                }));

    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The system can clear these immersive flags while the window lacks focus, so they are
        // reapplied each time focus returns.
        if (hasFocus) {
            View decorView = getWindow().getDecorView();
            int uIOptions =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(uIOptions);
        }
    }

    public void uiChangeListener()
    {
        View decorView = getWindow().getDecorView();
        int uIOptions =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uIOptions);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxUtils.unsubscribe(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera preview runs only between onResume and onPause.
        mBinding.qrScanner.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.qrScanner.pause();
    }
}
