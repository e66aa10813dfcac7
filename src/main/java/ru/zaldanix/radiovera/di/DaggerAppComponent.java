/*
 * Wires the app's object graph: a builder checks the supplied modules and creates one root
 * component, which builds a cached provider for every app-wide dependency in a fixed order so that
 * each provider's inputs already exist when it is created. The root also holds 21
 * subcomponent-factory providers, one per activity, fragment or receiver class, collected into a
 * class-keyed map that a DispatchingAndroidInjector uses to route injection requests. When an
 * object is injected, its factory creates a subcomponent bound to that one instance, builds
 * screen-level providers such as the navigator, adapter and view model factory, and writes those
 * plus shared root singletons into the object's fields. Every subcomponent reads the root's
 * provider fields directly, so all screens share the same repositories, database and HTTP clients.
 */
package ru.zaldanix.radiovera.di;

import android.app.DownloadManager;
import android.content.Context;
import android.media.AudioManager;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.tls.HandshakeCertificates;

import retrofit2.Retrofit;

import ru.zaldanix.radiovera.App;
import ru.zaldanix.radiovera._commons.analytics.EventTracker;
import ru.zaldanix.radiovera._commons.ui.base_components.BaseBottomSheetDialogFragment_MembersInjector;
import ru.zaldanix.radiovera._commons.ui.screens.description.DescriptionFragment;
import ru.zaldanix.radiovera._commons.ui.screens.description.DescriptionFragment_MembersInjector;
import ru.zaldanix.radiovera._commons.ui.screens.description.DescriptionViewModel;
import ru.zaldanix.radiovera._commons.ui.screens.description.DescriptionViewModel_Factory;
import ru.zaldanix.radiovera._commons.ui.screens.error_description.ErrorDescriptionFragment;
import ru.zaldanix.radiovera._commons.ui.screens.menu.MenuFragment;
import ru.zaldanix.radiovera._commons.ui.screens.menu.MenuFragment_MembersInjector;
import ru.zaldanix.radiovera._commons.ui.screens.menu.MenuViewModel;
import ru.zaldanix.radiovera._commons.ui.screens.menu.MenuViewModel_Factory;
import ru.zaldanix.radiovera.data.db.RadioDatabase;
import ru.zaldanix.radiovera.data.downloads.DownloadHelper;
import ru.zaldanix.radiovera._commons.player.PhoneStateReceiver;
import ru.zaldanix.radiovera._commons.player.PhoneStateReceiver_MembersInjector;
import ru.zaldanix.radiovera._commons.player.RemoteControlReceiver;
import ru.zaldanix.radiovera._commons.player.RemoteControlReceiver_MembersInjector;
import ru.zaldanix.radiovera.data.downloads.DownloadReceiver;
import ru.zaldanix.radiovera.data.downloads.DownloadReceiver_MembersInjector;
import ru.zaldanix.radiovera.data.metadata.MetadataApi;
import ru.zaldanix.radiovera.data.myday.MyDayDataSource;
import ru.zaldanix.radiovera.data.myday.MyDayDataSource_Factory;
import ru.zaldanix.radiovera.data.playback.PlaybackProgressRepository;
import ru.zaldanix.radiovera.data.radio.RadioApi;
import ru.zaldanix.radiovera.data.root.RootDataSource;
import ru.zaldanix.radiovera.data.root.RootDataSource_Factory;
import ru.zaldanix.radiovera.data.search.SearchApi;
import ru.zaldanix.radiovera.data.stream.StreamRepository;
import ru.zaldanix.radiovera.data.stream.StreamRepository_Factory;
import ru.zaldanix.radiovera.di.screen_modules.ApplicationActivityModule_Companion_NavigatorFactory;
import ru.zaldanix.radiovera.di.screen_modules.CalendarScreenModule_Companion_NavigatorFactory;
import ru.zaldanix.radiovera.di.screen_modules.CategoryModule_Companion_AdapterFactory;
import ru.zaldanix.radiovera.di.screen_modules.CategoryModule_Companion_ViewModelFactoryFactory;
import ru.zaldanix.radiovera.di.screen_modules.DescriptionModule_Companion_ViewModelFactoryFactory;
import ru.zaldanix.radiovera.di.screen_modules.FavoritesModule_Companion_ViewModelFactoryFactory;
import ru.zaldanix.radiovera.di.screen_modules.MainRootModule_Companion_NavigatorFactory;
import ru.zaldanix.radiovera.di.screen_modules.MainRootModule_Companion_ViewModelFactoryFactory;
import ru.zaldanix.radiovera.di.screen_modules.MenuModule_Companion_ViewModelFactoryFactory;
import ru.zaldanix.radiovera.di.screen_modules.MyDayScreenModule_Companion_NavigatorFactory;
import ru.zaldanix.radiovera.di.screen_modules.MyDayScreenModule_Companion_ViewModelFactoryFactory;
import ru.zaldanix.radiovera.di.screen_modules.PlayerScreenModule_Companion_NavigatorFactory;
import ru.zaldanix.radiovera.di.screen_modules.PlayerScreenModule_Companion_ViewModelFactoryFactory;
import ru.zaldanix.radiovera.di.screen_modules.ProgramsModule_Companion_AdapterFactory;
import ru.zaldanix.radiovera.di.screen_modules.ProgramsModule_Companion_NavigatorFactory;
import ru.zaldanix.radiovera.di.screen_modules.ProgramsModule_Companion_ViewModelFactoryFactory;
import ru.zaldanix.radiovera.di.screen_modules.RadioModule_Companion_AdapterFactory;
import ru.zaldanix.radiovera.di.screen_modules.RadioModule_Companion_NavigatorFactory;
import ru.zaldanix.radiovera.di.screen_modules.RadioModule_Companion_ViewModelFactoryFactory;
import ru.zaldanix.radiovera.di.screen_modules.SameAudioScreenModule_Companion_ViewModelFactoryFactory;
import ru.zaldanix.radiovera.di.screen_modules.SearchModule_Companion_ViewModelFactoryFactory;
import ru.zaldanix.radiovera.di.screen_modules.SettingsModule_Companion_ViewModelFactoryFactory;
import ru.zaldanix.radiovera.di.screen_modules.SmallPlayerScreenModule_Companion_ViewModelFactoryFactory;
import ru.zaldanix.radiovera.di.screen_modules.WebViewModule_Companion_NavigatorFactory;
import ru.zaldanix.radiovera.di.screen_modules.WebViewModule_Companion_ViewModelFactoryFactory;
import ru.zaldanix.radiovera.domain.categories.CategoriesRepository;
import ru.zaldanix.radiovera.domain.datetime.GetWorldTimeCase;
import ru.zaldanix.radiovera.domain.downloads.DownloadsRepository;
import ru.zaldanix.radiovera.domain.favorites.FavoritesRepository;
import ru.zaldanix.radiovera.domain.interner_available.IsInternetAvailableCase;
import ru.zaldanix.radiovera.domain.listened.ListenedRepository;
import ru.zaldanix.radiovera.domain.radio.RadioRepository;
import ru.zaldanix.radiovera.domain.search.SearchRepository;
import ru.zaldanix.radiovera.navigation.Navigator;
import ru.zaldanix.radiovera.player.repository.MediaTreeRepository;
import ru.zaldanix.radiovera.player.repository.MediaTreeRepository_Factory;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.ui.ApplicationActivity;
import ru.zaldanix.radiovera.ui.ApplicationActivity_MembersInjector;
import ru.zaldanix.radiovera.ui.local_audio.local_audio.LocalAudioFragment;
import ru.zaldanix.radiovera.ui.local_audio.local_audio.LocalAudioFragment_MembersInjector;
import ru.zaldanix.radiovera.ui.local_audio.local_audio.LocalAudioViewModel;
import ru.zaldanix.radiovera.ui.local_audio.local_audio.LocalAudioViewModel_Factory;
import ru.zaldanix.radiovera.ui.main.MainRootFragment;
import ru.zaldanix.radiovera.ui.main.MainRootFragment_MembersInjector;
import ru.zaldanix.radiovera.ui.main.MainRootViewModel;
import ru.zaldanix.radiovera.ui.main.MainRootViewModel_Factory;
import ru.zaldanix.radiovera.ui.player.PlayerFragment;
import ru.zaldanix.radiovera.ui.player.PlayerFragment_MembersInjector;
import ru.zaldanix.radiovera.ui.player.PlayerViewModel;
import ru.zaldanix.radiovera.ui.player.PlayerViewModel_Factory;
import ru.zaldanix.radiovera.ui.player.same_audio.SameAudioFragment;
import ru.zaldanix.radiovera.ui.player.same_audio.SameAudioFragment_MembersInjector;
import ru.zaldanix.radiovera.ui.player.same_audio.SameAudioViewModel;
import ru.zaldanix.radiovera.ui.player.same_audio.SameAudioViewModel_Factory;
import ru.zaldanix.radiovera.ui.player.small_player.SmallPlayerFragment;
import ru.zaldanix.radiovera.ui.player.small_player.SmallPlayerFragment_MembersInjector;
import ru.zaldanix.radiovera.ui.player.small_player.SmallPlayerViewModel;
import ru.zaldanix.radiovera.ui.player.small_player.SmallPlayerViewModel_Factory;
import ru.zaldanix.radiovera.ui.programs.programs.ProgramsAdapter;
import ru.zaldanix.radiovera.ui.programs.programs.ProgramsFragment;
import ru.zaldanix.radiovera.ui.programs.programs.ProgramsFragment_MembersInjector;
import ru.zaldanix.radiovera.ui.programs.programs.ProgramsViewModel;
import ru.zaldanix.radiovera.ui.programs.programs.ProgramsViewModel_Factory;
import ru.zaldanix.radiovera.ui.radio.category.AudiosAdapter;
import ru.zaldanix.radiovera.ui.radio.category.CategoryFragment;
import ru.zaldanix.radiovera.ui.radio.category.CategoryFragment_MembersInjector;
import ru.zaldanix.radiovera.ui.radio.category.CategoryViewModel;
import ru.zaldanix.radiovera.ui.radio.category.CategoryViewModel_Factory;
import ru.zaldanix.radiovera.ui.radio.myday.calendar.CalendarFragment;
import ru.zaldanix.radiovera.ui.radio.myday.calendar.CalendarFragment_MembersInjector;
import ru.zaldanix.radiovera.ui.radio.myday.myday.MyDayFragment;
import ru.zaldanix.radiovera.ui.radio.myday.myday.MyDayFragment_MembersInjector;
import ru.zaldanix.radiovera.ui.radio.myday.myday.MyDayViewModel;
import ru.zaldanix.radiovera.ui.radio.myday.myday.MyDayViewModel_Factory;
import ru.zaldanix.radiovera.ui.radio.myday.settings.SettingsFragment;
import ru.zaldanix.radiovera.ui.radio.myday.settings.SettingsFragment_MembersInjector;
import ru.zaldanix.radiovera.ui.radio.myday.settings.SettingsViewModel;
import ru.zaldanix.radiovera.ui.radio.myday.settings.SettingsViewModel_Factory;
import ru.zaldanix.radiovera.ui.radio.radio.RadioAdapter;
import ru.zaldanix.radiovera.ui.radio.radio.RadioFragment;
import ru.zaldanix.radiovera.ui.radio.radio.RadioFragment_MembersInjector;
import ru.zaldanix.radiovera.ui.radio.radio.RadioViewModel;
import ru.zaldanix.radiovera.ui.radio.radio.RadioViewModel_Factory;
import ru.zaldanix.radiovera.ui.radio.search.SearchFragment;
import ru.zaldanix.radiovera.ui.radio.search.SearchFragment_MembersInjector;
import ru.zaldanix.radiovera.ui.radio.search.SearchViewModel;
import ru.zaldanix.radiovera.ui.radio.search.SearchViewModel_Factory;
import ru.zaldanix.radiovera.ui.update.InfoBottomSheetFragment;
import ru.zaldanix.radiovera.ui.web_view.WebViewFragment;
import ru.zaldanix.radiovera.ui.web_view.WebViewFragment_MembersInjector;
import ru.zaldanix.radiovera.ui.web_view.WebViewViewModel_Factory;

