/*
 * Loads, page by page from RequestManager, the audios related to one audio id and puts them into
 * an AudiosAdapter. The first page is fetched on resume while the adapter is empty, or on reload,
 * and it replaces the adapter's content. Later pages come through the base scroll listener and are
 * appended. The audio id must be set before the first resume, because the first request uses it.
 */
package ru.zaldanix.radiovera.view.audio;

import javax.inject.Inject;

import ru.zaldanix.radiovera.commons.PlayerRowHelper;
import ru.zaldanix.radiovera.network.RequestManager;
import ru.zaldanix.radiovera.view.category.AudiosAdapter;

import timber.log.Timber;

public class SameAudioViewModel extends BaseAudioPlayableViewModel{
    private String audioId;
    private final RequestManager requestManager;
    private final AudiosAdapter audiosAdapter;

    @Inject
    public SameAudioViewModel(RequestManager requestManager, AudiosAdapter audiosAdapter,
                              PlayerRowHelper playerRowHelper) {
        super(playerRowHelper);
        this.requestManager = requestManager;
        this.audiosAdapter = audiosAdapter;
    }

    public AudiosAdapter getAudiosAdapter(){
        return audiosAdapter;
    }

    public void setCategory(String category){
        audiosAdapter.setCategory(category);
    }

    public void setAudioId(String audioId){
        this.audioId = audioId;
    }

    @Override
    protected void loadMoreItems(int page) {
        loading.set(true);
        requestManager.getSameAudios(audioId, page)
                .subscribe(pair ->{
                    loading.set(false);
                    // The pair's second value marks the last page, after which the scroll listener
                    // stops requesting more.
                    if(pair.second) lastPage.set(true);
                    audiosAdapter.addNewItems(pair.first);
                }, e->{
                    loading.set(false);
                    Timber.e(e, "Unable to load same audiosList %s", audioId);
                    // Lets a later scroll retry the page that failed.
                    errorLoadingMoreItems();
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the request when the adapter already holds items, for example when the screen is
        // shown again.
        if (audiosAdapter.getItemCount() == 0) initialLoading();
    }

    private void initialLoading() {
        loading.set(true);
        error.set(false);
        requestManager.getSameAudios(audioId, 1)
                .subscribe(pair ->{
                    loading.set(false);
                    audiosAdapter.setAudios(pair.first, false);
                }, e -> {
                    loading.set(false);
                    error.set(true);
                    Timber.e(e, "Unable to load same audiosList %s", audioId);
                });
    }

    public void close(){
        // Finishes the whole host activity, not just this fragment.
        getFragment().getActivity().finish();
    }

    @Override
    public void reload() {
        initialLoading();
    }
}
