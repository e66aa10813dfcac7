/*
 * Retrofit interface that asks get_playing.php which Ether records match a station, date and time,
 * all sent as query parameters.
 */
package ru.zaldanix.radiovera.data.metadata

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Query

import ru.zaldanix.radiovera.domain.models.Ether

interface MetadataApi {

    @GET("get_playing.php")
    fun getEtherData(@Query("station") station: String,
                     @Query("date") date: String,
                     @Query("time") time: String): Single<List<Ether>>
}
