/*
 * Builds the object graphs behind each activity, fragment and dialog that asks to be injected, and
 * sets their fields. Application-wide services come from the ApplicationComponent accessors. The
 * activity and its context come from ActivityModule. Each private factory method builds a fresh
 * object every time it is called, and it calls the other factory methods for that object's
 * dependencies, so nothing built here is shared between two injected objects or between two fields
 * of the same one. A Builder must receive both the module and the application component before
 * build() returns a usable component; the public inject methods can then be called in any order
 * and any number of times.
 */
package ru.zaldanix.radiovera.injection.component;

import android.content.Context;

import dagger.internal.Preconditions;

import ru.zaldanix.radiovera.commons.dialog.AudioDialogViewModel;
import ru.zaldanix.radiovera.commons.dialog.ListDialogProvider;
import ru.zaldanix.radiovera.commons.download.DownloadHelper;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager_Factory;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager_MembersInjector;
import ru.zaldanix.radiovera.commons.rate.RateApplicationManager;
import ru.zaldanix.radiovera.injection.module.ActivityModule;
import ru.zaldanix.radiovera.injection.module.ActivityModule_ProvideActivityFactory;
import ru.zaldanix.radiovera.injection.module.ActivityModule_ProvidesContextFactory;
import ru.zaldanix.radiovera.view.about.WhoUsFragment;
import ru.zaldanix.radiovera.view.about.WhoUsFragment_MembersInjector;
import ru.zaldanix.radiovera.view.about.WhoUsViewModel;
import ru.zaldanix.radiovera.view.audio.AudioAdapterCustom;
import ru.zaldanix.radiovera.view.audio.SameAudioFragment;
import ru.zaldanix.radiovera.view.audio.SameAudioFragment_MembersInjector;
import ru.zaldanix.radiovera.view.audio.SameAudioViewModel;
import ru.zaldanix.radiovera.view.browser.BrowserActivity;
import ru.zaldanix.radiovera.view.browser.BrowserActivity_MembersInjector;
import ru.zaldanix.radiovera.view.browser.BrowserViewModel;
import ru.zaldanix.radiovera.view.category.AudiosAdapter;
import ru.zaldanix.radiovera.view.category.CategoryAdapter;
import ru.zaldanix.radiovera.view.category.CategoryFragment;
import ru.zaldanix.radiovera.view.category.CategoryFragment_MembersInjector;
import ru.zaldanix.radiovera.view.category.CategoryListFragment;
import ru.zaldanix.radiovera.view.category.CategoryListFragment_MembersInjector;
import ru.zaldanix.radiovera.view.category.CategoryListViewModel;
import ru.zaldanix.radiovera.view.category.CategoryMainViewModel;
import ru.zaldanix.radiovera.view.category.CategoryViewModel;
import ru.zaldanix.radiovera.view.category.DescriptionFragment;
import ru.zaldanix.radiovera.view.category.DescriptionFragment_MembersInjector;
import ru.zaldanix.radiovera.view.category.DescriptionViewModel;
import ru.zaldanix.radiovera.view.dialog.AudioAddedDialog;
import ru.zaldanix.radiovera.view.dialog.ContinuePlayDialog;
import ru.zaldanix.radiovera.view.dialog.ContinuePlayDialogViewModel;
import ru.zaldanix.radiovera.view.dialog.ContinuePlayDialog_MembersInjector;
import ru.zaldanix.radiovera.view.dialog.DeleteAllDialog;
import ru.zaldanix.radiovera.view.dialog.DeleteAllDialogViewModel;
import ru.zaldanix.radiovera.view.dialog.DeleteAllDialog_MembersInjector;
import ru.zaldanix.radiovera.view.dialog.DeleteDialogProvider;
import ru.zaldanix.radiovera.view.dialog.RatingDialog;
import ru.zaldanix.radiovera.view.dialog.RatingDialogViewModel;
import ru.zaldanix.radiovera.view.dialog.RatingDialog_MembersInjector;
import ru.zaldanix.radiovera.view.local.LocalAudiosFragment;
import ru.zaldanix.radiovera.view.local.LocalAudiosFragment_MembersInjector;
import ru.zaldanix.radiovera.view.main.BasePlayerActivity;
import ru.zaldanix.radiovera.view.main.BasePlayerActivity_MembersInjector;
import ru.zaldanix.radiovera.view.main.CategoryMainAdapter;
import ru.zaldanix.radiovera.view.main.MainActivity;
import ru.zaldanix.radiovera.view.main.MainActivity_MembersInjector;
import ru.zaldanix.radiovera.view.main.MainCategoryFragment;
import ru.zaldanix.radiovera.view.main.MainCategoryFragment_MembersInjector;
import ru.zaldanix.radiovera.view.player.PlayerFragment;
import ru.zaldanix.radiovera.view.player.PlayerFragment_MembersInjector;
import ru.zaldanix.radiovera.view.player.PlayerRowViewModel;
import ru.zaldanix.radiovera.view.player.PlayerViewModel;
import ru.zaldanix.radiovera.view.search.SearchAdapter;
import ru.zaldanix.radiovera.view.search.SearchAdapter_Factory;
import ru.zaldanix.radiovera.view.search.SearchFragment;
import ru.zaldanix.radiovera.view.search.SearchFragment_MembersInjector;
import ru.zaldanix.radiovera.view.search.SearchViewModel;
import ru.zaldanix.radiovera.view.splash.SplashActivity;
import ru.zaldanix.radiovera.view.splash.SplashActivity_MembersInjector;

