/*
 * Shows the search screen as a bottom sheet driven by an injected SearchViewModel. onCreateView
 * binds the layout to the model and attaches the model's adapter. It also routes typed text, the
 * keyboard search action, list clicks and reaching the end of the list to the model. onStart opens
 * the keyboard on the search field after a delay, and onDestroyView drops the field reference and
 * the adapter's click listener so the adapter no longer calls back into this fragment. Injection
 * must fill model before onCreateView runs, because every step there uses it.
 */
package ru.zaldanix.radiovera.view.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import ru.zaldanix.radiovera.commons.base.BaseBottomSheetFragment;
import ru.zaldanix.radiovera.commons.base.BaseViewModel;
import ru.zaldanix.radiovera.databinding.FragmentSearchBinding;
import ru.zaldanix.radiovera.injection.component.ActivityComponent;

public class SearchFragment extends BaseBottomSheetFragment {
    @Inject
    SearchViewModel model;
    private AppCompatEditText searchInput;

    public static SearchFragment newInstance() {
        return new SearchFragment();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Declared Nullable because model stays null until inject has run.
     */
    @Nullable
    @Override
    protected BaseViewModel getViewModel() {
        return model;
    }

    /**
     * Fills the model field through the activity component's inject method for this fragment type.
     */
    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSearchBinding binding = FragmentSearchBinding.inflate(inflater, container, false);
        binding.setModel(model);

        // The list shows the model's own adapter, so results the model puts into it appear here
        // without further wiring.
        binding.list.setAdapter(model.getAdapter());
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // This is set again on each view creation because onDestroyView clears it.
        model.getAdapter().setOnCLickListener(item -> {
            model.onSearchItemClick(item);
        });
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page is requested only once scrolling has stopped and the list cannot
                // scroll further down. The model ignores the call while a request is running or no
                // pages remain.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    model.getNextResults();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        binding.closeButton.setOnClickListener(view -> {
            dismiss();
        });
        searchInput = binding.searchInput;
        // Every edit starts a new search, and the model drops responses that belong to queries
        // replaced since they were sent.
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                model.search(editable.toString());
            }
        });

        // The keyboard search action hides the keyboard and searches the current text again.
        // Returning true marks the action as handled, and any other action falls through to the
        // default handling.
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(v);
                binding.searchInput.clearFocus();
                model.search(v.getText().toString());
                return true;
            }
            return false;
        });

        return binding.getRoot();
    }

    /**
     * Also clears focus from the stored searchInput, so this must only be called while the view
     * exists.
     */
    private void hideKeyboard(View view) {
        //Hide Keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        searchInput.clearFocus();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check skips the work if onDestroyView has run during the 400 ms delay.
        new Handler().postDelayed(() -> {
            if (searchInput != null) {
                // Показываем клавиатуру и фокусируемся на строку поиска
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInputFromWindow(searchInput.getApplicationWindowToken(), InputMethodManager.SHOW_IMPLICIT, 0);
                searchInput.requestFocus();
            }
        }, 400);
    }

    @Override
    public void onDestroyView() {
        // Nulled so that the delayed task posted in onStart does nothing once the view is gone.
        searchInput = null;
        model.getAdapter().setOnCLickListener(null);
        super.onDestroyView();
    }

    /**
     * Has the same effect as the close button's click handler.
     */
    public void closeClick() {
        dismiss();
    }
}
