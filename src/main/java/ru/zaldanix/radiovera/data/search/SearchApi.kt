package ru.zaldanix.radiovera.data.search

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.zaldanix.radiovera.domain.models.SearchResponse

/**
 * Both searches are methods of the content API, like RadioApi's. A null sortBy (relevance) is left out of the
 * request; "date" sorts by date.
 */
interface SearchApi {

    @GET("?search")
    fun search(
        @Query("page") page: Int,
        @Query("query") query: String,
        @Query("sort") sortBy: String?
    ): Single<SearchResponse>

    @GET("?search.foma")
    fun searchFoma(
        @Query("page") page: Int,
        @Query("query") query: String,
        @Query("sort") sortBy: String?
    ): Single<SearchResponse>
}
