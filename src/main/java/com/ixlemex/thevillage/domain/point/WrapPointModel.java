/*
 * Bundles a count, a position and a PointModel into one Parcelable value that create returns as an
 * AutoValue_WrapPointModel.
 */
package com.ixlemex.thevillage.domain.point;

import android.os.Parcelable;

public abstract class WrapPointModel implements Parcelable {

    public static WrapPointModel create(int count, int position, PointModel pointModel) {
        return new AutoValue_WrapPointModel(count, position, pointModel);
    }

    public abstract int getCount();

    public abstract int getPosition();

    public abstract PointModel getPoint();
}
