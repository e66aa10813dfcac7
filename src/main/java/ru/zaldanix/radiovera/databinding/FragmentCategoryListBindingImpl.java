/*
 * Binds the category list screen to a CategoryListViewModel and drives an included
 * layout_loading_error binding that sits inside the FrameLayout at index 2. Its own views get
 * three things: the list's bottom padding from playerVisible, an item decoration from
 * ItemDecoratorProvider, and an ImageButton click handler that calls drawerClick(). The same model
 * is also handed to the included binding. Invalidation, pending checks, the lifecycle owner and
 * each rebind pass are forwarded to the included binding, so the two update together. Dirty bits:
 * 0x1 playerVisible, 0x2 model, 0x4 full invalidation.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.commons.ItemDecoratorProvider;
import ru.zaldanix.radiovera.commons.bind.RecyclerViewBindingAdapter;
import ru.zaldanix.radiovera.generated.callback.OnClickListener;

public class FragmentCategoryListBindingImpl extends FragmentCategoryListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view at index 2 holds one include of layout_loading_error, whose binding lands in
        // slot 4 of the five-slot mapped array.
        sIncludes.setIncludes(2, 
            new String[] {"layout_loading_error"},
            new int[] {4},
            new int[] {R.layout.layout_loading_error});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final ru.zaldanix.radiovera.databinding.LayoutLoadingErrorBinding mboundView21;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    // standard constructor
    public FragmentCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    // bindings
    private FragmentCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (playerVisible at local id 0); the list comes from slot 3.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ru.zaldanix.radiovera.databinding.LayoutLoadingErrorBinding) bindings[4];
        // Registered as a contained binding; the overrides below forward invalidation, pending
        // checks and the lifecycle owner to it.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh also reaches its views.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers waiting for no
        // pending bindings wait for both.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((ru.zaldanix.radiovera.view.category.CategoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.zaldanix.radiovera.view.category.CategoryListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is in masks 0x7 and 0x6, so a new model re-reads playerVisible and is passed to
            // the included binding. The item decoration and click listener (mask 0x4 only) are not
            // reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe with one lifecycle.
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPlayerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPlayerVisible(androidx.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelPlayerVisibleBoolean = false;
        ru.zaldanix.radiovera.view.category.CategoryListViewModel model = mModel;
        androidx.databinding.ObservableBoolean modelPlayerVisible = null;
        float playerVisibleViewDimensionPlayer_row_heightViewDimensionPlayer_row_collapsed_height = 0.0f;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoratorItemDecoration = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.playerVisible
                    modelPlayerVisible = model.getPlayerVisible();
                }
                updateRegistration(0, modelPlayerVisible);


                if (modelPlayerVisible != null) {
                    // read model.playerVisible.get()
                    modelPlayerVisibleBoolean = modelPlayerVisible.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelPlayerVisibleBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read model.playerVisible.get() ? @dimen/player_row_height : @dimen/player_row_collapsed_height
                playerVisibleViewDimensionPlayer_row_heightViewDimensionPlayer_row_collapsed_height = ((modelPlayerVisibleBoolean) ? (list.getResources().getDimension(R.dimen.player_row_height)) : (list.getResources().getDimension(R.dimen.player_row_collapsed_height)));
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // read ItemDecoratorProvider.itemDecoration
                decoratorItemDecoration = ItemDecoratorProvider.getItemDecoration();
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.list, playerVisibleViewDimensionPlayer_row_heightViewDimensionPlayer_row_collapsed_height);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Tied to bit 0x4 alone, so addItemDecoration runs on each full invalidation but not
            // on model or playerVisible changes.
            RecyclerViewBindingAdapter.addItemDecoration(this.list, decoratorItemDecoration);
            this.mboundView1.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView21.setModel(model);
        }
        // Runs the included binding's pending updates in this same pass, right after its model may
        // have been set above.
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ru.zaldanix.radiovera.view.category.CategoryListViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // Only one listener exists, so sourceId is not checked; without a model the click is
        // ignored.
        if (modelJavaLangObjectNull) {


            model.drawerClick();
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.playerVisible
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.playerVisible.get() ? @dimen/player_row_height : @dimen/player_row_collapsed_height
        flag 4 (0x10L): model.playerVisible.get() ? @dimen/player_row_height : @dimen/player_row_collapsed_height
    flag mapping end*/
    //end
}
