/*
 * Base for Dagger-injected bottom sheets: it injects itself on attach, applies a fixed theme,
 * inflates the subclass layout on a white background and pads it for the bottom system bar.
 * Subclasses add subscriptions to disposables, which are cleared in onDestroyView, and can show
 * the small player or an error description sheet. The host context must implement
 * ProgressBarListener.
 */
package ru.zaldanix.radiovera._commons.ui.base_components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.ui.screens.error_description.ErrorDescriptionFragment
import ru.zaldanix.radiovera.data.models.ApiThrowable
import ru.zaldanix.radiovera.ui.player.small_player.SmallPlayerFragment

abstract class BaseBottomSheetDialogFragment: BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    protected val disposables = CompositeDisposable()

    private var progressBarListener: ProgressBarListener? = null


    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so androidInjector is set before any child
        // fragment asks this class for its injector.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // A host context that does not implement ProgressBarListener makes this cast throw
        // ClassCastException.
        progressBarListener = context as ProgressBarListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(getLayoutId(), container, false)
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.white))
        // The bottom padding is applied here and the bottom inset is zeroed in what gets passed
        // on, so child views do not pad for the same bar a second time.
        view.setOnApplyWindowInsetsListener { v, insets ->
            val systemBars = WindowInsetsCompat.toWindowInsetsCompat(insets)
                .getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply bottom inset as padding to prevent overlap with the bottom navigation bar
            v.updatePadding(bottom = systemBars.bottom)

            // Pass the insets on with the bottom system bar inset removed
            WindowInsetsCompat.Builder(WindowInsetsCompat.toWindowInsetsCompat(insets))
                .setInsets(
                    WindowInsetsCompat.Type.systemBars(),
                    Insets.of(systemBars.left, systemBars.top, systemBars.right, 0)
                )
                .build()
                .toWindowInsets()!!
        }
        return view
    }

    protected fun showSmallPlayer(fm: FragmentManager, containerId: Int){
        try {
            // commitNow runs synchronously and can throw, for example once state is saved; any
            // exception is printed and swallowed so the sheet stays usable.
            fm.beginTransaction()
                .replace(containerId, SmallPlayerFragment.newInstance(),
                    "SmallPlayerFragment")
                .commitNow()
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    protected fun showErrorDescription(throwable: ApiThrowable){
        try {
            val fragment = ErrorDescriptionFragment.newInstance(throwable)
            // The tag check stops a second error sheet from opening while one with this tag is
            // already in the parent manager.
            if (parentFragmentManager.findFragmentByTag("ErrorDescriptionFragment") == null) {
                fragment.show(parentFragmentManager, "ErrorDescriptionFragment")
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps disposables usable for a new view if the fragment
        // outlives this one.
        disposables.clear()
        progressBarListener = null
        super.onDestroyView()
    }

}
