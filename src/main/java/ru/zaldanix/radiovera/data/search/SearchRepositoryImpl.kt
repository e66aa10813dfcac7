/*
 * Runs a search by choosing the injected strategy for the search type and passing its Rx request
 * through the error transformer. The response is then reshaped into a ParsedSearchResponse,
 * keeping its paging fields. Each item is unwrapped with getItem, and entries that return null are
 * dropped.
 */
package ru.zaldanix.radiovera.data.search

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import ru.zaldanix.radiovera.data.search.strategy.SearchStrategy
import ru.zaldanix.radiovera.di.ErrorTransformer
import ru.zaldanix.radiovera.domain.models.ParsedSearchResponse
import ru.zaldanix.radiovera.domain.search.SearchRepository

class SearchRepositoryImpl @Inject constructor(
    private val errorTransformer: ErrorTransformer,
    private val searchStrategies: Map<Class<out SearchStrategy.Type>, @JvmSuppressWildcards SearchStrategy>
) : SearchRepository {

    override fun search(
        type: SearchStrategy.Type,
        page: Int,
        query: String,
        sortBy: String?
    ): Single<ParsedSearchResponse> {
        // The lookup is keyed by the runtime class of type. A type whose class has no registered
        // strategy throws NullPointerException here, before any request is built.
        val strategy = searchStrategies[type::class.java]!!
        return errorTransformer.prepareRequest(strategy.search(page, query, sortBy))
            .map { response ->
                ParsedSearchResponse(
                    foundPosts = response.foundPosts,
                    currentPage = response.currentPage,
                    allPages = response.allPages,
                    query = response.query,
                    items = response.items
                        .mapNotNull { it.getItem() }
                )
            }
    }

}
