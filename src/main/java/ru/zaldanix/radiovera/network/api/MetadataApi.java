/*
 * Retrofit interface for the playing-timeline endpoint: station, date and time go out as query
 * parameters, and the JSON array comes back as a list of Efir.
 */
package ru.zaldanix.radiovera.network.api;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.zaldanix.radiovera.model.Efir;

import rx.Observable;

public interface MetadataApi {

    @GET("get_playing.php")
    Observable<List<Efir>> getTimeLine(
            @Query("station") String character,
            @Query("date") String date,
            @Query("time") String time);
}
