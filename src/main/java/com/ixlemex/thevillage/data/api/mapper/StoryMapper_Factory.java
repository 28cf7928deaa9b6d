/*
 * Dagger Factory for StoryMapper: get and newStoryMapper each build a fresh instance, and create
 * returns one shared factory.
 */
package com.ixlemex.thevillage.data.api.mapper;

import dagger.internal.Factory;

public final class StoryMapper_Factory implements Factory<StoryMapper> {
  private static final StoryMapper_Factory INSTANCE = new StoryMapper_Factory();

  @Override
  public StoryMapper get() {
    return new StoryMapper();
  }

  public static Factory<StoryMapper> create() {
    return INSTANCE;
  }

  public static StoryMapper newStoryMapper() {
    return new StoryMapper();
  }
}
