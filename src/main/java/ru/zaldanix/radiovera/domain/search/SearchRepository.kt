/*
 * Contract for a paged search, where the strategy type, page, query and optional sort key yield
 * one ParsedSearchResponse through a Single.
 */
package ru.zaldanix.radiovera.domain.search

import io.reactivex.rxjava3.core.Single
import ru.zaldanix.radiovera.data.search.strategy.SearchStrategy
import ru.zaldanix.radiovera.domain.models.ParsedSearchResponse

interface SearchRepository {
    fun search(type: SearchStrategy.Type, page: Int, query: String, sortBy: String?): Single<ParsedSearchResponse>
}
