/*
 * Builds the HTTP and JSON stack once and exposes each backend call as an RxJava Observable. The
 * constructor creates a shared OkHttpClient, a Gson with deserializers for each response type, and
 * Retrofit clients for the config and metadata hosts. The content Api is built later, by
 * createApiRetrofit, from a URL the caller supplies, so that method must run before any getter
 * that uses api. Most getters go through prepareObservable, which delivers on the main thread,
 * retries failed requests and unwraps BaseResponse with checkError; the paged audio calls also
 * return the end flag. getEfir and getConfig skip that unwrapping.
 */
package ru.zaldanix.radiovera.network;

import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.zaldanix.radiovera.model.Audio;
import ru.zaldanix.radiovera.model.AudioInfo;
import ru.zaldanix.radiovera.model.Banner;
import ru.zaldanix.radiovera.model.Category;
import ru.zaldanix.radiovera.model.Content;
import ru.zaldanix.radiovera.model.Efir;
import ru.zaldanix.radiovera.model.Image;
import ru.zaldanix.radiovera.model.MainBanner;
import ru.zaldanix.radiovera.model.Push;
import ru.zaldanix.radiovera.model.SearchResponseItem;
import ru.zaldanix.radiovera.model.Stream;
import ru.zaldanix.radiovera.network.api.Api;
import ru.zaldanix.radiovera.network.api.BaseResponse;
import ru.zaldanix.radiovera.network.api.ConfigApi;
import ru.zaldanix.radiovera.network.api.MetadataApi;
import ru.zaldanix.radiovera.network.api.RequestException;
import ru.zaldanix.radiovera.network.api.SearchResponse;
import ru.zaldanix.radiovera.network.decerializers.ListDeserializer;
import ru.zaldanix.radiovera.network.decerializers.SimpleDeserializer;
import ru.zaldanix.radiovera.network.decerializers.TypeDeserializer;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class RequestManager {
    /**
     * Passed to retry, so each request runs at most three times: the first attempt plus two
     * resubscriptions.
     */
    private static final int RETRY_COUNT  = 2;
    /**
     * Device type value that tokenAdd sends with every token.
     */
    private static final int ANDROID_TYPE  = 1;

    private final Gson gson;
    private final OkHttpClient client;
    /**
     * Not final: it stays null until createApiRetrofit assigns it, and a later call replaces it.
     */
    private Api api;
    private final MetadataApi metadataApi;
    private final ConfigApi configApi;

    @Inject
    public RequestManager() {

        // Anonymous TypeToken subclasses capture the full generic type, which erasure would
        // otherwise reduce to raw BaseResponse. Gson matches registered adapters against these
        // exact types.
        Type categoriesResponseParser = new TypeToken<BaseResponse<List<Category>>>() {
        }.getType();
        Type bannersResponseParser = new TypeToken<BaseResponse<List<Banner>>>() {
        }.getType();
        Type mainBannerResponseParser = new TypeToken<BaseResponse<MainBanner>>() {
        }.getType();
        Type categoryResponseParser = new TypeToken<BaseResponse<Category>>() {
        }.getType();
        Type efirResponseParser = new TypeToken<BaseResponse<Efir>>() {
        }.getType();
        Type streamResponseParser = new TypeToken<BaseResponse<Stream>>() {
        }.getType();
        Type audioInfoResponseParser = new TypeToken<BaseResponse<AudioInfo>>() {
        }.getType();
        Type audiosResponseParser = new TypeToken<BaseResponse<List<Audio>>>() {
        }.getType();
        Type pushResponseParser = new TypeToken<BaseResponse<Push>>() {
        }.getType();

        Type imageResponseParser = new TypeToken<BaseResponse<Image>>() {
        }.getType();

        Type searchResponseParser = new TypeToken<BaseResponse<SearchResponse>>() {
        }.getType();



        // Plain element-list types, handed to each ListDeserializer below.
        Type categoriesListParser = new TypeToken<List<Category>>() {
        }.getType();
        Type bannersListParser = new TypeToken<List<Banner>>() {
        }.getType();
        Type audiosListParser = new TypeToken<List<Audio>>() {
        }.getType();

        Type searchTypeParser = new TypeToken<SearchResponseItem.SearchType>() {
        }.getType();


        // Registers one deserializer per wrapped response type. The date pattern applies to Date
        // fields that Gson parses with its default date handling.
        gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .registerTypeAdapter(categoriesResponseParser, new ListDeserializer(categoriesListParser))
            .registerTypeAdapter(bannersResponseParser, new ListDeserializer(bannersListParser))
            .registerTypeAdapter(audiosResponseParser, new ListDeserializer(audiosListParser))
            .registerTypeAdapter(efirResponseParser, new SimpleDeserializer(Efir.class))
            .registerTypeAdapter(mainBannerResponseParser, new SimpleDeserializer(MainBanner.class))
            .registerTypeAdapter(searchResponseParser, new SimpleDeserializer(SearchResponse.class))
            .registerTypeAdapter(imageResponseParser, new SimpleDeserializer(Image.class))
            .registerTypeAdapter(pushResponseParser, new SimpleDeserializer(Push.class))
            .registerTypeAdapter(categoryResponseParser, new SimpleDeserializer(Category.class))
            .registerTypeAdapter(streamResponseParser, new SimpleDeserializer(Stream.class))
            .registerTypeAdapter(audioInfoResponseParser, new SimpleDeserializer(AudioInfo.class))
            .registerTypeAdapter(searchTypeParser, new TypeDeserializer())
            .create();

        // Level NONE attaches the interceptor but logs nothing; raising the level here turns on
        // logging for all three Retrofit clients.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.level(HttpLoggingInterceptor.Level.NONE);

        // One client is shared by every Retrofit instance. callTimeout caps each whole call, from
        // connect through reading the body, at 10 seconds.
        client = new OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .callTimeout(10, TimeUnit.SECONDS)
            .build();


        // A plain Gson with no registered deserializers, so metadata responses are parsed by
        // Gson's default reflection.
        Gson metaGson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

        // Each call adapter subscribes its request on the io scheduler, so network work stays off
        // the main thread.
        Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://config.example/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build();


        Retrofit retrofitMetadata = new Retrofit.Builder()
            .baseUrl("https://meta.fmgid.com/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(metaGson))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build();


        configApi = retrofit.create(ConfigApi.class);
        metadataApi = retrofitMetadata.create(MetadataApi.class);

    }

    /**
     * Turns a wrapped response into its data. A non-empty error string throws RequestException,
     * which inside an Rx map reaches the subscriber as onError. A null or empty error returns
     * getData unchanged.
     */
    private <T> T checkError(BaseResponse<T> i) {
        if (!TextUtils.isEmpty(i.getError())) {
            throw new RequestException(i.getError());
        }
        return i.getData();
    }

    /**
     * retry comes before map, so it resubscribes only on network or parsing errors; a
     * RequestException thrown by checkError is not retried. Because of observeOn, checkError and
     * the subscribers run on the Android main thread.
     */
    private <T> Observable<T> prepareObservable(Observable<BaseResponse<T>> observable) {
        return observable
            .observeOn(AndroidSchedulers.mainThread())
            .retry(RETRY_COUNT)
            .map(this::checkError);
    }

    public Observable<MainBanner> getMainBanner() {
        return prepareObservable(api.getMainBanner());
    }

    public Observable<List<Category>> getMainCategories() {
        return prepareObservable(api.getMainCategories());
    }

    public Observable<List<Banner>> getBanners() {
        return prepareObservable(api.getBanners());
    }

    public Observable<List<Category>> getCategories() {
        return prepareObservable(api.getCategories());
    }

    public Observable<Category> getCategory(String categoryId) {
        return prepareObservable(api.getCategory(categoryId));
    }

    /**
     * Queries the metadata host with the fixed key "vera" and emits the first list element, with
     * no checkError, retry or main-thread switch. An empty list makes get(0) throw, which arrives
     * as onError.
     */
    public Observable<Efir> getEfir(String name ,String title) {
        return metadataApi.getTimeLine("vera", name, title)
            .map(i -> i.get(0));
    }

    /**
     * Same pipeline as prepareObservable, but pairs checkError's data with the response's isEnd
     * flag. When the error string is set, checkError throws before the pair is built. flatMap over
     * just behaves like map here.
     */
    private Observable<Pair<List<Audio>, Boolean>> prepareEndableObservable(
            Observable<BaseResponse<List<Audio>>> observable) {
        return observable
            .observeOn(AndroidSchedulers.mainThread())
            .retry(RETRY_COUNT)
            .flatMap(i -> Observable.just(Pair.create(checkError(i),
                i.isEnd())));
    }

    public Observable<Pair<List<Audio>, Boolean>> getAudios(String categoryId, int i) {
        return prepareEndableObservable(api.getAudios(categoryId, i));
    }

    public Observable<Stream> getStream() {
        return prepareObservable(api.getStream());
    }

    public Observable<AudioInfo> getAudioInfo(String audioId) {
        return prepareObservable(api.getAudioInfo(audioId));
    }

    public Observable<Pair<List<Audio>, Boolean>> getSameAudios(String audioId, int i) {
        return prepareEndableObservable(api.getSameAudios(audioId, i));
    }

    /**
     * The device type is always ANDROID_TYPE, that is 1.
     */
    public Observable<Push> tokenAdd(String token) {
        return prepareObservable(api.tokenAdd(token, ANDROID_TYPE));
    }

    public Observable<Image> getMainImage() {
        return prepareObservable(api.getMainImage());
    }


    public Observable<SearchResponse> search(int type, String query) {
        return prepareObservable(api.search(type, query));
    }

    /**
     * Skips checkError, so the caller gets Content exactly as parsed. The literal 2 equals
     * RETRY_COUNT but is not tied to it.
     */
    public Observable<Content> getConfig() {
        return configApi.getConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .retry(2);
    }

    /**
     * Builds the content Api against url using the shared client and gson. Retrofit rejects a base
     * URL that does not end with '/'.
     */
    public void createApiRetrofit(String url) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
        api = retrofit.create(Api.class);
    }
}
