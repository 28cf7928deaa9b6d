/*
 * Turns the link repository's streams into one-shot Singles for callers that need only the current
 * value.
 */
package com.ixlemex.thevillage.domain.link;

import com.ixlemex.thevillage.data.link.LinkRepositoryImpl;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class LinkInteractor {

	private LinkRepository mLinkRepository;

	@Inject
	LinkInteractor(LinkRepositoryImpl linkRepository) {
		this.mLinkRepository = linkRepository;
	}

	public Single<List<LinkModel>> getLinks(int pointId) {
		// take(1) keeps the first emission. If the stream completes without one, singleOrError
		// fails with NoSuchElementException; the same holds for getNextLink.
		return mLinkRepository.getLinks(pointId).take(1).singleOrError();
	}

	public Single<LinkModel> getNextLink(int pointId, int ruleId) {
		return mLinkRepository.getNextLink(pointId, ruleId).take(1).singleOrError();
	}
}
