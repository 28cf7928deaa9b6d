/*
 * Dagger-style factory for StoryRepositoryImpl. It holds one provider for each of the nine
 * constructor arguments (four local stores, the REST API and four mappers) and builds a new
 * repository from them on each get(), without caching the result.
 */
package com.ixlemex.thevillage.data.story;

import com.ixlemex.thevillage.data.api.RestApi;
import com.ixlemex.thevillage.data.api.mapper.LinkMapper;
import com.ixlemex.thevillage.data.api.mapper.PointMapper;
import com.ixlemex.thevillage.data.api.mapper.RuleMapper;
import com.ixlemex.thevillage.data.api.mapper.StoryMapper;
import com.ixlemex.thevillage.data.database.link.LinkRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.point.PointRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.rule.RuleRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.story.StoryRepositoryLocalImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryRepositoryImpl_Factory implements Factory<StoryRepositoryImpl> {
  /**
   * Providers are kept as given; none is asked for its value until get() runs.
   */
  private final Provider<StoryRepositoryLocalImpl> storyRepositoryLocalProvider;

  private final Provider<PointRepositoryLocalImpl> pointRepositoryLocalProvider;

  private final Provider<RuleRepositoryLocalImpl> ruleRepositoryLocalProvider;

  private final Provider<LinkRepositoryLocalImpl> linkRepositoryLocalProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<StoryMapper> storyMapperProvider;

  private final Provider<PointMapper> pointMapperProvider;

  private final Provider<RuleMapper> ruleMapperProvider;

  private final Provider<LinkMapper> linkMapperProvider;

  public StoryRepositoryImpl_Factory(
      Provider<StoryRepositoryLocalImpl> storyRepositoryLocalProvider,
      Provider<PointRepositoryLocalImpl> pointRepositoryLocalProvider,
      Provider<RuleRepositoryLocalImpl> ruleRepositoryLocalProvider,
      Provider<LinkRepositoryLocalImpl> linkRepositoryLocalProvider,
      Provider<RestApi> restApiProvider,
      Provider<StoryMapper> storyMapperProvider,
      Provider<PointMapper> pointMapperProvider,
      Provider<RuleMapper> ruleMapperProvider,
      Provider<LinkMapper> linkMapperProvider) {
    // Only stores the providers; no dependency is created at this point.
    this.storyRepositoryLocalProvider = storyRepositoryLocalProvider;
    this.pointRepositoryLocalProvider = pointRepositoryLocalProvider;
    this.ruleRepositoryLocalProvider = ruleRepositoryLocalProvider;
    this.linkRepositoryLocalProvider = linkRepositoryLocalProvider;
    this.restApiProvider = restApiProvider;
    this.storyMapperProvider = storyMapperProvider;
    this.pointMapperProvider = pointMapperProvider;
    this.ruleMapperProvider = ruleMapperProvider;
    this.linkMapperProvider = linkMapperProvider;
  }

  @Override
  public StoryRepositoryImpl get() {
    // Each call asks all nine providers again and returns a fresh repository; arguments go by
    // position in the constructor's order: the story, point, rule and link stores, then the API,
    // then the story, point, rule and link mappers.
    return new StoryRepositoryImpl(
        storyRepositoryLocalProvider.get(),
        pointRepositoryLocalProvider.get(),
        ruleRepositoryLocalProvider.get(),
        linkRepositoryLocalProvider.get(),
        restApiProvider.get(),
        storyMapperProvider.get(),
        pointMapperProvider.get(),
        ruleMapperProvider.get(),
        linkMapperProvider.get());
  }

  /**
   * Static entry point that only wraps the providers in a new factory; nothing is resolved until
   * its get() is called.
   */
  public static Factory<StoryRepositoryImpl> create(
      Provider<StoryRepositoryLocalImpl> storyRepositoryLocalProvider,
      Provider<PointRepositoryLocalImpl> pointRepositoryLocalProvider,
      Provider<RuleRepositoryLocalImpl> ruleRepositoryLocalProvider,
      Provider<LinkRepositoryLocalImpl> linkRepositoryLocalProvider,
      Provider<RestApi> restApiProvider,
      Provider<StoryMapper> storyMapperProvider,
      Provider<PointMapper> pointMapperProvider,
      Provider<RuleMapper> ruleMapperProvider,
      Provider<LinkMapper> linkMapperProvider) {
    // The providers are handed on in the same order as the constructor parameters they feed.
    return new StoryRepositoryImpl_Factory(
        storyRepositoryLocalProvider,
        pointRepositoryLocalProvider,
        ruleRepositoryLocalProvider,
        linkRepositoryLocalProvider,
        restApiProvider,
        storyMapperProvider,
        pointMapperProvider,
        ruleMapperProvider,
        linkMapperProvider);
  }

  /** Proxies {@link StoryRepositoryImpl#StoryRepositoryImpl(StoryRepositoryLocalImpl,
   * PointRepositoryLocalImpl, RuleRepositoryLocalImpl, LinkRepositoryLocalImpl, RestApi,
   * StoryMapper, PointMapper, RuleMapper, LinkMapper)}. */
  public static StoryRepositoryImpl newStoryRepositoryImpl(
      StoryRepositoryLocalImpl storyRepositoryLocal,
      PointRepositoryLocalImpl pointRepositoryLocal,
      RuleRepositoryLocalImpl ruleRepositoryLocal,
      LinkRepositoryLocalImpl linkRepositoryLocal,
      RestApi restApi,
      StoryMapper storyMapper,
      PointMapper pointMapper,
      RuleMapper ruleMapper,
      LinkMapper linkMapper) {
    // Builds the repository from ready-made dependencies, bypassing the providers entirely; each
    // call gives a new instance.
    return new StoryRepositoryImpl(
        storyRepositoryLocal,
        pointRepositoryLocal,
        ruleRepositoryLocal,
        linkRepositoryLocal,
        restApi,
        storyMapper,
        pointMapper,
        ruleMapper,
        linkMapper);
  }
}
