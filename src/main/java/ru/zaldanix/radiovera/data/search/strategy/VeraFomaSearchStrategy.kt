/*
 * Fulfils SearchStrategy through the API's searchFoma call, passing page, query and optional sort
 * key unchanged; only the endpoint differs from RadioVeraSearchStrategy.
 */
package ru.zaldanix.radiovera.data.search.strategy

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import ru.zaldanix.radiovera.data.search.SearchApi
import ru.zaldanix.radiovera.domain.models.SearchResponse

class VeraFomaSearchStrategy @Inject constructor(
    private val searchApi: SearchApi,
) : SearchStrategy {
    override fun search(page: Int, query: String, sortBy: String?): Single<SearchResponse> {
        return searchApi.searchFoma(page, query, sortBy)
    }
}
