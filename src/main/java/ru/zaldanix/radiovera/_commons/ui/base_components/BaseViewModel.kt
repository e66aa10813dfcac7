/*
 * Base for view models: subclasses push State into state and report failures through
 * checkAndDisplayError, which the UI reads from errorToShow. Both subjects replay their latest
 * value to each new subscriber, and subscriptions in disposables live until the view model is
 * cleared.
 */
package ru.zaldanix.radiovera._commons.ui.base_components

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.time.OffsetDateTime
import ru.zaldanix.radiovera._commons.utils.DateTimeUtils
import ru.zaldanix.radiovera.data.models.ApiThrowable
import ru.zaldanix.radiovera.domain.models.EtherDateTime
import ru.zaldanix.radiovera.domain.models.State

open class BaseViewModel : ViewModel() {
    /**
     * Created with no initial value, so subscribers get nothing until the first State is pushed.
     */
    val state = BehaviorSubject.create<State>()
    private val _errorToShow = BehaviorSubject.create<ApiThrowable>()

    // Lost-connection errors are not shown
    val errorToShow: Observable<ApiThrowable> =
        _errorToShow.filter { it.code == null || it.code != ApiThrowable.NETWORK_CONNECTION_LOST }

    protected val disposables = CompositeDisposable()

    protected fun getDate(correctDate: OffsetDateTime): EtherDateTime {
        return DateTimeUtils.formatForEtherRequest(correctDate)
    }

    protected fun checkAndDisplayError(throwable: Throwable) {
        if (throwable is ApiThrowable) {
            _errorToShow.onNext(throwable)
        } else {
            // Other throwables are wrapped using their message, or an empty one when it is null.
            _errorToShow.onNext(
                ApiThrowable(throwable.message ?: "")
            )
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
