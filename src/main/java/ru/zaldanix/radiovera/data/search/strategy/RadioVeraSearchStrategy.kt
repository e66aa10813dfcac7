/*
 * Runs a search by passing the page, query and optional sort key unchanged to the search API's
 * search call, as one SearchStrategy.
 */
package ru.zaldanix.radiovera.data.search.strategy

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import ru.zaldanix.radiovera.data.search.SearchApi
import ru.zaldanix.radiovera.domain.models.SearchResponse

class RadioVeraSearchStrategy @Inject constructor(
    private val searchApi: SearchApi,
) : SearchStrategy {
    override fun search(page: Int, query: String, sortBy: String?): Single<SearchResponse> {
        return searchApi.search(page, query, sortBy)
    }
}
