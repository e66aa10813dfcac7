/*
 * Fills WhoUsFragment.model for Dagger. injectMembers takes one WhoUsViewModel from modelProvider
 * on each call and assigns it through injectModel. create wraps the provider in a new injector.
 */
package ru.zaldanix.radiovera.view.about;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WhoUsFragment_MembersInjector implements MembersInjector<WhoUsFragment> {
    private final Provider<WhoUsViewModel> modelProvider;

    public WhoUsFragment_MembersInjector(Provider<WhoUsViewModel> modelProvider) {

        this.modelProvider = modelProvider;
    }

    public static MembersInjector<WhoUsFragment> create(Provider<WhoUsViewModel> modelProvider) {

        return new WhoUsFragment_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(WhoUsFragment instance) {

        injectModel(instance, modelProvider.get());
    }

    /**
     * Static, so a caller that already holds a model can set it without going through a provider.
     */
    public static void injectModel(WhoUsFragment instance, WhoUsViewModel model) {

        instance.model = model;
    }
}
