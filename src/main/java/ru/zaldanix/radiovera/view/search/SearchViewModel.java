/*
 * Runs paged searches through RequestManager and feeds the results into SearchAdapter, while three
 * observable flags report first-load, empty-result and load-more states to the bound view. search
 * starts page 1 of a new query, getNextResults requests the following page, and getSearchPage
 * applies both kinds of response. searchGeneration makes getSearchPage drop any reply to a query
 * replaced after the request was sent. Clicks on results either open a category screen or fetch
 * the post's category and start playing the post as a one-item list.
 */
package ru.zaldanix.radiovera.view.search;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zaldanix.radiovera.commons.base.BaseViewModel;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.model.Audio;
import ru.zaldanix.radiovera.model.SearchItem;
import ru.zaldanix.radiovera.model.SearchResponseItem;
import ru.zaldanix.radiovera.network.RequestManager;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

public class SearchViewModel extends BaseViewModel {
    private final SearchAdapter searchAdapter;
    private final RequestManager requestManager;
    private final NavigationManager navigationManager;
    private final PlayerServiceManager playerServiceManager;
    private String currentQuery = "";
    /**
     * Last page requested for the current query; it is set back to 1 by each non-empty search.
     */
    private int nextPage = 1;
    /**
     * Total page count from the last accepted response; getNextResults only continues while
     * nextPage is below it.
     */
    private int allPagesCount = 0;
    /**
     * True while a page request is outstanding, which stops getNextResults from starting an
     * overlapping one.
     */
    private boolean isSearchState = false;
    /**
     * Increased by every search call; a response is applied only if this still equals the value
     * captured when its request was sent.
     */
    private int searchGeneration = 0;
    public ObservableField<Boolean> isEmptyLoading = new ObservableField<>();
    public ObservableField<Boolean> resultsIsEmpty = new ObservableField<>();
    public ObservableField<Boolean> isLoadingMore = new ObservableField<>();

    @Inject
    public SearchViewModel(RequestManager requestManager,
                           NavigationManager navigationManager,
                           SearchAdapter searchAdapter,
                           PlayerServiceManager playerServiceManager) {
        this.searchAdapter = searchAdapter;
        this.requestManager = requestManager;
        this.navigationManager = navigationManager;
        this.playerServiceManager = playerServiceManager;
    }

    /**
     * An empty query clears the list and the loading state of a request still in flight, whose
     * response is dropped. The paging counters keep their values.
     */
    public void search(String query) {
        currentQuery = query;
        searchGeneration++;
        if (query.isEmpty()) {
            searchAdapter.clearResults();
            isSearchState = false;
            isEmptyLoading.set(false);
            isLoadingMore.set(false);
        } else {
            nextPage = 1;
            isEmptyLoading.set(true);
            resultsIsEmpty.set(false);
            getSearchPage(currentQuery, 1);
        }
    }

    private void getSearchPage(String query, int page) {
        isSearchState = true;
        // If a second search runs before the first reply arrives, the counter moves from 1 to 2
        // while this request keeps 1, so its reply is ignored.
        final int generation = searchGeneration;
        requestManager.search(page, query).subscribe(searchResponse -> {
            if (generation != searchGeneration) {
                return;
            }
            isSearchState = false;
            allPagesCount = searchResponse.getAllPages();
            // Later pages use the query as the response reports it, not the text that was sent.
            currentQuery = searchResponse.getQuery();

            isEmptyLoading.set(false);
            isLoadingMore.set(false);

            // Page 1 replaces the list and sets the empty flag, while later pages append and leave
            // that flag unchanged.
            if (searchResponse.getCurrentPage() == 1) {
                searchAdapter.setResults(searchResponse.getItems());
                resultsIsEmpty.set(searchResponse.getItems().isEmpty());
            } else {
                searchAdapter.addResults(searchResponse.getItems());
            }
        }, throwable -> {
            if (generation != searchGeneration) {
                return;
            }
            isSearchState = false;
            isEmptyLoading.set(false);
            isLoadingMore.set(false);
            // A failed later page steps the counter back so the next end-of-list scroll retries
            // it: a failed page 3 sets nextPage to 2, and the next call requests page 3 again.
            if (page > 1) {
                nextPage = page - 1;
            }
        });
    }

    public SearchAdapter getAdapter() {
        return searchAdapter;
    }

    void getNextResults() {
        // With allPagesCount 3, successive calls request pages 2 and then 3, and stop once
        // nextPage reaches 3.
        if (nextPage < allPagesCount && !isSearchState) {
            nextPage++;
            isLoadingMore.set(true);
            getSearchPage(currentQuery, nextPage);
        }
    }

    /**
     * Only CATEGORY and POST results react to a click; any other type does nothing.
     */
    void onSearchItemClick(SearchResponseItem item) {
        switch (item.getType()) {
            case CATEGORY:
                startCategory(item.getItem());
                break;
            case POST:
                startPost(item.getItem());
                break;
        }
    }

    private void startCategory(SearchItem item) {
        requestManager.getCategory(item.getId())
                .subscribe(category -> {
                    // Integer.parseInt requires the item's id string to be numeric.
                    category.setId(Integer.parseInt(item.getId()));
                    navigationManager.startCategoryActivity(category);
                }, throwable -> {

                });
    }

    private void startPost(SearchItem item) {
        // The category is fetched only for its name, which is passed to startPlay together with
        // the one-item list, starting at index 0.
        requestManager.getCategory(String.valueOf(item.getCategoryId()))
                .subscribe(category -> {
                    Audio audio = new Audio();
                    audio.setId(item.getId());
                    audio.setName(item.getTitle());
                    audio.setUrl(item.getLink());
                    audio.setFile(item.getFile());
                    audio.setPic(item.getPic());
                    audio.setBigpic(item.getBigPic());

                    List<Audio> audioList = new ArrayList<>();
                    audioList.add(audio);

                    playerServiceManager.startPlay(category.getName(), audioList, 0);
                    navigationManager.startPlayer();
                }, throwable -> {

                });
    }
}