/**
 * Holds no cached instances, only the two sources it was built from, so every inject call builds a
 * new graph. For example, injecting MainActivity calls navigationManager() twice, once inside
 * playerRowViewModel() and once directly, which gives the activity two separate NavigationManager
 * objects.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Source of activity-scoped values: the activity itself, through provideActivity, and its
   * Context, through providesContext; set once by the Builder and never null.
   */
  private final ActivityModule activityModule;

  /**
   * Supplies every application-wide dependency; each accessor result is wrapped in
   * checkNotNullFromComponent, which throws NullPointerException if the accessor returns null
   * rather than passing null into a constructor.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private so that instances come only from Builder.build(), which has already rejected missing
   * arguments.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam, ApplicationComponent applicationComponentParam) {
    this.activityModule = activityModuleParam;
    this.applicationComponent = applicationComponentParam;
  }

  /**
   * Entry point: callers must set activityModule and applicationComponent on the returned Builder
   * before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Uses the application context from applicationComponent, not the activity context from
   * ActivityModule.
   */
  private RateApplicationManager rateApplicationManager() {
    return new RateApplicationManager(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  /**
   * Two-step construction: the factory builds the object from the activity, then
   * injectNavigationManager sets its preferenceStorage field, so that field is still unset while
   * the NavigationManager constructor runs.
   */
  private NavigationManager navigationManager() {
    return injectNavigationManager(NavigationManager_Factory.newInstance(ActivityModule_ProvideActivityFactory.provideActivity(activityModule)));
  }

  /**
   * Pulls four application services and a new NavigationManager; used by both MainActivity and
   * BasePlayerActivity injection, and each of them gets its own copy.
   */
  private PlayerRowViewModel playerRowViewModel() {
    return new PlayerRowViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.playerServiceManager()), navigationManager(), Preconditions.checkNotNullFromComponent(applicationComponent.bus()), Preconditions.checkNotNullFromComponent(applicationComponent.playerRowVisibilityHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.eventTracker()));
  }

  private CategoryMainAdapter categoryMainAdapter() {
    return new CategoryMainAdapter(navigationManager(), Preconditions.checkNotNullFromComponent(applicationComponent.bus()), Preconditions.checkNotNullFromComponent(applicationComponent.eventTracker()));
  }

  /**
   * The adapter passed here and this view model each receive their own NavigationManager, because
   * categoryMainAdapter() and the later navigationManager() call each build one.
   */
  private CategoryMainViewModel categoryMainViewModel() {
    return new CategoryMainViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.requesManager()), categoryMainAdapter(), Preconditions.checkNotNullFromComponent(applicationComponent.playerServiceManager()), Preconditions.checkNotNullFromComponent(applicationComponent.preferenceStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.bus()), Preconditions.checkNotNullFromComponent(applicationComponent.playerRowVisibilityHelper()), navigationManager(), Preconditions.checkNotNullFromComponent(applicationComponent.eventTracker()));
  }

  /**
   * Needs context, downloadManager and storageManager from the application component; a new helper
   * is built for each caller, so state kept inside one DownloadHelper is not seen by another.
   */
  private DownloadHelper downloadHelper() {
    return new DownloadHelper(Preconditions.checkNotNullFromComponent(applicationComponent.context()), Preconditions.checkNotNullFromComponent(applicationComponent.downloadManager()), Preconditions.checkNotNullFromComponent(applicationComponent.storageManager()));
  }

  /**
   * The PlayerViewModel graph: a DownloadHelper and a NavigationManager built just for it, plus
   * seven application services, including audioManager and shuffleStateHelper.
   */
  private PlayerViewModel playerViewModel() {
    return new PlayerViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.playerServiceManager()), Preconditions.checkNotNullFromComponent(applicationComponent.bus()), Preconditions.checkNotNullFromComponent(applicationComponent.audioManager()), downloadHelper(), Preconditions.checkNotNullFromComponent(applicationComponent.storageManager()), Preconditions.checkNotNullFromComponent(applicationComponent.preferenceStorage()), navigationManager(), Preconditions.checkNotNullFromComponent(applicationComponent.shuffleStateHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.eventTracker()));
  }

  private CategoryAdapter categoryAdapter() {
    return new CategoryAdapter(navigationManager(), Preconditions.checkNotNullFromComponent(applicationComponent.bus()), Preconditions.checkNotNullFromComponent(applicationComponent.eventTracker()));
  }

  /**
   * Same shape as categoryMainViewModel(), but with a CategoryAdapter and no preferenceStorage or
   * NavigationManager of its own; navigation reaches this graph only through the adapter.
   */
  private CategoryListViewModel categoryListViewModel() {
    return new CategoryListViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.requesManager()), categoryAdapter(), Preconditions.checkNotNullFromComponent(applicationComponent.playerServiceManager()), Preconditions.checkNotNullFromComponent(applicationComponent.bus()), Preconditions.checkNotNullFromComponent(applicationComponent.playerRowVisibilityHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.eventTracker()));
  }

  /**
   * Builds its own DownloadHelper and NavigationManager; reached through listDialogProvider(), so
   * every adapter that takes a ListDialogProvider gets a separate AudioDialogViewModel.
   */
  private AudioDialogViewModel audioDialogViewModel() {
    return new AudioDialogViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.storageManager()), downloadHelper(), navigationManager(), Preconditions.checkNotNullFromComponent(applicationComponent.playerServiceManager()), Preconditions.checkNotNullFromComponent(applicationComponent.eventTracker()));
  }

  /**
   * Takes the activity Context from ActivityModule rather than the application context used by
   * downloadHelper() and rateApplicationManager().
   */
  private ListDialogProvider listDialogProvider() {
    return new ListDialogProvider(ActivityModule_ProvidesContextFactory.providesContext(activityModule), audioDialogViewModel());
  }

  /**
   * The deepest graph here. listDialogProvider() brings one DownloadHelper and one
   * NavigationManager through audioDialogViewModel(), and the two later calls add a second of
   * each. Together with deleteDialogProvider(), LocalAudiosFragment ends up holding three
   * DownloadHelpers and two NavigationManagers.
   */
  private AudioAdapterCustom audioAdapterCustom() {
    return new AudioAdapterCustom(Preconditions.checkNotNullFromComponent(applicationComponent.playerServiceManager()), listDialogProvider(), downloadHelper(), Preconditions.checkNotNullFromComponent(applicationComponent.storageManager()), Preconditions.checkNotNullFromComponent(applicationComponent.bus()), navigationManager(), Preconditions.checkNotNullFromComponent(applicationComponent.eventTracker()));
  }

  /**
   * Also uses the activity Context from ActivityModule, with a DownloadHelper of its own that is
   * separate from the ones inside the adapter.
   */
  private DeleteDialogProvider deleteDialogProvider() {
    return new DeleteDialogProvider(ActivityModule_ProvidesContextFactory.providesContext(activityModule), Preconditions.checkNotNullFromComponent(applicationComponent.storageManager()), downloadHelper(), Preconditions.checkNotNullFromComponent(applicationComponent.playerServiceManager()));
  }

  /**
   * Shared by categoryViewModel() and sameAudioViewModel(), but each call builds a new adapter
   * with a new ListDialogProvider, so the two view models never share one.
   */
  private AudiosAdapter audiosAdapter() {
    return new AudiosAdapter(Preconditions.checkNotNullFromComponent(applicationComponent.playerServiceManager()), listDialogProvider(), Preconditions.checkNotNullFromComponent(applicationComponent.bus()), navigationManager(), Preconditions.checkNotNullFromComponent(applicationComponent.eventTracker()));
  }

  /**
   * Gets navigation both directly and inside audiosAdapter(), which makes two NavigationManager
   * instances for one CategoryFragment.
   */
  private CategoryViewModel categoryViewModel() {
    return new CategoryViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.requesManager()), audiosAdapter(), navigationManager(), Preconditions.checkNotNullFromComponent(applicationComponent.playerRowVisibilityHelper()));
  }

  private DescriptionViewModel descriptionViewModel() {
    return new DescriptionViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.playerServiceManager()), Preconditions.checkNotNullFromComponent(applicationComponent.requesManager()), navigationManager(), Preconditions.checkNotNullFromComponent(applicationComponent.bus()), Preconditions.checkNotNullFromComponent(applicationComponent.playerRowVisibilityHelper()));
  }

  /**
   * Built through SearchAdapter_Factory.newInstance rather than a direct constructor, with the
   * same three kinds of dependency as the category adapters.
   */
  private SearchAdapter searchAdapter() {
    return SearchAdapter_Factory.newInstance(navigationManager(), Preconditions.checkNotNullFromComponent(applicationComponent.bus()), Preconditions.checkNotNullFromComponent(applicationComponent.eventTracker()));
  }

  /**
   * Argument order matters: requesManager, then NavigationManager, then the adapter, then
   * playerServiceManager, as the SearchViewModel constructor takes them.
   */
  private SearchViewModel searchViewModel() {
    return new SearchViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.requesManager()), navigationManager(), searchAdapter(), Preconditions.checkNotNullFromComponent(applicationComponent.playerServiceManager()));
  }

  /**
   * Needs no NavigationManager of its own; the one inside audiosAdapter() is the only navigation
   * in this graph.
   */
  private SameAudioViewModel sameAudioViewModel() {
    return new SameAudioViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.requesManager()), audiosAdapter(), Preconditions.checkNotNullFromComponent(applicationComponent.playerRowVisibilityHelper()));
  }

  private RatingDialogViewModel ratingDialogViewModel() {
    return new RatingDialogViewModel(navigationManager());
  }

  private WhoUsViewModel whoUsViewModel() {
    return new WhoUsViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.playerRowVisibilityHelper()));
  }

  /**
   * Combines stored preferences, the player service and navigation; used only for
   * ContinuePlayDialog.
   */
  private ContinuePlayDialogViewModel continuePlayDialogViewModel() {
    return new ContinuePlayDialogViewModel(Preconditions.checkNotNullFromComponent(applicationComponent.preferenceStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.playerServiceManager()), navigationManager());
  }

  /**
   * Gets the activity itself from ActivityModule, not a NavigationManager or any application
   * service.
   */
  private BrowserViewModel browserViewModel() {
    return new BrowserViewModel(ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
  }

  /**
   * Returns the module's activity Context, not applicationComponent.context(), so callers of this
   * component see the activity-level context.
   */
  @Override
  public Context context() {
    return ActivityModule_ProvidesContextFactory.providesContext(activityModule);
  }

  /**
   * Each public inject overload hands off to a private method of the same target type; Java picks
   * the overload from the argument's static type.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(MainCategoryFragment fragment) {
    injectMainCategoryFragment(fragment);
  }

  @Override
  public void inject(PlayerFragment fragment) {
    injectPlayerFragment(fragment);
  }

  /**
   * Sets only the two BasePlayerActivity members. A MainActivity passed here as a
   * BasePlayerActivity would not get the MainActivity-only fields, because the overload is chosen
   * at compile time.
   */
  @Override
  public void inject(BasePlayerActivity activity) {
    injectBasePlayerActivity(activity);
  }

  @Override
  public void inject(CategoryListFragment fragment) {
    injectCategoryListFragment(fragment);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(LocalAudiosFragment fragment) {
    injectLocalAudiosFragment(fragment);
  }

  @Override
  public void inject(CategoryFragment fragment) {
    injectCategoryFragment(fragment);
  }

  @Override
  public void inject(DescriptionFragment fragment) {
    injectDescriptionFragment(fragment);
  }

  @Override
  public void inject(SearchFragment fragment) {
    injectSearchFragment(fragment);
  }

  @Override
  public void inject(SameAudioFragment fragment) {
    injectSameAudioFragment(fragment);
  }

  @Override
  public void inject(RatingDialog dialog) {
    injectRatingDialog(dialog);
  }

  @Override
  public void inject(WhoUsFragment fragment) {
    injectWhoUsFragment(fragment);
  }

  /**
   * Sets no members: the dialog is accepted here but nothing is built or assigned for it.
   */
  @Override
  public void inject(AudioAddedDialog dialog) {
  }

  @Override
  public void inject(DeleteAllDialog dialog) {
    injectDeleteAllDialog(dialog);
  }

  @Override
  public void inject(ContinuePlayDialog dialog) {
    injectContinuePlayDialog(dialog);
  }

  @Override
  public void inject(BrowserActivity activity) {
    injectBrowserActivity(activity);
  }

  /**
   * Runs after construction, so NavigationManager must not read preferenceStorage in its
   * constructor; it sees null there.
   */
  private NavigationManager injectNavigationManager(NavigationManager instance) {
    NavigationManager_MembersInjector.injectPreferenceStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.preferenceStorage()));
    return instance;
  }

  /**
   * Sets eight fields in a fixed order; rateApplicationManager() and playerRowViewModel() are
   * built fresh here, and navigationManager() at the injectNavigationManager line is another new
   * instance, separate from the one inside the row view model.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectPlayerServiceManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.playerServiceManager()));
    MainActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(applicationComponent.bus()));
    MainActivity_MembersInjector.injectRateApplicationManager(instance, rateApplicationManager());
    MainActivity_MembersInjector.injectPlayerRowViewModel(instance, playerRowViewModel());
    MainActivity_MembersInjector.injectRequestManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.requesManager()));
    MainActivity_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventTracker()));
    MainActivity_MembersInjector.injectNavigationManager(instance, navigationManager());
    MainActivity_MembersInjector.injectPreferenceStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.preferenceStorage()));
    return instance;
  }

  private MainCategoryFragment injectMainCategoryFragment(MainCategoryFragment instance) {
    MainCategoryFragment_MembersInjector.injectViewModel(instance, categoryMainViewModel());
    return instance;
  }

  private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
    PlayerFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModel());
    return instance;
  }

  /**
   * Gives the activity the same playerServiceManager accessor result that the row view model also
   * receives, while the row view model's NavigationManager is built just for it.
   */
  private BasePlayerActivity injectBasePlayerActivity(BasePlayerActivity instance) {
    BasePlayerActivity_MembersInjector.injectPlayerServiceManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.playerServiceManager()));
    BasePlayerActivity_MembersInjector.injectPlayerRowViewModel(instance, playerRowViewModel());
    return instance;
  }

  private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
    CategoryListFragment_MembersInjector.injectViewModel(instance, categoryListViewModel());
    return instance;
  }

  /**
   * Sets navigation, the request manager and preferences, which is everything SplashActivity is
   * given; it gets no player service or bus.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectNavigationManager(instance, navigationManager());
    SplashActivity_MembersInjector.injectRequestManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.requesManager()));
    SplashActivity_MembersInjector.injectPreferenceStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.preferenceStorage()));
    return instance;
  }

  /**
   * The fragment gets storageManager, bus, playerServiceManager and eventTracker directly, and its
   * adapter and delete dialog provider get them again, each through a separate accessor call.
   */
  private LocalAudiosFragment injectLocalAudiosFragment(LocalAudiosFragment instance) {
    LocalAudiosFragment_MembersInjector.injectStorageManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.storageManager()));
    LocalAudiosFragment_MembersInjector.injectAudiosAdapter(instance, audioAdapterCustom());
    LocalAudiosFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(applicationComponent.bus()));
    LocalAudiosFragment_MembersInjector.injectServiceManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.playerServiceManager()));
    LocalAudiosFragment_MembersInjector.injectPlayerRowHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.playerRowVisibilityHelper()));
    // Its DownloadHelper is separate from the two inside audioAdapterCustom().
    LocalAudiosFragment_MembersInjector.injectDeleteDialogProvider(instance, deleteDialogProvider());
    LocalAudiosFragment_MembersInjector.injectShuffleStateHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.shuffleStateHelper()));
    LocalAudiosFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventTracker()));
    return instance;
  }

  private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
    CategoryFragment_MembersInjector.injectModel(instance, categoryViewModel());
    return instance;
  }

  private DescriptionFragment injectDescriptionFragment(DescriptionFragment instance) {
    DescriptionFragment_MembersInjector.injectModel(instance, descriptionViewModel());
    return instance;
  }

  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectModel(instance, searchViewModel());
    return instance;
  }

  private SameAudioFragment injectSameAudioFragment(SameAudioFragment instance) {
    SameAudioFragment_MembersInjector.injectModel(instance, sameAudioViewModel());
    return instance;
  }

  private RatingDialog injectRatingDialog(RatingDialog instance) {
    RatingDialog_MembersInjector.injectModel(instance, ratingDialogViewModel());
    return instance;
  }

  private WhoUsFragment injectWhoUsFragment(WhoUsFragment instance) {
    WhoUsFragment_MembersInjector.injectModel(instance, whoUsViewModel());
    return instance;
  }

  /**
   * The only view model built with a no-argument constructor; it takes nothing from either the
   * module or the application component.
   */
  private DeleteAllDialog injectDeleteAllDialog(DeleteAllDialog instance) {
    DeleteAllDialog_MembersInjector.injectModel(instance, new DeleteAllDialogViewModel());
    return instance;
  }

  /**
   * Shares no objects with any other injected dialog, since continuePlayDialogViewModel() builds a
   * new NavigationManager per call.
   */
  private ContinuePlayDialog injectContinuePlayDialog(ContinuePlayDialog instance) {
    ContinuePlayDialog_MembersInjector.injectModel(instance, continuePlayDialogViewModel());
    return instance;
  }

  private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
    BrowserActivity_MembersInjector.injectModel(instance, browserViewModel());
    return instance;
  }

  /**
   * Collects the two required inputs; a setter may be called more than once and the last value
   * wins.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null right away with NullPointerException, so build() never sees a null module that
     * was passed in explicitly.
     */
    public Builder activityModule(ActivityModule activityModuleParam) {
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    /**
     * Same null check as activityModule; the component holds this reference for its whole life and
     * calls its accessors on every injection.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    /**
     * Can be called again to make another independent component from the same two inputs, because
     * the Builder is not reset.
     */
    public ActivityComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was never called,
      // so a half-configured component is never created.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }
  }
}
