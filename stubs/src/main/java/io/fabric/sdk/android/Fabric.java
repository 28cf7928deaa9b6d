// Stand-in for Fabric (io.fabric.sdk.android, not served): starting it only logs the kits.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class Fabric {

    public static Fabric with(Context context, Kit... kits) {
        Log.i("Fabric", "Initializing " + Arrays.toString(kits));
        return new Fabric();
    }
}
