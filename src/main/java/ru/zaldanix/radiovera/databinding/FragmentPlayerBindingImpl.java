/*
 * Binds a player screen's views to a PlayerViewModel. The view model's observable fields drive
 * text, visibility, enabled and selected states, seek bar ranges and an image, and clicks on
 * eighteen views are routed back to view model methods. Setting the player, or a change in any of
 * its fifteen registered observables, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock and refreshes only the
 * views whose own bit, the player bit or the full-rebind bit is set. An included share-button
 * layout has its own child binding, which receives the same player, lifecycle owner, invalidation
 * and execution.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.player.PlayerQualityKind;

/**
 * Implements OnClickListener.Listener so that every mCallbackN can call back into
 * _internalCallbackOnClick with its own numeric id. The view fields declared here are the ones not
 * handed to the superclass constructor.
 */
public class FragmentPlayerBindingImpl extends FragmentPlayerBinding implements ru.zaldanix.radiovera.generated.callback.OnClickListener.Listener {

    /**
     * Shared by all instances. It is sized 33 to match the bindings array that mapBindings fills,
     * with indexes 0 through 32.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // Slot 8 (mboundView8) holds the include. Its child binding is stored at index 32 of the
        // bindings array, which is why the constructor casts bindings[32] to
        // LayoutSharePlayerButtonBinding.
        sIncludes.setIncludes(8, 
            new String[] {"layout_share_player_button"},
            new int[] {32},
            new int[] { ru.zaldanix.radiovera.R.layout.layout_share_player_button});
        // No extra views are looked up by id alone. Every view field in this class comes from a
        // numbered slot of the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView13 is shown while isEfir is false and set GONE while it is true, the reverse of
     * shareButton and qualityLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final android.widget.ImageButton playPauseButton;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.ImageButton nextTrackButton;
    @NonNull
    private final android.widget.TextView openRadioButton;
    @NonNull
    private final android.widget.TextView shareButton;
    @NonNull
    private final android.widget.ImageButton shuffleButton;
    @NonNull
    private final android.widget.LinearLayout qualityLayout;
    @NonNull
    private final android.widget.TextView quality32Button;
    @NonNull
    private final android.widget.TextView quality64Button;
    @NonNull
    private final android.widget.TextView categoryText;
    @NonNull
    private final android.widget.TextView quality128Button;
    @NonNull
    private final android.widget.TextView qualityAutoButton;
    /**
     * mboundView4 and mboundView7 are VISIBLE only while isEfir is true, and GONE otherwise.
     */
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView7;
    /**
     * mboundView8 contains the included share-button layout. Like mboundView13 and moreTracks, it
     * is GONE while isEfir is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * This child binding is not tag-cleared like the views. It is registered with
     * setContainedBinding instead. invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings each pass their work on to it.
     */
    private final ru.zaldanix.radiovera.databinding.LayoutSharePlayerButtonBinding shareButtonBinding;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Each mCallbackN forwards clicks to _internalCallbackOnClick with source id N. The listeners
     * are created once in the constructor and attached to their views only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Resolves all 33 slots from the inflated root through mapBindings, using the include table,
     * then hands the filled array to the private constructor.
     */
    public FragmentPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed here is the number of local observable slots, matching registration ids 0
        // to 14 used by updateRegistration and onFieldChange. The fifteen views that follow go to
        // fields declared on the superclass, such as back, download, favorites and the two seek
        // bars.
        super(bindingComponent, root, 15
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[22]
            );
        // Clearing each view's tag drops the lookup value the layout carried for mapBindings,
        // leaving the tag free once the view has been found.
        this.back.setTag(null);
        this.currentTime.setTag(null);
        this.descriptionButton.setTag(null);
        this.download.setTag(null);
        this.favorites.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.playPauseButton = (android.widget.ImageButton) bindings[19];
        this.playPauseButton.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.nextTrackButton = (android.widget.ImageButton) bindings[20];
        this.nextTrackButton.setTag(null);
        this.openRadioButton = (android.widget.TextView) bindings[23];
        this.openRadioButton.setTag(null);
        this.shareButton = (android.widget.TextView) bindings[25];
        this.shareButton.setTag(null);
        this.shuffleButton = (android.widget.ImageButton) bindings[26];
        this.shuffleButton.setTag(null);
        this.qualityLayout = (android.widget.LinearLayout) bindings[27];
        this.qualityLayout.setTag(null);
        this.quality32Button = (android.widget.TextView) bindings[28];
        this.quality32Button.setTag(null);
        this.quality64Button = (android.widget.TextView) bindings[29];
        this.quality64Button.setTag(null);
        this.categoryText = (android.widget.TextView) bindings[3];
        this.categoryText.setTag(null);
        this.quality128Button = (android.widget.TextView) bindings[30];
        this.quality128Button.setTag(null);
        this.qualityAutoButton = (android.widget.TextView) bindings[31];
        this.qualityAutoButton.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.shareButtonBinding = (ru.zaldanix.radiovera.databinding.LayoutSharePlayerButtonBinding) bindings[32];
        // Registering the included binding here ties it to this binding, so the child's pending
        // work is run through executeBindingsOn at the end of each pass.
        setContainedBinding(this.shareButtonBinding);
        this.moreTracks.setTag(null);
        this.nextFifteen.setTag(null);
        this.prevFifteen.setTag(null);
        this.previous.setTag(null);
        this.read.setTag(null);
        this.title.setTag(null);
        this.totalTime.setTag(null);
        this.trackSeekBar.setTag(null);
        this.volumeSeekBar.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to this
        // instance.
        setRootTag(root);
        // listeners
        mCallback7 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 7);
        // The second argument is the source id that _internalCallbackOnClick switches on. It must
        // match the case that calls the intended view model method, for example 8 for
        // playPauseButton and playStop.
        mCallback8 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 8);
        mCallback1 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 1);
        mCallback17 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 17);
        mCallback5 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 5);
        mCallback6 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 6);
        mCallback18 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 18);
        mCallback15 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 15);
        mCallback3 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 3);
        mCallback11 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 11);
        mCallback4 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 4);
        mCallback16 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 16);
        mCallback9 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 9);
        mCallback13 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 13);
        mCallback12 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 12);
        mCallback2 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 2);
        mCallback14 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 14);
        mCallback10 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 10);
        // Leaves mDirtyFlags at only the full-rebind bit and schedules the first executeBindings.
        // That first pass attaches every click listener and reads every player property; while the
        // player is still null, all values are defaults.
        invalidateAll();
    }

    /**
     * Assigns 0x10000 (flag 16) rather than OR-ing it in. Every block mask in executeBindings
     * includes that bit, so individual observable bits are not needed. For example, 0x18001 &
     * 0x10000 is nonzero, so buffering is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The child binding is invalidated as well, so a full refresh also covers the share-button
        // views.
        shareButtonBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or the included share-button binding still
     * has work. Only the read of the local flags happens under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shareButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted. Any other id leaves state unchanged and returns false, so a
     * caller can tell the variable does not belong to this layout. A null object passes the cast
     * and clears the player.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: the "player" variable id
        if (5 == variableId) {
            setPlayer((ru.zaldanix.radiovera.view.player.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting flag 15 (0x8000), then notifies observers of property 5
     * and requests a rebind. Flag 15 is part of every block mask in executeBindings. A new player
     * therefore refreshes every bound view and re-registers all fifteen listeners on the new
     * instance's observables. With null, views fall back to defaults and clicks are ignored.
     */
    @Override
    public void setPlayer(@Nullable ru.zaldanix.radiovera.view.player.PlayerViewModel Player) {
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both layouts share the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shareButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, from 0 for
     * buffering through 14 for selectedQuality. A slot outside 0 to 14 returns false, meaning no
     * bit was marked and no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayerBuffering((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePlayerPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePlayerCurrentTime((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangePlayerShuffleState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePlayerDownloaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePlayerTotalTimeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePlayerCurrentVolume((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangePlayerCategory((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePlayerIsEfir((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePlayerDuration((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangePlayerFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangePlayerImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangePlayerTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangePlayerCurrentTimeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangePlayerSelectedQuality((androidx.databinding.ObservableField<ru.zaldanix.radiovera.player.PlayerQualityKind>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 is the whole-value change that ObservableBoolean, ObservableInt and
     * ObservableField report when their value is set. On it, bit 0 (0x1) is marked and true is
     * returned so a rebind follows; any other fieldId is ignored. The other onChange methods below
     * follow the same pattern, each with its own bit from the flag mapping at the end of the
     * class.
     */
    private boolean onChangePlayerBuffering(androidx.databinding.ObservableBoolean Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerPlaying(androidx.databinding.ObservableBoolean Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 2 (0x4), which only the trackSeekBar progress block uses.
     */
    private boolean onChangePlayerCurrentTime(androidx.databinding.ObservableField<java.lang.Integer> Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerShuffleState(androidx.databinding.ObservableBoolean Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerDownloaded(androidx.databinding.ObservableBoolean Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerTotalTimeString(androidx.databinding.ObservableField<java.lang.String> Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerCurrentVolume(androidx.databinding.ObservableInt Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerCategory(androidx.databinding.ObservableField<java.lang.String> Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 8 (0x100). That one bit drives the largest apply block, covering visibility and
     * enabled state for about a dozen views.
     */
    private boolean onChangePlayerIsEfir(androidx.databinding.ObservableBoolean Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerDuration(androidx.databinding.ObservableField<java.lang.Integer> Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerFavorite(androidx.databinding.ObservableBoolean Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerImage(androidx.databinding.ObservableField<java.lang.String> Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerTitle(androidx.databinding.ObservableField<java.lang.String> Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerCurrentTimeString(androidx.databinding.ObservableField<java.lang.String> Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 14 (0x4000), the highest per-observable bit, just below the player bit 0x8000. It
     * feeds the selected state of all four quality buttons.
     */
    private boolean onChangePlayerSelectedQuality(androidx.databinding.ObservableField<ru.zaldanix.radiovera.player.PlayerQualityKind> Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flag copy and reset happen together under the lock. A change that arrives mid-pass
     * therefore sets a fresh bit and causes another pass instead of being lost. Values are first
     * computed into locals, then applied to views in a second phase, each guarded by the same mask
     * as the block that computed it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playerTitleJavaLangString = null;
        java.lang.String playerCategoryJavaLangString = null;
        int playerBufferingViewVISIBLEViewGONE = 0;
        android.widget.SeekBar.OnSeekBarChangeListener playerPositionListener = null;
        android.widget.SeekBar.OnSeekBarChangeListener playerVolumeListener = null;
        android.graphics.drawable.Drawable playerPlayingButtonDrawable = null;
        int playerCurrentTimeUnbox = 0;
        int playerStreamMaxVolume = 0;
        int playerDescriptionAvailableViewVISIBLEViewGONE = 0;
        boolean playerShuffleStateBoolean = false;
        boolean playerDownloadedNot = false;
        java.lang.String playerDownloadedText = null;
        java.lang.String playerTotalTimeStringGet = null;
        int playerCurrentVolumeGet = 0;
        boolean playerIsEfirNot = false;
        int playerIsEfirViewINVISIBLEViewVISIBLE = 0;
        int playerIsEfirViewVISIBLEViewGONE = 0;
        int playerIsEfirViewGONEViewVISIBLE = 0;
        int duration = 0;
        java.lang.String playerFavoriteText = null;
        java.lang.String playerImageJavaLangString = null;
        java.lang.String playerCurrentTimeStringJavaLangString = null;
        boolean playerSelectedQuality32Boolean = false;
        boolean playerSelectedQuality64Boolean = false;
        boolean playerSelectedQuality128Boolean = false;
        boolean playerSelectedQualityAutoBoolean = false;
        // mPlayer is read once so every block in this pass uses the same instance, even if
        // setPlayer runs meanwhile.
        ru.zaldanix.radiovera.view.player.PlayerViewModel player = mPlayer;

        // 0x1ffff covers flags 0 through 16. When none of them is set, the whole compute phase is
        // skipped and the locals keep their defaults.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each mask combines one observable bit with 0x8000 (player) and 0x10000 (full
            // rebind). Here 0x18001 = 0x10000 + 0x8000 + 0x1, so buffering is recomputed when it
            // changes, when the player is replaced, or after invalidateAll.
            if ((dirtyFlags & 0x18001L) != 0) {
                androidx.databinding.ObservableBoolean playerBuffering = null;
                boolean playerBufferingBoolean = false;
                    if (player != null) {
                        // read player.buffering
                        playerBuffering = player.buffering;
                    }
                // Runs even when the observable is null. It moves slot 0's listener from the
                // previously registered object to this one, or drops it, so an old player's
                // buffering no longer triggers rebinds.
                updateRegistration(0, playerBuffering);


                // A null player or field leaves the value false, so the progress bar ends up GONE.
                if (playerBuffering != null) {
                    // read player.buffering.get()
                    playerBufferingBoolean = playerBuffering.get();
                }
                if((dirtyFlags & 0x18001L) != 0) {
                    if(playerBufferingBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read player.buffering.get() ? View.VISIBLE : View.GONE
                playerBufferingViewVISIBLEViewGONE = ((playerBufferingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Chooses the pause icon while playing and the play icon otherwise. Both drawables are
            // resolved through playPauseButton's context with AppCompatResources.
            if ((dirtyFlags & 0x18002L) != 0) {
                androidx.databinding.ObservableBoolean playerPlaying = null;
                boolean playerPlayingBoolean0 = false;
                    if (player != null) {
                        // read player.playing
                        playerPlaying = player.playing;
                    }
                updateRegistration(1, playerPlaying);


                if (playerPlaying != null) {
                    // read player.playing.get()
                    playerPlayingBoolean0 = playerPlaying.get();
                }
                if((dirtyFlags & 0x18002L) != 0) {
                    if(playerPlayingBoolean0) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                // read player.playing.get() ? @drawable/icon_player_pause : @drawable/icon_player_play
                playerPlayingButtonDrawable = ((playerPlayingBoolean0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(playPauseButton.getContext(), R.drawable.icon_player_pause)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(playPauseButton.getContext(), R.drawable.icon_player_play)));
            }
            // Mask 0x18000 has no observable bit. descriptionAvailable, positionListener,
            // streamMaxVolume and volumeListener are plain reads, refreshed only when the player
            // is set or everything is invalidated, never by a later change inside the same view
            // model.
            if ((dirtyFlags & 0x18000L) != 0) {
                boolean playerDescriptionAvailable = false;

                    if (player != null) {
                        // read player.descriptionAvailable
                        playerDescriptionAvailable = player.getDescriptionAvailable();
                        // read player.positionListener
                        playerPositionListener = player.positionListener;
                        // read player.streamMaxVolume
                        playerStreamMaxVolume = player.streamMaxVolume;
                        // read player.volumeListener
                        playerVolumeListener = player.volumeListener;
                    }
                if((dirtyFlags & 0x18000L) != 0) {
                    if(playerDescriptionAvailable) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                // read player.descriptionAvailable ? View.VISIBLE : View.GONE
                playerDescriptionAvailableViewVISIBLEViewGONE = ((playerDescriptionAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // safeUnbox turns a null Integer into 0. With no player, or an unset currentTime, the
            // track seek bar progress becomes 0.
            if ((dirtyFlags & 0x18004L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> playerCurrentTime = null;
                    if (player != null) {
                        // read player.currentTime
                        playerCurrentTime = player.currentTime;
                    }
                updateRegistration(2, playerCurrentTime);


                // read player.currentTime.get()
                playerCurrentTimeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(playerCurrentTime != null ? playerCurrentTime.get() : null);
            }
            // shuffleState is obtained through a method call rather than a field. Each time this
            // block runs, slot 3 is registered on whatever instance that call returns.
            if ((dirtyFlags & 0x18008L) != 0) {
                androidx.databinding.ObservableBoolean playerShuffleState = null;
                    if (player != null) {
                        // read player.shuffleState
                        playerShuffleState = player.shuffleState();
                    }
                updateRegistration(3, playerShuffleState);


                if (playerShuffleState != null) {
                    // read player.shuffleState.get()
                    playerShuffleStateBoolean = playerShuffleState.get();
                }
            }
            // From one boolean, derives both the enabled state and the label. Example: downloaded
            // false gives an enabled button labelled with R.string.download; true gives a disabled
            // button labelled R.string.downloaded.
            if ((dirtyFlags & 0x18010L) != 0) {
                androidx.databinding.ObservableBoolean playerDownloaded = null;
                boolean downloadedBoolean0 = false;
                    if (player != null) {
                        // read player.downloaded
                        playerDownloaded = player.downloaded;
                    }
                updateRegistration(4, playerDownloaded);


                if (playerDownloaded != null) {
                    // read player.downloaded.get()
                    downloadedBoolean0 = playerDownloaded.get();
                }
                if((dirtyFlags & 0x18010L) != 0) {
                    if(downloadedBoolean0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // read player.downloaded.get() == false
                playerDownloadedNot = (downloadedBoolean0) == (false);
                // read player.downloaded.get() ? @string/downloaded : @string/download
                playerDownloadedText = ((downloadedBoolean0) ? (download.getResources().getString(R.string.downloaded)) : (download.getResources().getString(R.string.download)));
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> playerTotalTimeString1 = null;
                    if (player != null) {
                        // read player.totalTimeString
                        playerTotalTimeString1 = player.totalTimeString;
                    }
                updateRegistration(5, playerTotalTimeString1);


                if (playerTotalTimeString1 != null) {
                    // read player.totalTimeString.get()
                    playerTotalTimeStringGet = playerTotalTimeString1.get();
                }
            }
            // ObservableInt needs no unboxing. With a null player, the volume seek bar progress
            // stays at the default 0.
            if ((dirtyFlags & 0x18040L) != 0) {
                androidx.databinding.ObservableInt playerCurrentVolume = null;
                    if (player != null) {
                        // read player.currentVolume
                        playerCurrentVolume = player.currentVolume;
                    }
                updateRegistration(6, playerCurrentVolume);


                if (playerCurrentVolume != null) {
                    // read player.currentVolume.get()
                    playerCurrentVolumeGet = playerCurrentVolume.get();
                }
            }
            // The category string is copied as is, including null, to categoryText in the apply
            // phase.
            if ((dirtyFlags & 0x18080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> playerCategory = null;
                    if (player != null) {
                        // read player.category
                        playerCategory = player.category;
                    }
                updateRegistration(7, playerCategory);


                if (playerCategory != null) {
                    // read player.category.get()
                    playerCategoryJavaLangString = playerCategory.get();
                }
            }
            // From one boolean, computes its negation and three visibility values. Example: isEfir
            // true makes previous, next, shuffle and the fifteen-second buttons INVISIBLE, so
            // their space is kept. It makes shareButton, qualityLayout, mboundView4 and
            // mboundView7 VISIBLE, and mboundView8, mboundView13 and moreTracks GONE. With false,
            // each of these is reversed.
            if ((dirtyFlags & 0x18100L) != 0) {
                androidx.databinding.ObservableBoolean playerIsEfir = null;
                boolean playerIsEfirBoolean0 = false;
                    if (player != null) {
                        // read player.isEfir
                        playerIsEfir = player.isEfir;
                    }
                updateRegistration(8, playerIsEfir);


                if (playerIsEfir != null) {
                    // read player.isEfir.get()
                    playerIsEfirBoolean0 = playerIsEfir.get();
                }
                if((dirtyFlags & 0x18100L) != 0) {
                    if(playerIsEfirBoolean0) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }


                // read player.isEfir.get() == false
                playerIsEfirNot = (playerIsEfirBoolean0) == (false);
                // read player.isEfir.get() ? View.INVISIBLE : View.VISIBLE
                playerIsEfirViewINVISIBLEViewVISIBLE = ((playerIsEfirBoolean0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read player.isEfir.get() ? View.VISIBLE : View.GONE
                playerIsEfirViewVISIBLEViewGONE = ((playerIsEfirBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read player.isEfir.get() ? View.GONE : View.VISIBLE
                playerIsEfirViewGONEViewVISIBLE = ((playerIsEfirBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null duration unboxes to 0, which later becomes the track seek bar's maximum.
            if ((dirtyFlags & 0x18200L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> playerDuration = null;
                    if (player != null) {
                        // read player.duration
                        playerDuration = player.duration;
                    }
                updateRegistration(9, playerDuration);


                // read player.duration.get()
                duration = androidx.databinding.ViewDataBinding.safeUnbox(playerDuration != null ? playerDuration.get() : null);
            }
            // Picks R.string.in_favorites when favorite is true and R.string.favorites otherwise,
            // resolved through the favorites view's resources.
            if ((dirtyFlags & 0x18400L) != 0) {
                androidx.databinding.ObservableBoolean playerFavorite = null;
                boolean favoriteBoolean1 = false;
                    if (player != null) {
                        // read player.favorite
                        playerFavorite = player.favorite;
                    }
                updateRegistration(10, playerFavorite);


                if (playerFavorite != null) {
                    // read player.favorite.get()
                    favoriteBoolean1 = playerFavorite.get();
                }
                if((dirtyFlags & 0x18400L) != 0) {
                    if(favoriteBoolean1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read player.favorite.get() ? @string/in_favorites : @string/favorites
                playerFavoriteText = ((favoriteBoolean1) ? (favorites.getResources().getString(R.string.in_favorites)) : (favorites.getResources().getString(R.string.favorites)));
            }
            // Only the URL-like string is read here. It is handed to the loader in the apply phase
            // together with the stub drawable.
            if ((dirtyFlags & 0x18800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> playerImage = null;
                    if (player != null) {
                        // read player.image
                        playerImage = player.image;
                    }
                updateRegistration(11, playerImage);


                if (playerImage != null) {
                    // read player.image.get()
                    playerImageJavaLangString = playerImage.get();
                }
            }
            // 0x19000 = 0x10000 + 0x8000 + 0x1000, so title is refreshed by its own change, a new
            // player, or a full rebind.
            if ((dirtyFlags & 0x19000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> playerTitle = null;
                    if (player != null) {
                        // read player.title
                        playerTitle = player.title;
                    }
                updateRegistration(12, playerTitle);


                if (playerTitle != null) {
                    // read player.title.get()
                    playerTitleJavaLangString = playerTitle.get();
                }
            }
            // 0x1a000 = 0x10000 + 0x8000 + 0x2000, the currentTimeString bit. The same mask guards
            // the currentTime text in the apply phase.
            if ((dirtyFlags & 0x1a000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> playerCurrentTimeString1 = null;
                    if (player != null) {
                        // read player.currentTimeString
                        playerCurrentTimeString1 = player.currentTimeString;
                    }
                updateRegistration(13, playerCurrentTimeString1);


                if (playerCurrentTimeString1 != null) {
                    // read player.currentTimeString.get()
                    playerCurrentTimeStringJavaLangString = playerCurrentTimeString1.get();
                }
            }
            // 0x1c000 = 0x10000 + 0x8000 + 0x4000. The four comparisons are enum identity checks,
            // so at most one is true. Example: QUALITY_64 selects only quality64Button. A null
            // value leaves every quality button unselected.
            if ((dirtyFlags & 0x1c000L) != 0) {
                androidx.databinding.ObservableField<ru.zaldanix.radiovera.player.PlayerQualityKind> playerSelectedQuality1 = null;
                ru.zaldanix.radiovera.player.PlayerQualityKind playerSelectedQuality2 = null;
                    if (player != null) {
                        // read player.selectedQuality
                        playerSelectedQuality1 = player.selectedQuality;
                    }
                updateRegistration(14, playerSelectedQuality1);


                if (playerSelectedQuality1 != null) {
                    // read player.selectedQuality.get()
                    playerSelectedQuality2 = playerSelectedQuality1.get();
                }


                    // read player.selectedQuality.get() == ru.zaldanix.radiovera.player.PlayerQualityKind.QUALITY_32
                    playerSelectedQuality32Boolean =
                        (playerSelectedQuality2) == (PlayerQualityKind.QUALITY_32);
                    // read player.selectedQuality.get() == ru.zaldanix.radiovera.player.PlayerQualityKind.QUALITY_128
                    playerSelectedQuality128Boolean =
                        (playerSelectedQuality2) == (PlayerQualityKind.QUALITY_128);
                    // read player.selectedQuality.get() == ru.zaldanix.radiovera.player.PlayerQualityKind.QUALITY_64
                    playerSelectedQuality64Boolean =
                        (playerSelectedQuality2) == (PlayerQualityKind.QUALITY_64);
                    // read player.selectedQuality.get() == ru.zaldanix.radiovera.player.PlayerQualityKind.QUALITY_AUTO
                    playerSelectedQualityAutoBoolean =
                        (playerSelectedQuality2) == (PlayerQualityKind.QUALITY_AUTO);
            }
        }
        // Listeners are attached only on a full rebind because they are final and do not depend on
        // the player. A plain setPlayer (0x8000) does not re-attach them; a null player is handled
        // inside _internalCallbackOnClick.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.back.setOnClickListener(mCallback2);
            this.descriptionButton.setOnClickListener(mCallback1);
            this.download.setOnClickListener(mCallback4);
            this.favorites.setOnClickListener(mCallback3);
            this.playPauseButton.setOnClickListener(mCallback8);
            this.nextTrackButton.setOnClickListener(mCallback9);
            this.openRadioButton.setOnClickListener(mCallback11);
            this.shareButton.setOnClickListener(mCallback13);
            this.shuffleButton.setOnClickListener(mCallback14);
            this.quality32Button.setOnClickListener(mCallback15);
            this.quality64Button.setOnClickListener(mCallback16);
            this.quality128Button.setOnClickListener(mCallback17);
            this.qualityAutoButton.setOnClickListener(mCallback18);
            this.moreTracks.setOnClickListener(mCallback12);
            this.nextFifteen.setOnClickListener(mCallback10);
            this.prevFifteen.setOnClickListener(mCallback6);
            this.previous.setOnClickListener(mCallback7);
            this.read.setOnClickListener(mCallback5);
        }
        // Start of the apply phase. Each guard reuses the mask of the compute block that filled
        // the local it reads.
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTime, playerCurrentTimeStringJavaLangString);
        }
        // Besides visibility, passes the same player to the share-button binding and swaps both
        // seek bar listeners. setMax on volumeSeekBar here runs before its setProgress further
        // down. SeekBar clamps progress to its maximum, so with streamMaxVolume 15 and
        // currentVolume 10 the value 10 is not clamped against an older, smaller maximum.
        if ((dirtyFlags & 0x18000L) != 0) {

            this.descriptionButton.setVisibility(playerDescriptionAvailableViewVISIBLEViewGONE);
            this.shareButtonBinding.setPlayer(player);
            this.trackSeekBar.setOnSeekBarChangeListener(playerPositionListener);
            this.volumeSeekBar.setMax(playerStreamMaxVolume);
            this.volumeSeekBar.setOnSeekBarChangeListener(playerVolumeListener);
        }
        // A disabled view does not dispatch clicks, so the download callback is reached only while
        // downloaded is false.
        if ((dirtyFlags & 0x18010L) != 0) {

            this.download.setEnabled(playerDownloadedNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.download, playerDownloadedText);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favorites, playerFavoriteText);
        }
        // Reloads the image whenever the image string or the player changes. The main_stub_image
        // drawable, resolved through the image view's context, goes to
        // ImageViewBindingAdapter.loadImageP as its third argument.
        if ((dirtyFlags & 0x18800L) != 0) {

            ru.zaldanix.radiovera.commons.bind.ImageViewBindingAdapter.loadImageP(this.image, playerImageJavaLangString, androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.main_stub_image));
        }
        // Applies the isEfir-derived values. The step and shuffle controls are both disabled and
        // made INVISIBLE together, so they neither respond nor show while isEfir is true.
        if ((dirtyFlags & 0x18100L) != 0) {

            this.mboundView13.setVisibility(playerIsEfirViewGONEViewVISIBLE);
            this.nextTrackButton.setEnabled(playerIsEfirNot);
            this.nextTrackButton.setVisibility(playerIsEfirViewINVISIBLEViewVISIBLE);
            this.shareButton.setVisibility(playerIsEfirViewVISIBLEViewGONE);
            this.shuffleButton.setEnabled(playerIsEfirNot);
            this.shuffleButton.setVisibility(playerIsEfirViewINVISIBLEViewVISIBLE);
            this.qualityLayout.setVisibility(playerIsEfirViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(playerIsEfirViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(playerIsEfirViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(playerIsEfirViewGONEViewVISIBLE);
            this.moreTracks.setVisibility(playerIsEfirViewGONEViewVISIBLE);
            this.nextFifteen.setEnabled(playerIsEfirNot);
            this.nextFifteen.setVisibility(playerIsEfirViewINVISIBLEViewVISIBLE);
            this.prevFifteen.setEnabled(playerIsEfirNot);
            this.prevFifteen.setVisibility(playerIsEfirViewINVISIBLEViewVISIBLE);
            this.previous.setEnabled(playerIsEfirNot);
            this.previous.setVisibility(playerIsEfirViewINVISIBLEViewVISIBLE);
        }
        // The drawable chosen from playing is set through the library ImageViewBindingAdapter.
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playPauseButton, playerPlayingButtonDrawable);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.progressBar.setVisibility(playerBufferingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            this.shuffleButton.setSelected(playerShuffleStateBoolean);
        }
        // All four buttons are updated together, so a change of quality clears the previously
        // selected button in the same pass.
        if ((dirtyFlags & 0x1c000L) != 0) {

            this.quality32Button.setSelected(playerSelectedQuality32Boolean);
            this.quality128Button.setSelected(playerSelectedQuality128Boolean);
            this.quality64Button.setSelected(playerSelectedQuality64Boolean);
            this.qualityAutoButton.setSelected(playerSelectedQualityAutoBoolean);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, playerCategoryJavaLangString);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, playerTitleJavaLangString);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTime, playerTotalTimeStringGet);
        }
        // The trackSeekBar maximum is applied before its progress. Example: duration 300 and
        // currentTime 120 arriving in one pass raise the maximum to 300 first, so 120 is not
        // clamped against an older, smaller maximum.
        if ((dirtyFlags & 0x18200L) != 0) {

            this.trackSeekBar.setMax(duration);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.trackSeekBar, playerCurrentTimeUnbox);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.volumeSeekBar, playerCurrentVolumeGet);
        }
        // Runs the included binding's pending work after this binding's views, so the player
        // handed to it above is applied in the same pass.
        executeBindingsOn(shareButtonBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            ru.zaldanix.radiovera.view.player.PlayerViewModel player = mPlayer;
            // The player is read into a local once, so the null check and the call below see the
            // same instance even if setPlayer runs concurrently.
            boolean playerJavaLangObjectNull2 = false;
        // sourceId is the id given to each mCallbackN. The mapping is: 1 descriptionButton, 2
        // back, 3 favorites, 4 download, 5 read, 6 prevFifteen, 7 previous, 8 playPauseButton, 9
        // nextTrackButton, 10 nextFifteen, 11 openRadioButton, 12 moreTracks, 13 shareButton, 14
        // shuffleButton, and 15 to 18 the 32, 64, 128 and auto quality buttons. Every case does
        // nothing while no player is set, and an unknown id has no effect.
        switch(sourceId) {
            // The back view calls closePlayer rather than a method named after the view.
            case 2: {
                // read player != null
                playerJavaLangObjectNull2 = (player) != (null);
                if (playerJavaLangObjectNull2) {
                    player.closePlayer();
                }
                break;
            }
            case 14: {
                // read player != null
                playerJavaLangObjectNull2 = (player) != (null);
                if (playerJavaLangObjectNull2) {
                    player.shuffle();
                }
                break;
            }
            case 1: {
                // read player != null
                playerJavaLangObjectNull2 = (player) != (null);
                if (playerJavaLangObjectNull2) {
                    player.showDescription();
                }
                break;
            }
            // One method serves both states of the play/pause button. The icon shown is updated
            // separately from playing in executeBindings.
            case 8: {
                // read player != null
                playerJavaLangObjectNull2 = (player) != (null);
                if (playerJavaLangObjectNull2) {
                    player.playStop();
                }
                break;
            }
            case 5: {
                // read player != null
                playerJavaLangObjectNull2 = (player) != (null);
                if (playerJavaLangObjectNull2) {
                    player.read();
                }
                break;
            }
            // The quality buttons only pass their PlayerQualityKind here. Their selected highlight
            // is not touched in this method; it follows selectedQuality in executeBindings.
            case 17: {
                // read player != null
                playerJavaLangObjectNull2 = (player) != (null);
                if (playerJavaLangObjectNull2) {
                    // read player.changeQuality(ru.zaldanix.radiovera.player.PlayerQualityKind.QUALITY_128)
                    player.changeQuality(PlayerQualityKind.QUALITY_128);
                }
                break;
            }
            // previous, like the other step controls, is disabled while isEfir is true, so this
            // case runs only when isEfir is false.
            case 7: {
                // read player != null
                playerJavaLangObjectNull2 = (player) != (null);
                if (playerJavaLangObjectNull2) {
                    player.previousTrack();
                }
                break;
            }
            case 3: {
                // read player != null
                playerJavaLangObjectNull2 = (player) != (null);
                if (playerJavaLangObjectNull2) {
                    player.favorites();
                }
                break;
            }
            // shareButton is VISIBLE only while isEfir is true; in the other state it is GONE and
            // cannot be clicked.
            case 13: {
                // read player != null
                playerJavaLangObjectNull2 = (player) != (null);
                if (playerJavaLangObjectNull2) {
                    player.share();
                }
                break;
            }
            case 11: {
                // read player != null
                playerJavaLangObjectNull2 = (player) != (null);
                if (playerJavaLangObjectNull2) {
                    player.openRadio();
                }
                break;
            }
            case 16: {
                // read player != null
                playerJavaLangObjectNull2 = (player) != (null);
                if (playerJavaLangObjectNull2) {
                    // read player.changeQuality(ru.zaldanix.radiovera.player.PlayerQualityKind.QUALITY_64)
                    player.changeQuality(PlayerQualityKind.QUALITY_64);
                }
                break;
            }
            case 6: {
                // read player != null
                playerJavaLangObjectNull2 = (player) != (null);
                if (playerJavaLangObjectNull2) {
                    player.previousFifteen();
                }
                break;
            }
            case 10: {
                // read player != null
                playerJavaLangObjectNull2 = (player) != (null);
                if (playerJavaLangObjectNull2) {
                    player.nextFifteen();
                }
                break;
            }
            case 15: {
                // read player != null
                playerJavaLangObjectNull2 = (player) != (null);
                if (playerJavaLangObjectNull2) {
                    // read player.changeQuality(ru.zaldanix.radiovera.player.PlayerQualityKind.QUALITY_32)
                    player.changeQuality(PlayerQualityKind.QUALITY_32);
                }
                break;
            }
            case 9: {
                // read player != null
                playerJavaLangObjectNull2 = (player) != (null);
                if (playerJavaLangObjectNull2) {
                    player.nextTrack();
                }
                break;
            }
            // Reached only while the download view is enabled, that is while downloaded is false.
            case 4: {
                // read player != null
                playerJavaLangObjectNull2 = (player) != (null);
                if (playerJavaLangObjectNull2) {
                    player.download();
                }
                break;
            }
            // moreTracks is GONE while isEfir is true, so opening the track list happens only in
            // the other state.
            case 12: {
                // read player != null
                playerJavaLangObjectNull2 = (player) != (null);
                if (playerJavaLangObjectNull2) {
                    player.openTrackList();
                }
                break;
            }
            // The auto option is the fourth quality button; like cases 15 to 17 it passes the
            // matching PlayerQualityKind.
            case 18: {
                // read player != null
                playerJavaLangObjectNull2 = (player) != (null);
                if (playerJavaLangObjectNull2) {
                    // read player.changeQuality(ru.zaldanix.radiovera.player.PlayerQualityKind.QUALITY_AUTO)
                    player.changeQuality(PlayerQualityKind.QUALITY_AUTO);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): player.buffering
        flag 1 (0x2L): player.playing
        flag 2 (0x4L): player.currentTime
        flag 3 (0x8L): player.shuffleState
        flag 4 (0x10L): player.downloaded
        flag 5 (0x20L): player.totalTimeString
        flag 6 (0x40L): player.currentVolume
        flag 7 (0x80L): player.category
        flag 8 (0x100L): player.isEfir
        flag 9 (0x200L): player.duration
        flag 10 (0x400L): player.favorite
        flag 11 (0x800L): player.image
        flag 12 (0x1000L): player.title
        flag 13 (0x2000L): player.currentTimeString
        flag 14 (0x4000L): player.selectedQuality
        flag 15 (0x8000L): player
        flag 16 (0x10000L): full rebind
    flag mapping end*/
}