/**
 * The suppressions cover the many raw (Provider) casts below, which drop a factory's generic type
 * so the result can be assigned to a field declared with the dependency type; without them the
 * code still compiles but reports unchecked and rawtypes warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Not instantiable; builder() is the only entry point into the graph.
  private DaggerAppComponent() {
  }

  // Each call returns a fresh Builder, and each build() creates an independent component with its
  // own cached providers, so objects from two built components are never the same instances.
  public static Builder builder() {
    return new Builder();
  }

  // Collects module instances before build(). Each setter rejects null at once with a
  // NullPointerException from Preconditions.checkNotNull and returns the builder for chaining;
  // calling a setter twice keeps the last module passed.
  public static final class Builder {
    private AppModule appModule;

    private HttpClientModule httpClientModule;

    private ResourcesModule resourcesModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Required module: its absence is not detected here but by build(), which fails before any
      // component is created.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional module: if this is never called, build() substitutes a default HttpClientModule, so
     * only a caller that needs a particular instance has to pass one.
     */
    public Builder httpClientModule(HttpClientModule httpClientModule) {
      this.httpClientModule = Preconditions.checkNotNull(httpClientModule);
      return this;
    }

    @Deprecated
    public Builder prefsModule(PrefsModule prefsModule) {
      Preconditions.checkNotNull(prefsModule);
      return this;
    }

    /**
     * Required like appModule; the null check here covers only an explicit null, while a missing
     * call is reported by build().
     */
    public Builder resourcesModule(ResourcesModule resourcesModule) {
      this.resourcesModule = Preconditions.checkNotNull(resourcesModule);
      return this;
    }

    /**
     * Checks in a fixed order: a missing appModule fails first with IllegalStateException from
     * checkBuilderRequirement, then the HTTP default is filled in, then a missing resourcesModule
     * fails. Example: builder().appModule(a).build() throws naming ResourcesModule, while
     * builder().appModule(a).resourcesModule(r).build() succeeds and uses a newly created
     * HttpClientModule.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // A null field here means the setter was never called, because the setter itself refuses
      // null.
      if (httpClientModule == null) {
        this.httpClientModule = new HttpClientModule();
      }
      Preconditions.checkBuilderRequirement(resourcesModule, ResourcesModule.class);
      // The three modules go straight to the component constructor, which hands them to the
      // factories in initialize(); the component keeps no field for the modules or the builder.
      return new AppComponentImpl(appModule, httpClientModule, resourcesModule);
    }
  }

  // Root component and owner of every app-wide provider. Most dependencies are wrapped in
  // DoubleCheck, so the first get() builds the object and later calls return that same object,
  // which makes them singletons per component. Subcomponents hold a reference to this instance and
  // read its provider fields directly instead of copying them, so a repository seen by one screen
  // is the same object another screen sees.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Reference passed to each subcomponent factory created by the anonymous providers in
     * initialize(), giving every subcomponent access to this component's provider fields.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * These three providers back the AppComponent getters below; like every provider field here
     * they stay null until initialize() runs inside the constructor.
     */
    private Provider<MediaTreeRepository> mediaTreeRepositoryProvider;

    private Provider<PlaybackProgressRepository> providePlaybackProgressRepositoryProvider;

    private Provider<StreamRepository> streamRepositoryProvider;

    /**
     * Providers of per-class subcomponent factories; none is cached, so each get() returns a new
     * factory object that holds only the root component reference.
     */
    private Provider<ActivityBindingModule_BindApplicationActivity.ApplicationActivitySubcomponent.Factory> applicationActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindMainRootFragment.MainRootFragmentSubcomponent.Factory> mainRootFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindRadioFragment.RadioFragmentSubcomponent.Factory> radioFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindProgramsFragment.ProgramsFragmentSubcomponent.Factory> programsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindFavoritesFragment.LocalAudioFragmentSubcomponent.Factory> localAudioFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindCategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindMenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindDescriptionFragment.DescriptionFragmentSubcomponent.Factory> descriptionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindSearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindPlayerFragment.PlayerFragmentSubcomponent.Factory> playerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindSmallPlayerFragment.SmallPlayerFragmentSubcomponent.Factory> smallPlayerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindSameAudioFragment.SameAudioFragmentSubcomponent.Factory> sameAudioFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindMyDayFragment.MyDayFragmentSubcomponent.Factory> myDayFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindCalendarFragment.CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindAppUpdateFragment.InfoBottomSheetFragmentSubcomponent.Factory> infoBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_BindErrorDescriptionFragment.ErrorDescriptionFragmentSubcomponent.Factory> errorDescriptionFragmentSubcomponentFactoryProvider;

    private Provider<ServiceBindingModule_BindDownloadReceiver.DownloadReceiverSubcomponent.Factory> downloadReceiverSubcomponentFactoryProvider;

    private Provider<ServiceBindingModule_BindPhoneStateReceiver.PhoneStateReceiverSubcomponent.Factory> phoneStateReceiverSubcomponentFactoryProvider;

    private Provider<ServiceBindingModule_BindRemoteControlReceiver.RemoteControlReceiverSubcomponent.Factory> remoteControlReceiverSubcomponentFactoryProvider;

    /**
     * App-wide dependencies start here; each field is assigned exactly once in initialize() and is
     * then read both by later lines of initialize() and by the subcomponents.
     */
    private Provider<ApiLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<HostSelectionInterceptor> provideHostSelectionInterceptorProvider;

    private Provider<Context> provideContextProvider;

    private Provider<HandshakeCertificates> provideCertificatesProvider;

    /**
     * OkHttpClient for the Retrofit-based APIs; its factory receives the logging interceptor, the
     * host-selection interceptor and the HandshakeCertificates provider.
     */
    private Provider<OkHttpClient> provideHttpClientForApiRequestsProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<RadioApi> provideRadioApiProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<MetadataApi> provideMetadataApiProvider;

    /**
     * Second OkHttpClient whose factory receives only the logging interceptor, not host selection
     * or certificates; in this component only MetadataApi is built from it.
     */
    private Provider<OkHttpClient> provideHttpClientProvider;

    /**
     * Holds a ResourcesModule produced by the builder's ResourcesModule together with the Context;
     * this cached object, not the builder argument itself, is what the error transformer and
     * MainRootViewModel receive.
     */
    private Provider<ResourcesModule> provideResourcesModuleProvider;

    private Provider<IsInternetAvailableCase> provideIsInternetAvailableCaseProvider;

    private Provider<ErrorTransformer> provideErrorTransformerProvider;

    private Provider<RadioRepository> provideRadioRepositoryProvider;

    private Provider<GetWorldTimeCase> provideGetWorldTimeCaseProvider;

    private Provider<RootDataSource> rootDataSourceProvider;

    private Provider<RadioDatabase> provideDatabaseProvider;

    private Provider<CategoriesRepository> provideCategoriesRepositoryProvider;

    private Provider<MyDayDataSource> myDayDataSourceProvider;

    /**
     * Player manager shared by the activity, both receivers and ten of the fourteen view model
     * factories below, so all of them work on one manager object per component.
     */
    private Provider<PlayerServiceManager> providePlayerServiceManagerProvider;

    private Provider<AppUpdateManager> provideAppUpdateManagerProvider;

    private Provider<PrefsModule> providePrefsModuleProvider;

    private Provider<EventTracker> provideEventTrackerProvider;

    private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

    private Provider<DownloadsRepository> provideDownloadsRepositoryProvider;

    private Provider<DownloadManager> provideDownloadManagerProvider;

    private Provider<DownloadHelper> provideDownloadHelperProvider;

    private Provider<ListenedRepository> provideListenedRepositoryProvider;

    private Provider<SearchApi> provideSearchApiProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    private Provider<AudioManager> provideAudioManagerProvider;

    /**
     * All wiring happens once during construction; nothing is built eagerly, because each
     * DoubleCheck provider defers creating its object until the first get() call.
     */
    private AppComponentImpl(AppModule appModuleParam, HttpClientModule httpClientModuleParam,
        ResourcesModule resourcesModuleParam) {
      initialize(appModuleParam, httpClientModuleParam, resourcesModuleParam);

    }

    /**
     * Maps each injectable class to the provider of its subcomponent factory; the 21 puts match
     * the expected size given to the builder. ImmutableMap rejects a duplicate key at build() with
     * IllegalArgumentException, so registering one class twice fails when this map is first built
     * rather than overriding silently. The raw casts widen each typed factory provider to
     * Provider<AndroidInjector.Factory<?>>. A new map is assembled on every call, although the
     * providers in it are the same component fields each time.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21).put(ApplicationActivity.class, (Provider) applicationActivitySubcomponentFactoryProvider).put(MainRootFragment.class, (Provider) mainRootFragmentSubcomponentFactoryProvider).put(RadioFragment.class, (Provider) radioFragmentSubcomponentFactoryProvider).put(ProgramsFragment.class, (Provider) programsFragmentSubcomponentFactoryProvider).put(LocalAudioFragment.class, (Provider) localAudioFragmentSubcomponentFactoryProvider).put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider).put(MenuFragment.class, (Provider) menuFragmentSubcomponentFactoryProvider).put(DescriptionFragment.class, (Provider) descriptionFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(PlayerFragment.class, (Provider) playerFragmentSubcomponentFactoryProvider).put(SmallPlayerFragment.class, (Provider) smallPlayerFragmentSubcomponentFactoryProvider).put(SameAudioFragment.class, (Provider) sameAudioFragmentSubcomponentFactoryProvider).put(MyDayFragment.class, (Provider) myDayFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentFactoryProvider).put(InfoBottomSheetFragment.class, (Provider) infoBottomSheetFragmentSubcomponentFactoryProvider).put(ErrorDescriptionFragment.class, (Provider) errorDescriptionFragmentSubcomponentFactoryProvider).put(DownloadReceiver.class, (Provider) downloadReceiverSubcomponentFactoryProvider).put(PhoneStateReceiver.class, (Provider) phoneStateReceiverSubcomponentFactoryProvider).put(RemoteControlReceiver.class, (Provider) remoteControlReceiverSubcomponentFactoryProvider).build();
    }

    /**
     * Creates a new DispatchingAndroidInjector per call from the class map and an empty
     * string-keyed map. For an object passed to it, the dispatcher picks the factory registered
     * for that object's class, creates the subcomponent and injects through it; an object whose
     * class is not a key in the map cannot be injected this way. Every activity and fragment below
     * receives its own dispatcher object, but all of them share the same factory providers.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Order is a hard rule here: each DoubleCheck line passes provider fields into a factory, and
     * Java passes a field's current value, so moving a line above one of its inputs would hand
     * that factory null. Example: provideCertificatesProvider needs provideContextProvider, which
     * is why the context line precedes it; the API client line likewise needs the logging, host
     * and certificate providers above it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final HttpClientModule httpClientModuleParam,
        final ResourcesModule resourcesModuleParam) {
      // The factory providers come first because their only input is the component reference;
      // their order among themselves has no effect on the graph.
      this.applicationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindApplicationActivity.ApplicationActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindApplicationActivity.ApplicationActivitySubcomponent.Factory get() {
          return new ApplicationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Same pattern as above: get() builds a new MainRootFragment factory bound to this
      // component, and the dispatcher calls it once per fragment injection.
      this.mainRootFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMainRootFragment.MainRootFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMainRootFragment.MainRootFragmentSubcomponent.Factory get(
            ) {
          return new MainRootFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.radioFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindRadioFragment.RadioFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindRadioFragment.RadioFragmentSubcomponent.Factory get() {
          return new RadioFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.programsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindProgramsFragment.ProgramsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindProgramsFragment.ProgramsFragmentSubcomponent.Factory get(
            ) {
          return new ProgramsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.localAudioFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindFavoritesFragment.LocalAudioFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindFavoritesFragment.LocalAudioFragmentSubcomponent.Factory get(
            ) {
          return new LocalAudioFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.categoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCategoryFragment.CategoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindCategoryFragment.CategoryFragmentSubcomponent.Factory get(
            ) {
          return new CategoryFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.menuFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMenuFragment.MenuFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMenuFragment.MenuFragmentSubcomponent.Factory get() {
          return new MenuFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.descriptionFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindDescriptionFragment.DescriptionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindDescriptionFragment.DescriptionFragmentSubcomponent.Factory get(
            ) {
          return new DescriptionFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.searchFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSearchFragment.SearchFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindSearchFragment.SearchFragmentSubcomponent.Factory get(
            ) {
          return new SearchFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory get(
            ) {
          return new WebViewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.playerFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindPlayerFragment.PlayerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindPlayerFragment.PlayerFragmentSubcomponent.Factory get(
            ) {
          return new PlayerFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.smallPlayerFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSmallPlayerFragment.SmallPlayerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindSmallPlayerFragment.SmallPlayerFragmentSubcomponent.Factory get(
            ) {
          return new SmallPlayerFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.sameAudioFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSameAudioFragment.SameAudioFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindSameAudioFragment.SameAudioFragmentSubcomponent.Factory get(
            ) {
          return new SameAudioFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.myDayFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindMyDayFragment.MyDayFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindMyDayFragment.MyDayFragmentSubcomponent.Factory get() {
          return new MyDayFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory get(
            ) {
          return new SettingsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.calendarFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindCalendarFragment.CalendarFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindCalendarFragment.CalendarFragmentSubcomponent.Factory get(
            ) {
          return new CalendarFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.infoBottomSheetFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindAppUpdateFragment.InfoBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindAppUpdateFragment.InfoBottomSheetFragmentSubcomponent.Factory get(
            ) {
          return new InfoBottomSheetFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.errorDescriptionFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_BindErrorDescriptionFragment.ErrorDescriptionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BindErrorDescriptionFragment.ErrorDescriptionFragmentSubcomponent.Factory get(
            ) {
          return new ErrorDescriptionFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The three receiver factory providers follow the fragment ones; they are registered in the
      // same class map, so receivers are injected through the same dispatcher as screens.
      this.downloadReceiverSubcomponentFactoryProvider = new Provider<ServiceBindingModule_BindDownloadReceiver.DownloadReceiverSubcomponent.Factory>() {
        @Override
        public ServiceBindingModule_BindDownloadReceiver.DownloadReceiverSubcomponent.Factory get(
            ) {
          return new DownloadReceiverSubcomponentFactory(appComponentImpl);
        }
      };
      this.phoneStateReceiverSubcomponentFactoryProvider = new Provider<ServiceBindingModule_BindPhoneStateReceiver.PhoneStateReceiverSubcomponent.Factory>() {
        @Override
        public ServiceBindingModule_BindPhoneStateReceiver.PhoneStateReceiverSubcomponent.Factory get(
            ) {
          return new PhoneStateReceiverSubcomponentFactory(appComponentImpl);
        }
      };
      this.remoteControlReceiverSubcomponentFactoryProvider = new Provider<ServiceBindingModule_BindRemoteControlReceiver.RemoteControlReceiverSubcomponent.Factory>() {
        @Override
        public ServiceBindingModule_BindRemoteControlReceiver.RemoteControlReceiverSubcomponent.Factory get(
            ) {
          return new RemoteControlReceiverSubcomponentFactory(appComponentImpl);
        }
      };
      // Network layer: the interceptors and certificates feed the API client, which together with
      // Gson feeds Retrofit, which in turn feeds RadioApi here and SearchApi further down.
      this.provideLoggingInterceptorProvider = DoubleCheck.provider((Provider) HttpClientModule_ProvideLoggingInterceptorFactory.create(httpClientModuleParam));
      this.provideHostSelectionInterceptorProvider = DoubleCheck.provider((Provider) HttpClientModule_ProvideHostSelectionInterceptorFactory.create(httpClientModuleParam));
      // Context comes from AppModule and is cached, so the certificates, resources, connectivity
      // check, update manager, prefs and event tracker providers below all receive the same
      // Context instance.
      this.provideContextProvider = DoubleCheck.provider((Provider) AppModule_ProvideContextFactory.create(appModuleParam));
      // Certificates need the Context, which is why they are built after the context provider and
      // before the API client that consumes them.
      this.provideCertificatesProvider = DoubleCheck.provider((Provider) HttpClientModule_ProvideCertificatesFactory.create(httpClientModuleParam, provideContextProvider));
      // Depends on three providers assigned just above; this client is not used for metadata
      // requests, which go through provideHttpClientProvider instead.
      this.provideHttpClientForApiRequestsProvider = DoubleCheck.provider((Provider) HttpClientModule_ProvideHttpClientForApiRequestsFactory.create(httpClientModuleParam, provideLoggingInterceptorProvider, provideHostSelectionInterceptorProvider, provideCertificatesProvider));
      this.provideGsonProvider = DoubleCheck.provider((Provider) HttpClientModule_ProvideGsonFactory.create(httpClientModuleParam));
      // One cached Retrofit built from the API client and Gson; RadioApi and SearchApi are both
      // created from it, so both share that client's configuration.
      this.provideRetrofitProvider = DoubleCheck.provider((Provider) HttpClientModule_ProvideRetrofitFactory.create(httpClientModuleParam, provideHttpClientForApiRequestsProvider, provideGsonProvider));
      this.provideRadioApiProvider = DoubleCheck.provider((Provider) HttpClientModule_ProvideRadioApiFactory.create(httpClientModuleParam, provideRetrofitProvider));
      this.provideHttpClientProvider = DoubleCheck.provider((Provider) HttpClientModule_ProvideHttpClientFactory.create(httpClientModuleParam, provideLoggingInterceptorProvider));
      // MetadataApi is built from the plain client and Gson directly, not from the Retrofit
      // provider, so it does not share the API client's interceptors or certificates.
      this.provideMetadataApiProvider = DoubleCheck.provider((Provider) HttpClientModule_ProvideMetadataApiFactory.create(httpClientModuleParam, provideHttpClientProvider, provideGsonProvider));
      this.provideResourcesModuleProvider = DoubleCheck.provider((Provider) ResourcesModule_ProvideResourcesModuleFactory.create(resourcesModuleParam, provideContextProvider));
      // Connectivity check built from the Context; the error transformer and RadioViewModel both
      // receive this same cached instance.
      this.provideIsInternetAvailableCaseProvider = DoubleCheck.provider((Provider) AppModule_ProvideIsInternetAvailableCaseFactory.create(appModuleParam, provideContextProvider));
      // Shared error mapper built from Gson, the resources provider and the connectivity check;
      // the radio, categories, listened and search repositories all receive this one cached
      // instance.
      this.provideErrorTransformerProvider = DoubleCheck.provider((Provider) AppModule_ProvideErrorTransformerFactory.create(appModuleParam, provideGsonProvider, provideResourcesModuleProvider, provideIsInternetAvailableCaseProvider));
      // Central repository fed by both the REST API and the metadata API; MediaTreeRepository,
      // both of its data sources and eight of the fourteen view model factories depend on it.
      this.provideRadioRepositoryProvider = DoubleCheck.provider((Provider) AppModule_ProvideRadioRepositoryFactory.create(appModuleParam, provideRadioApiProvider, provideMetadataApiProvider, provideErrorTransformerProvider));
      // Built from the app module alone; StreamRepository and RadioViewModel share this instance.
      this.provideGetWorldTimeCaseProvider = DoubleCheck.provider((Provider) AppModule_ProvideGetWorldTimeCaseFactory.create(appModuleParam));
      // StreamRepository is read by RootDataSource just below, by RadioViewModel and through
      // streamRepository(), and all three receive the same cached object.
      this.streamRepositoryProvider = DoubleCheck.provider(StreamRepository_Factory.create(provideRadioRepositoryProvider, provideGetWorldTimeCaseProvider));
      this.rootDataSourceProvider = DoubleCheck.provider( (Provider) RootDataSource_Factory.create(provideRadioRepositoryProvider, streamRepositoryProvider));
      // One cached database object is shared by the categories, playback progress, favorites,
      // downloads and listened repositories, so all of them work against the same database
      // instance.
      this.provideDatabaseProvider = DoubleCheck.provider((Provider) AppModule_ProvideDatabaseFactory.create(appModuleParam));
      this.provideCategoriesRepositoryProvider = DoubleCheck.provider((Provider) AppModule_ProvideCategoriesRepositoryFactory.create(appModuleParam, provideRadioApiProvider, provideErrorTransformerProvider, provideDatabaseProvider));
      this.myDayDataSourceProvider = DoubleCheck.provider( (Provider) MyDayDataSource_Factory.create(provideRadioRepositoryProvider, provideCategoriesRepositoryProvider));
      // Assigned only after its three inputs: the radio repository, the root data source and the
      // my-day data source; mediaTreeRepository() exposes this same instance.
      this.mediaTreeRepositoryProvider = DoubleCheck.provider(MediaTreeRepository_Factory.create(provideRadioRepositoryProvider, rootDataSourceProvider, myDayDataSourceProvider));
      // Built from the shared database; this provider is exposed only through
      // playbackProgressRepository() and is not passed into any view model here.
      this.providePlaybackProgressRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePlaybackProgressRepositoryFactory.create(appModuleParam, provideDatabaseProvider));
      // Built from the app module alone with no provider inputs, so its position in this sequence
      // is not constrained.
      this.providePlayerServiceManagerProvider = DoubleCheck.provider((Provider) AppModule_ProvidePlayerServiceManagerFactory.create(appModuleParam));
      this.provideAppUpdateManagerProvider = DoubleCheck.provider((Provider) AppModule_ProvideAppUpdateManagerFactory.create(appModuleParam, provideContextProvider));
      // The prefs object reaches the activity, the player fragment and the Radio, Player, MyDay
      // and Settings view models; all of them receive this one cached instance.
      this.providePrefsModuleProvider = DoubleCheck.provider((Provider) AppModule_ProvidePrefsModuleFactory.create(appModuleParam, provideContextProvider));
      // Event tracker built from the Context and passed to most view models, so analytics from
      // every screen flow through the same tracker object.
      this.provideEventTrackerProvider = DoubleCheck.provider((Provider) AppModule_ProvideEventTrackerFactory.create(appModuleParam, provideContextProvider));
      this.provideFavoritesRepositoryProvider = DoubleCheck.provider((Provider) AppModule_ProvideFavoritesRepositoryFactory.create(appModuleParam, provideDatabaseProvider));
      this.provideDownloadsRepositoryProvider = DoubleCheck.provider((Provider) AppModule_ProvideDownloadsRepositoryFactory.create(appModuleParam, provideDatabaseProvider));
      this.provideDownloadManagerProvider = DoubleCheck.provider((Provider) AppModule_ProvideDownloadManagerFactory.create(appModuleParam));
      // Combines the downloads repository and DownloadManager, both assigned just above; the
      // LocalAudio, Menu and Player view models share this helper.
      this.provideDownloadHelperProvider = DoubleCheck.provider((Provider) AppModule_ProvideDownloadHelperFactory.create(appModuleParam, provideDownloadsRepositoryProvider, provideDownloadManagerProvider));
      // Listened repository needs the error transformer and the database; the Category, SameAudio
      // and MyDay view models receive it.
      this.provideListenedRepositoryProvider = DoubleCheck.provider((Provider) AppModule_ProvideListenedRepositoryFactory.create(appModuleParam, provideErrorTransformerProvider, provideDatabaseProvider));
      this.provideSearchApiProvider = DoubleCheck.provider((Provider) HttpClientModule_ProvideSearchApiFactory.create(httpClientModuleParam, provideRetrofitProvider));
      this.provideSearchRepositoryProvider = DoubleCheck.provider((Provider) AppModule_ProvideSearchRepositoryFactory.create(appModuleParam, provideErrorTransformerProvider, provideSearchApiProvider));
      // AudioManager is consumed only by PlayerViewModel in this graph.
      this.provideAudioManagerProvider = DoubleCheck.provider((Provider) AppModule_ProvideAudioManagerFactory.create(appModuleParam));
    }

    /**
     * Entry point for the Application object: it only sets the app's dispatching injector, through
     * which later injection requests for activities, fragments and receivers are routed.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    /**
     * The three getters return the component-wide cached instances, the same objects passed into
     * view models and data sources, so code outside the graph sees identical repositories.
     */
    @Override
    public MediaTreeRepository mediaTreeRepository() {
      return mediaTreeRepositoryProvider.get();
    }

    @Override
    public PlaybackProgressRepository playbackProgressRepository() {
      return providePlaybackProgressRepositoryProvider.get();
    }

    @Override
    public StreamRepository streamRepository() {
      return streamRepositoryProvider.get();
    }

    /**
     * Builds a new dispatcher for this call and stores it on the App through DaggerApplication's
     * member injector; later lookups go through that stored dispatcher.
     */
    private App injectApp(App instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Called by the dispatcher for an ApplicationActivity; a null activity is rejected with
  // NullPointerException, otherwise a subcomponent bound to that single activity is returned.
  private static final class ApplicationActivitySubcomponentFactory implements ActivityBindingModule_BindApplicationActivity.ApplicationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ApplicationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_BindApplicationActivity.ApplicationActivitySubcomponent create(
        ApplicationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ApplicationActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Per-activity scope: the navigator is cached per instance of this subcomponent, while the
  // player manager, update manager and prefs come from the root component's caches.
  private static final class ApplicationActivitySubcomponentImpl implements ActivityBindingModule_BindApplicationActivity.ApplicationActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ApplicationActivitySubcomponentImpl applicationActivitySubcomponentImpl = this;

    private Provider<ApplicationActivity> applicationActivityProvider;

    private Provider<Navigator> navigatorProvider;

    private ApplicationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ApplicationActivity applicationActivityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(applicationActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationActivity applicationActivityParam) {
      // Wraps the concrete activity as a provider whose get() returns that very activity, so the
      // navigator factory can take the activity as an input.
      this.applicationActivityProvider = InstanceFactory.create(applicationActivityParam);
      // Navigator is cached per subcomponent, so repeated get() calls during this activity's
      // injection return one navigator tied to this activity.
      this.navigatorProvider = DoubleCheck.provider((Provider) ApplicationActivityModule_Companion_NavigatorFactory.create(applicationActivityProvider));
    }

    @Override
    public void inject(ApplicationActivity arg0) {
      injectApplicationActivity(arg0);
    }

    /**
     * Sets the android injector first and then the four activity fields; the navigator is scoped
     * to this activity while the other three are shared singletons from the root component.
     */
    private ApplicationActivity injectApplicationActivity(ApplicationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ApplicationActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      ApplicationActivity_MembersInjector.injectPlayerServiceManager(instance, appComponentImpl.providePlayerServiceManagerProvider.get());
      ApplicationActivity_MembersInjector.injectAppUpdateManager(instance, appComponentImpl.provideAppUpdateManagerProvider.get());
      ApplicationActivity_MembersInjector.injectPrefsModule(instance, appComponentImpl.providePrefsModuleProvider.get());
      return instance;
    }
  }

  // Fragment factory with the same contract as the activity one: rejects null and binds a new
  // subcomponent to one MainRootFragment instance.
  private static final class MainRootFragmentSubcomponentFactory implements FragmentBindingModule_BindMainRootFragment.MainRootFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainRootFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindMainRootFragment.MainRootFragmentSubcomponent create(
        MainRootFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MainRootFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for one MainRootFragment; the navigator and view model factory are cached per
  // fragment, while the view model's inputs come from the root.
  private static final class MainRootFragmentSubcomponentImpl implements FragmentBindingModule_BindMainRootFragment.MainRootFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainRootFragmentSubcomponentImpl mainRootFragmentSubcomponentImpl = this;

    private Provider<Navigator> navigatorProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private Provider<MainRootFragment> mainRootFragmentProvider;

    private Provider<MainRootViewModel> mainRootViewModelProvider;

    private MainRootFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainRootFragment mainRootFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(mainRootFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainRootFragment mainRootFragmentParam) {
      // The fragment provider must exist before the navigator factory that consumes it.
      this.mainRootFragmentProvider = InstanceFactory.create(mainRootFragmentParam);
      this.navigatorProvider = DoubleCheck.provider((Provider) MainRootModule_Companion_NavigatorFactory.create(mainRootFragmentProvider));
      // The view model provider itself is not cached, so each get() builds a new MainRootViewModel
      // from the shared radio repository, resources and event tracker; only the
      // ViewModelProvider.Factory wrapping it is cached.
      this.mainRootViewModelProvider = MainRootViewModel_Factory.create(appComponentImpl.provideRadioRepositoryProvider, appComponentImpl.provideResourcesModuleProvider, appComponentImpl.provideEventTrackerProvider);
      this.viewModelFactoryProvider = DoubleCheck.provider((Provider) MainRootModule_Companion_ViewModelFactoryFactory.create(mainRootViewModelProvider));
    }

    @Override
    public void inject(MainRootFragment arg0) {
      injectMainRootFragment(arg0);
    }

    private MainRootFragment injectMainRootFragment(MainRootFragment instance) {
      // DaggerFragment's member injector sets the fragment's own dispatcher, built fresh by the
      // root component for this call.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MainRootFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      MainRootFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class RadioFragmentSubcomponentFactory implements FragmentBindingModule_BindRadioFragment.RadioFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RadioFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindRadioFragment.RadioFragmentSubcomponent create(
        RadioFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RadioFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for one RadioFragment: the navigator, adapter and view model factory are cached
  // per fragment, so a second RadioFragment receives its own navigator and adapter.
  private static final class RadioFragmentSubcomponentImpl implements FragmentBindingModule_BindRadioFragment.RadioFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final RadioFragmentSubcomponentImpl radioFragmentSubcomponentImpl = this;

    private Provider<Navigator> navigatorProvider;

    private Provider<RadioAdapter> adapterProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private Provider<RadioFragment> radioFragmentProvider;

    private Provider<RadioViewModel> radioViewModelProvider;

    private RadioFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RadioFragment radioFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(radioFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RadioFragment radioFragmentParam) {
      this.radioFragmentProvider = InstanceFactory.create(radioFragmentParam);
      this.navigatorProvider = DoubleCheck.provider((Provider) RadioModule_Companion_NavigatorFactory.create(radioFragmentProvider));
      // The adapter comes from a module method with no inputs and is cached, so each fragment gets
      // exactly one adapter from its subcomponent.
      this.adapterProvider = DoubleCheck.provider((Provider) RadioModule_Companion_AdapterFactory.create());
      // RadioViewModel takes eight root singletons, the widest input set among the screens; the
      // view model provider is not cached, and each get() builds a new view model.
      this.radioViewModelProvider = RadioViewModel_Factory.create(appComponentImpl.provideRadioRepositoryProvider, appComponentImpl.streamRepositoryProvider, appComponentImpl.provideEventTrackerProvider, appComponentImpl.providePlayerServiceManagerProvider, appComponentImpl.providePrefsModuleProvider, appComponentImpl.provideGetWorldTimeCaseProvider, appComponentImpl.provideIsInternetAvailableCaseProvider, appComponentImpl.provideCategoriesRepositoryProvider);
      this.viewModelFactoryProvider = DoubleCheck.provider((Provider) RadioModule_Companion_ViewModelFactoryFactory.create(radioViewModelProvider));
    }

    @Override
    public void inject(RadioFragment arg0) {
      injectRadioFragment(arg0);
    }

    /**
     * Injection order follows the fields: the android injector first, then the navigator, adapter
     * and view model factory from this subcomponent's caches.
     */
    private RadioFragment injectRadioFragment(RadioFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      RadioFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      RadioFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
      RadioFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ProgramsFragmentSubcomponentFactory implements FragmentBindingModule_BindProgramsFragment.ProgramsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProgramsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindProgramsFragment.ProgramsFragmentSubcomponent create(
        ProgramsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProgramsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for one ProgramsFragment; it mirrors the radio screen with a navigator, a cached
  // adapter and a view model factory.
  private static final class ProgramsFragmentSubcomponentImpl implements FragmentBindingModule_BindProgramsFragment.ProgramsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ProgramsFragmentSubcomponentImpl programsFragmentSubcomponentImpl = this;

    private Provider<Navigator> navigatorProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private Provider<ProgramsAdapter> adapterProvider;

    private Provider<ProgramsFragment> programsFragmentProvider;

    private Provider<ProgramsViewModel> programsViewModelProvider;

    private ProgramsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ProgramsFragment programsFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(programsFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProgramsFragment programsFragmentParam) {
      this.programsFragmentProvider = InstanceFactory.create(programsFragmentParam);
      this.navigatorProvider = DoubleCheck.provider((Provider) ProgramsModule_Companion_NavigatorFactory.create(programsFragmentProvider));
      // ProgramsViewModel needs only the radio repository, the player manager and the event
      // tracker from the root.
      this.programsViewModelProvider = ProgramsViewModel_Factory.create(appComponentImpl.provideRadioRepositoryProvider, appComponentImpl.providePlayerServiceManagerProvider, appComponentImpl.provideEventTrackerProvider);
      this.viewModelFactoryProvider = DoubleCheck.provider((Provider) ProgramsModule_Companion_ViewModelFactoryFactory.create(programsViewModelProvider));
      // The adapter provider has no inputs, so assigning it after the view model factory does not
      // affect either.
      this.adapterProvider = DoubleCheck.provider((Provider) ProgramsModule_Companion_AdapterFactory.create());
    }

    @Override
    public void inject(ProgramsFragment arg0) {
      injectProgramsFragment(arg0);
    }

    private ProgramsFragment injectProgramsFragment(ProgramsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ProgramsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      ProgramsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ProgramsFragment_MembersInjector.injectProgramsAdapter(instance, adapterProvider.get());
      return instance;
    }
  }

  private static final class LocalAudioFragmentSubcomponentFactory implements FragmentBindingModule_BindFavoritesFragment.LocalAudioFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LocalAudioFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindFavoritesFragment.LocalAudioFragmentSubcomponent create(
        LocalAudioFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LocalAudioFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for one LocalAudioFragment; unlike most screens it builds no navigator and
  // injects only the view model factory.
  private static final class LocalAudioFragmentSubcomponentImpl implements FragmentBindingModule_BindFavoritesFragment.LocalAudioFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final LocalAudioFragmentSubcomponentImpl localAudioFragmentSubcomponentImpl = this;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private Provider<LocalAudioViewModel> localAudioViewModelProvider;

    private LocalAudioFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LocalAudioFragment localAudioFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(localAudioFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LocalAudioFragment localAudioFragmentParam) {
      // Local audio combines favorites, downloads, the download helper, the player manager and the
      // event tracker; favorites and downloads share the same database instance.
      this.localAudioViewModelProvider = LocalAudioViewModel_Factory.create(appComponentImpl.provideFavoritesRepositoryProvider, appComponentImpl.provideDownloadsRepositoryProvider, appComponentImpl.provideDownloadHelperProvider, appComponentImpl.providePlayerServiceManagerProvider, appComponentImpl.provideEventTrackerProvider);
      // The ViewModelProvider.Factory comes from FavoritesModule, not a module named after the
      // fragment, while the view model type is LocalAudioViewModel.
      this.viewModelFactoryProvider = DoubleCheck.provider((Provider) FavoritesModule_Companion_ViewModelFactoryFactory.create(localAudioViewModelProvider));
    }

    @Override
    public void inject(LocalAudioFragment arg0) {
      injectLocalAudioFragment(arg0);
    }

    private LocalAudioFragment injectLocalAudioFragment(LocalAudioFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LocalAudioFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class CategoryFragmentSubcomponentFactory implements FragmentBindingModule_BindCategoryFragment.CategoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CategoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindCategoryFragment.CategoryFragmentSubcomponent create(
        CategoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CategoryFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for one CategoryFragment with a cached adapter and view model factory and no
  // navigator.
  private static final class CategoryFragmentSubcomponentImpl implements FragmentBindingModule_BindCategoryFragment.CategoryFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CategoryFragmentSubcomponentImpl categoryFragmentSubcomponentImpl = this;

    private Provider<AudiosAdapter> adapterProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private Provider<CategoryViewModel> categoryViewModelProvider;

    private CategoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CategoryFragment categoryFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(categoryFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CategoryFragment categoryFragmentParam) {
      // CategoryViewModel is the only view model here combining the radio repository with the
      // listened repository.
      this.categoryViewModelProvider = CategoryViewModel_Factory.create(appComponentImpl.provideRadioRepositoryProvider, appComponentImpl.providePlayerServiceManagerProvider, appComponentImpl.provideEventTrackerProvider, appComponentImpl.provideListenedRepositoryProvider);
      this.viewModelFactoryProvider = DoubleCheck.provider((Provider) CategoryModule_Companion_ViewModelFactoryFactory.create(categoryViewModelProvider));
      this.adapterProvider = DoubleCheck.provider((Provider) CategoryModule_Companion_AdapterFactory.create());
    }

    @Override
    public void inject(CategoryFragment arg0) {
      injectCategoryFragment(arg0);
    }

    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      // The android injector is set through BaseBottomSheetDialogFragment's member injector rather
      // than DaggerFragment's, as for the other bottom-sheet screens below.
      BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CategoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CategoryFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
      return instance;
    }
  }

  private static final class MenuFragmentSubcomponentFactory implements FragmentBindingModule_BindMenuFragment.MenuFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MenuFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindMenuFragment.MenuFragmentSubcomponent create(MenuFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MenuFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for one MenuFragment; it injects only the android injector and a view model
  // factory.
  private static final class MenuFragmentSubcomponentImpl implements FragmentBindingModule_BindMenuFragment.MenuFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MenuFragmentSubcomponentImpl menuFragmentSubcomponentImpl = this;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private MenuFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MenuFragment menuFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(menuFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MenuFragment menuFragmentParam) {
      // MenuViewModel shares favorites, downloads and the download helper with the local audio
      // screen, so changes made through either screen act on the same repository objects.
      this.menuViewModelProvider = MenuViewModel_Factory.create(appComponentImpl.provideFavoritesRepositoryProvider, appComponentImpl.provideDownloadsRepositoryProvider, appComponentImpl.provideDownloadHelperProvider, appComponentImpl.provideEventTrackerProvider);
      this.viewModelFactoryProvider = DoubleCheck.provider((Provider) MenuModule_Companion_ViewModelFactoryFactory.create(menuViewModelProvider));
    }

    @Override
    public void inject(MenuFragment arg0) {
      injectMenuFragment(arg0);
    }

    private MenuFragment injectMenuFragment(MenuFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MenuFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class DescriptionFragmentSubcomponentFactory implements FragmentBindingModule_BindDescriptionFragment.DescriptionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DescriptionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindDescriptionFragment.DescriptionFragmentSubcomponent create(
        DescriptionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DescriptionFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for one DescriptionFragment; the view model uses the radio repository, the player
  // manager and the event tracker.
  private static final class DescriptionFragmentSubcomponentImpl implements FragmentBindingModule_BindDescriptionFragment.DescriptionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DescriptionFragmentSubcomponentImpl descriptionFragmentSubcomponentImpl = this;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private Provider<DescriptionViewModel> descriptionViewModelProvider;

    private DescriptionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DescriptionFragment descriptionFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(descriptionFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DescriptionFragment descriptionFragmentParam) {
      this.descriptionViewModelProvider = DescriptionViewModel_Factory.create(appComponentImpl.provideRadioRepositoryProvider, appComponentImpl.providePlayerServiceManagerProvider, appComponentImpl.provideEventTrackerProvider);
      this.viewModelFactoryProvider = DoubleCheck.provider((Provider) DescriptionModule_Companion_ViewModelFactoryFactory.create(descriptionViewModelProvider));
    }

    @Override
    public void inject(DescriptionFragment arg0) {
      injectDescriptionFragment(arg0);
    }

    private DescriptionFragment injectDescriptionFragment(DescriptionFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DescriptionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class SearchFragmentSubcomponentFactory implements FragmentBindingModule_BindSearchFragment.SearchFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindSearchFragment.SearchFragmentSubcomponent create(
        SearchFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SearchFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for one SearchFragment; it is the only screen whose view model receives the
  // search repository.
  private static final class SearchFragmentSubcomponentImpl implements FragmentBindingModule_BindSearchFragment.SearchFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SearchFragmentSubcomponentImpl searchFragmentSubcomponentImpl = this;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private SearchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchFragment searchFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(searchFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchFragment searchFragmentParam) {
      // The search repository reaches this view model through SearchApi, which shares Retrofit,
      // and so the API client, with RadioApi.
      this.searchViewModelProvider = SearchViewModel_Factory.create(appComponentImpl.provideSearchRepositoryProvider, appComponentImpl.providePlayerServiceManagerProvider, appComponentImpl.provideEventTrackerProvider);
      this.viewModelFactoryProvider = DoubleCheck.provider((Provider) SearchModule_Companion_ViewModelFactoryFactory.create(searchViewModelProvider));
    }

    @Override
    public void inject(SearchFragment arg0) {
      injectSearchFragment(arg0);
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class WebViewFragmentSubcomponentFactory implements FragmentBindingModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindWebViewFragment.WebViewFragmentSubcomponent create(
        WebViewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WebViewFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for one WebViewFragment with a per-fragment navigator and a view model factory.
  private static final class WebViewFragmentSubcomponentImpl implements FragmentBindingModule_BindWebViewFragment.WebViewFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final WebViewFragmentSubcomponentImpl webViewFragmentSubcomponentImpl = this;

    private Provider<Navigator> navigatorProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private Provider<WebViewFragment> webViewFragmentProvider;

    private WebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WebViewFragment webViewFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(webViewFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final WebViewFragment webViewFragmentParam) {
      this.webViewFragmentProvider = InstanceFactory.create(webViewFragmentParam);
      this.navigatorProvider = DoubleCheck.provider((Provider) WebViewModule_Companion_NavigatorFactory.create(webViewFragmentProvider));
      // WebViewViewModel_Factory.create() takes no providers, so this view model depends on
      // nothing from the root component.
      this.viewModelFactoryProvider = DoubleCheck.provider((Provider) WebViewModule_Companion_ViewModelFactoryFactory.create(WebViewViewModel_Factory.create()));
    }

    @Override
    public void inject(WebViewFragment arg0) {
      injectWebViewFragment(arg0);
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // Uses DaggerDialogFragment's member injector, differing from both the DaggerFragment and
      // the bottom-sheet screens.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      WebViewFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      WebViewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class PlayerFragmentSubcomponentFactory implements FragmentBindingModule_BindPlayerFragment.PlayerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PlayerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindPlayerFragment.PlayerFragmentSubcomponent create(
        PlayerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PlayerFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for one PlayerFragment: a cached view model factory and navigator, plus the
  // shared prefs object injected straight into the fragment.
  private static final class PlayerFragmentSubcomponentImpl implements FragmentBindingModule_BindPlayerFragment.PlayerFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PlayerFragmentSubcomponentImpl playerFragmentSubcomponentImpl = this;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<PlayerFragment> playerFragmentProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private PlayerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PlayerFragment playerFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(playerFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlayerFragment playerFragmentParam) {
      this.playerViewModelProvider = PlayerViewModel_Factory.create(appComponentImpl.providePlayerServiceManagerProvider, appComponentImpl.provideAudioManagerProvider, appComponentImpl.provideDownloadHelperProvider, appComponentImpl.provideDownloadsRepositoryProvider, appComponentImpl.provideEventTrackerProvider, appComponentImpl.provideFavoritesRepositoryProvider, appComponentImpl.providePrefsModuleProvider, appComponentImpl.provideRadioRepositoryProvider);
      this.viewModelFactoryProvider = DoubleCheck.provider((Provider) PlayerScreenModule_Companion_ViewModelFactoryFactory.create(playerViewModelProvider));
      // The fragment provider is assigned after the view model lines because only the navigator
      // needs it, and the navigator line comes next.
      this.playerFragmentProvider = InstanceFactory.create(playerFragmentParam);
      this.navigatorProvider = DoubleCheck.provider((Provider) PlayerScreenModule_Companion_NavigatorFactory.create(playerFragmentProvider));
    }

    @Override
    public void inject(PlayerFragment arg0) {
      injectPlayerFragment(arg0);
    }

    private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory is set before the navigator, but neither depends on the other, so
      // this order does not change the result.
      PlayerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      PlayerFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      // The prefs object is read from the root's cached provider, so the fragment and its view
      // model hold the same prefs instance.
      PlayerFragment_MembersInjector.injectPrefsModule(instance, appComponentImpl.providePrefsModuleProvider.get());
      return instance;
    }
  }

  private static final class SmallPlayerFragmentSubcomponentFactory implements FragmentBindingModule_BindSmallPlayerFragment.SmallPlayerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SmallPlayerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindSmallPlayerFragment.SmallPlayerFragmentSubcomponent create(
        SmallPlayerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SmallPlayerFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for one SmallPlayerFragment; it injects only a view model factory built from the
  // player manager, the event tracker and the radio repository.
  private static final class SmallPlayerFragmentSubcomponentImpl implements FragmentBindingModule_BindSmallPlayerFragment.SmallPlayerFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SmallPlayerFragmentSubcomponentImpl smallPlayerFragmentSubcomponentImpl = this;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private Provider<SmallPlayerViewModel> smallPlayerViewModelProvider;

    private SmallPlayerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SmallPlayerFragment smallPlayerFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(smallPlayerFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SmallPlayerFragment smallPlayerFragmentParam) {
      this.smallPlayerViewModelProvider = SmallPlayerViewModel_Factory.create(appComponentImpl.providePlayerServiceManagerProvider, appComponentImpl.provideEventTrackerProvider, appComponentImpl.provideRadioRepositoryProvider);
      this.viewModelFactoryProvider = DoubleCheck.provider((Provider) SmallPlayerScreenModule_Companion_ViewModelFactoryFactory.create(smallPlayerViewModelProvider));
    }

    @Override
    public void inject(SmallPlayerFragment arg0) {
      injectSmallPlayerFragment(arg0);
    }

    private SmallPlayerFragment injectSmallPlayerFragment(SmallPlayerFragment instance) {
      // Uses DaggerFragment's member injector, unlike the full player screen, which is injected as
      // a bottom sheet.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SmallPlayerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class SameAudioFragmentSubcomponentFactory implements FragmentBindingModule_BindSameAudioFragment.SameAudioFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SameAudioFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindSameAudioFragment.SameAudioFragmentSubcomponent create(
        SameAudioFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SameAudioFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for one SameAudioFragment; its view model uses the player manager, the event
  // tracker and the listened repository.
  private static final class SameAudioFragmentSubcomponentImpl implements FragmentBindingModule_BindSameAudioFragment.SameAudioFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SameAudioFragmentSubcomponentImpl sameAudioFragmentSubcomponentImpl = this;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private Provider<SameAudioViewModel> sameAudioViewModelProvider;

    private SameAudioFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SameAudioFragment sameAudioFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(sameAudioFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SameAudioFragment sameAudioFragmentParam) {
      this.sameAudioViewModelProvider = SameAudioViewModel_Factory.create(appComponentImpl.providePlayerServiceManagerProvider, appComponentImpl.provideEventTrackerProvider, appComponentImpl.provideListenedRepositoryProvider);
      this.viewModelFactoryProvider = DoubleCheck.provider((Provider) SameAudioScreenModule_Companion_ViewModelFactoryFactory.create(sameAudioViewModelProvider));
    }

    @Override
    public void inject(SameAudioFragment arg0) {
      injectSameAudioFragment(arg0);
    }

    private SameAudioFragment injectSameAudioFragment(SameAudioFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SameAudioFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class MyDayFragmentSubcomponentFactory implements FragmentBindingModule_BindMyDayFragment.MyDayFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyDayFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindMyDayFragment.MyDayFragmentSubcomponent create(
        MyDayFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MyDayFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for one MyDayFragment with a per-fragment navigator and view model factory.
  private static final class MyDayFragmentSubcomponentImpl implements FragmentBindingModule_BindMyDayFragment.MyDayFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MyDayFragmentSubcomponentImpl myDayFragmentSubcomponentImpl = this;

    private Provider<Navigator> navigatorProvider;

    private Provider<MyDayFragment> myDayFragmentProvider;

    private Provider<MyDayViewModel> myDayViewModelProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private MyDayFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyDayFragment myDayFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(myDayFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyDayFragment myDayFragmentParam) {
      this.myDayFragmentProvider = InstanceFactory.create(myDayFragmentParam);
      this.navigatorProvider = DoubleCheck.provider((Provider) MyDayScreenModule_Companion_NavigatorFactory.create(myDayFragmentProvider));
      // MyDayViewModel takes six root singletons, including both the categories and listened
      // repositories and the shared prefs.
      this.myDayViewModelProvider = MyDayViewModel_Factory.create(appComponentImpl.provideRadioRepositoryProvider, appComponentImpl.provideCategoriesRepositoryProvider, appComponentImpl.providePlayerServiceManagerProvider, appComponentImpl.provideEventTrackerProvider, appComponentImpl.providePrefsModuleProvider, appComponentImpl.provideListenedRepositoryProvider);
      this.viewModelFactoryProvider = DoubleCheck.provider((Provider) MyDayScreenModule_Companion_ViewModelFactoryFactory.create(myDayViewModelProvider));
    }

    @Override
    public void inject(MyDayFragment arg0) {
      injectMyDayFragment(arg0);
    }

    private MyDayFragment injectMyDayFragment(MyDayFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MyDayFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      MyDayFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class SettingsFragmentSubcomponentFactory implements FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for one SettingsFragment; its view model combines only the prefs and the
  // categories repository.
  private static final class SettingsFragmentSubcomponentImpl implements FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsFragment settingsFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(settingsFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsFragment settingsFragmentParam) {
      // These are the same prefs and categories instances that the my-day screen and the media
      // tree data source use, as all come from the root's caches.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(appComponentImpl.providePrefsModuleProvider, appComponentImpl.provideCategoriesRepositoryProvider);
      this.viewModelFactoryProvider = DoubleCheck.provider((Provider) SettingsModule_Companion_ViewModelFactoryFactory.create(settingsViewModelProvider));
    }

    @Override
    public void inject(SettingsFragment arg0) {
      injectSettingsFragment(arg0);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class CalendarFragmentSubcomponentFactory implements FragmentBindingModule_BindCalendarFragment.CalendarFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CalendarFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindCalendarFragment.CalendarFragmentSubcomponent create(
        CalendarFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CalendarFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for one CalendarFragment; it builds a navigator only and no view model factory.
  private static final class CalendarFragmentSubcomponentImpl implements FragmentBindingModule_BindCalendarFragment.CalendarFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CalendarFragmentSubcomponentImpl calendarFragmentSubcomponentImpl = this;

    private Provider<Navigator> navigatorProvider;

    private Provider<CalendarFragment> calendarFragmentProvider;

    private CalendarFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CalendarFragment calendarFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(calendarFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CalendarFragment calendarFragmentParam) {
      this.calendarFragmentProvider = InstanceFactory.create(calendarFragmentParam);
      // The navigator is built from this calendar fragment and cached for the lifetime of this
      // subcomponent.
      this.navigatorProvider = DoubleCheck.provider((Provider) CalendarScreenModule_Companion_NavigatorFactory.create(calendarFragmentProvider));
    }

    @Override
    public void inject(CalendarFragment arg0) {
      injectCalendarFragment(arg0);
    }

    private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CalendarFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }
  }

  private static final class InfoBottomSheetFragmentSubcomponentFactory implements FragmentBindingModule_BindAppUpdateFragment.InfoBottomSheetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InfoBottomSheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindAppUpdateFragment.InfoBottomSheetFragmentSubcomponent create(
        InfoBottomSheetFragment instance) {
      Preconditions.checkNotNull(instance);
      return new InfoBottomSheetFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for InfoBottomSheetFragment; its injection only sets the android injector, so the
  // fragment receives no other dependency from this graph.
  private static final class InfoBottomSheetFragmentSubcomponentImpl implements FragmentBindingModule_BindAppUpdateFragment.InfoBottomSheetFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final InfoBottomSheetFragmentSubcomponentImpl infoBottomSheetFragmentSubcomponentImpl = this;

    private InfoBottomSheetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InfoBottomSheetFragment instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(InfoBottomSheetFragment arg0) {
      injectInfoBottomSheetFragment(arg0);
    }

    private InfoBottomSheetFragment injectInfoBottomSheetFragment(InfoBottomSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class ErrorDescriptionFragmentSubcomponentFactory implements FragmentBindingModule_BindErrorDescriptionFragment.ErrorDescriptionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ErrorDescriptionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBindingModule_BindErrorDescriptionFragment.ErrorDescriptionFragmentSubcomponent create(
        ErrorDescriptionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ErrorDescriptionFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for ErrorDescriptionFragment; like the info sheet, it only sets the android
  // injector.
  private static final class ErrorDescriptionFragmentSubcomponentImpl implements FragmentBindingModule_BindErrorDescriptionFragment.ErrorDescriptionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ErrorDescriptionFragmentSubcomponentImpl errorDescriptionFragmentSubcomponentImpl = this;

    private ErrorDescriptionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ErrorDescriptionFragment instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ErrorDescriptionFragment arg0) {
      injectErrorDescriptionFragment(arg0);
    }

    private ErrorDescriptionFragment injectErrorDescriptionFragment(ErrorDescriptionFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class DownloadReceiverSubcomponentFactory implements ServiceBindingModule_BindDownloadReceiver.DownloadReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DownloadReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceBindingModule_BindDownloadReceiver.DownloadReceiverSubcomponent create(
        DownloadReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new DownloadReceiverSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for DownloadReceiver; it holds only the root reference because its single
  // dependency is a root singleton.
  private static final class DownloadReceiverSubcomponentImpl implements ServiceBindingModule_BindDownloadReceiver.DownloadReceiverSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DownloadReceiverSubcomponentImpl downloadReceiverSubcomponentImpl = this;

    private DownloadReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        DownloadReceiver downloadReceiver) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DownloadReceiver arg0) {
      injectDownloadReceiver(arg0);
    }

    private DownloadReceiver injectDownloadReceiver(DownloadReceiver instance) {
      // The receiver gets the same cached downloads repository as the download helper and the view
      // models, and no android injector is set on it.
      DownloadReceiver_MembersInjector.injectDownloadsRepository(instance, appComponentImpl.provideDownloadsRepositoryProvider.get());
      return instance;
    }
  }

  private static final class PhoneStateReceiverSubcomponentFactory implements ServiceBindingModule_BindPhoneStateReceiver.PhoneStateReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PhoneStateReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceBindingModule_BindPhoneStateReceiver.PhoneStateReceiverSubcomponent create(
        PhoneStateReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new PhoneStateReceiverSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for PhoneStateReceiver; its only work is handing over the shared player manager.
  private static final class PhoneStateReceiverSubcomponentImpl implements ServiceBindingModule_BindPhoneStateReceiver.PhoneStateReceiverSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PhoneStateReceiverSubcomponentImpl phoneStateReceiverSubcomponentImpl = this;

    private PhoneStateReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        PhoneStateReceiver phoneStateReceiver) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(PhoneStateReceiver arg0) {
      injectPhoneStateReceiver(arg0);
    }

    /**
     * Only the shared player service manager is injected. Unlike the fragment subcomponents, no
     * AndroidInjector is set on the receiver.
     */
    private PhoneStateReceiver injectPhoneStateReceiver(PhoneStateReceiver instance) {
      // The manager is read from the root's cached provider, so this receiver drives the same
      // manager object the activity and view models hold.
      PhoneStateReceiver_MembersInjector.injectPlayerServiceManager(instance, appComponentImpl.providePlayerServiceManagerProvider.get());
      return instance;
    }
  }

  private static final class RemoteControlReceiverSubcomponentFactory implements ServiceBindingModule_BindRemoteControlReceiver.RemoteControlReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RemoteControlReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceBindingModule_BindRemoteControlReceiver.RemoteControlReceiverSubcomponent create(
        RemoteControlReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new RemoteControlReceiverSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for RemoteControlReceiver, structured like the phone-state one.
  private static final class RemoteControlReceiverSubcomponentImpl implements ServiceBindingModule_BindRemoteControlReceiver.RemoteControlReceiverSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final RemoteControlReceiverSubcomponentImpl remoteControlReceiverSubcomponentImpl = this;

    private RemoteControlReceiverSubcomponentImpl(AppComponentImpl appComponentImpl,
        RemoteControlReceiver remoteControlReceiver) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(RemoteControlReceiver arg0) {
      injectRemoteControlReceiver(arg0);
    }

    /**
     * Only the shared player service manager is injected. Unlike the fragment subcomponents, no
     * AndroidInjector is set on the receiver.
     */
    private RemoteControlReceiver injectRemoteControlReceiver(RemoteControlReceiver instance) {
      // Reads the same cached player manager as the phone-state receiver, so both receivers act on
      // one manager instance.
      RemoteControlReceiver_MembersInjector.injectPlayerServiceManager(instance, appComponentImpl.providePlayerServiceManagerProvider.get());
      return instance;
    }
  }
}
