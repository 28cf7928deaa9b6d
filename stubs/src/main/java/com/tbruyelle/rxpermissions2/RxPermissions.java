// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served): asks the Activity through a headless fragment.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Each subscription that finds a permission missing adds a new fragment. It then asks for every
 * given permission, granted ones too, under request code 1, and emits one boolean for all of them.
 */
public class RxPermissions {

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return Single.<Boolean>create(emitter -> {
                        PermissionsFragment fragment = new PermissionsFragment();
                        fragment.mEmitter = emitter;
                        mActivity.getFragmentManager().beginTransaction().add(fragment, null).commitNow();
                        fragment.requestPermissions(permissions, 1);
                    }).subscribeOn(AndroidSchedulers.mainThread()).toObservable();
                }
            }
            return Observable.just(true);
        });
    }

    public static class PermissionsFragment extends Fragment {

        SingleEmitter<Boolean> mEmitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            mEmitter.onSuccess(granted);
        }
    }
}
