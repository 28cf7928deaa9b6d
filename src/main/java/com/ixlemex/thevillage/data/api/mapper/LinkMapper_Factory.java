/*
 * Dagger Factory for LinkMapper: get and newLinkMapper each build a fresh instance, and create
 * returns one shared factory.
 */
package com.ixlemex.thevillage.data.api.mapper;

import dagger.internal.Factory;

public final class LinkMapper_Factory implements Factory<LinkMapper> {
  private static final LinkMapper_Factory INSTANCE = new LinkMapper_Factory();

  @Override
  public LinkMapper get() {
    return new LinkMapper();
  }

  public static Factory<LinkMapper> create() {
    return INSTANCE;
  }

  public static LinkMapper newLinkMapper() {
    return new LinkMapper();
  }
}
