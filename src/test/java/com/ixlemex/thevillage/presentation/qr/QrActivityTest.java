/*
 * Checks QrActivity by calling, through reflection, the private callback that BarcodeView hands
 * decoded text to, as the camera's decoder would. scanner always asks for "LIGHTHOUSE-1003", and
 * the loop feeds that exact text and then a lower-case copy. Only the exact text must finish with
 * RESULT_OK. A second scanner, with the camera denied, gets a denial through its permission
 * fragments and must finish.
 */
package com.ixlemex.thevillage.presentation.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ixlemex.thevillage.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The QR scanner up to the camera: what it does with the text that the camera decodes.
 */
@RunWith(RobolectricTestRunner.class)
public class QrActivityTest {

    @Test
    public void onlyTheRulesCodeIsAnOkResult_anotherCodeOrNoCameraClosesWithout() throws Exception {
        // Gives ShadowMediaPlayer empty media info for any data source, so a sound the activity
        // plays on a scan does not make the shadow throw for an unknown source.
        ShadowMediaPlayer.setMediaInfoProvider(beep -> new ShadowMediaPlayer.MediaInfo());
        for (String scanned : new String[] {"LIGHTHOUSE-1003", "lighthouse-1003"}) {
            // Granted again before each launch so that every scanner takes the camera path rather
            // than asking first.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            QrActivity qr = scanner();
            // The callback that the camera's decoder calls with what it read.
            Field callback = BarcodeView.class.getDeclaredField("callback");
            // The field is private to BarcodeView, so it has to be made accessible before get.
            callback.setAccessible(true);
            DecoratedBarcodeView view = qr.findViewById(R.id.qrScanner);
            ((BarcodeCallback) callback.get(view.getBarcodeView()))
                    .barcodeResult(new BarcodeResult(new Result(scanned, null, null, BarcodeFormat.QR_CODE), null));
            assertTrue(qr.isFinishing());
            // The match is case-sensitive: "lighthouse-1003" differs from the requested code, so
            // it yields RESULT_CANCELED while still finishing.
            assertEquals(scanned.equals("LIGHTHOUSE-1003") ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                    shadowOf(qr).getResultCode());
        }

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        QrActivity qr = scanner();
        // The person denies the camera when the scanner asks for it.
        for (android.app.Fragment asking : qr.getFragmentManager().getFragments()) {
            // Each platform fragment of the activity gets the denial, so whichever one asked for
            // the camera receives it, with request code 1.
            asking.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA},
                    new int[] {PackageManager.PERMISSION_DENIED});
        }
        // Runs what the denial posted, so the finish happens before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(qr.isFinishing());
    }

    static QrActivity scanner() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QrActivity.class)
                .putExtra(QrActivity.EXTRA_QR_CODE, "LIGHTHOUSE-1003");
        QrActivity qr = Robolectric.buildActivity(QrActivity.class, intent).setup().get();
        // Runs the tasks that setup posted, so the scanner's views and callback are in place
        // before the caller scans.
        shadowOf(Looper.getMainLooper()).idle();
        return qr;
    }
}
