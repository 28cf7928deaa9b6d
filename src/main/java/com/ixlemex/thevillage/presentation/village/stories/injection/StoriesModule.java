/*
 * Dagger module that supplies the stories screen's event delegate, which is passed in through the
 * constructor rather than built by the graph.
 */
package com.ixlemex.thevillage.presentation.village.stories.injection;

import com.ixlemex.thevillage.presentation.village.stories.StoriesContract;

import dagger.Module;
import dagger.Provides;

@Module
public final class StoriesModule {

  private StoriesContract.EventDelegate mEventDelegate;

  public StoriesModule(StoriesContract.EventDelegate eventDelegate) {
    mEventDelegate = eventDelegate;
  }

  @Provides
  StoriesContract.EventDelegate provideEventDelegate() {
    return mEventDelegate;
  }
}
