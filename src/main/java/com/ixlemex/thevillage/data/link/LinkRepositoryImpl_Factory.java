/*
 * Supplies LinkRepositoryImpl to Dagger by pulling a LinkRepositoryLocalImpl from its provider.
 */
package com.ixlemex.thevillage.data.link;

import com.ixlemex.thevillage.data.database.link.LinkRepositoryLocalImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkRepositoryImpl_Factory implements Factory<LinkRepositoryImpl> {
  private final Provider<LinkRepositoryLocalImpl> linkRepositoryLocalProvider;

  public LinkRepositoryImpl_Factory(Provider<LinkRepositoryLocalImpl> linkRepositoryLocalProvider) {
    this.linkRepositoryLocalProvider = linkRepositoryLocalProvider;
  }

  @Override
  public LinkRepositoryImpl get() {
    // Each call asks the provider for a local repository and wraps it in a new LinkRepositoryImpl.
    return new LinkRepositoryImpl(linkRepositoryLocalProvider.get());
  }

  public static Factory<LinkRepositoryImpl> create(
      Provider<LinkRepositoryLocalImpl> linkRepositoryLocalProvider) {
    // Static entry point that wraps a provider in a new factory.
    return new LinkRepositoryImpl_Factory(linkRepositoryLocalProvider);
  }
}
