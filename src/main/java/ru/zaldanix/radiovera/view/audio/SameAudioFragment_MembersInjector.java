/*
 * Sets a SameAudioFragment's package-visible model field. injectMembers takes a new value from the
 * provider on each call, while injectModel assigns a value it is given.
 */
package ru.zaldanix.radiovera.view.audio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SameAudioFragment_MembersInjector implements MembersInjector<SameAudioFragment> {
    private final Provider<SameAudioViewModel> modelProvider;

    public SameAudioFragment_MembersInjector(Provider<SameAudioViewModel> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<SameAudioFragment> create(Provider<SameAudioViewModel> modelProvider) {
        return new SameAudioFragment_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(SameAudioFragment instance) {
        injectModel(instance, modelProvider.get());
    }

    public static void injectModel(SameAudioFragment instance, SameAudioViewModel model) {
        // This is a direct field assignment from another class, so the field cannot be private.
        instance.model = model;
    }
}
