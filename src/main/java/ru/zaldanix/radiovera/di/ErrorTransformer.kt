/*
 * Converts failures of Rx network calls into ApiThrowable values carrying user-facing messages and
 * codes. Callers wrap a Single or Flowable with prepareRequest; on error the stream resumes with a
 * new source whose only signal is the mapped ApiThrowable, which downstream receives in place of
 * the original exception. The mapping checks connectivity first, then the exception class, and for
 * HTTP errors tries to read the server's JSON error body.
 */
package ru.zaldanix.radiovera.di

import com.google.gson.Gson

import dagger.Module

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException

import retrofit2.HttpException

import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera.data.models.ApiErrorResponse
import ru.zaldanix.radiovera.data.models.ApiThrowable
import ru.zaldanix.radiovera.domain.interner_available.IsInternetAvailableCase

@Module
class ErrorTransformer(
    private val gson: Gson,
    private val resourceManager: ResourcesModule,
    private val internetAvailableCase: IsInternetAvailableCase
) {

    fun <T : Any> prepareRequest(request: Single<T>): Single<T> {
        return request.onErrorResumeNext { throwable ->
            Single.create { emitter ->
                if (!emitter.isDisposed) {
                    // tryOnError rather than onError, so an error arriving after disposal is
                    // dropped instead of going to the global RxJava error handler.
                    emitter.tryOnError(parseThrowable(throwable))
                }
            }
        }
    }

    fun <T : Any> prepareRequest(request: Flowable<T>): Flowable<T> {
        return request.onErrorResumeNext { throwable: Throwable ->
            Flowable.create({ emitter ->
                if (!emitter.isCancelled) {
                    // Same mapping as the Single overload; the backpressure strategy matters
                    // little here because the replacement source emits no items, only the error.
                    emitter.tryOnError(parseThrowable(throwable))
                }
            }, BackpressureStrategy.LATEST)
        }
    }

    private fun parseThrowable(throwable: Throwable): ApiThrowable {
        return when {
            // Connectivity wins over exception type: when offline, any failure, even an HTTP one,
            // becomes code -1 with the connection message.
            !internetAvailableCase.isAvailable() ->
                ApiThrowable(resourceManager.getString(R.string.error_internet_connection), -1)
            throwable is SocketTimeoutException ->
                ApiThrowable(resourceManager.getString(R.string.error_internet_connection), ApiThrowable.NETWORK_CONNECTION_LOST)
            throwable is ConnectException ->
                ApiThrowable(resourceManager.getString(R.string.error_internet_connection), ApiThrowable.NETWORK_CONNECTION_LOST)
            throwable is SocketException ->
                ApiThrowable(resourceManager.getString(R.string.error_internet_connection), ApiThrowable.NETWORK_CONNECTION_LOST)
            throwable is HttpException -> {
                val response = throwable.response()
                try {
                    // A missing response, error body or detail entry throws here and falls to the
                    // catch; e.g. an empty detail list makes detail[0] throw
                    // IndexOutOfBoundsException.
                    val responseBody = response!!.errorBody()!!.string()
                    val apiError: ApiErrorResponse<*> = gson.fromJson(responseBody, ApiErrorResponse::class.java)
                    ApiThrowable(apiError.error.detail[0].message, response.code(), apiError.error)
                } catch (e: Exception) {
                    // The fallback keeps the HTTP status code and uses the exception's message, or
                    // an empty string.
                    ApiThrowable(throwable.localizedMessage ?: "", throwable.code())
                }
            }
            // Reached only by IOExceptions other than the socket ones above, since when picks the
            // first match and those classes also extend IOException; no code is passed here.
            throwable is IOException ->
                ApiThrowable(throwable.localizedMessage ?: "")
            else ->
                ApiThrowable(
                    throwable.localizedMessage ?: resourceManager.getString(R.string.error_internet_connection)
                )
        }
    }
}
