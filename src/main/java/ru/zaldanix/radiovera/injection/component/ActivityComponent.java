/*
 * Dagger component with PerActivity scope that injects activities, fragments and dialogs with
 * ActivityModule bindings plus what ApplicationComponent exposes. Because it depends on
 * ApplicationComponent instead of being a subcomponent, only the provision methods declared on
 * that interface are visible here. Building it therefore needs an ApplicationComponent instance
 * and an ActivityModule, and each inject method fills the @Inject fields of the object it is
 * given.
 */
package ru.zaldanix.radiovera.injection.component;

import android.content.Context;

import dagger.Component;

import ru.zaldanix.radiovera.injection.ActivityContext;
import ru.zaldanix.radiovera.injection.PerActivity;
import ru.zaldanix.radiovera.injection.module.ActivityModule;
import ru.zaldanix.radiovera.view.about.WhoUsFragment;
import ru.zaldanix.radiovera.view.audio.SameAudioFragment;
import ru.zaldanix.radiovera.view.browser.BrowserActivity;
import ru.zaldanix.radiovera.view.category.CategoryFragment;
import ru.zaldanix.radiovera.view.category.CategoryListFragment;
import ru.zaldanix.radiovera.view.category.DescriptionFragment;
import ru.zaldanix.radiovera.view.dialog.AudioAddedDialog;
import ru.zaldanix.radiovera.view.dialog.ContinuePlayDialog;
import ru.zaldanix.radiovera.view.dialog.DeleteAllDialog;
import ru.zaldanix.radiovera.view.dialog.RatingDialog;
import ru.zaldanix.radiovera.view.local.LocalAudiosFragment;
import ru.zaldanix.radiovera.view.main.BasePlayerActivity;
import ru.zaldanix.radiovera.view.main.MainActivity;
import ru.zaldanix.radiovera.view.main.MainCategoryFragment;
import ru.zaldanix.radiovera.view.player.PlayerFragment;
import ru.zaldanix.radiovera.view.search.SearchFragment;
import ru.zaldanix.radiovera.view.splash.SplashActivity;

/**
 * This component inject dependencies to all Activities across the application
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Lets components or callers depending on this one obtain the activity-qualified Context.
     */
    @ActivityContext
    Context context();

    /**
     * Members injection works on the declared type, so each class is listed by its concrete type;
     * passing a subclass to a parent's method would leave the subclass's own fields unset, which
     * is why both MainActivity and BasePlayerActivity appear.
     */
    void inject(MainActivity mainActivity);

    void inject(MainCategoryFragment fragment);

    void inject(BrowserActivity browserActivity);

    void inject(SplashActivity splashActivity);

    void inject(SearchFragment searchFragment);

    void inject(BasePlayerActivity basePlayerActivity);

    void inject(PlayerFragment playerFragment);

    void inject(CategoryFragment categoryFragment);

    void inject(DeleteAllDialog deleteAllDialog);

    void inject(LocalAudiosFragment audiosFragment);

    void inject(DescriptionFragment descriptionFragment);

    void inject(AudioAddedDialog dialog);

    void inject(RatingDialog ratingDialog);

    void inject(CategoryListFragment categoryListFragment);

    void inject(SameAudioFragment sameAudioFragment);

    void inject(ContinuePlayDialog continuePlayDialog);

    void inject(WhoUsFragment fragment);

}
