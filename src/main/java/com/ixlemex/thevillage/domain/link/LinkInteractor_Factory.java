/*
 * Lets Dagger build LinkInteractor instances. get() asks the provider for a LinkRepositoryImpl and
 * passes it to the constructor, so every call yields a new interactor.
 */
package com.ixlemex.thevillage.domain.link;

import com.ixlemex.thevillage.data.link.LinkRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkInteractor_Factory implements Factory<LinkInteractor> {
	private final Provider<LinkRepositoryImpl> linkRepositoryProvider;

	public LinkInteractor_Factory(Provider<LinkRepositoryImpl> linkRepositoryProvider) {
		this.linkRepositoryProvider = linkRepositoryProvider;
	}

	@Override
	public LinkInteractor get() {
		return new LinkInteractor(linkRepositoryProvider.get());
	}

	/**
	 * Static entry point that wraps a provider in a new factory; no interactor is created until
	 * get() runs.
	 */
	public static Factory<LinkInteractor> create(Provider<LinkRepositoryImpl> linkRepositoryProvider) {
		return new LinkInteractor_Factory(linkRepositoryProvider);
	}

	/**
	 * Proxies {@link LinkInteractor#LinkInteractor(LinkRepositoryImpl)}.
	 */
	public static LinkInteractor newLinkInteractor(LinkRepositoryImpl linkRepository) {
		return new LinkInteractor(linkRepository);
	}
}
