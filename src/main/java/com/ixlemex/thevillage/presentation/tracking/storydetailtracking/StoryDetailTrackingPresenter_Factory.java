/*
 * Creates StoryDetailTrackingPresenter instances for the dependency graph. get pulls an
 * EventDelegate from its Provider on every call and passes it to the package-private constructor,
 * so each call returns a new presenter. create wraps a provider in a factory, and
 * newStoryDetailTrackingPresenter builds a presenter from a delegate that is already in hand.
 */
package com.ixlemex.thevillage.presentation.tracking.storydetailtracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryDetailTrackingPresenter_Factory implements Factory<StoryDetailTrackingPresenter> {
  private final Provider<StoryDetailTrackingContract.EventDelegate> eventDelegateProvider;

  public StoryDetailTrackingPresenter_Factory(
      Provider<StoryDetailTrackingContract.EventDelegate> eventDelegateProvider) {  
    this.eventDelegateProvider = eventDelegateProvider;
  }

  @Override
  public StoryDetailTrackingPresenter get() {  
    // The delegate is requested here, at the time get is called, not when the factory is built.
    return new StoryDetailTrackingPresenter(eventDelegateProvider.get());
  }

  public static Factory<StoryDetailTrackingPresenter> create(Provider<StoryDetailTrackingContract.EventDelegate> eventDelegateProvider) {    return new StoryDetailTrackingPresenter_Factory(eventDelegateProvider);
  }

  /** Proxies {@link StoryDetailTrackingPresenter#StoryDetailTrackingPresenter(StoryDetailTrackingContract.EventDelegate)}. */
  public static StoryDetailTrackingPresenter newStoryDetailTrackingPresenter(StoryDetailTrackingContract.EventDelegate eventDelegate) {    return new StoryDetailTrackingPresenter(eventDelegate);
  }
}
