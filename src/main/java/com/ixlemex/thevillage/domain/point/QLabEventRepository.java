/*
 * Declares the one call that starts a QLab event of a given type by id and returns a
 * QLabEventResponse as a Single.
 */
package com.ixlemex.thevillage.domain.point;

import com.ixlemex.thevillage.data.api.responce.QLabEventResponse;
import com.ixlemex.thevillage.domain.common.QLabEventType;

import io.reactivex.Single;

public interface QLabEventRepository {
    Single<QLabEventResponse> startQLabEvent(int qLabId, QLabEventType eventType);
}
