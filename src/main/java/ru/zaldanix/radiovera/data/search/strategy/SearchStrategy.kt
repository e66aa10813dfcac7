/*
 * Declares the common search contract, which returns one Rx SearchResponse, and Type, whose two
 * singleton markers name the strategy kinds.
 */
package ru.zaldanix.radiovera.data.search.strategy

import io.reactivex.rxjava3.core.Single
import ru.zaldanix.radiovera.domain.models.SearchResponse

interface SearchStrategy {

    fun search(page: Int, query: String, sortBy: String?): Single<SearchResponse>

    sealed interface Type {
        data object RadioVera : Type
        data object VeraFoma : Type
    }
}
