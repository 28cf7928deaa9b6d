/*
 * Serves link data by passing every call straight to the local database implementation, adding no
 * caching or network step. The field has the interface type, so only LinkRepository methods are
 * used.
 */
package com.ixlemex.thevillage.data.link;

import com.ixlemex.thevillage.data.database.link.LinkRepositoryLocalImpl;
import com.ixlemex.thevillage.domain.link.LinkModel;
import com.ixlemex.thevillage.domain.link.LinkRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LinkRepositoryImpl implements LinkRepository {

    /**
     * Holds the local implementation behind the LinkRepository interface.
     */
    private final LinkRepository mLinkRepository;

    @Inject
    public LinkRepositoryImpl(LinkRepositoryLocalImpl linkRepository) {
        mLinkRepository = linkRepository;
    }

    @Override
    public Observable<List<LinkModel>> getLinks(int pointId) {
        return mLinkRepository.getLinks(pointId);
    }

    @Override
    public Observable<LinkModel> getNextLink(int pointId, int ruleId) {
        // Returns the local store's link for this point and rule pair, unchanged.
        return mLinkRepository.getNextLink(pointId, ruleId);
    }

    @Override
    public Completable put(List<LinkModel> linkModels) {
        // Stores the given list through the local implementation.
        return mLinkRepository.put(linkModels);
    }
}
