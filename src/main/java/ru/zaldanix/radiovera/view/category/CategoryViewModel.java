/*
 * Backs a screen listing one category's audios, which are loaded page by page through
 * RequestManager into AudiosAdapter. The caller sets categoryId, and optionally categoty and
 * showDates, before onStart. onStart rejects an empty id and loads page 1, reload repeats that
 * first load, and later pages come through loadMoreItems. Both paths raise the inherited loading
 * flag around the request and log failures with the category id.
 */
package ru.zaldanix.radiovera.view.category;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import javax.inject.Inject;

import ru.zaldanix.radiovera.commons.PlayerRowHelper;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.network.RequestManager;
import ru.zaldanix.radiovera.view.audio.BaseAudioPlayableViewModel;

import timber.log.Timber;

public class CategoryViewModel extends BaseAudioPlayableViewModel {

    private final ObservableField<String> image = new ObservableField<>();
    private final ObservableField<String> name = new ObservableField<>();

    private final RequestManager requestManager;
    private final AudiosAdapter audiosAdapter;
    private final NavigationManager navigationManager;

    /**
     * Set from outside before onStart. categoty is passed to the adapter on every first-page load,
     * and showDates takes effect only when page 1 replaces the list.
     */
    private String categoryId;
    private String categoty;
    private boolean showDates;

    @Inject
    public CategoryViewModel(RequestManager requestManager,
                             AudiosAdapter audiosAdapter,
                             NavigationManager navigationManager,
                             PlayerRowHelper playerRowHelper) {
        super(playerRowHelper);

        this.requestManager = requestManager;
        this.audiosAdapter = audiosAdapter;
        this.navigationManager = navigationManager;
    }

    public ObservableField<String> getImage() {
        return image;
    }

    public ObservableField<String> getName() {
        return name;
    }

    /**
     * Appends a later page. response.first holds the items, and a true response.second marks the
     * last page. This method sets lastPage but never clears it.
     */
    @Override
    protected void loadMoreItems(int page) {
        loading.set(true);
        requestManager.getAudios(categoryId, page)
            .subscribe(response -> {
                       loading.set(false);
                       if(response.second) {
                           lastPage.set(true);
                       }
                       audiosAdapter.addNewItems(response.first);
                   }, error -> {
                loading.set(false);
                Timber.e(error, "Unable load category %s", categoryId);
                errorLoadingMoreItems();
            });
    }

    @Override
    public void onStart() {
        super.onStart();

        // TextUtils.isEmpty is true for both null and "", so starting without a real id throws.
        if(TextUtils.isEmpty(categoryId)) {
            throw new IllegalArgumentException("Category id shouldn't be null or empty");
        }

        initialLoading();
    }

    /**
     * Fetches page 1 and replaces the adapter contents with setAudios, where loadMoreItems appends
     * instead. error is cleared first so that a reload after a failure drops the old error state
     * while loading.
     */
    private void initialLoading() {
        loading.set(true);
        error.set(false);
        audiosAdapter.setCategory(categoty);
        requestManager.getAudios(categoryId, 1)
            .subscribe(response -> {
                if(response != null) {
                    audiosAdapter.setAudios(response.first, showDates);
                    loading.set(false);
                }
            }, error -> {
                this.error.set(true);
                Timber.e(error, "Unable load category %s", categoryId);
                loading.set(false);
            });
    }

    public void showDescription() {
        // Only null is filtered here, so an empty id is still passed to navigation.
        if(categoryId == null) {
            return;
        }

        navigationManager.showDescription(categoryId);
    }

    public void finish() {
        getFragment().getActivity().finish();
    }

    /**
     * Restarts from page 1, not from the last page requested.
     */
    @Override
    public void reload() {
        initialLoading();
    }

    public RequestManager getRequestManager() {
        return requestManager;
    }

    public AudiosAdapter getAudiosAdapter() {
        return audiosAdapter;
    }

    public NavigationManager getNavigationManager() {
        return navigationManager;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoty() {
        return categoty;
    }

    public void setCategoty(String categoty) {
        this.categoty = categoty;
    }

    public boolean isShowDates() {
        return showDates;
    }

    public void setShowDates(boolean showDates) {
        this.showDates = showDates;
    }
}
