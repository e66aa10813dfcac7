/*
 * A bottom sheet where the user reorders, selects and reloads categories and toggles the
 * skip-listened setting. Categories emitted by the view model are copied into a local list and
 * handed to the adapter. Drag gestures swap entries in that list, and when a drag ends the whole
 * list goes back to the view model. The view-model streams are subscribed in onViewCreated and
 * drive the error layout and the switch. Close posts a fragment result and dismisses, while save
 * asks the view model to save and then dismisses.
 */
package ru.zaldanix.radiovera.ui.radio.myday.settings

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.Collections
import javax.inject.Inject
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.extansions.hide
import ru.zaldanix.radiovera._commons.extansions.show
import ru.zaldanix.radiovera._commons.extansions.showFullScreen
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.extansions.rx.subscribeViewSafe
import ru.zaldanix.radiovera._commons.ui.base_components.BaseBottomSheetDialogFragment
import ru.zaldanix.radiovera.databinding.FragmentSettingsBinding
import ru.zaldanix.radiovera.domain.models.Category

class SettingsFragment : BaseBottomSheetDialogFragment(), SettingsAdapter.ClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: SettingsViewModel by viewModels { viewModelFactory }
    private val binding: FragmentSettingsBinding by viewBinding(FragmentSettingsBinding::bind)
    private val adapter = SettingsAdapter()

    /**
     * Must stay in the same order as the adapter rows, because onMove swaps by adapter position
     * and changeOrder receives this very list instance.
     */
    private val items: MutableList<Category> = mutableListOf()

    override fun getLayoutId() = R.layout.fragment_settings

    private val callback = object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Only vertical drag is allowed, and the swipe flags are zero, so onSwiped below has
            // nothing to handle.
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.absoluteAdapterPosition
            val to = target.absoluteAdapterPosition
            // A drag across several rows calls onMove once per step, so dragging the first item to
            // the third gives swaps (0,1) then (1,2), which leaves the first item at index 2.
            Collections.swap(items, from, to)
            binding.rvSettings.adapter?.notifyItemMoved(from, to)
            return true
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            // Persist the new order once the drag is over
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                viewModel.changeOrder(items)
            }
        }
        override fun isLongPressDragEnabled() = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setIconInText()
        setListeners()
        observeResults()
        setupRv()

        // Attached after setupRv, so the RecyclerView already has its layout manager and adapter.
        ItemTouchHelper(callback).attachToRecyclerView(binding.rvSettings)
    }

    private fun setupRv() {
        binding.rvSettings.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSettings.adapter = adapter
    }

    private fun setIconInText() {
        val icon = ImageSpan(requireContext(), R.drawable.ic_moveable_small)
        val description = SpannableString(getString(R.string.settings_description))
        // The icon is placed at a fixed offset inside the description text
        description.setSpan(icon, 116, 117, 0)

        binding.settingsDescription.append(description)
    }

    private fun setListeners() {
        adapter.clickListener = this
        binding.btnClose.setOnClickListener {
            // The bundle reuses the request key as a boolean entry set to true.
            parentFragmentManager.setFragmentResult(
                KEY_REQUEST_CATEGORIES_UPDATE,
                bundleOf(KEY_REQUEST_CATEGORIES_UPDATE to true)
            )
            dismiss()
        }
        binding.skipListened.setOnCheckedChangeListener { _, b ->
            viewModel.writeSkipListenedInPrefs(b)
        }
        binding.reload.setOnClickListener {
            viewModel.reloadCategories()
        }

        binding.saveButton.setOnClickListener {
            viewModel.saveCategories()
            dismiss()
        }
    }

    private fun observeResults() {
        // An empty emission only shows the error layout. Items and the adapter keep their previous
        // contents.
        disposables += viewModel.categories.subscribeViewSafe { categories ->
            if (categories.isEmpty()) {
                binding.errorLayout.show()
            } else {
                items.clear()
                items.addAll(categories)
                // Rows come only from this call, not from the items list, so both must be filled
                // from the same emission.
                adapter.addAll(categories)
                binding.errorLayout.hide()
            }
        }
        disposables += viewModel.skipListened.subscribeViewSafe {
            binding.skipListened.isChecked = it
        }
        // Loading failures and empty results share the same error layout, and the reload button
        // calls reloadCategories again.
        disposables += viewModel.categoriesLoadingError.subscribeViewSafe {
            binding.errorLayout.show()
        }
        disposables += viewModel.errorToShow.subscribeViewSafe {
            showErrorDescription(it)
        }
    }

    override fun onStart() {
        super.onStart()
        showFullScreen()
    }

    override fun onCategorySelected(selected: Category) {
        viewModel.updateCategory(selected)
    }

    override fun showErrorMessage() {
        Toast.makeText(requireContext(), getString(R.string.error_category_selection), Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a field and can outlive the view, so its listener is cleared to stop
        // callbacks into a fragment with no view.
        adapter.clickListener = null
    }

    companion object {
        private const val KEY_REQUEST_CATEGORIES_UPDATE = "requestUpdateCategory"
        /**
         * Takes no arguments and returns a fresh instance with no bundle.
         */
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }
}
