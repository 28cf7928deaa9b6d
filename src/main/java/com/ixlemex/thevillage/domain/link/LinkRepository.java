/*
 * Declares storage for links: it streams a point's links or the next link for a point and rule id,
 * and it saves a list of links.
 */
package com.ixlemex.thevillage.domain.link;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface LinkRepository {

	Observable<List<LinkModel>> getLinks(int pointId);

	Completable put(List<LinkModel> links);

	Observable<LinkModel> getNextLink(int pointId, int ruleId);

}
