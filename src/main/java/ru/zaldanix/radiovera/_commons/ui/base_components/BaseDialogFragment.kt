/*
 * Base for Dagger dialog fragments: it injects on attach, applies the subclass theme and layout,
 * and forwards progress calls to the host context's ProgressBarListener. Subscriptions in
 * disposables and both listeners are dropped in onDestroyView, and closeListener is told when the
 * dialog is dismissed.
 */
package ru.zaldanix.radiovera._commons.ui.base_components

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.DaggerDialogFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BaseDialogFragment : DaggerDialogFragment() {

    protected val disposables = CompositeDisposable()

    private var progressBarListener: ProgressBarListener? = null

    open var closeListener: CloseListener? = null


    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The cast throws if the host context does not implement ProgressBarListener.
        progressBarListener = context as ProgressBarListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, getThemeId())
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    @StyleRes
    protected abstract fun getThemeId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    /**
     * Both progress helpers do nothing after onDestroyView, when the listener is null.
     */
    protected fun showProgressBar(){
        progressBarListener?.showProgressBar()
    }

    protected fun hideProgressBar(){
        progressBarListener?.hideProgressBar()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs before the base dismissal logic; once onDestroyView has nulled
        // closeListener, later dismissals notify no one.
        closeListener?.onDialogFragmentClosed()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        disposables.clear()
        closeListener = null
        progressBarListener = null
        super.onDestroyView()
    }

    interface CloseListener{
        fun onDialogFragmentClosed()
    }

}
