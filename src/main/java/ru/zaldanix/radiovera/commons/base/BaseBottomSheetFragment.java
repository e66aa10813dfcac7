/*
 * Base for bottom sheet dialogs that injects dependencies through a lazily built activity
 * component and forwards lifecycle and options-menu callbacks to a subclass view model. It opens
 * the sheet fully expanded at nearly full screen height. onCreate sets the view model that the
 * later callbacks use, so it must run first. After the first layout pass, the sheet height becomes
 * the display height minus the status and navigation bars, peeking is disabled, and reaching
 * hidden or collapsed dismisses the dialog. Dismissal is attempted again on view and fragment
 * destruction, with failures ignored.
 */
package ru.zaldanix.radiovera.commons.base;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.RadioVeraApplication;
import ru.zaldanix.radiovera.injection.component.ActivityComponent;
import ru.zaldanix.radiovera.injection.component.DaggerActivityComponent;
import ru.zaldanix.radiovera.injection.module.ActivityModule;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    private ActivityComponent component;
    private BaseViewModel viewModel;

    protected abstract void inject(ActivityComponent component);

    /**
     * Built on first use from an ActivityModule wrapping the host activity plus the application's
     * component, then cached. requireActivity throws if the fragment is not attached.
     */
    private ActivityComponent getActivityComponent() {
        if (component == null) {
            component = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(requireActivity()))
                    .applicationComponent(RadioVeraApplication.get(requireActivity()).getComponent())
                    .build();
        }
        return component;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is created after onCreate, so setting the style here lets the theme apply to
        // it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        // Injection runs before getViewModel, so a subclass can return an injected view model.
        inject(getActivityComponent());
        viewModel = getViewModel();
        viewModel.setBottomSheetFragment(this);
        viewModel.onCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        expand();
    }

    private void expand() {
        View view = getView();
        if (view != null) {
            {
                final View finalView = view;
                // Waits for the first global layout, when the dialog's sheet view exists and the
                // display can be measured, then removes itself so the setup runs once.
                view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        finalView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        Dialog d = getDialog();
                        if (d != null) {
                            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                            int windowHeight = getWindowHeight();
                            if (layoutParams != null) {
                                // For example, a 2400 px display with a 63 px status bar and a 126
                                // px navigation bar gives a 2211 px sheet.
                                layoutParams.height = windowHeight - getStatusBarHeight() - getNavigationBarHeight();
                            }
                            // Zero peek height plus skipCollapsed leaves the sheet either expanded
                            // or gone, and the callback below dismisses the dialog on hide or
                            // collapse.
                            behavior.setPeekHeight(0);
                            bottomSheet.setLayoutParams(layoutParams);
                            behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                                @Override
                                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                                    if (newState == BottomSheetBehavior.STATE_HIDDEN
                                            || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                                        tryDismiss();
                                    }
                                }

                                @Override
                                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                                }
                            });
                            behavior.setSkipCollapsed(true);
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    }
                });
            }
        }
    }

    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimension by name, and yields 0 if the resource is absent.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private int getWindowHeight() {
        // Full display height, including system bars
        Point size = new Point();
        requireActivity().getWindowManager().getDefaultDisplay().getRealSize(size);
        return size.y;
    }

    public boolean hasNavBar() {
        View decorView = requireActivity().getWindow().getDecorView();
        // Defaults to true, so below API 23, or before insets are available, a navigation bar is
        // assumed.
        boolean hasSoftwareKeys = true;

        if (Build.VERSION.SDK_INT >= 23) {
            WindowInsets insets = decorView.getRootWindowInsets();
            if (insets != null) {
                // A nonzero stable bottom inset means system bars occupy the bottom edge.
                hasSoftwareKeys = insets.getStableInsetBottom() != 0;
            }
        }
        return hasSoftwareKeys;
    }

    public int getNavigationBarHeight() {
        boolean hasMenuKey = hasNavBar();
        int id = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // Returns zero when no bar is detected, so the sheet keeps that space.
        if (id > 0 && hasMenuKey) {
            return getResources().getDimensionPixelSize(id);
        }
        return 0;
    }

    protected abstract BaseViewModel getViewModel();

    @Override
    public void onStart() {
        super.onStart();
        viewModel.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.onStop();
    }

    @Override
    public void onDestroyView() {
        // Dismiss is retried here and in onDestroy. tryDismiss swallows any exception dismiss
        // throws, so these repeated calls do not propagate failures.
        tryDismiss();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        tryDismiss();
        viewModel.onDestroy();
        super.onDestroy();
    }

    private void tryDismiss() {
        try {
            dismiss();
        } catch (Exception e) {
            //do nothing
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        viewModel.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The view model sees the item first, and only items it does not handle reach the default
        // handling.
        return viewModel.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
