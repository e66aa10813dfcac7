/*
 * Binds a category screen's views to a CategoryMainViewModel. Each of the model's ten observables
 * gets one bit in a dirty mask: author, title, main and donate images, donate texts, banner and
 * player visibility, playing state and selected quality. Observable changes reach onFieldChange,
 * setModel sets the model bit, and invalidateAll sets the full-refresh bit. executeBindings then
 * reads only the properties whose bits are set and writes them to the matching views. Clicks on
 * nine views go through listeners that carry an integer id, and _internalCallbackOnClick routes
 * each id to a model method. An included loading-error layout gets the same model and lifecycle
 * owner and is flushed at the end of each pass.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import ru.zaldanix.radiovera.BR;
import ru.zaldanix.radiovera.R;

/**
 * Implementing the click Listener lets one listener type with an integer id serve all nine
 * clickable views, so a single switch on the id decides which model method runs.
 */
public class FragmentCategoryMainBindingImpl extends FragmentCategoryMainBinding implements ru.zaldanix.radiovera.generated.callback.OnClickListener.Listener {

    /**
     * Describes a layout with 18 binding slots in which slot 17 holds the included loading-error
     * layout placed under the root in slot 0; mapBindings uses it to build the array the private
     * constructor reads.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The three parallel arrays pair the include's layout name, its slot index and its layout
        // resource, so slot 17 is filled with a LayoutLoadingErrorBinding rather than a plain
        // view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_error"},
            new int[] {17},
            new int[] {ru.zaldanix.radiovera.R.layout.layout_loading_error});
        // No views are located by id alone; every view held here comes from a tagged slot in the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Binding of the included loading/error overlay; it receives this binding's model whenever the
     * model bit or the full-refresh bit is set, and its own pending work is run at the end of each
     * pass here.
     */
    @NonNull
    private final ru.zaldanix.radiovera.databinding.LayoutLoadingErrorBinding mboundView01;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    /**
     * Walks the inflated view tree once to fill an array of 18 slots, then passes it to the
     * private constructor, which casts each slot to its view type.
     */
    public FragmentCategoryMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots this binding can listen to, matching the
        // registration ids 0 to 9 used in executeBindings and handled in onFieldChange; five slots
        // become the views exposed through the parent class's fields.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageButton) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tags removes the markers that were used to find these views in the tree, so
        // the bound views keep no leftover tag.
        this.banner.setTag(null);
        this.buttonDrawer.setTag(null);
        this.imageButton.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.zaldanix.radiovera.databinding.LayoutLoadingErrorBinding) bindings[17];
        // Registering the overlay as a contained binding ties it to this one, so it is handled as
        // part of this binding rather than on its own.
        setContainedBinding(this.mboundView01);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.textTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback59 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 9);
        // Each listener is built with an id that comes back as sourceId in
        // _internalCallbackOnClick: 1 to 4 pick a quality, 5 and 6 handle the banner and its close
        // button, 7 the drawer, 8 search and 9 play.
        mCallback55 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 5);
        mCallback56 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 6);
        mCallback51 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 1);
        mCallback57 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 7);
        mCallback52 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 2);
        mCallback58 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 8);
        mCallback54 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 4);
        mCallback53 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 3);
        // Called last, after every view field and listener is assigned, because the rebind it
        // requests touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit. Every read mask in executeBindings contains it,
                // so with only this bit set every property is read, and the listeners and item
                // decoration are attached. The mask is replaced here, not ORed.
                mDirtyFlags = 0x800L;
        }
        // The overlay is invalidated too, so a full refresh also reaches the included layout.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed; the lock matches the one used by every writer of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the overlay also counts, so a caller that waits for a settled state
        // waits for the included layout as well.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false without touching the model, so the same variable can be offered
        // to several bindings and only the ones that know id 4 accept it.
        boolean variableSet = true;
        // 4 is the id of the "model" variable
        if (4 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 4.
            setModel((ru.zaldanix.radiovera.view.category.CategoryMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x400, and every read mask includes it, so the next pass re-reads all ten
     * observables from the new model and moves the registrations onto them. Click listeners are
     * not reattached, because they read mModel when a click happens. With a null model every field
     * read is skipped: texts become null, no quality is selected, the banner is GONE, the
     * collapsed padding is used and the play icon is shown.
     */
    public void setModel(@Nullable ru.zaldanix.radiovera.view.category.CategoryMainViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that property 4 changed before scheduling the pass that
        // applies the new model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the overlay and this binding use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n maps
        // to dirty bit 1 << n; for example, slot 4 (banner visibility) sets 0x10. A true result
        // means a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAuthor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelDonateImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelDonateCloseText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelPlayerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelBannerIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelDonateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelMainImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelSelected((androidx.databinding.ObservableField<ru.zaldanix.radiovera.player.PlayerQualityKind>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these helpers sets its bit only for a whole-object change (BR._all), which
     * ObservableField and ObservableBoolean report when their value is set; any other fieldId is
     * ignored and returns false.
     */
    private boolean onChangeModelAuthor(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDonateImage(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDonateCloseText(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Player visibility has bit 0x8, which drives only the list's bottom padding.
     */
    private boolean onChangeModelPlayerVisible(androidx.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Banner visibility has bit 0x10, which drives only the banner's visibility.
     */
    private boolean onChangeModelBannerIsVisible(androidx.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDonateText(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMainImage(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Playing state has bit 0x80, which drives only the play/pause icon.
     */
    private boolean onChangeModelPlaying(androidx.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Selected quality has bit 0x200, which updates only the selected state of the four quality
     * items.
     */
    private boolean onChangeModelSelected(androidx.databinding.ObservableField<ru.zaldanix.radiovera.player.PlayerQualityKind> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock: a change that arrives while this pass runs sets a
        // fresh bit and gets its own pass instead of being cleared unseen. The model is read once
        // into a local, so the whole pass works on one model.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAuthor = null;
        ru.zaldanix.radiovera.view.category.CategoryMainViewModel model = mModel;
        java.lang.String modelDonateImage = null;
        java.lang.String modelDonateCloseText = null;
        float playerListHeightViewBindingAdapterSetPaddingBottomMModelPlayerVisibleFloat = 0;
        boolean modelBannerIsVisibleBoolean = false;
        int playerLayoutViewBannerVisibleViewGONE = 0;
        java.lang.String modelDonateText = null;
        java.lang.String modelMainImage = null;
        android.graphics.drawable.Drawable modelPlayingBooleanImageButtonAndroidDrawableIconPlayerPauseImageButtonAndroidDrawableIconPlayer = null;
        java.lang.String modelTitle = null;
        boolean stringModelSelectedQualityKindQ9QUALITY_32QualityPlayerItemText = false;
        boolean stringModelSelectedQualityKindQ11QUALITY_64QualityPlayerItemText = false;
        boolean stringModelSelectedQualityKindQ13QUALITY_128QualityPlayerItemText = false;
        boolean stringModelSelectedQualityKindQ15QUALITY_AUTOQualityPlayerItemText = false;
        androidx.databinding.ObservableField<java.lang.String> modelAuthorField = null;
        androidx.databinding.ObservableField<java.lang.String> modelDonateImageField = null;
        androidx.databinding.ObservableField<java.lang.String> modelDonateCloseTextField = null;
        androidx.databinding.ObservableBoolean modelPlayerVisible = null;
        boolean modelPlayerVisibleBoolean = false;
        androidx.databinding.ObservableBoolean modelBannerIsVisible = null;
        androidx.databinding.ObservableField<java.lang.String> modelDonateTextField = null;
        androidx.databinding.ObservableField<java.lang.String> modelMainImageField = null;
        androidx.databinding.ObservableBoolean modelPlaying = null;
        boolean modelPlayingBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> modelTitleField = null;
        androidx.databinding.ObservableField<ru.zaldanix.radiovera.player.PlayerQualityKind> modelSelected = null;
        ru.zaldanix.radiovera.player.PlayerQualityKind modelSelectedQualityKind = null;

        // 0xfff covers all twelve bits. If none is set, no observable is read, and every later
        // write block is skipped too, since each of their masks lies within 0xfff.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is its own bit plus 0x400 and 0x800; 0xc01 = 0x800 | 0x400 | 0x1. The
            // author is therefore re-read when its field fires, when the model is replaced, or on
            // a full refresh, and an author-only change (0x1) skips every other read block.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (model != null) {
                        // read model.author
                        modelAuthorField = model.getAuthor();
                    }
                    // Registering slot 0 on the field now in use makes later sets on it come back
                    // through onFieldChange with id 0; the value stays null when there is no model
                    // or field.
                    updateRegistration(0, modelAuthorField);
                    if (modelAuthorField != null) {
                        modelAuthor = modelAuthorField.get();
                    }
            }
            // read model.donateImage
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (model != null) {
                        modelDonateImageField = model.donateImage;
                    }
                    updateRegistration(1, modelDonateImageField);
                    if (modelDonateImageField != null) {
                        modelDonateImage = modelDonateImageField.get();
                    }
            }
            // read model.donateCloseText
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (model != null) {
                        modelDonateCloseTextField = model.donateCloseText;
                    }
                    updateRegistration(2, modelDonateCloseTextField);
                    if (modelDonateCloseTextField != null) {
                        modelDonateCloseText = modelDonateCloseTextField.get();
                    }
            }
            // read model.playerVisible
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (model != null) {
                        // read model.playerVisible
                        modelPlayerVisible = model.getPlayerVisible();
                    }
                    updateRegistration(3, modelPlayerVisible);
                    if (modelPlayerVisible != null) {
                        modelPlayerVisibleBoolean = modelPlayerVisible.get();
                    }
                    if (modelPlayerVisibleBoolean) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                    // Resolved in pixels from the list's resources: player_row_height while the
                    // player is visible, player_row_collapsed_height otherwise. It is used below
                    // as the list's bottom padding.
                    playerListHeightViewBindingAdapterSetPaddingBottomMModelPlayerVisibleFloat = ((modelPlayerVisibleBoolean) ? (this.list.getResources().getDimension(R.dimen.player_row_height)) : (this.list.getResources().getDimension(R.dimen.player_row_collapsed_height)));
            }
            // read model.bannerIsVisible
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (model != null) {
                        // read model.bannerIsVisible
                        modelBannerIsVisible = model.bannerIsVisible;
                    }
                    updateRegistration(4, modelBannerIsVisible);
                    if (modelBannerIsVisible != null) {
                        modelBannerIsVisibleBoolean = modelBannerIsVisible.get();
                    }
                    if (modelBannerIsVisibleBoolean) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                    // GONE rather than INVISIBLE, so a hidden banner takes no space; a missing
                    // model or field counts as false and hides it.
                    playerLayoutViewBannerVisibleViewGONE = ((modelBannerIsVisibleBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // read model.donateText
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (model != null) {
                        modelDonateTextField = model.donateText;
                    }
                    updateRegistration(5, modelDonateTextField);
                    if (modelDonateTextField != null) {
                        modelDonateText = modelDonateTextField.get();
                    }
            }
            // read model.mainImage
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (model != null) {
                        modelMainImageField = model.mainImage;
                    }
                    updateRegistration(6, modelMainImageField);
                    if (modelMainImageField != null) {
                        modelMainImage = modelMainImageField.get();
                    }
            }
            // read model.playing
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (model != null) {
                        // read model.playing
                        modelPlaying = model.playing;
                    }
                    updateRegistration(7, modelPlaying);
                    if (modelPlaying != null) {
                        modelPlayingBoolean = modelPlaying.get();
                    }
                    if (modelPlayingBoolean) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                    // Pause icon while playing, play icon otherwise; a missing model or field
                    // counts as not playing. Both are resolved with the play button's own context.
                    modelPlayingBooleanImageButtonAndroidDrawableIconPlayerPauseImageButtonAndroidDrawableIconPlayer = ((modelPlayingBoolean) ? (AppCompatResources.getDrawable(imageButton.getContext(), R.drawable.icon_player_pause)) : (AppCompatResources.getDrawable(imageButton.getContext(), R.drawable.icon_player_play)));
            }
            // read model.title
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (model != null) {
                        // read model.title
                        modelTitleField = model.getTitle();
                    }
                    updateRegistration(8, modelTitleField);
                    if (modelTitleField != null) {
                        modelTitle = modelTitleField.get();
                    }
            }
            // read model.selected and compare it with each quality
            if ((dirtyFlags & 0xe00L) != 0) {

                    // Field 9 holds the selected PlayerQualityKind, compared by identity below
                    // against each of the four kinds.
                    if (model != null) {
                        // read model.selected
                        modelSelected = model.selected;
                    }
                    updateRegistration(9, modelSelected);
                    if (modelSelected != null) {
                        modelSelectedQualityKind = modelSelected.get();
                    }
                    // At most one of the four flags is true. A null selection, or a kind other
                    // than these four, leaves all four false and no quality item selected; for
                    // example, QUALITY_64 makes only the second item selected.
                    stringModelSelectedQualityKindQ9QUALITY_32QualityPlayerItemText = modelSelectedQualityKind == ru.zaldanix.radiovera.player.PlayerQualityKind.QUALITY_32;
                    stringModelSelectedQualityKindQ11QUALITY_64QualityPlayerItemText = modelSelectedQualityKind == ru.zaldanix.radiovera.player.PlayerQualityKind.QUALITY_64;
                    stringModelSelectedQualityKindQ13QUALITY_128QualityPlayerItemText = modelSelectedQualityKind == ru.zaldanix.radiovera.player.PlayerQualityKind.QUALITY_128;
                    stringModelSelectedQualityKindQ15QUALITY_AUTOQualityPlayerItemText = modelSelectedQualityKind == ru.zaldanix.radiovera.player.PlayerQualityKind.QUALITY_AUTO;
            }
        }
        // Each write block repeats its read block's mask, so a view is written only when its value
        // was recomputed in this pass.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.banner.setVisibility(playerLayoutViewBannerVisibleViewGONE);
        }
        // Only on a full refresh, not on a model change, are the nine click listeners set and the
        // main item decoration added to the list.
        if ((dirtyFlags & 0x800L) != 0) {

            this.buttonDrawer.setOnClickListener(mCallback57);
            this.imageButton.setOnClickListener(mCallback59);
            ru.zaldanix.radiovera.commons.bind.RecyclerViewBindingAdapter.addItemDecoration(this.list, ru.zaldanix.radiovera.commons.ItemDecoratorProvider.getMainItemDecoration());
            this.mboundView11.setOnClickListener(mCallback56);
            this.mboundView13.setOnClickListener(mCallback58);
            this.mboundView3.setOnClickListener(mCallback51);
            this.mboundView4.setOnClickListener(mCallback52);
            this.mboundView5.setOnClickListener(mCallback53);
            this.mboundView6.setOnClickListener(mCallback54);
            this.mboundView8.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageButton, modelPlayingBooleanImageButtonAndroidDrawableIconPlayerPauseImageButtonAndroidDrawableIconPlayer);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Uses the pixel value from the read block; ViewBindingAdapter.setPaddingBottom takes
            // a float and applies it to the list's bottom padding.
            ViewBindingAdapter.setPaddingBottom(this.list, playerListHeightViewBindingAdapterSetPaddingBottomMModelPlayerVisibleFloat);
        }
        // 0xc00 passes the model to the overlay only when the model is replaced or on a full
        // refresh, not when a single field changes.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.mboundView01.setModel(model);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The donate text goes to mboundView10, and the donate close text goes to
            // mboundView11, which is also the banner close button (click id 6).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelDonateText);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelDonateCloseText);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The model's title field is shown in mboundView15, while the author field is shown in
            // textTitle below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelTitle);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The main image is loaded into mboundView2 with the same radio_vera drawable passed
            // for both drawable arguments.
            ru.zaldanix.radiovera.commons.bind.ImageViewBindingAdapter.loadImage(this.mboundView2, modelMainImage, AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.radio_vera), AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.radio_vera));
        }
        // The item-to-kind pairing is mboundView3 to QUALITY_32, mboundView4 to QUALITY_64,
        // mboundView5 to QUALITY_128 and mboundView6 to QUALITY_AUTO, which matches click ids 1 to
        // 4.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.mboundView3.setSelected(stringModelSelectedQualityKindQ9QUALITY_32QualityPlayerItemText);
            this.mboundView4.setSelected(stringModelSelectedQualityKindQ11QUALITY_64QualityPlayerItemText);
            this.mboundView5.setSelected(stringModelSelectedQualityKindQ13QUALITY_128QualityPlayerItemText);
            this.mboundView6.setSelected(stringModelSelectedQualityKindQ15QUALITY_AUTOQualityPlayerItemText);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The donate image goes to mboundView9 through the project's loadImageB, which takes
            // only the view and the value.
            ru.zaldanix.radiovera.commons.bind.ImageViewBindingAdapter.loadImageB(this.mboundView9, modelDonateImage);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, modelAuthor);
        }
        // Runs last, so the overlay's pending work, including any model it was just given, is
        // applied within this pass.
        executeBindingsOn(mboundView01);
    }
    /**
     * Reads mModel into a local when the click happens, so a model set after the listeners were
     * attached is still used, and a click with no model does nothing. The clicked view argument is
     * not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                ru.zaldanix.radiovera.view.category.CategoryMainViewModel model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 1 comes from mboundView3, the item that shows QUALITY_32 as selected.
                    model.changeQuality(ru.zaldanix.radiovera.player.PlayerQualityKind.QUALITY_32);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                ru.zaldanix.radiovera.view.category.CategoryMainViewModel model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 2 comes from mboundView4, the item that shows QUALITY_64 as selected.
                    model.changeQuality(ru.zaldanix.radiovera.player.PlayerQualityKind.QUALITY_64);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                ru.zaldanix.radiovera.view.category.CategoryMainViewModel model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 3 comes from mboundView5, the item that shows QUALITY_128 as selected.
                    model.changeQuality(ru.zaldanix.radiovera.player.PlayerQualityKind.QUALITY_128);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                ru.zaldanix.radiovera.view.category.CategoryMainViewModel model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 4 comes from mboundView6, the item that shows QUALITY_AUTO as selected.
                    model.changeQuality(ru.zaldanix.radiovera.player.PlayerQualityKind.QUALITY_AUTO);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                ru.zaldanix.radiovera.view.category.CategoryMainViewModel model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 5 comes from mboundView8, the clickable container of the donate banner
                    // content.
                    model.onBannerClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                ru.zaldanix.radiovera.view.category.CategoryMainViewModel model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 6 comes from mboundView11, the button that shows the donate close text.
                    model.onBannerCloseClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                ru.zaldanix.radiovera.view.category.CategoryMainViewModel model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 7 comes from buttonDrawer.
                    model.onDrawerClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                ru.zaldanix.radiovera.view.category.CategoryMainViewModel model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 8 comes from mboundView13.
                    model.onSearchClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                ru.zaldanix.radiovera.view.category.CategoryMainViewModel model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 9 comes from imageButton, whose icon switches between play and pause with
                    // model.playing.
                    model.play();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model.author
        flag 1 (0x2L): model.donateImage
        flag 2 (0x4L): model.donateCloseText
        flag 3 (0x8L): model.playerVisible
        flag 4 (0x10L): model.bannerIsVisible
        flag 5 (0x20L): model.donateText
        flag 6 (0x40L): model.mainImage
        flag 7 (0x80L): model.playing
        flag 8 (0x100L): model.title
        flag 9 (0x200L): model.selected
        flag 10 (0x400L): model
        flag 11 (0x800L): null
    flag mapping end*/
}
