/*
 * Binds a single TextView, the layout's root, to a PlayerViewModel so that a tap on it calls
 * share() on the current player. setPlayer stores the model, sets a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the dirty bits under the instance lock and
 * attaches the click listener when the invalidate-all bit is set. Clicks pass through
 * OnClickListener back into _internalCallbackOnClick, which reads mPlayer at click time, so a
 * player set after binding is still the one shared.
 */
package ru.zaldanix.radiovera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.zaldanix.radiovera.generated.callback.OnClickListener;
import ru.zaldanix.radiovera.view.player.PlayerViewModel;

public class LayoutSharePlayerButtonBindingImpl extends LayoutSharePlayerButtonBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;
    // listeners
    private final View.OnClickListener mCallback60;

    public LayoutSharePlayerButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's views into an array with one slot, since the layout has
        // one view and no ids or includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutSharePlayerButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new OnClickListener(this, 1);
        // Leaves only the 0x2 bit set, so the first executeBindings installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits; 0x2 is the only bit
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of the player variable
        if (5 == variableId) {
            setPlayer((PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayer(@Nullable PlayerViewModel Player) {
        this.mPlayer = Player;
        synchronized(this) {
            // This bit does not reinstall the listener because executeBindings checks only 0x2;
            // none is needed, as the click handler reads mPlayer directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock so that a setPlayer that runs after this point sets its bit
            // again and triggers another pass.
            mDirtyFlags = 0;
        }
        PlayerViewModel player = mPlayer;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PlayerViewModel player = mPlayer;
        // player != null
        boolean playerJavaLangObjectNull = false;



        // With no player set, a click does nothing.
        playerJavaLangObjectNull = (player) != (null);
        if (playerJavaLangObjectNull) {

            player.share();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): player
        flag 1 (0x2L): null
    flag mapping end*/
}
