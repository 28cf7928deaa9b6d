/*
 * Storage contract for rules: a stream of a point's rule lists, bulk insert, and completion either
 * by rule id or for all rules of a point.
 */
package com.ixlemex.thevillage.domain.rule;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface RuleRepository {

    Observable<List<RuleModel>> getRules(int pointId);

    Completable put(List<RuleModel> rules);

    Completable complete(int id);

    Completable completeByPoint(int pointId);
}
