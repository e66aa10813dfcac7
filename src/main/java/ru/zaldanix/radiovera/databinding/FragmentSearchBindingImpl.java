/*
 * Keeps three views of the search screen in step with a SearchViewModel: a progress bar and two
 * frame layouts, each shown or hidden by one Boolean observable field of the model. Calling
 * setModel, or a change in one of those fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the bits under the instance lock and recomputes only the
 * views whose bits are set. Each pass also re-registers listeners on the model's current fields,
 * so swapping the model moves the watching to the new fields. Four more views are found by id and
 * handed to the superclass with no expression bound to them.
 */
package ru.zaldanix.radiovera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.zaldanix.radiovera.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    /**
     * No included layouts, so mapBindings resolves nothing from other layout files.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 7 of the bindings array. Slots 0 to 3 hold the views located
        // through their binding tags, which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brace, 4);
        sViewsWithIds.put(R.id.searchInput, 5);
        sViewsWithIds.put(R.id.closeButton, 6);
        sViewsWithIds.put(R.id.list, 7);
    }

    /**
     * Bit set of what must be recomputed: 0x1, 0x2 and 0x4 mark a change in isEmptyLoading,
     * isLoadingMore and resultsIsEmpty, 0x8 a new model, and 0x10 a full refresh. The initial
     * all-ones value is overwritten with 0x10 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root frame layout; no expression is bound to it.
     */
    private final FrameLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final FrameLayout mboundView3;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by slot for the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can watch, matching ids 0 to 2 in
        // updateRegistration and onFieldChange. The next four arguments are the views with ids
        // brace, closeButton, list and searchInput, taken from slots 4, 6, 7 and 5 in that order
        // to fit the superclass constructor.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the binding marker mapBindings used to find this view; the same
        // is done for each tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views get a
        // visibility even if setModel is never called; with a null model all three end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone matches every group mask in executeBindings
                // (0x19, 0x1a, 0x1c), so all three views are recomputed.
                mDirtyFlags = 0x10L;
        }
        // Several changes made before the scheduled pass runs only OR more bits, so they are
        // applied together in one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since it has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the same variable id setModel reports through notifyPropertyChanged. Any other
        // id is ignored and false is returned, so the caller can tell the variable does not belong
        // to this layout.
        if (4 == variableId) {
            setModel((ru.zaldanix.radiovera.view.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.zaldanix.radiovera.view.search.SearchViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is part of all three group masks, so a new model, or null, causes every
            // field to be re-read and its listener moved.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding learn of the new model before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is isEmptyLoading, 1 is
        // isLoadingMore and 2 is resultsIsEmpty. Unknown slots return false, which schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsEmptyLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsLoadingMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelResultsIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsEmptyLoading(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsEmptyLoading, int fieldId) {
        // A change of the whole field value arrives with field id 0; any other id is ignored.
        // Returning true makes the base class schedule a rebind with bit 0x1 now set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLoadingMore(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsLoadingMore, int fieldId) {
        // Same rule for bit 0x2, which only the isLoadingMore mask 0x1a picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelResultsIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ModelResultsIsEmpty, int fieldId) {
        // Same rule for bit 0x4, which only the resultsIsEmpty mask 0x1c picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views are updated
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsEmptyLoading = null;
        int modelIsEmptyLoadingBooleanValueIntVisibility = 0;
        ru.zaldanix.radiovera.view.search.SearchViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsLoadingMore = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsEmptyLoadingGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingMoreGet = false;
        int modelIsLoadingMoreBooleanValueIntVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelResultsIsEmpty = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelResultsIsEmptyGet = false;
        java.lang.Boolean modelIsEmptyLoadingGet = null;
        java.lang.Boolean modelIsLoadingMoreGet = null;
        int modelResultsIsEmptyBooleanValueIntVisibility = 0;
        int modelIsEmptyLoadingBooleanValueIntVisibility1 = 0;
        java.lang.Boolean modelResultsIsEmptyGet = null;

        // 0x1f is the union of the five input bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is isEmptyLoading's own bit plus the new-model and full-refresh bits. For
            // example, a dirty value of 0x2 (only isLoadingMore changed) gives 0x2 & 0x19 = 0, so
            // this block and the write to mboundView2 are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        // read model.isEmptyLoading
                        modelIsEmptyLoading = model.isEmptyLoading;
                    }
                // Re-points watch slot 0 at the current field. When the model is null the field is
                // null and the slot stops watching; a new model's field replaces the old one.
                updateRegistration(0, modelIsEmptyLoading);


                // The field's value is only read when the field exists; otherwise the Boolean
                // stays null.
                if (modelIsEmptyLoading != null) {
                    // read model.isEmptyLoading.get()
                    modelIsEmptyLoadingGet = modelIsEmptyLoading.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isEmptyLoading.get())
                androidxDatabindingViewDataBindingSafeUnboxModelIsEmptyLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsEmptyLoadingGet);
                // These bits go only into the local copy, so they never reach mDirtyFlags or
                // hasPendingBindings.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsEmptyLoadingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isEmptyLoading.get()) ? View.VISIBLE : View.GONE
                    modelIsEmptyLoadingBooleanValueIntVisibility1 = ((androidxDatabindingViewDataBindingSafeUnboxModelIsEmptyLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isEmptyLoading.get()) ? View.VISIBLE : View.GONE
                    modelIsEmptyLoadingBooleanValueIntVisibility = modelIsEmptyLoadingBooleanValueIntVisibility1;
            }
            // Mask 0x1a is isLoadingMore's bit 0x2 plus 0x8 and 0x10; it drives the progress bar.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (model != null) {
                        // read model.isLoadingMore
                        modelIsLoadingMore = model.isLoadingMore;
                    }
                updateRegistration(1, modelIsLoadingMore);


                if (modelIsLoadingMore != null) {
                    // read model.isLoadingMore.get()
                    modelIsLoadingMoreGet = modelIsLoadingMore.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isLoadingMore.get())
                androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsLoadingMoreGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingMoreGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isLoadingMore.get()) ? View.VISIBLE : View.GONE
                    modelIsLoadingMoreBooleanValueIntVisibility = ((androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingMoreGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1c is resultsIsEmpty's bit 0x4 plus 0x8 and 0x10; it drives mboundView3.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (model != null) {
                        // read model.resultsIsEmpty
                        modelResultsIsEmpty = model.resultsIsEmpty;
                    }
                updateRegistration(2, modelResultsIsEmpty);


                if (modelResultsIsEmpty != null) {
                    // read model.resultsIsEmpty.get()
                    modelResultsIsEmptyGet = modelResultsIsEmpty.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.resultsIsEmpty.get())
                androidxDatabindingViewDataBindingSafeUnboxModelResultsIsEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(modelResultsIsEmptyGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelResultsIsEmptyGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.resultsIsEmpty.get()) ? View.VISIBLE : View.GONE
                    modelResultsIsEmptyBooleanValueIntVisibility = ((androidxDatabindingViewDataBindingSafeUnboxModelResultsIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view write uses the same mask as its read, so a view is touched only when its value
        // was just recomputed and the default of 0 is never written.
        if ((dirtyFlags & 0x1aL) != 0) {

            // The isLoadingMore field controls the progress bar.
            this.mboundView1.setVisibility(modelIsLoadingMoreBooleanValueIntVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The isEmptyLoading field controls this frame layout.
            this.mboundView2.setVisibility(modelIsEmptyLoadingBooleanValueIntVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The resultsIsEmpty field controls this frame layout.
            this.mboundView3.setVisibility(modelResultsIsEmptyBooleanValueIntVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.isEmptyLoading
        flag 1 (0x2L): model.isLoadingMore
        flag 2 (0x4L): model.resultsIsEmpty
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(model.isEmptyLoading.get()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(model.isEmptyLoading.get()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(model.isLoadingMore.get()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(model.isLoadingMore.get()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(model.resultsIsEmpty.get()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(model.resultsIsEmpty.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
