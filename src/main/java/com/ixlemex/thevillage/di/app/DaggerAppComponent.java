/*
 * Wires the application's object graph by hand, using Provider objects: an application-wide
 * component built from network, app, database and tracking modules, plus one nested component per
 * activity type. The constructor runs initialize, which chains providers from the auth interceptor
 * through OkHttpClient and Retrofit to RestApi, and from the Context through the SQLite open
 * helper to DbManager. From those it builds repositories, interactors and helpers; many are
 * memoized with DoubleCheck so each exists once per component. Activity components are reached
 * through a map from Activity class to a builder provider, and App is injected with that map. Each
 * builder requires its modules before build, and the implementation it creates reuses the outer
 * singletons and adds activity-level presenters, permissions and error handlers.
 */
package com.ixlemex.thevillage.di.app;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.ixlemex.thevillage.App;
import com.ixlemex.thevillage.App_MembersInjector;
import com.ixlemex.thevillage.data.api.RestApi;
import com.ixlemex.thevillage.data.api.mapper.LinkMapper_Factory;
import com.ixlemex.thevillage.data.api.mapper.PointMapper_Factory;
import com.ixlemex.thevillage.data.api.mapper.RuleMapper;
import com.ixlemex.thevillage.data.api.mapper.RuleMapper_Factory;
import com.ixlemex.thevillage.data.api.mapper.StoryMapper_Factory;
import com.ixlemex.thevillage.data.api.mapper.VillageMapper_Factory;
import com.ixlemex.thevillage.data.database.DbManager;
import com.ixlemex.thevillage.data.database.link.LinkRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.link.LinkRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.database.point.PointRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.point.PointRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.database.rule.RuleRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.rule.RuleRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.database.story.StoryRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.story.StoryRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.database.village.VillageRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.village.VillageRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.link.LinkRepositoryImpl;
import com.ixlemex.thevillage.data.link.LinkRepositoryImpl_Factory;
import com.ixlemex.thevillage.data.mapnavigation.DirectionsRepositoryImpl;
import com.ixlemex.thevillage.data.mapnavigation.DirectionsRepositoryImpl_Factory;
import com.ixlemex.thevillage.data.point.PointRepositoryImpl;
import com.ixlemex.thevillage.data.point.PointRepositoryImpl_Factory;
import com.ixlemex.thevillage.data.rule.RuleRepositoryImpl;
import com.ixlemex.thevillage.data.rule.RuleRepositoryImpl_Factory;
import com.ixlemex.thevillage.data.story.StoryRepositoryImpl;
import com.ixlemex.thevillage.data.story.StoryRepositoryImpl_Factory;
import com.ixlemex.thevillage.data.village.VillageMemoryStorage;
import com.ixlemex.thevillage.data.village.VillageMemoryStorage_Factory;
import com.ixlemex.thevillage.data.village.VillageRepositoryImpl;
import com.ixlemex.thevillage.data.village.VillageRepositoryImpl_Factory;
import com.ixlemex.thevillage.di.activity.ActivityComponentBuilder;
import com.ixlemex.thevillage.di.activity.ActivityModule;
import com.ixlemex.thevillage.di.activity.ActivityModule_ProvideActivityFactory;
import com.ixlemex.thevillage.di.activity.ActivityModule_ProvideRxPermissionsFactory;
import com.ixlemex.thevillage.domain.link.LinkInteractor;
import com.ixlemex.thevillage.domain.link.LinkInteractor_Factory;
import com.ixlemex.thevillage.domain.mapnavigation.MapNavigationInteractor;
import com.ixlemex.thevillage.domain.mapnavigation.MapNavigationInteractor_Factory;
import com.ixlemex.thevillage.domain.point.PointInteractor;
import com.ixlemex.thevillage.domain.point.PointInteractor_Factory;
import com.ixlemex.thevillage.domain.rule.RuleInteractor;
import com.ixlemex.thevillage.domain.rule.RuleInteractor_Factory;
import com.ixlemex.thevillage.domain.story.StoryInteractor;
import com.ixlemex.thevillage.domain.story.StoryInteractor_Factory;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.domain.village.VillageInteractor;
import com.ixlemex.thevillage.domain.village.VillageInteractor_Factory;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.add.AddActivity;
import com.ixlemex.thevillage.presentation.add.AddActivityComponent;
import com.ixlemex.thevillage.presentation.add.code.CodeContract;
import com.ixlemex.thevillage.presentation.add.code.CodeFragment;
import com.ixlemex.thevillage.presentation.add.code.CodeFragment_MembersInjector;
import com.ixlemex.thevillage.presentation.add.code.CodePresenter;
import com.ixlemex.thevillage.presentation.add.code.CodePresenter_Factory;
import com.ixlemex.thevillage.presentation.add.code.injection.CodeModule;
import com.ixlemex.thevillage.presentation.add.code.injection.CodeModule_ProvideEventDelegateFactory;
import com.ixlemex.thevillage.presentation.add.code.injection.CodeModule_ProvideVillageFactory;
import com.ixlemex.thevillage.presentation.camera.CameraActivity;
import com.ixlemex.thevillage.presentation.camera.CameraActivityComponent;
import com.ixlemex.thevillage.presentation.camera.preview.PreviewContract;
import com.ixlemex.thevillage.presentation.camera.preview.PreviewFragment;
import com.ixlemex.thevillage.presentation.camera.preview.PreviewFragment_MembersInjector;
import com.ixlemex.thevillage.presentation.camera.preview.PreviewPresenter;
import com.ixlemex.thevillage.presentation.camera.preview.PreviewPresenter_Factory;
import com.ixlemex.thevillage.presentation.camera.preview.injection.PreviewModule;
import com.ixlemex.thevillage.presentation.camera.preview.injection.PreviewModule_ProvideEventDelegateFactory;
import com.ixlemex.thevillage.presentation.common.DefaultErrorHandler;
import com.ixlemex.thevillage.presentation.common.DefaultErrorHandler_Factory;
import com.ixlemex.thevillage.presentation.common.FileErrorHandler;
import com.ixlemex.thevillage.presentation.common.FileErrorHandler_Factory;
import com.ixlemex.thevillage.presentation.common.rxlocation.RxLocationWrapper;
import com.ixlemex.thevillage.presentation.common.rxlocation.RxLocationWrapper_Factory;
import com.ixlemex.thevillage.presentation.download.DownloadActivity;
import com.ixlemex.thevillage.presentation.download.DownloadActivityComponent;
import com.ixlemex.thevillage.presentation.download.all.DownloadVillageContract;
import com.ixlemex.thevillage.presentation.download.all.DownloadVillageFragment;
import com.ixlemex.thevillage.presentation.download.all.DownloadVillageFragment_MembersInjector;
import com.ixlemex.thevillage.presentation.download.all.DownloadVillagePresenter;
import com.ixlemex.thevillage.presentation.download.all.DownloadVillagePresenter_Factory;
import com.ixlemex.thevillage.presentation.download.all.injection.DownloadVillageModule;
import com.ixlemex.thevillage.presentation.download.all.injection.DownloadVillageModule_ProvideEventDelegateFactory;
import com.ixlemex.thevillage.presentation.download.all.injection.DownloadVillageModule_ProvideVillageModelFactory;
import com.ixlemex.thevillage.presentation.download.story.DownloadStoryContract;
import com.ixlemex.thevillage.presentation.download.story.DownloadStoryFragment;
import com.ixlemex.thevillage.presentation.download.story.DownloadStoryFragment_MembersInjector;
import com.ixlemex.thevillage.presentation.download.story.DownloadStoryPresenter;
import com.ixlemex.thevillage.presentation.download.story.DownloadStoryPresenter_Factory;
import com.ixlemex.thevillage.presentation.download.story.injection.DownloadStoryModule;
import com.ixlemex.thevillage.presentation.download.story.injection.DownloadStoryModule_ProvideEventDelegateFactory;
import com.ixlemex.thevillage.presentation.download.story.injection.DownloadStoryModule_ProvideStoryFactory;
import com.ixlemex.thevillage.presentation.gps.GpsActivity;
import com.ixlemex.thevillage.presentation.gps.GpsActivity_MembersInjector;
import com.ixlemex.thevillage.presentation.gps.GpsContract;
import com.ixlemex.thevillage.presentation.gps.GpsPresenter;
import com.ixlemex.thevillage.presentation.gps.GpsPresenter_Factory;
import com.ixlemex.thevillage.presentation.gps.injection.GpsActivityComponent;
import com.ixlemex.thevillage.presentation.gps.injection.GpsModule;
import com.ixlemex.thevillage.presentation.gps.injection.GpsModule_ProvideEventDelegateFactory;
import com.ixlemex.thevillage.presentation.main.MainActivity;
import com.ixlemex.thevillage.presentation.main.MainActivityComponent;
import com.ixlemex.thevillage.presentation.main.MainActivity_MembersInjector;
import com.ixlemex.thevillage.presentation.main.villages.VillagesContract;
import com.ixlemex.thevillage.presentation.main.villages.VillagesFragment;
import com.ixlemex.thevillage.presentation.main.villages.VillagesFragment_MembersInjector;
import com.ixlemex.thevillage.presentation.main.villages.VillagesPresenter;
import com.ixlemex.thevillage.presentation.main.villages.VillagesPresenter_Factory;
import com.ixlemex.thevillage.presentation.main.villages.injection.VillagesModule;
import com.ixlemex.thevillage.presentation.main.villages.injection.VillagesModule_ProvideEventDelegateFactory;
import com.ixlemex.thevillage.presentation.mapnavigation.MapNavigationContract;
import com.ixlemex.thevillage.presentation.mapnavigation.MapNavigationFragment;
import com.ixlemex.thevillage.presentation.mapnavigation.MapNavigationFragment_MembersInjector;
import com.ixlemex.thevillage.presentation.mapnavigation.MapNavigationPresenter;
import com.ixlemex.thevillage.presentation.mapnavigation.MapNavigationPresenter_Factory;
import com.ixlemex.thevillage.presentation.mapnavigation.injection.MapNavigationModule;
import com.ixlemex.thevillage.presentation.mapnavigation.injection.MapNavigationModule_ProvideEventDelegateFactory;
import com.ixlemex.thevillage.presentation.navigation.AppNavigationDelegate;
import com.ixlemex.thevillage.presentation.navigation.AppNavigationDelegate_Factory;
import com.ixlemex.thevillage.presentation.point.PointActivity;
import com.ixlemex.thevillage.presentation.point.PointActivityComponent;
import com.ixlemex.thevillage.presentation.point.PointActivity_MembersInjector;
import com.ixlemex.thevillage.presentation.point.beacon.BeaconDelegate;
import com.ixlemex.thevillage.presentation.point.beacon.BeaconDelegate_Factory;
import com.ixlemex.thevillage.presentation.point.hint.HintContract;
import com.ixlemex.thevillage.presentation.point.hint.HintFragment;
import com.ixlemex.thevillage.presentation.point.hint.HintFragment_MembersInjector;
import com.ixlemex.thevillage.presentation.point.hint.HintPresenter;
import com.ixlemex.thevillage.presentation.point.hint.HintPresenter_Factory;
import com.ixlemex.thevillage.presentation.point.hint.injection.HintModule;
import com.ixlemex.thevillage.presentation.point.hint.injection.HintModule_ProvideEventDelegateFactory;
import com.ixlemex.thevillage.presentation.point.point.PointContract;
import com.ixlemex.thevillage.presentation.point.point.PointFragment;
import com.ixlemex.thevillage.presentation.point.point.PointFragment_MembersInjector;
import com.ixlemex.thevillage.presentation.point.point.PointPresenter;
import com.ixlemex.thevillage.presentation.point.point.PointPresenter_Factory;
import com.ixlemex.thevillage.presentation.point.point.injection.PointModule;
import com.ixlemex.thevillage.presentation.point.point.injection.PointModule_ProvidePointEventDelegateFactory;
import com.ixlemex.thevillage.presentation.point.start.StartContract;
import com.ixlemex.thevillage.presentation.point.start.StartFragment;
import com.ixlemex.thevillage.presentation.point.start.StartFragment_MembersInjector;
import com.ixlemex.thevillage.presentation.point.start.StartPresenter;
import com.ixlemex.thevillage.presentation.point.start.StartPresenter_Factory;
import com.ixlemex.thevillage.presentation.point.start.injection.StartModule;
import com.ixlemex.thevillage.presentation.point.start.injection.StartModule_ProvideEventDelegateFactory;
import com.ixlemex.thevillage.presentation.services.LocationService;
import com.ixlemex.thevillage.presentation.services.LocationService_MembersInjector;
import com.ixlemex.thevillage.presentation.tracking.TrackingActivity;
import com.ixlemex.thevillage.presentation.tracking.TrackingActivityComponent;
import com.ixlemex.thevillage.presentation.tracking.TrackingActivity_MembersInjector;
import com.ixlemex.thevillage.presentation.tracking.maptracking.MapTrackingContract;
import com.ixlemex.thevillage.presentation.tracking.maptracking.MapTrackingFragment;
import com.ixlemex.thevillage.presentation.tracking.maptracking.MapTrackingFragment_MembersInjector;
import com.ixlemex.thevillage.presentation.tracking.maptracking.MapTrackingPresenter;
import com.ixlemex.thevillage.presentation.tracking.maptracking.MapTrackingPresenter_Factory;
import com.ixlemex.thevillage.presentation.tracking.maptracking.injection.MapTrackingModule;
import com.ixlemex.thevillage.presentation.tracking.maptracking.injection.MapTrackingModule_ProvideEventDelegateFactory;
import com.ixlemex.thevillage.presentation.tracking.storiestracking.StoriesTrackingContract;
import com.ixlemex.thevillage.presentation.tracking.storiestracking.StoriesTrackingFragment;
import com.ixlemex.thevillage.presentation.tracking.storiestracking.StoriesTrackingFragment_MembersInjector;
import com.ixlemex.thevillage.presentation.tracking.storiestracking.StoriesTrackingPresenter;
import com.ixlemex.thevillage.presentation.tracking.storiestracking.StoriesTrackingPresenter_Factory;
import com.ixlemex.thevillage.presentation.tracking.storiestracking.injection.StoriesTrackingModule;
import com.ixlemex.thevillage.presentation.tracking.storiestracking.injection.StoriesTrackingModule_ProvideEventDelegateFactory;
import com.ixlemex.thevillage.presentation.tracking.storydetailtracking.StoryDetailTrackingContract;
import com.ixlemex.thevillage.presentation.tracking.storydetailtracking.StoryDetailTrackingFragment;
import com.ixlemex.thevillage.presentation.tracking.storydetailtracking.StoryDetailTrackingFragment_MembersInjector;
import com.ixlemex.thevillage.presentation.tracking.storydetailtracking.StoryDetailTrackingPresenter;
import com.ixlemex.thevillage.presentation.tracking.storydetailtracking.StoryDetailTrackingPresenter_Factory;
import com.ixlemex.thevillage.presentation.tracking.storydetailtracking.injection.StoryDetailTrackingModule;
import com.ixlemex.thevillage.presentation.tracking.storydetailtracking.injection.StoryDetailTrackingModule_ProvideEventDelegateFactory;
import com.ixlemex.thevillage.presentation.village.VillageActivity;
import com.ixlemex.thevillage.presentation.village.VillageActivityComponent;
import com.ixlemex.thevillage.presentation.village.VillageActivity_MembersInjector;
import com.ixlemex.thevillage.presentation.village.stories.StoriesContract;
import com.ixlemex.thevillage.presentation.village.stories.StoriesFragment;
import com.ixlemex.thevillage.presentation.village.stories.StoriesFragment_MembersInjector;
import com.ixlemex.thevillage.presentation.village.stories.StoriesPresenter;
import com.ixlemex.thevillage.presentation.village.stories.StoriesPresenter_Factory;
import com.ixlemex.thevillage.presentation.village.stories.injection.StoriesModule;
import com.ixlemex.thevillage.presentation.village.stories.injection.StoriesModule_ProvideEventDelegateFactory;
import com.ixlemex.thevillage.presentation.village.warning.WarningContract;
import com.ixlemex.thevillage.presentation.village.warning.WarningFragment;
import com.ixlemex.thevillage.presentation.village.warning.WarningFragment_MembersInjector;
import com.ixlemex.thevillage.presentation.village.warning.WarningPresenter;
import com.ixlemex.thevillage.presentation.village.warning.WarningPresenter_Factory;
import com.ixlemex.thevillage.presentation.village.warning.injection.WarningModule;
import com.ixlemex.thevillage.presentation.village.warning.injection.WarningModule_ProvideEventDelegateFactory;
import com.ixlemex.thevillage.utils.AuthInterceptor;
import com.ixlemex.thevillage.utils.AuthInterceptor_Factory;
import com.ixlemex.thevillage.utils.TrackingUtil;
import com.patloew.rxlocation.RxLocation;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import zlc.season.rxdownload2.RxDownload;

