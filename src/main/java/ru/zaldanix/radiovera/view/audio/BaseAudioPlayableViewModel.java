/*
 * Adds paged loading to a list view model. A scroll listener detects the end of the list and asks
 * the subclass for the next page through loadMoreItems. loading and lastPage gate those requests,
 * so subclasses must set loading while a page is in flight and set lastPage once no pages remain.
 */
package ru.zaldanix.radiovera.view.audio;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.zaldanix.radiovera.commons.PlayerRowHelper;
import ru.zaldanix.radiovera.view.base.BaseListViewModel;

import timber.log.Timber;

public abstract class BaseAudioPlayableViewModel extends BaseListViewModel {
    public final ObservableBoolean loading = new ObservableBoolean();
    protected final ObservableBoolean lastPage = new ObservableBoolean();
    private int currentPage = 1;
    // Requests the next page once the list has been scrolled to its end
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
            if (!loading.get() && !lastPage.get())
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    if (pastVisibleItems < 0) return;
                    Timber.d("Page end reached %s %s %s", visibleItemCount, totalItemCount, pastVisibleItems);
                    loadMoreItems(++currentPage);
                }
        }
    };

    protected abstract void loadMoreItems(int page);

    public BaseAudioPlayableViewModel(PlayerRowHelper playerRowHelper) {
        super(playerRowHelper);
    }

    protected void errorLoadingMoreItems() {
        // Undoes the increment made by the scroll listener, so the next scroll to the end requests
        // the same page again.
        currentPage--;
    }


}
