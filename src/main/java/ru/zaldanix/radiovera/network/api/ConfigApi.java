/*
 * Retrofit interface that fetches the remote app configuration JSON and delivers it as a
 * PostContent through an RxJava Observable.
 */
package ru.zaldanix.radiovera.network.api;

import retrofit2.http.GET;

import ru.zaldanix.radiovera.domain.models.PostContent;

import rx.Observable;

public interface ConfigApi {

    String HOST = "https://app-config.example/";

    @GET("rv_config_22/config.json")
    Observable<PostContent> getConfig();
}