/**
 * Instances exist only through Builder.build, because the constructor is private. Every provider
 * field is assigned once inside initialize and is not reassigned afterwards. That is why the
 * nested component classes can read the fields at any time after construction.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Memoized, so the one AuthInterceptor created here is the instance handed to the OkHttpClient
   * factory. No other provider in this component consumes it.
   */
  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * The Retrofit instance is built from the memoized client and Gson. RestApi is then created from
   * it, so every API call shares the same HTTP client and interceptor.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * The single RestApi for the component. The point, story, village and rule repositories all
   * receive this same provider.
   */
  private Provider<RestApi> provideRestApiProvider;

  private Provider<RxDownload> provideRxDownloadProvider;

  /**
   * One DbManager per component, created over the memoized SQLiteOpenHelper. All five local
   * repositories take this same provider, so they share one database manager.
   */
  private Provider<DbManager> provideDatabaseProvider;

  private Provider<PointRepositoryLocalImpl> pointRepositoryLocalImplProvider;

  private Provider<PointRepositoryImpl> pointRepositoryImplProvider;

  private Provider<StoryRepositoryLocalImpl> storyRepositoryLocalImplProvider;

  private Provider<RuleRepositoryLocalImpl> ruleRepositoryLocalImplProvider;

  private Provider<LinkRepositoryLocalImpl> linkRepositoryLocalImplProvider;

  /**
   * Not wrapped in DoubleCheck, so whether RuleMapper instances are reused depends only on its own
   * factory. Only the story repository consumes it.
   */
  private Provider<RuleMapper> ruleMapperProvider;

  private Provider<StoryRepositoryImpl> storyRepositoryImplProvider;

  private Provider<VillageRepositoryLocalImpl> villageRepositoryLocalImplProvider;

  /**
   * Unscoped here. Its factory is given a no-op members injector, so nothing is injected into the
   * storage beyond what its constructor receives.
   */
  private Provider<VillageMemoryStorage> villageMemoryStorageProvider;

  private Provider<VillageRepositoryImpl> villageRepositoryImplProvider;

  private Provider<RxLocationWrapper> rxLocationWrapperProvider;

  /**
   * Taken from AppModule. Every provider that needs a Context (open helper, RxLocation,
   * RxDownload, tracker, interactors, beacon and directions helpers) reads this one field.
   */
  private Provider<Context> provideContextProvider;

  private Provider<RxLocation> provideRxLocationProvider;

  /**
   * Memoized village interactor. It is reused by the story interactor, the navigation delegate and
   * the villages, code and download-village presenters.
   */
  private Provider<VillageInteractor> villageInteractorProvider;

  private Provider<FirebaseAnalytics> provideTrackerProvider;

  private Provider<TrackingUtil> provideTrackingUtilProvider;

  /**
   * Left unscoped, unlike the village interactor. Consumers get whatever StoryInteractor_Factory
   * returns on each get, not a component-wide cached instance.
   */
  private Provider<StoryInteractor> storyInteractorProvider;

  /**
   * Also unscoped. It depends on the story interactor provider, and many presenters in the point
   * and camera components depend on it in turn.
   */
  private Provider<PointInteractor> pointInteractorProvider;

  /**
   * Fills a LocationService with the point and story interactors and the location wrapper when
   * inject(LocationService) is called.
   */
  private MembersInjector<LocationService> locationServiceMembersInjector;

  /**
   * One AppNavigationDelegate for the whole component. It is injected into the main, village,
   * point and tracking activities and passed to PointPresenter, so they all share it.
   */
  private Provider<AppNavigationDelegate> appNavigationDelegateProvider;

  private Provider<LinkRepositoryImpl> linkRepositoryImplProvider;

  private Provider<RuleRepositoryImpl> ruleRepositoryImplProvider;

  private Provider<BeaconDelegate> beaconDelegateProvider;

  private Provider<DirectionsRepositoryImpl> directionsRepositoryImplProvider;

  /**
   * Memoized open helper created from the Context. DbManager is built on top of it, so only one
   * helper exists per component.
   */
  private Provider<SQLiteOpenHelper> provideOpenHelperProvider;

  /**
   * Built only from the activity builder map, so the sole thing App receives from this component
   * is that map.
   */
  private MembersInjector<App> appMembersInjector;

  /**
   * Typed providers for each activity component's builder. Each get returns a brand-new builder,
   * so every activity instance can build a separate component with its own modules.
   */
  private Provider<MainActivityComponent.Builder> mainActivityComponentBuilderProvider;

  private Provider<AddActivityComponent.Builder> addActivityComponentBuilderProvider;

  private Provider<GpsActivityComponent.Builder> gpsActivityComponentBuilderProvider;

  private Provider<VillageActivityComponent.Builder> villageActivityComponentBuilderProvider;

  private Provider<DownloadActivityComponent.Builder> downloadActivityComponentBuilderProvider;

  private Provider<PointActivityComponent.Builder> pointActivityComponentBuilderProvider;

  private Provider<CameraActivityComponent.Builder> cameraActivityComponentBuilderProvider;

  private Provider<TrackingActivityComponent.Builder> trackingActivityComponentBuilderProvider;

  /**
   * These ...Provider2 fields reference the same provider objects as the typed fields above. A raw
   * cast makes them fit the map's Provider<ActivityComponentBuilder> value type; the cast creates
   * no new objects.
   */
  private Provider<ActivityComponentBuilder> mainActivityComponentBuilderProvider2;

  private Provider<ActivityComponentBuilder> addActivityComponentBuilderProvider2;

  private Provider<ActivityComponentBuilder> gpsActivityComponentBuilderProvider2;

  private Provider<ActivityComponentBuilder> villageActivityComponentBuilderProvider2;

  private Provider<ActivityComponentBuilder> downloadActivityComponentBuilderProvider2;

  private Provider<ActivityComponentBuilder> pointActivityComponentBuilderProvider2;

  /**
   * Holds the camera builder provider under this name. It is the value stored for CameraActivity
   * in the map.
   */
  private Provider<ActivityComponentBuilder> photoActivityComponentBuilderProvider;

  private Provider<ActivityComponentBuilder> trackingActivityComponentBuilderProvider2;

  /**
   * Keyed by Activity class, with eight entries, one per activity component. Map.get on a class
   * that was never put returns null. A new activity type therefore needs its own builder factory
   * and a put call in initialize.
   */
  private Provider<Map<Class<? extends Activity>, Provider<ActivityComponentBuilder>>>
      mapOfClassOfAndProviderOfActivityComponentBuilderProvider;

  /**
   * Reached only from Builder.build, after that method has supplied defaults or rejected missing
   * modules, so initialize can read every builder module field without null checks.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for creating the component. AppModule must be set on the returned builder before
   * build; the other three modules are optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each create call receives the current value of a field. A provider
   * must be assigned before any line that passes it on. For example, provideContextProvider is set
   * before the open helper, RxLocation, RxDownload and tracker providers that read it; moving a
   * consumer above its dependency would hand it null. The unchecked suppression covers the raw
   * Provider casts used to fill the builder map.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous Factory that creates a new MainActivityComponentBuilder on every get. The builder
    // is an inner-class instance, so it and the component it builds keep a reference to this outer
    // component and read its singleton providers.
    this.mainActivityComponentBuilderProvider =
        new Factory<MainActivityComponent.Builder>() {
          @Override
          public MainActivityComponent.Builder get() {
            return new MainActivityComponentBuilder();
          }
        };
    // Raw cast so the typed builder provider can be stored as a Provider<ActivityComponentBuilder>
    // map value. It relies on MainActivityComponent.Builder being usable as an
    // ActivityComponentBuilder.
    this.mainActivityComponentBuilderProvider2 = (Provider) mainActivityComponentBuilderProvider;
    // The same pattern repeats for every activity type: a Factory that returns a fresh builder,
    // then a raw-cast alias of it for the map.
    this.addActivityComponentBuilderProvider =
        new Factory<AddActivityComponent.Builder>() {
          @Override
          public AddActivityComponent.Builder get() {
            return new AddActivityComponentBuilder();
          }
        };
    this.addActivityComponentBuilderProvider2 = (Provider) addActivityComponentBuilderProvider;
    this.gpsActivityComponentBuilderProvider =
        new Factory<GpsActivityComponent.Builder>() {
          @Override
          public GpsActivityComponent.Builder get() {
            return new GpsActivityComponentBuilder();
          }
        };
    this.gpsActivityComponentBuilderProvider2 = (Provider) gpsActivityComponentBuilderProvider;
    this.villageActivityComponentBuilderProvider =
        new Factory<VillageActivityComponent.Builder>() {
          @Override
          public VillageActivityComponent.Builder get() {
            return new VillageActivityComponentBuilder();
          }
        };
    this.villageActivityComponentBuilderProvider2 = (Provider) villageActivityComponentBuilderProvider;
    this.downloadActivityComponentBuilderProvider =
        new Factory<DownloadActivityComponent.Builder>() {
          @Override
          public DownloadActivityComponent.Builder get() {
            return new DownloadActivityComponentBuilder();
          }
        };
    this.downloadActivityComponentBuilderProvider2 =
        (Provider) downloadActivityComponentBuilderProvider;
    this.pointActivityComponentBuilderProvider =
        new Factory<PointActivityComponent.Builder>() {
          @Override
          public PointActivityComponent.Builder get() {
            return new PointActivityComponentBuilder();
          }
        };
    this.pointActivityComponentBuilderProvider2 = (Provider) pointActivityComponentBuilderProvider;
    this.cameraActivityComponentBuilderProvider =
        new Factory<CameraActivityComponent.Builder>() {
          @Override
          public CameraActivityComponent.Builder get() {
            return new CameraActivityComponentBuilder();
          }
        };
    // The camera builder provider is aliased under photoActivityComponentBuilderProvider instead
    // of a ...Provider2 name. It is still the same object as
    // cameraActivityComponentBuilderProvider.
    this.photoActivityComponentBuilderProvider = (Provider) cameraActivityComponentBuilderProvider;
    this.trackingActivityComponentBuilderProvider =
        new Factory<TrackingActivityComponent.Builder>() {
          @Override
          public TrackingActivityComponent.Builder get() {
            return new TrackingActivityComponentBuilder();
          }
        };
    this.trackingActivityComponentBuilderProvider2 =
        (Provider) trackingActivityComponentBuilderProvider;
    // builder(8) sizes the map for the eight puts that follow. The class literal is the key, so a
    // subclass of one of these activities does not match its parent's entry.
    this.mapOfClassOfAndProviderOfActivityComponentBuilderProvider =
        MapProviderFactory.<Class<? extends Activity>, ActivityComponentBuilder>builder(8)
            .put(MainActivity.class, mainActivityComponentBuilderProvider2)
            .put(AddActivity.class, addActivityComponentBuilderProvider2)
            .put(GpsActivity.class, gpsActivityComponentBuilderProvider2)
            .put(VillageActivity.class, villageActivityComponentBuilderProvider2)
            .put(DownloadActivity.class, downloadActivityComponentBuilderProvider2)
            .put(PointActivity.class, pointActivityComponentBuilderProvider2)
            .put(CameraActivity.class, photoActivityComponentBuilderProvider)
            .put(TrackingActivity.class, trackingActivityComponentBuilderProvider2)
            .build();
    // Created as soon as the map exists, because the App injector depends on nothing else in this
    // component.
    this.appMembersInjector =
        App_MembersInjector.create(mapOfClassOfAndProviderOfActivityComponentBuilderProvider);
    // The network chain starts here: interceptor, then client, then Gson, then Retrofit, then
    // RestApi. Each step needs the previous field to be assigned.
    this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptor_Factory.create());
    // builder.networkModule is never null here, because Builder.build substitutes a default
    // NetworkModule when none was set.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule, authInterceptorProvider));
    // Memoized Gson, shared by Retrofit, RuleMapper and RxDownload, so all three use one
    // serialization setup.
    this.provideGsonProvider =
        DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideOkHttpClientProvider, provideGsonProvider));
    // RestApi depends only on Retrofit. Because both are memoized, every repository ends up using
    // the same client configuration.
    this.provideRestApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRestApiFactory.create(
                builder.networkModule, provideRetrofitProvider));
    // This is the module Builder.build refuses to default, so a missing AppModule fails there
    // rather than here.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // The database chain is the Context, then the open helper, then DbManager. The local
    // repositories below require DbManager to be assigned first.
    this.provideOpenHelperProvider =
        DoubleCheck.provider(
            DbModule_ProvideOpenHelperFactory.create(builder.dbModule, provideContextProvider));
    this.provideDatabaseProvider =
        DoubleCheck.provider(
            DbModule_ProvideDatabaseFactory.create(builder.dbModule, provideOpenHelperProvider));
    // Each local repository is memoized over the shared DbManager provider, so the component holds
    // one instance of each.
    this.pointRepositoryLocalImplProvider =
        DoubleCheck.provider(PointRepositoryLocalImpl_Factory.create(provideDatabaseProvider));
    // Pairs the remote API with the local point store. The local store is the same memoized
    // instance that the story and rule repositories receive.
    this.pointRepositoryImplProvider =
        DoubleCheck.provider(
            PointRepositoryImpl_Factory.create(provideRestApiProvider, pointRepositoryLocalImplProvider));
    // The story, rule and link local stores are created in a row because StoryRepositoryImpl below
    // needs all three together with the point store.
    this.storyRepositoryLocalImplProvider =
        DoubleCheck.provider(StoryRepositoryLocalImpl_Factory.create(provideDatabaseProvider));
    this.ruleRepositoryLocalImplProvider =
        DoubleCheck.provider(RuleRepositoryLocalImpl_Factory.create(provideDatabaseProvider));
    this.linkRepositoryLocalImplProvider =
        DoubleCheck.provider(LinkRepositoryLocalImpl_Factory.create(provideDatabaseProvider));
    // Must be assigned before StoryRepositoryImpl, which is the only consumer of this mapper
    // provider.
    this.ruleMapperProvider = RuleMapper_Factory.create(provideGsonProvider);
    // Combines four local repositories with the REST API and four mappers. The story, point and
    // link mappers are created inline through their factories and are not memoized here. The rule
    // mapper comes from ruleMapperProvider, which is built with Gson.
    this.storyRepositoryImplProvider =
        DoubleCheck.provider(
            StoryRepositoryImpl_Factory.create(
                storyRepositoryLocalImplProvider,
                pointRepositoryLocalImplProvider,
                ruleRepositoryLocalImplProvider,
                linkRepositoryLocalImplProvider,
                provideRestApiProvider,
                StoryMapper_Factory.create(),
                PointMapper_Factory.create(),
                ruleMapperProvider,
                LinkMapper_Factory.create()));
    // Memoized local village store over the same DbManager as the other local repositories.
    this.villageRepositoryLocalImplProvider =
        DoubleCheck.provider(VillageRepositoryLocalImpl_Factory.create(provideDatabaseProvider));
    // The unscoped memory storage is passed to the memoized VillageRepositoryImpl. Only one
    // storage is obtained for that repository, assuming the repository factory reads it once.
    this.villageMemoryStorageProvider =
        VillageMemoryStorage_Factory.create(MembersInjectors.<VillageMemoryStorage>noOp());
    // Joins the REST API, a village mapper created inline, the local store and the memory storage
    // into one repository.
    this.villageRepositoryImplProvider =
        DoubleCheck.provider(
            VillageRepositoryImpl_Factory.create(
                provideRestApiProvider,
                VillageMapper_Factory.create(),
                villageRepositoryLocalImplProvider,
                villageMemoryStorageProvider));
    // RxLocation is built from the Context. The wrapper below is the only consumer of this
    // provider.
    this.provideRxLocationProvider =
        DoubleCheck.provider(
            AppModule_ProvideRxLocationFactory.create(builder.appModule, provideContextProvider));
    // Memoized location wrapper. The village, story and point interactors, the LocationService and
    // the gps, map-navigation and map-tracking code all share it.
    this.rxLocationWrapperProvider =
        DoubleCheck.provider(RxLocationWrapper_Factory.create(provideRxLocationProvider));
    // Must follow both the village repository and the location wrapper, because it receives both
    // providers together with the Context.
    this.villageInteractorProvider =
        DoubleCheck.provider(
            VillageInteractor_Factory.create(
                provideContextProvider,
                villageRepositoryImplProvider,
                rxLocationWrapperProvider));
    // RxDownload uses the Context and the shared Gson. It is consumed by the story interactor and
    // both download presenters.
    this.provideRxDownloadProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRxDownloadFactory.create(
                builder.networkModule, provideContextProvider, provideGsonProvider));
    // FirebaseAnalytics is created once from the Context. TrackingUtil below wraps it, so the
    // tracker must be assigned first.
    this.provideTrackerProvider =
        DoubleCheck.provider(
            TrackingModule_ProvideTrackerFactory.create(builder.trackingModule, provideContextProvider));
    // Memoized TrackingUtil, passed to the story and point interactors and to several presenters
    // in the activity components.
    this.provideTrackingUtilProvider =
        DoubleCheck.provider(
            TrackingModule_ProvideTrackingUtilFactory.create(
                builder.trackingModule, provideContextProvider, provideTrackerProvider));
    // Takes the village interactor provider, so the village interactor must already be assigned.
    // Its six dependencies span the Context, repository, location, downloads and tracking.
    this.storyInteractorProvider =
        StoryInteractor_Factory.create(
            provideContextProvider,
            storyRepositoryImplProvider,
            villageInteractorProvider,
            rxLocationWrapperProvider,
            provideRxDownloadProvider,
            provideTrackingUtilProvider);
    // Depends on storyInteractorProvider, which is why it comes after it. Because both providers
    // are unscoped, each get goes through their factories again.
    this.pointInteractorProvider =
        PointInteractor_Factory.create(
            pointRepositoryImplProvider,
            storyInteractorProvider,
            rxLocationWrapperProvider,
            provideTrackingUtilProvider);
    // Assigned after both interactors exist, since the injector captures their providers.
    this.locationServiceMembersInjector =
        LocationService_MembersInjector.create(
            pointInteractorProvider, storyInteractorProvider, rxLocationWrapperProvider);
    // The navigation delegate needs all three interactor providers, so it must follow the village,
    // story and point interactors. Being memoized, it is created once no matter how many
    // activities request it.
    this.appNavigationDelegateProvider =
        DoubleCheck.provider(
            AppNavigationDelegate_Factory.create(
                villageInteractorProvider, storyInteractorProvider, pointInteractorProvider));
    // Only wraps the local link store. No API or mapper is involved.
    this.linkRepositoryImplProvider =
        DoubleCheck.provider(LinkRepositoryImpl_Factory.create(linkRepositoryLocalImplProvider));
    // Rule repository over the API plus the local rule and point stores. The activity components
    // build their RuleInteractor from it.
    this.ruleRepositoryImplProvider =
        DoubleCheck.provider(
            RuleRepositoryImpl_Factory.create(
                provideRestApiProvider,
                ruleRepositoryLocalImplProvider,
                pointRepositoryLocalImplProvider));
    // Memoized beacon helper built from the application Context and used only by PointPresenter.
    this.beaconDelegateProvider =
        DoubleCheck.provider(BeaconDelegate_Factory.create(provideContextProvider));
    // Memoized directions repository shared by the point and tracking components' map-navigation
    // interactors.
    this.directionsRepositoryImplProvider =
        DoubleCheck.provider(DirectionsRepositoryImpl_Factory.create(provideContextProvider));
  }

  /**
   * Delegates to the injector built from the activity builder map, so App receives only that map.
   */
  @Override
  public void inject(App app) {
    appMembersInjector.injectMembers(app);
  }

  /**
   * Fills the service from the point and story interactors and the location wrapper via the stored
   * injector.
   */
  @Override
  public void inject(LocationService service) {
    locationServiceMembersInjector.injectMembers(service);
  }

  /**
   * An inner class, not static, so the component it builds can read the outer providers. Both
   * setters must be called before build.
   */
  private final class MainActivityComponentBuilder implements MainActivityComponent.Builder {
    private ActivityModule activityModule;

    private VillagesModule villagesModule;

    /**
     * Checks run in a fixed order. If neither module was set, the exception names VillagesModule,
     * because it is checked before ActivityModule.
     */
    @Override
    public MainActivityComponent build() {
      if (villagesModule == null) {
        throw new IllegalStateException(VillagesModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new MainActivityComponentImpl(this);
    }

    /**
     * Rejects null immediately through checkNotNull, so a missing module surfaces either here or
     * in build, never inside initialize.
     */
    @Override
    public MainActivityComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * The villages module supplies the event delegate given to VillagesPresenter.
     */
    @Override
    public MainActivityComponentBuilder addModule(VillagesModule villagesModule) {
      this.villagesModule = Preconditions.checkNotNull(villagesModule);
      return this;
    }
  }

  /**
   * Activity-level graph for MainActivity. The activity gets the navigation delegate, and its
   * VillagesFragment gets a presenter.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<Activity> provideActivityProvider;

    private Provider<RxPermissions> provideRxPermissionsProvider;

    private Provider<VillagesContract.EventDelegate> provideEventDelegateProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private Provider<VillagesPresenter> villagesPresenterProvider;

    private MembersInjector<VillagesFragment> villagesFragmentMembersInjector;

    private MainActivityComponentImpl(MainActivityComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The activity provider must be assigned before RxPermissions, and both must be assigned
     * before the presenter that consumes them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivityComponentBuilder builder) {
      // MainActivity receives only the outer navigation delegate. Nothing from this component's
      // own modules reaches it.
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(appNavigationDelegateProvider);
      // Unscoped, so each get asks the villages module again for the delegate.
      this.provideEventDelegateProvider =
          VillagesModule_ProvideEventDelegateFactory.create(builder.villagesModule);
      this.provideActivityProvider =
          ActivityModule_ProvideActivityFactory.create(builder.activityModule);
      // Memoized per component instance, so the presenter and anything else in this component
      // share one RxPermissions tied to this activity.
      this.provideRxPermissionsProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideRxPermissionsFactory.create(
                  builder.activityModule, provideActivityProvider));
      // Wrapped in DoubleCheck, unlike every other presenter in these components. The provider
      // therefore returns the same VillagesPresenter on every get for this component.
      this.villagesPresenterProvider =
          DoubleCheck.provider(
              VillagesPresenter_Factory.create(
                  provideEventDelegateProvider, villageInteractorProvider, provideRxPermissionsProvider));
      // Built from the memoized presenter provider, so every fragment injected by this component
      // receives the same presenter.
      this.villagesFragmentMembersInjector =
          VillagesFragment_MembersInjector.create(villagesPresenterProvider);
    }

    @Override
    public void injectMembers(MainActivity activity) {
      mainActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Fragments of this activity are injected through the component built for their host activity.
     */
    @Override
    public void inject(VillagesFragment fragment) {
      villagesFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Both the code module and the activity module must be set before build.
   */
  private final class AddActivityComponentBuilder implements AddActivityComponent.Builder {
    private ActivityModule activityModule;

    private CodeModule codeModule;

    /**
     * The code module is checked first, so when both are missing the message names CodeModule.
     */
    @Override
    public AddActivityComponent build() {
      if (codeModule == null) {
        throw new IllegalStateException(CodeModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new AddActivityComponentImpl(this);
    }

    @Override
    public AddActivityComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * The code module provides both the event delegate and the VillageModel used by the presenter
     * and the fragment.
     */
    @Override
    public AddActivityComponentBuilder addModule(CodeModule codeModule) {
      this.codeModule = Preconditions.checkNotNull(codeModule);
      return this;
    }
  }

  /**
   * Graph for AddActivity. Only CodeFragment receives objects; the activity itself receives none.
   */
  private final class AddActivityComponentImpl implements AddActivityComponent {
    private Provider<Activity> provideActivityProvider;

    private Provider<CodeContract.EventDelegate> provideEventDelegateProvider;

    private Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

    private Provider<VillageModel> provideVillageProvider;

    private Provider<CodePresenter> codePresenterProvider;

    private MembersInjector<CodeFragment> codeFragmentMembersInjector;

    private AddActivityComponentImpl(AddActivityComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The activity provider must precede DefaultErrorHandler, and both the delegate and village
     * providers must precede the presenter and fragment injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AddActivityComponentBuilder builder) {
      this.provideEventDelegateProvider =
          CodeModule_ProvideEventDelegateFactory.create(builder.codeModule);
      this.provideActivityProvider =
          ActivityModule_ProvideActivityFactory.create(builder.activityModule);
      // One error handler per component, built over the unscoped activity provider.
      this.defaultErrorHandlerProvider =
          DoubleCheck.provider(DefaultErrorHandler_Factory.create(provideActivityProvider));
      // The same VillageModel provider goes to both the presenter and the fragment, so both draw
      // from the code module.
      this.provideVillageProvider =
          CodeModule_ProvideVillageFactory.create(builder.codeModule);
      // Unscoped presenter, so any reuse across injections depends on its factory alone.
      this.codePresenterProvider =
          CodePresenter_Factory.create(
              provideEventDelegateProvider,
              villageInteractorProvider,
              defaultErrorHandlerProvider,
              provideVillageProvider);
      // The fragment also receives the event delegate and the village directly, alongside its
      // presenter.
      this.codeFragmentMembersInjector =
          CodeFragment_MembersInjector.create(
              codePresenterProvider, provideEventDelegateProvider, provideVillageProvider);
    }

    /**
     * A no-op injector, so AddActivity receives nothing from this component.
     */
    @Override
    public void injectMembers(AddActivity activity) {
      MembersInjectors.<AddActivity>noOp().injectMembers(activity);
    }

    @Override
    public void inject(CodeFragment fragment) {
      codeFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Same two-module contract as the other builders, with a GpsModule in place of a fragment
   * module.
   */
  private final class GpsActivityComponentBuilder implements GpsActivityComponent.Builder {
    private ActivityModule activityModule;

    private GpsModule gpsModule;

    /**
     * GpsModule is checked before ActivityModule, so it is named first when both are missing.
     */
    @Override
    public GpsActivityComponent build() {
      if (gpsModule == null) {
        throw new IllegalStateException(GpsModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new GpsActivityComponentImpl(this);
    }

    @Override
    public GpsActivityComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Override
    public GpsActivityComponentBuilder addModule(GpsModule gpsModule) {
      this.gpsModule = Preconditions.checkNotNull(gpsModule);
      return this;
    }
  }

  /**
   * Graph for GpsActivity. There is no fragment, so the presenter is injected straight into the
   * activity.
   */
  private final class GpsActivityComponentImpl implements GpsActivityComponent {
    private Provider<GpsContract.EventDelegate> provideEventDelegateProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<RxPermissions> provideRxPermissionsProvider;

    private Provider<GpsPresenter> gpsPresenterProvider;

    private MembersInjector<GpsActivity> gpsActivityMembersInjector;

    private GpsActivityComponentImpl(GpsActivityComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The activity provider is assigned before RxPermissions, which the presenter needs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GpsActivityComponentBuilder builder) {
      this.provideEventDelegateProvider =
          GpsModule_ProvideEventDelegateFactory.create(builder.gpsModule);
      this.provideActivityProvider =
          ActivityModule_ProvideActivityFactory.create(builder.activityModule);
      // Memoized RxPermissions, tied to this component's activity.
      this.provideRxPermissionsProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideRxPermissionsFactory.create(
                  builder.activityModule, provideActivityProvider));
      // Combines the gps module's delegate with the shared location wrapper and this component's
      // RxPermissions.
      this.gpsPresenterProvider =
          GpsPresenter_Factory.create(
              provideEventDelegateProvider, rxLocationWrapperProvider, provideRxPermissionsProvider);
      // The activity receives the presenter itself. This is the only activity injected this way.
      this.gpsActivityMembersInjector =
          GpsActivity_MembersInjector.create(gpsPresenterProvider);
    }

    @Override
    public void injectMembers(GpsActivity activity) {
      gpsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Three modules are required: activity, stories and warning.
   */
  private final class VillageActivityComponentBuilder implements VillageActivityComponent.Builder {
    private ActivityModule activityModule;

    private StoriesModule storiesModule;

    private WarningModule warningModule;

    /**
     * Checked in the order stories, activity, warning, so the first missing one in that order is
     * named in the exception.
     */
    @Override
    public VillageActivityComponent build() {
      if (storiesModule == null) {
        throw new IllegalStateException(StoriesModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (warningModule == null) {
        throw new IllegalStateException(WarningModule.class.getCanonicalName() + " must be set");
      }
      return new VillageActivityComponentImpl(this);
    }

    @Override
    public VillageActivityComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Despite its name, this setter stores a StoriesModule.
     */
    @Override
    public VillageActivityComponentBuilder storyModule(StoriesModule storiesModule) {
      this.storiesModule = Preconditions.checkNotNull(storiesModule);
      return this;
    }

    /**
     * Stores the warning module under this setter name, which the builder interface declares.
     */
    @Override
    public VillageActivityComponentBuilder waringModule(WarningModule warningModule) {
      this.warningModule = Preconditions.checkNotNull(warningModule);
      return this;
    }
  }

  /**
   * Graph for VillageActivity and its stories and warning fragments. The activity gets only the
   * navigation delegate.
   */
  private final class VillageActivityComponentImpl implements VillageActivityComponent {
    private Provider<Activity> provideActivityProvider;

    private Provider<StoriesContract.EventDelegate> provideEventDelegateProvider;

    private MembersInjector<VillageActivity> villageActivityMembersInjector;

    private Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

    private Provider<RxPermissions> provideRxPermissionsProvider;

    private Provider<StoriesPresenter> storiesPresenterProvider;

    private MembersInjector<StoriesFragment> storiesFragmentMembersInjector;

    private Provider<WarningContract.EventDelegate> provideEventDelegateProvider2;

    private Provider<WarningPresenter> warningPresenterProvider;

    private MembersInjector<WarningFragment> warningFragmentMembersInjector;

    private VillageActivityComponentImpl(VillageActivityComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The activity provider must be assigned before the error handler and RxPermissions, and both
     * must precede the stories presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VillageActivityComponentBuilder builder) {
      // Same outer navigation delegate as in the main, point and tracking activities.
      this.villageActivityMembersInjector =
          VillageActivity_MembersInjector.create(appNavigationDelegateProvider);
      this.provideEventDelegateProvider =
          StoriesModule_ProvideEventDelegateFactory.create(builder.storiesModule);
      this.provideActivityProvider =
          ActivityModule_ProvideActivityFactory.create(builder.activityModule);
      // Memoized per component and used only by the stories presenter.
      this.defaultErrorHandlerProvider =
          DoubleCheck.provider(DefaultErrorHandler_Factory.create(provideActivityProvider));
      // Memoized per component and used only by the stories presenter here.
      this.provideRxPermissionsProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideRxPermissionsFactory.create(
                  builder.activityModule, provideActivityProvider));
      // Unscoped presenter mixing app-wide providers (story interactor, tracking) with this
      // component's delegate, error handler and RxPermissions.
      this.storiesPresenterProvider =
          StoriesPresenter_Factory.create(
              provideEventDelegateProvider,
              storyInteractorProvider,
              defaultErrorHandlerProvider,
              provideRxPermissionsProvider,
              provideTrackingUtilProvider);
      // The fragment receives the event delegate directly, as well as the presenter.
      this.storiesFragmentMembersInjector =
          StoriesFragment_MembersInjector.create(
              storiesPresenterProvider, provideEventDelegateProvider);
      // The 2 suffix separates the warning delegate from the stories delegate, because both are
      // event delegates from different modules.
      this.provideEventDelegateProvider2 =
          WarningModule_ProvideEventDelegateFactory.create(builder.warningModule);
      // Uses the outer application Context provider, not this component's activity provider.
      this.warningPresenterProvider =
          WarningPresenter_Factory.create(
              provideContextProvider, provideEventDelegateProvider2);
      // The warning fragment receives only its presenter.
      this.warningFragmentMembersInjector =
          WarningFragment_MembersInjector.create(warningPresenterProvider);
    }

    @Override
    public void injectMembers(VillageActivity activity) {
      villageActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(StoriesFragment fragment) {
      storiesFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(WarningFragment fragment) {
      warningFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Three modules are required: story download, activity and village download.
   */
  private final class DownloadActivityComponentBuilder implements DownloadActivityComponent.Builder {
    private DownloadStoryModule downloadStoryModule;

    private ActivityModule activityModule;

    private DownloadVillageModule downloadVillageModule;

    /**
     * Checked in the order story module, activity, village module.
     */
    @Override
    public DownloadActivityComponent build() {
      if (downloadStoryModule == null) {
        throw new IllegalStateException(DownloadStoryModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (downloadVillageModule == null) {
        throw new IllegalStateException(DownloadVillageModule.class.getCanonicalName() + " must be set");
      }
      return new DownloadActivityComponentImpl(this);
    }

    /**
     * One of two overloads named downloadModule. The compiler picks the overload by the argument's
     * static type, so passing a DownloadStoryModule sets this field.
     */
    @Override
    public DownloadActivityComponentBuilder downloadModule(DownloadStoryModule downloadStoryModule) {
      this.downloadStoryModule = Preconditions.checkNotNull(downloadStoryModule);
      return this;
    }

    @Override
    public DownloadActivityComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * The overload for DownloadVillageModule. Calling only one of the two overloads leaves the
     * other module unset, and build then throws.
     */
    @Override
    public DownloadActivityComponentBuilder downloadModule(
        DownloadVillageModule downloadVillageModule) {
      this.downloadVillageModule = Preconditions.checkNotNull(downloadVillageModule);
      return this;
    }
  }

  /**
   * Graph for the story and village download fragments. The activity itself receives nothing.
   */
  private final class DownloadActivityComponentImpl implements DownloadActivityComponent {
    private Provider<Activity> provideActivityProvider;

    private Provider<DownloadStoryContract.EventDelegate> provideEventDelegateProvider;

    private Provider<FileErrorHandler> fileErrorHandlerProvider;

    private Provider<DownloadStoryPresenter> downloadStoryPresenterProvider;

    private Provider<StoryModel> provideStoryProvider;

    private MembersInjector<DownloadStoryFragment> downloadStoryFragmentMembersInjector;

    private Provider<DownloadVillageContract.EventDelegate> provideEventDelegateProvider2;

    private Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

    private Provider<DownloadVillagePresenter> downloadVillagePresenterProvider;

    private Provider<VillageModel> provideVillageModelProvider;

    private MembersInjector<DownloadVillageFragment> downloadVillageFragmentMembersInjector;

    private DownloadActivityComponentImpl(DownloadActivityComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The activity provider must come before both error handlers, and fileErrorHandlerProvider
     * must come before both presenters.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DownloadActivityComponentBuilder builder) {
      this.provideEventDelegateProvider =
          DownloadStoryModule_ProvideEventDelegateFactory.create(builder.downloadStoryModule);
      this.provideActivityProvider =
          ActivityModule_ProvideActivityFactory.create(builder.activityModule);
      // Memoized file error handler shared by the story and village download presenters in this
      // component.
      this.fileErrorHandlerProvider =
          DoubleCheck.provider(FileErrorHandler_Factory.create(provideActivityProvider));
      // Unscoped presenter combining the app Context, shared RxDownload and story interactor with
      // this component's delegate and file error handler.
      this.downloadStoryPresenterProvider =
          DownloadStoryPresenter_Factory.create(
              provideContextProvider,
              provideEventDelegateProvider,
              provideRxDownloadProvider,
              storyInteractorProvider,
              fileErrorHandlerProvider);
      // The story model goes only to the fragment, not to the presenter.
      this.provideStoryProvider =
          DownloadStoryModule_ProvideStoryFactory.create(builder.downloadStoryModule);
      this.downloadStoryFragmentMembersInjector =
          DownloadStoryFragment_MembersInjector.create(
              downloadStoryPresenterProvider, provideStoryProvider);
      this.provideEventDelegateProvider2 =
          DownloadVillageModule_ProvideEventDelegateFactory.create(
              builder.downloadVillageModule);
      // Used only by the village download presenter. The story presenter receives just the file
      // handler.
      this.defaultErrorHandlerProvider =
          DoubleCheck.provider(DefaultErrorHandler_Factory.create(provideActivityProvider));
      // Receives both error handlers and both the story and village interactors.
      this.downloadVillagePresenterProvider =
          DownloadVillagePresenter_Factory.create(
              provideContextProvider,
              provideRxDownloadProvider,
              storyInteractorProvider,
              villageInteractorProvider,
              provideEventDelegateProvider2,
              defaultErrorHandlerProvider,
              fileErrorHandlerProvider);
      // As with the story model, the village model goes only to the fragment.
      this.provideVillageModelProvider =
          DownloadVillageModule_ProvideVillageModelFactory.create(
              builder.downloadVillageModule);
      this.downloadVillageFragmentMembersInjector =
          DownloadVillageFragment_MembersInjector.create(
              downloadVillagePresenterProvider, provideVillageModelProvider);
    }

    /**
     * A no-op injector, so DownloadActivity receives nothing.
     */
    @Override
    public void injectMembers(DownloadActivity activity) {
      MembersInjectors.<DownloadActivity>noOp().injectMembers(activity);
    }

    @Override
    public void inject(DownloadStoryFragment fragment) {
      downloadStoryFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(DownloadVillageFragment fragment) {
      downloadVillageFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Five modules are required: activity, start, point, hint and map navigation.
   */
  private final class PointActivityComponentBuilder implements PointActivityComponent.Builder {
    private ActivityModule activityModule;

    private StartModule startModule;

    private PointModule pointModule;

    private HintModule hintModule;

    private MapNavigationModule mapNavigationModule;

    /**
     * Checked in the order start, activity, point, hint, map navigation. The first missing one in
     * that order is named in the exception.
     */
    @Override
    public PointActivityComponent build() {
      if (startModule == null) {
        throw new IllegalStateException(StartModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (pointModule == null) {
        throw new IllegalStateException(PointModule.class.getCanonicalName() + " must be set");
      }
      if (hintModule == null) {
        throw new IllegalStateException(HintModule.class.getCanonicalName() + " must be set");
      }
      if (mapNavigationModule == null) {
        throw new IllegalStateException(MapNavigationModule.class.getCanonicalName() + " must be set");
      }
      return new PointActivityComponentImpl(this);
    }

    @Override
    public PointActivityComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * addModule is overloaded four times and dispatches by argument type. Each module must be
     * passed through its own overload before build.
     */
    @Override
    public PointActivityComponentBuilder addModule(StartModule startModule) {
      this.startModule = Preconditions.checkNotNull(startModule);
      return this;
    }

    @Override
    public PointActivityComponentBuilder addModule(PointModule pointModule) {
      this.pointModule = Preconditions.checkNotNull(pointModule);
      return this;
    }

    @Override
    public PointActivityComponentBuilder addModule(HintModule hintModule) {
      this.hintModule = Preconditions.checkNotNull(hintModule);
      return this;
    }

    @Override
    public PointActivityComponentBuilder addModule(MapNavigationModule mapNavigationModule) {
      this.mapNavigationModule = Preconditions.checkNotNull(mapNavigationModule);
      return this;
    }
  }

  /**
   * Graph for PointActivity and its start, point, hint and map-navigation fragments, with several
   * activity-level objects shared among their presenters.
   */
  private final class PointActivityComponentImpl implements PointActivityComponent {
    private Provider<Activity> provideActivityProvider;

    private Provider<StartContract.EventDelegate> provideEventDelegateProvider;

    private Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

    private Provider<StartPresenter> startPresenterProvider;

    private MembersInjector<StartFragment> startFragmentMembersInjector;

    private Provider<PointContract.EventDelegate> providePointEventDelegateProvider;

    private Provider<RuleInteractor> ruleInteractorProvider;

    private Provider<RxPermissions> provideRxPermissionsProvider;

    private Provider<PointPresenter> pointPresenterProvider;

    private MembersInjector<PointFragment> pointFragmentMembersInjector;

    private Provider<HintContract.EventDelegate> provideEventDelegateProvider2;

    private Provider<HintPresenter> hintPresenterProvider;

    private MembersInjector<HintFragment> hintFragmentMembersInjector;

    private Provider<MapNavigationContract.EventDelegate> provideEventDelegateProvider3;

    private Provider<MapNavigationInteractor> mapNavigationInteractorProvider;

    private Provider<MapNavigationPresenter> mapNavigationPresenterProvider;

    private MembersInjector<MapNavigationFragment> mapNavigationFragmentMembersInjector;

    private Provider<LinkInteractor> linkInteractorProvider;

    private MembersInjector<PointActivity> pointActivityMembersInjector;

    private PointActivityComponentImpl(PointActivityComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The activity provider, error handler, RxPermissions, interactors and delegates must all be
     * assigned before the presenters that capture them. Each fragment injector must follow its
     * presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PointActivityComponentBuilder builder) {
      this.provideEventDelegateProvider =
          StartModule_ProvideEventDelegateFactory.create(builder.startModule);
      this.provideActivityProvider =
          ActivityModule_ProvideActivityFactory.create(builder.activityModule);
      // One DefaultErrorHandler shared by the start, point and map-navigation presenters of this
      // component.
      this.defaultErrorHandlerProvider =
          DoubleCheck.provider(DefaultErrorHandler_Factory.create(provideActivityProvider));
      // Unscoped start presenter over the shared point interactor and this component's error
      // handler.
      this.startPresenterProvider =
          StartPresenter_Factory.create(
              provideEventDelegateProvider, pointInteractorProvider, defaultErrorHandlerProvider);
      this.startFragmentMembersInjector =
          StartFragment_MembersInjector.create(startPresenterProvider);
      // The point module's delegate is used only by PointPresenter.
      this.providePointEventDelegateProvider =
          PointModule_ProvidePointEventDelegateFactory.create(builder.pointModule);
      // Memoized per component. Each point component gets its own LinkInteractor over the shared
      // link repository.
      this.linkInteractorProvider =
          DoubleCheck.provider(LinkInteractor_Factory.create(linkRepositoryImplProvider));
      // Memoized per component. The camera component builds a separate RuleInteractor, so the two
      // never share an instance.
      this.ruleInteractorProvider =
          DoubleCheck.provider(
              RuleInteractor_Factory.create(ruleRepositoryImplProvider, pointInteractorProvider));
      // One RxPermissions shared by the point, hint and map-navigation presenters in this
      // component.
      this.provideRxPermissionsProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideRxPermissionsFactory.create(
                  builder.activityModule, provideActivityProvider));
      // Draws ten dependencies, mixing app-wide providers (Context, point interactor, navigation
      // delegate, beacon, tracking) with component ones (delegate, link and rule interactors,
      // permissions, error handler).
      this.pointPresenterProvider =
          PointPresenter_Factory.create(
              provideContextProvider,
              providePointEventDelegateProvider,
              linkInteractorProvider,
              ruleInteractorProvider,
              pointInteractorProvider,
              provideRxPermissionsProvider,
              appNavigationDelegateProvider,
              beaconDelegateProvider,
              defaultErrorHandlerProvider,
              provideTrackingUtilProvider);
      this.pointFragmentMembersInjector =
          PointFragment_MembersInjector.create(pointPresenterProvider);
      // The 3 and 2 suffixes only separate event delegates from the different modules of this
      // component.
      this.provideEventDelegateProvider2 =
          HintModule_ProvideEventDelegateFactory.create(builder.hintModule);
      // Uses the app Context, the shared point interactor and this component's RxPermissions.
      this.hintPresenterProvider =
          HintPresenter_Factory.create(
              provideContextProvider,
              provideEventDelegateProvider2,
              pointInteractorProvider,
              provideRxPermissionsProvider);
      this.hintFragmentMembersInjector =
          HintFragment_MembersInjector.create(hintPresenterProvider);
      this.provideEventDelegateProvider3 =
          MapNavigationModule_ProvideEventDelegateFactory.create(builder.mapNavigationModule);
      // Unscoped here, so its factory decides reuse. The tracking component creates its own
      // provider over the same directions repository.
      this.mapNavigationInteractorProvider =
          MapNavigationInteractor_Factory.create(
              directionsRepositoryImplProvider, rxLocationWrapperProvider);
      // Shares the error handler and RxPermissions with the other presenters of this component.
      this.mapNavigationPresenterProvider =
          MapNavigationPresenter_Factory.create(
              provideEventDelegateProvider3,
              pointInteractorProvider,
              provideRxPermissionsProvider,
              mapNavigationInteractorProvider,
              provideContextProvider,
              defaultErrorHandlerProvider,
              provideTrackingUtilProvider);
      this.mapNavigationFragmentMembersInjector =
          MapNavigationFragment_MembersInjector.create(mapNavigationPresenterProvider);
      // The activity gets only the navigation delegate. Its fragments receive the presenters.
      this.pointActivityMembersInjector =
          PointActivity_MembersInjector.create(appNavigationDelegateProvider);
    }

    @Override
    public void injectMembers(PointActivity activity) {
      pointActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(StartFragment fragment) {
      startFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PointFragment fragment) {
      pointFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(HintFragment fragment) {
      hintFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MapNavigationFragment fragment) {
      mapNavigationFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Requires a PreviewModule and an ActivityModule.
   */
  private final class CameraActivityComponentBuilder implements CameraActivityComponent.Builder {
    private ActivityModule activityModule;

    private PreviewModule previewModule;

    /**
     * The preview module is checked first, so it is named when both are missing.
     */
    @Override
    public CameraActivityComponent build() {
      if (previewModule == null) {
        throw new IllegalStateException(PreviewModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new CameraActivityComponentImpl(this);
    }

    @Override
    public CameraActivityComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Override
    public CameraActivityComponentBuilder previewModule(PreviewModule previewModule) {
      this.previewModule = Preconditions.checkNotNull(previewModule);
      return this;
    }
  }

  /**
   * Graph for CameraActivity's preview fragment. The activity itself receives nothing.
   */
  private final class CameraActivityComponentImpl implements CameraActivityComponent {
    private Provider<Activity> provideActivityProvider;

    private Provider<PreviewContract.EventDelegate> provideEventDelegateProvider;

    private Provider<RuleInteractor> ruleInteractorProvider;

    private Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

    private Provider<PreviewPresenter> previewPresenterProvider;

    private MembersInjector<PreviewFragment> previewFragmentMembersInjector;

    private CameraActivityComponentImpl(CameraActivityComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The RuleInteractor does not depend on the activity, so it can be assigned before the
     * activity provider. The error handler cannot.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CameraActivityComponentBuilder builder) {
      this.provideEventDelegateProvider =
          PreviewModule_ProvideEventDelegateFactory.create(builder.previewModule);
      // Memoized per camera component, separate from the point component's interactor.
      this.ruleInteractorProvider =
          DoubleCheck.provider(
              RuleInteractor_Factory.create(ruleRepositoryImplProvider, pointInteractorProvider));
      this.provideActivityProvider =
          ActivityModule_ProvideActivityFactory.create(builder.activityModule);
      this.defaultErrorHandlerProvider =
          DoubleCheck.provider(DefaultErrorHandler_Factory.create(provideActivityProvider));
      // Unscoped preview presenter using the rule interactor, this component's error handler and
      // the shared tracking utility.
      this.previewPresenterProvider =
          PreviewPresenter_Factory.create(
              provideEventDelegateProvider,
              ruleInteractorProvider,
              defaultErrorHandlerProvider,
              provideTrackingUtilProvider);
      this.previewFragmentMembersInjector =
          PreviewFragment_MembersInjector.create(previewPresenterProvider);
    }

    /**
     * A no-op injector, so CameraActivity receives nothing.
     */
    @Override
    public void injectMembers(CameraActivity activity) {
      MembersInjectors.<CameraActivity>noOp().injectMembers(activity);
    }

    @Override
    public void inject(PreviewFragment fragment) {
      previewFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Four modules are required: stories tracking, story detail tracking, map tracking and activity.
   */
  private final class TrackingActivityComponentBuilder implements TrackingActivityComponent.Builder {
    private StoriesTrackingModule storiesTrackingModule;

    private StoryDetailTrackingModule storyDetailTrackingModule;

    private MapTrackingModule mapTrackingModule;

    private ActivityModule activityModule;

    /**
     * Checked in the order stories, story detail, map, activity.
     */
    @Override
    public TrackingActivityComponent build() {
      if (storiesTrackingModule == null) {
        throw new IllegalStateException(StoriesTrackingModule.class.getCanonicalName() + " must be set");
      }
      if (storyDetailTrackingModule == null) {
        throw new IllegalStateException(StoryDetailTrackingModule.class.getCanonicalName() + " must be set");
      }
      if (mapTrackingModule == null) {
        throw new IllegalStateException(MapTrackingModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new TrackingActivityComponentImpl(this);
    }

    @Override
    public TrackingActivityComponentBuilder storiesTrackingModule(
        StoriesTrackingModule storiesTrackingModule) {
      this.storiesTrackingModule = Preconditions.checkNotNull(storiesTrackingModule);
      return this;
    }

    @Override
    public TrackingActivityComponentBuilder storyDetailTrackingModule(
        StoryDetailTrackingModule storyDetailTrackingModule) {
      this.storyDetailTrackingModule = Preconditions.checkNotNull(storyDetailTrackingModule);
      return this;
    }

    @Override
    public TrackingActivityComponentBuilder mapTrackingModule(
        MapTrackingModule mapTrackingModule) {
      this.mapTrackingModule = Preconditions.checkNotNull(mapTrackingModule);
      return this;
    }

    @Override
    public TrackingActivityComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }

  /**
   * Graph for TrackingActivity and its three tracking fragments. The activity gets the navigation
   * delegate.
   */
  private final class TrackingActivityComponentImpl implements TrackingActivityComponent {
    private Provider<StoriesTrackingContract.EventDelegate> provideEventDelegateProvider;

    private Provider<StoriesTrackingPresenter> storiesTrackingPresenterProvider;

    private MembersInjector<StoriesTrackingFragment> storiesTrackingFragmentMembersInjector;

    private Provider<StoryDetailTrackingContract.EventDelegate> provideEventDelegateProvider2;

    private Provider<StoryDetailTrackingPresenter> storyDetailTrackingPresenterProvider;

    private MembersInjector<StoryDetailTrackingFragment> storyDetailTrackingFragmentMembersInjector;

    private Provider<MapTrackingContract.EventDelegate> provideEventDelegateProvider3;

    private Provider<MapNavigationInteractor> mapNavigationInteractorProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<RxPermissions> provideRxPermissionsProvider;

    private Provider<MapTrackingPresenter> mapTrackingPresenterProvider;

    private MembersInjector<MapTrackingFragment> mapTrackingFragmentMembersInjector;

    private MembersInjector<TrackingActivity> trackingActivityMembersInjector;

    private TrackingActivityComponentImpl(TrackingActivityComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The delegates, interactor, activity provider and RxPermissions must be set before the map
     * tracking presenter that captures them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TrackingActivityComponentBuilder builder) {
      this.trackingActivityMembersInjector =
          TrackingActivity_MembersInjector.create(appNavigationDelegateProvider);
      this.provideEventDelegateProvider =
          StoriesTrackingModule_ProvideEventDelegateFactory.create(
              builder.storiesTrackingModule);
      // Receives only the shared tracking utility and its delegate.
      this.storiesTrackingPresenterProvider =
          StoriesTrackingPresenter_Factory.create(
              provideTrackingUtilProvider, provideEventDelegateProvider);
      this.storiesTrackingFragmentMembersInjector =
          StoriesTrackingFragment_MembersInjector.create(storiesTrackingPresenterProvider);
      this.provideEventDelegateProvider2 =
          StoryDetailTrackingModule_ProvideEventDelegateFactory.create(
              builder.storyDetailTrackingModule);
      // The detail presenter's only dependency is its event delegate.
      this.storyDetailTrackingPresenterProvider =
          StoryDetailTrackingPresenter_Factory.create(provideEventDelegateProvider2);
      this.storyDetailTrackingFragmentMembersInjector =
          StoryDetailTrackingFragment_MembersInjector.create(
              storyDetailTrackingPresenterProvider);
      this.provideEventDelegateProvider3 =
          MapTrackingModule_ProvideEventDelegateFactory.create(builder.mapTrackingModule);
      // Its own unscoped provider over the same app-wide directions repository and location
      // wrapper that the point component uses.
      this.mapNavigationInteractorProvider =
          MapNavigationInteractor_Factory.create(
              directionsRepositoryImplProvider, rxLocationWrapperProvider);
      this.provideActivityProvider =
          ActivityModule_ProvideActivityFactory.create(builder.activityModule);
      // Memoized RxPermissions, used only by the map tracking presenter here.
      this.provideRxPermissionsProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideRxPermissionsFactory.create(
                  builder.activityModule, provideActivityProvider));
      // Combines the delegate, the map-navigation interactor and this component's RxPermissions.
      this.mapTrackingPresenterProvider =
          MapTrackingPresenter_Factory.create(
              provideEventDelegateProvider3,
              mapNavigationInteractorProvider,
              provideRxPermissionsProvider);
      this.mapTrackingFragmentMembersInjector =
          MapTrackingFragment_MembersInjector.create(mapTrackingPresenterProvider);
    }

    @Override
    public void injectMembers(TrackingActivity activity) {
      trackingActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(StoriesTrackingFragment fragment) {
      storiesTrackingFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(StoryDetailTrackingFragment fragment) {
      storyDetailTrackingFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MapTrackingFragment fragment) {
      mapTrackingFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Holds the four app-level modules until build. Its constructor is private, so it is obtained
   * only via DaggerAppComponent.builder().
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private AppModule appModule;

    private DbModule dbModule;

    private TrackingModule trackingModule;

    private Builder() {}

    /**
     * Three modules fall back to no-argument instances, while AppModule must be supplied. For
     * example, a builder with only appModule set yields default network, db and tracking modules.
     * A builder without it throws IllegalStateException naming AppModule.
     */
    public AppComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      if (trackingModule == null) {
        this.trackingModule = new TrackingModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Overrides the default NetworkModule. Passing null fails at once through checkNotNull.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Required: build fails without it, since it supplies the Context, Gson and RxLocation.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional. When not called, build uses a default DbModule.
     */
    public Builder dbModule(DbModule dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }

    /**
     * Optional. When not called, build uses a default TrackingModule.
     */
    public Builder trackingModule(TrackingModule trackingModule) {
      this.trackingModule = Preconditions.checkNotNull(trackingModule);
      return this;
    }
  }
}
