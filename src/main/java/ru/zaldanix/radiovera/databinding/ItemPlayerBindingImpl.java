/*
 * Binds the player bar to a PlayerRowViewModel whose five observable fields drive it: author and
 * name fill two text views, playing picks the play or pause drawable, showProgress shows or hides
 * the progress bar, and playerVisible shows or hides the whole widget. Each field is registered as
 * local field 0–4 during executeBindings, and its changes arrive through onFieldChange, which sets
 * that field's dirty bit. setModel sets bit 0x20 and invalidateAll sets bit 0x40. executeBindings
 * copies and clears the bits under the lock, re-reads only the fields whose mask matches, then
 * applies them. Clicks on the widget open the player, and clicks on the play button toggle
 * playback.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.view.player.PlayerRowViewModel;

public class ItemPlayerBindingImpl extends ItemPlayerBinding implements ru.zaldanix.radiovera.generated.callback.OnClickListener.Listener {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView3;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback29;
  @Nullable
  private final android.view.View.OnClickListener mCallback30;

  public ItemPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five view slots, with no includes and no extra id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 5 matches the five observable fields registered in executeBindings; the
    // slots map as root widget 0, play 1, title 2, author text 3 and progress 4.
    super(bindingComponent, root, 5
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.play.setTag(null);
    this.playerWidget.setTag(null);
    this.progress.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mCallback29 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 1);
    mCallback30 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is in every apply mask (0x61, 0x62, 0x64, 0x68, 0x70) as well as the listener mask,
        // so a full invalidate re-reads and re-applies everything.
        mDirtyFlags = 0x40L;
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
    if (4 == variableId) {
      setModel((PlayerRowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable PlayerRowViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x20 is also in every field mask, so a new model re-reads all five fields and moves each
      // registration to the new model's observables.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 author, 1 showProgress, 2 name, 3
    // playing, 4 playerVisible; an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeModelAuthor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeModelPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeModelPlayerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelAuthor(androidx.databinding.ObservableField<java.lang.String> ModelAuthor, int fieldId) {
    // Only fieldId 0 marks a change; any other id leaves the flags alone and returns false to
    // report no change.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelShowProgress(androidx.databinding.ObservableBoolean ModelShowProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelPlaying(androidx.databinding.ObservableBoolean ModelPlaying, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelPlayerVisible(androidx.databinding.ObservableBoolean ModelPlayerVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock means a change arriving during this pass sets
      // fresh bits that the next pass picks up.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelShowProgressViewVISIBLEViewGONE = 0;
    java.lang.String modelAuthorGet = null;
    androidx.databinding.ObservableBoolean modelPlayerVisible = null;
    androidx.databinding.ObservableField<java.lang.String> modelName = null;
    androidx.databinding.ObservableField<java.lang.String> modelAuthor = null;
    boolean modelShowProgressGet = false;
    java.lang.String modelNameGet = null;
    ru.zaldanix.radiovera.view.player.PlayerRowViewModel model = mModel;
    androidx.databinding.ObservableBoolean modelShowProgress = null;
    boolean modelPlayingGet = false;
    int modelPlayerVisibleViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableBoolean modelPlaying = null;
    boolean modelPlayerVisibleGet = false;
    android.graphics.drawable.Drawable modelPlayingViewPlayerPlayButtonViewPlayerPauseButton = null;

    // 0x7f covers bits 0 to 6 (the five fields, the model and invalidate-all); if none are set,
    // nothing is read.
    if ((dirtyFlags & 0x7fL) != 0) {


      // 0x62 is the showProgress bit 0x2 plus the model bit 0x20 and invalidate-all 0x40; the same
      // pattern gives 0x61, 0x64, 0x68 and 0x70 below.
      if ((dirtyFlags & 0x62L) != 0) {

                if (model != null) {
                    // read model.showProgress
                    modelShowProgress = model.showProgress;
                }
                // Registers the current showProgress object as slot 1, so its later changes reach
                // onFieldChange.
                updateRegistration(1, modelShowProgress);


                // With no model or no field the value stays false, so the bar is hidden with GONE
                // rather than INVISIBLE and takes no space.
                if (modelShowProgress != null) {
                    // read model.showProgress.get()
                    modelShowProgressGet = modelShowProgress.get();
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(modelShowProgressGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read model.showProgress.get() ? View.VISIBLE : View.GONE
                modelShowProgressViewVISIBLEViewGONE = ((modelShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x61L) != 0) {

                if (model != null) {
                    // read model.author
                    modelAuthor = model.getAuthor();
                }
                updateRegistration(0, modelAuthor);


                // If the model or the author field is missing, modelAuthorGet stays null, and that
                // is what the author text receives.
                if (modelAuthor != null) {
                    // read model.author.get()
                    modelAuthorGet = modelAuthor.get();
                }


      }
      if ((dirtyFlags & 0x64L) != 0) {

                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
                updateRegistration(2, modelName);


                // The same rule holds for name: a missing model or field leaves null for the
                // title.
                if (modelName != null) {
                    // read model.name.get()
                    modelNameGet = modelName.get();
                }


      }
      if ((dirtyFlags & 0x68L) != 0) {

                if (model != null) {
                    // read model.playing
                    modelPlaying = model.getPlaying();
                }
                updateRegistration(3, modelPlaying);


                // Example: playing true resolves player_pause_button, while false or missing
                // resolves player_play_button, loaded through AppCompatResources with the play
                // button's context.
                if (modelPlaying != null) {
                    // read model.playing.get()
                    modelPlayingGet = modelPlaying.get();
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(modelPlayingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read model.playing.get() ? @drawable/player_pause_button : @drawable/player_play_button
                modelPlayingViewPlayerPlayButtonViewPlayerPauseButton = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.play.getContext(), ((modelPlayingGet) ? (R.drawable.player_pause_button) : (R.drawable.player_play_button)));
      }
      if ((dirtyFlags & 0x70L) != 0) {

                if (model != null) {
                    // read model.playerVisible
                    modelPlayerVisible = model.getPlayerVisible();
                }
                updateRegistration(4, modelPlayerVisible);


                // A missing model or field reads false, so the whole widget is set to GONE.
                if (modelPlayerVisible != null) {
                    // read model.playerVisible.get()
                    modelPlayerVisibleGet = modelPlayerVisible.get();
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(modelPlayerVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read model.playerVisible.get() ? View.VISIBLE : View.GONE
                modelPlayerVisibleViewVISIBLEViewGONE = ((modelPlayerVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // batch finished
    if ((dirtyFlags & 0x61L) != 0) {

      // The author goes to the unnamed text view in slot 3.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelAuthorGet);
    }
    // Listeners depend on no model data, so they are set only on a full invalidate; clicks read
    // mModel when they happen.
    if ((dirtyFlags & 0x40L) != 0) {

      this.play.setOnClickListener(mCallback30);
      this.playerWidget.setOnClickListener(mCallback29);
    }
    // Each view is updated only when its own field's mask matches, so a change to one observable
    // touches just that view.
    if ((dirtyFlags & 0x68L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.play, modelPlayingViewPlayerPlayButtonViewPlayerPauseButton);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      this.playerWidget.setVisibility(modelPlayerVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      this.progress.setVisibility(modelShowProgressViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelNameGet);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id each listener was built with: 1 for playerWidget, 2 for play.
    switch(sourceId) {
      case 1: {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        ru.zaldanix.radiovera.view.player.PlayerRowViewModel model = mModel;



        // mModel is read at click time; with no model the click does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


          model.openPlayer();
        }
        break;
      }
      case 2: {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        ru.zaldanix.radiovera.view.player.PlayerRowViewModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


          // A click on the play button calls playPause, with the same null check.
          model.playPause();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.author
      flag 1 (0x2L): model.showProgress
      flag 2 (0x4L): model.name
      flag 3 (0x8L): model.playing
      flag 4 (0x10L): model.playerVisible
      flag 5 (0x20L): model
      flag 6 (0x40L): invalidate all
      flag 7 (0x80L): model.playerVisible ? View.VISIBLE : View.GONE
      flag 8 (0x100L): model.playerVisible ? View.VISIBLE : View.GONE
      flag 9 (0x200L): model.playing ? @drawable/player_pause_button : @drawable/player_play_button
      flag 10 (0x400L): model.playing ? @drawable/player_pause_button : @drawable/player_play_button
      flag 11 (0x800L): model.showProgress ? View.VISIBLE : View.GONE
      flag 12 (0x1000L): model.showProgress ? View.VISIBLE : View.GONE
    flag mapping end*/
}
