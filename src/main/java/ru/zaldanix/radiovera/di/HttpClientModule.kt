/*
 * Builds the networking graph: one Gson, two OkHttp clients and the Retrofit services on top of
 * them. API calls use the REQUESTS_CLIENT client. It trusts the bundled certificate plus platform
 * roots and accepts only hosts in trustedHosts. A Retrofit on BASE_URL then creates RadioApi and
 * SearchApi from it. MetadataApi gets its own Retrofit on METADATA_HOST with the METADATA_CLIENT
 * client, which adds a host check only on older Android through addUnsecureTrustedManager. Both
 * clients share the singleton logging interceptor.
 */
package ru.zaldanix.radiovera.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.decodeCertificatePem
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera.data.metadata.MetadataApi
import ru.zaldanix.radiovera.data.radio.RadioApi
import ru.zaldanix.radiovera.data.search.SearchApi

@Module
class HttpClientModule {

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): ApiLoggingInterceptor {
        return ApiLoggingInterceptor()
    }

    @Provides
    @Singleton
    fun provideHostSelectionInterceptor(): HostSelectionInterceptor {
        return HostSelectionInterceptor()
    }

    /**
     * Reads the PEM text from res/raw and parses it into an X509Certificate. It then builds trust
     * material holding that certificate alongside the system roots, so servers chaining to either
     * are accepted. A missing resource or invalid PEM makes this provider throw when the graph
     * first needs it.
     */
    @Provides
    @Singleton
    fun provideCertificates(context: Context): HandshakeCertificates {
        val certificate: X509Certificate =
            context.resources.openRawResource(R.raw.radiovera_cert).bufferedReader().use {
                it.readText()
            }.decodeCertificatePem()

        return HandshakeCertificates.Builder()
            .addTrustedCertificate(certificate)
            .addPlatformTrustedCertificates()
            .build()
    }

    /**
     * Lenient parsing tolerates slightly malformed JSON. Complex map keys are written as key and
     * value arrays, and nulls are written rather than dropped. Date fields use year-month-day,
     * time with milliseconds and a numeric zone offset.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder()
            .setLenient()
            .enableComplexMapKeySerialization()
            .serializeNulls()
            .setDateFormat(DEFAULT_DATETIME_PARSE_PATTERN)
            .create()
    }

    @Singleton
    @Named(METADATA_CLIENT)
    @Provides
    fun provideHttpClient(loggingInterceptor: ApiLoggingInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .followRedirects(true)
            .followSslRedirects(true)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addUnsecureTrustedManager()
            .build()
    }

    @Singleton
    @Named(REQUESTS_CLIENT)
    @Provides
    fun provideHttpClientForApiRequests(
        loggingInterceptor: ApiLoggingInterceptor,
        hostSelectionInterceptor: HostSelectionInterceptor,
        certificates: HandshakeCertificates,
    ): OkHttpClient {
        // Application interceptors run in the order added, so the logging interceptor receives
        // each request before HostSelectionInterceptor does.
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(hostSelectionInterceptor)
            .followRedirects(true)
            .followSslRedirects(true)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .apply {
                // A host passes only if it equals a trustedHosts entry, ignoring case, and also
                // matches its certificate. For example, STATION.EXAMPLE passes the list test, but
                // api.station.example fails because only exact names count.
                hostnameVerifier { hostname, session ->
                    trustedHosts.any { it.equals(hostname, ignoreCase = true) } &&
                        OkHostnameVerifier.verify(hostname, session)
                }
            }
            .sslSocketFactory(certificates.sslSocketFactory(), certificates.trustManager)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        @Named(REQUESTS_CLIENT)
        okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideRadioApi(retrofit: Retrofit): RadioApi {
        return retrofit.create(RadioApi::class.java)
    }

    @Provides
    @Singleton
    fun provideSearchApi(retrofit: Retrofit): SearchApi {
        return retrofit.create(SearchApi::class.java)
    }

    @Singleton
    @Provides
    fun provideMetadataApi(
        @Named(METADATA_CLIENT)
        okHttpClient: OkHttpClient,
        gson: Gson,
    ): MetadataApi {
        // Built separately from the shared Retrofit because it needs a different base URL and
        // client; only Gson is shared.
        val retrofit = Retrofit.Builder()
            .baseUrl(METADATA_HOST)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
        return retrofit.create(MetadataApi::class.java)
    }

    companion object {
        const val METADATA_HOST = "https://meta.fmgid.com/"
        private const val METADATA_CLIENT = "metadataClient"
        private const val REQUESTS_CLIENT = "requestsClient"
        private const val BASE_URL = "https://station.example/api/"
        private const val TEST_URL = "https://test.station.example/api/"
        private const val MIRROR_URL = "https://mirror.station.example/api/"
        private const val WORLD_TIME_CLIENT = "WORLD_TIME_CLIENT"
        private const val DEFAULT_DATETIME_PARSE_PATTERN = "yyyy-MM-dd HH:mm:ss.SSSZ"
        private const val CONFIG_BASE_URL = "https://config.station.example/"
        private const val WORLD_TIME_URL = "https://timeapi.io/"
        private const val TIMEOUT_SECONDS = 30L

        /**
         * Read by both hostname verifiers in this package; any new API host must be listed here,
         * or the request client rejects its TLS connections.
         */
        internal val trustedHosts = listOf(
            "mirror.station.example",
            "station.example",
            "timeapi.io",
            "meta.fmgid.com",
            "magazine.example",
        )
    }
}
