package ru.zaldanix.radiovera.di

import android.content.Context
import ru.zaldanix.radiovera.data.radio.RadioRepositoryImpl
import ru.zaldanix.radiovera.data.search.SearchRepositoryImpl
import ru.zaldanix.radiovera.data.search.strategy.RadioVeraSearchStrategy
import ru.zaldanix.radiovera.data.search.strategy.SearchStrategy
import ru.zaldanix.radiovera.data.search.strategy.VeraFomaSearchStrategy
import ru.zaldanix.radiovera.domain.interner_available.IsInternetAvailableCaseImpl
import stubs.server.StandInServer

/**
 * The stand-in server (stubs/server) on a free port of this machine, and the settings that point the app at it:
 * HostSelectionInterceptor's property for the content and search API; for the hosts the code names (now-playing,
 * stream, pages) the JVM's proxy settings, with the stand-in's certificate as the trust store.
 */
object StandIn {
    private val server by lazy { StandInServer.start(0) }

    /** Starts the server once and sets the settings; call it before the app makes its clients. */
    fun start(): String {
        val url = "http://127.0.0.1:${server.port()}"
        System.setProperty(HostSelectionInterceptor.HOST_PROPERTY, url)
        for (scheme in listOf("http", "https")) {
            System.setProperty("$scheme.proxyHost", "127.0.0.1")
            System.setProperty("$scheme.proxyPort", server.port().toString())
        }
        System.setProperty("javax.net.ssl.trustStore", "stubs/server/standin.p12")
        System.setProperty("javax.net.ssl.trustStorePassword", "standin")
        return url
    }

    /** The network part of the graph, joined as AppModule and HttpClientModule join it. */
    class Graph(context: Context) {
        private val http = HttpClientModule()
        private val gson = http.provideGson()
        private val logging = http.provideLoggingInterceptor()
        private val retrofit = http.provideRetrofit(
            http.provideHttpClientForApiRequests(logging, http.provideHostSelectionInterceptor(), http.provideCertificates(context)),
            gson
        )
        private val errorTransformer = ErrorTransformer(gson, ResourcesModule(context), IsInternetAvailableCaseImpl(context))
        private val searchApi = http.provideSearchApi(retrofit)
        val radioRepository = RadioRepositoryImpl(
            http.provideRadioApi(retrofit), http.provideMetadataApi(http.provideHttpClient(logging), gson), errorTransformer
        )
        val searchRepository = SearchRepositoryImpl(
            errorTransformer,
            mapOf(
                SearchStrategy.Type.RadioVera::class.java to RadioVeraSearchStrategy(searchApi),
                SearchStrategy.Type.VeraFoma::class.java to VeraFomaSearchStrategy(searchApi)
            )
        )
    }
}
