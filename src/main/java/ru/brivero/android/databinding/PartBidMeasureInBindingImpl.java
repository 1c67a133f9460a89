/*
 * Keeps the views of a bid measurement section in step with a BidViewModel, and sends two button
 * clicks back to it. Each watched input owns one bit in mDirtyFlags: onFieldChange sets bits
 * 0x1–0x20 when one of six observed LiveData values changes, setViewModel sets 0x40, and
 * invalidateAll sets 0x80. Each of these also asks for a rebind. executeBindings then takes the
 * pending bits and clears them. It re-reads only the view-model parts whose bits are set,
 * re-registers those LiveData in slots 0–5, and applies text and visibility. Clicks arrive through
 * _internalCallbackOnClick, keyed by source id 1 or 2.
 */
package ru.brivero.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import ru.brivero.android.R;
import ru.brivero.android.adapters.BindingAdaptersKt;
import ru.brivero.android.dto.Ssp;
import ru.brivero.android.generated.callback.OnClickListener;
import ru.brivero.android.ui.bid.BidViewModel;

public class PartBidMeasureInBindingImpl extends PartBidMeasureInBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView4, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Source id 1 (mCallback16) is attached to buttonNav and id 2 (mCallback17) to button5;
     * _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public PartBidMeasureInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 matches the slots used below: slot 0 is the root ConstraintLayout and slots
        // 1–9 are the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PartBidMeasureInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observed fields, matching slots 0–5 that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.button5.setTag(null);
        this.buttonNav.setTag(null);
        this.boundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView.setTag(null);
        this.textNoMeasure.setTag(null);
        this.textView34.setTag(null);
        this.textView41.setTag(null);
        this.textView42.setTag(null);
        this.textView55.setTag(null);
        this.txtAddress.setTag(null);
        // setRootTag links the root view to this binding, so a later lookup of the binding for
        // that view finds this instance.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 1);
        // The initial mDirtyFlags of -1L is overwritten here with 0x80, which is enough to run
        // every section of the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because every section mask in
                // executeBindings includes 0x80, so any earlier bits would be recomputed anyway.
                mDirtyFlags = 0x80L;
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
        // Id 1 is the only variable this layout declares; any other id returns false so the caller
        // knows it was not applied.
        if (1 == variableId) {
            setViewModel((ru.brivero.android.ui.bid.BidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.brivero.android.ui.bid.BidViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every section mask, so a new model causes every value to be re-read
            // and every LiveData slot to be re-registered on the new model's objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to dirty
        // bit 1<<n. LiveData changes come in with fieldId 0; any other id or slot returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanChangeSsp((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNavigationSspVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMeasureInProgress((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVolumeIn((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeViewModelInMeasureEmptyText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHasValidVolume((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the five below differ only in their bit. For example, slot 3 (volumeIn)
     * sets 0x8, which brings in the 0xe8 and 0xc8 sections of executeBindings.
     */
    private boolean onChangeViewModelCanChangeSsp(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelCanChangeSsp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNavigationSspVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsNavigationSspVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeasureInProgress(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelMeasureInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVolumeIn(androidx.lifecycle.LiveData<java.lang.Double> ViewModelVolumeIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInMeasureEmptyText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelInMeasureEmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasValidVolume(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelHasValidVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and clearing them under the lock means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BidViewModel viewModel = mViewModel;
        boolean viewModelCanChangeSspNot = false;
        boolean viewModelIsNavigationSspVisibleNot = false;
        boolean viewModelMeasureInProgressNot = false;
        java.lang.String viewModelVolumeInCbm = null;
        boolean viewModelVolumeInGetValueJavaLangObjectNull = false;
        java.lang.String viewModelInMeasureEmptyTextGetValue = null;
        java.lang.String viewModelSspTitle = null;
        java.lang.String viewModelSspAddress = null;
        boolean viewModelHasValidVolumeGetValue = false;
        boolean viewModelHasValidVolumeNot = false;
        boolean textNoMeasureGone = false;
        boolean volumeTextGone = false;

        // 0xff covers the eight stored flags; bits 0x100–0x800 are never stored and are only added
        // to the local copy further down.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each section mask is its own bit OR 0x40 OR 0x80; for example, 0xc1 is 0x80 | 0x40 |
            // 0x1 for canChangeSsp.
            if ((dirtyFlags & 0xc1L) != 0) {
                    MediatorLiveData<java.lang.Boolean> viewModelCanChangeSsp = null;
                    if (viewModel != null) {
                        // read viewModel.canChangeSsp
                        viewModelCanChangeSsp = viewModel.getCanChangeSsp();
                    }
                    // Slot 0 now watches the current model's LiveData, or nothing if it is null.
                    // safeUnbox maps a null value to false, so a missing model or value gives true
                    // here.
                    updateLiveDataRegistration(0, viewModelCanChangeSsp);

                    // read !(viewModel.canChangeSsp.getValue() ?? false)
                    viewModelCanChangeSspNot = !safeUnbox(viewModelCanChangeSsp != null ? viewModelCanChangeSsp.getValue() : null);
            }
            // ssp is read directly, not observed, so the title and address refresh only when the
            // view model is set or everything is invalidated (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {
                    Ssp viewModelSsp = null;
                    if (viewModel != null) {
                        // read viewModel.ssp
                        viewModelSsp = viewModel.getSsp();
                    }

                    if (viewModelSsp != null) {
                        // read viewModel.ssp.address
                        viewModelSspAddress = viewModelSsp.getAddress();
                        // read viewModel.ssp.name
                        viewModelSspTitle = viewModelSsp.getName();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    MediatorLiveData<java.lang.Boolean> viewModelIsNavigationSspVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isNavigationSspVisible
                        viewModelIsNavigationSspVisible = viewModel.isNavigationSspVisible();
                    }
                    updateLiveDataRegistration(1, viewModelIsNavigationSspVisible);

                    // read !(viewModel.isNavigationSspVisible.getValue() ?? false)
                    viewModelIsNavigationSspVisibleNot = !safeUnbox(viewModelIsNavigationSspVisible != null ? viewModelIsNavigationSspVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    MediatorLiveData<java.lang.Boolean> viewModelMeasureInProgress = null;
                    if (viewModel != null) {
                        // read viewModel.measureInProgress
                        viewModelMeasureInProgress = viewModel.getMeasureInProgress();
                    }
                    updateLiveDataRegistration(2, viewModelMeasureInProgress);

                    // read !(viewModel.measureInProgress.getValue() ?? false)
                    viewModelMeasureInProgressNot = !safeUnbox(viewModelMeasureInProgress != null ? viewModelMeasureInProgress.getValue() : null);
            }
            // 0xe8 also includes hasValidVolume (0x20), because both visibility results below
            // depend on volumeIn and hasValidVolume together.
            if ((dirtyFlags & 0xe8L) != 0) {
                    LiveData<java.lang.Double> viewModelVolumeIn = null;
                    java.lang.Double viewModelVolumeInGetValue = null;
                    if (viewModel != null) {
                        // read viewModel.volumeIn
                        viewModelVolumeIn = viewModel.getVolumeIn();
                    }
                    updateLiveDataRegistration(3, viewModelVolumeIn);

                    if (viewModelVolumeIn != null) {
                        // read viewModel.volumeIn.getValue()
                        viewModelVolumeInGetValue = viewModelVolumeIn.getValue();
                    }
                    // The formatted volume text is rebuilt only when volumeIn itself, the model or
                    // a full invalidation is dirty (0xc8), not when only hasValidVolume changes.
                    if ((dirtyFlags & 0xc8L) != 0) {
                        // read @string/cbm
                        viewModelVolumeInCbm = textView42.getResources().getString(R.string.cbm, viewModelVolumeInGetValue);
                    }

                        // read viewModel.volumeIn.getValue() == null
                        viewModelVolumeInGetValueJavaLangObjectNull = ((viewModelVolumeInGetValue) == (null));
                    // These derived bits steer the next block: a non-null value sets 0x100 and
                    // 0x400, which together make up the 0x500 test, so hasValidVolume is read only
                    // when a volume exists.
                    if ((dirtyFlags & 0xe8L) != 0) {
                        if (viewModelVolumeInGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                        }
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    MediatorLiveData<java.lang.String> viewModelInMeasureEmptyText = null;
                    if (viewModel != null) {
                        // read viewModel.inMeasureEmptyText
                        viewModelInMeasureEmptyText = viewModel.getInMeasureEmptyText();
                    }
                    updateLiveDataRegistration(4, viewModelInMeasureEmptyText);

                    if (viewModelInMeasureEmptyText != null) {
                        // read viewModel.inMeasureEmptyText.getValue()
                        viewModelInMeasureEmptyTextGetValue = viewModelInMeasureEmptyText.getValue();
                    }
            }
        }

        // hasValidVolume is only read while viewModel.volumeIn.getValue() != null
        if ((dirtyFlags & 0x500L) != 0) {
                MediatorLiveData<java.lang.Boolean> viewModelHasValidVolume = null;
                if (viewModel != null) {
                    // read viewModel.hasValidVolume
                    viewModelHasValidVolume = viewModel.getHasValidVolume();
                }
                // Slot 5 is registered only on a pass where volumeIn had a value, so
                // hasValidVolume starts being watched from the first such pass.
                updateLiveDataRegistration(5, viewModelHasValidVolume);

                // read viewModel.hasValidVolume.getValue() ?? false
                viewModelHasValidVolumeGetValue = safeUnbox(viewModelHasValidVolume != null ? viewModelHasValidVolume.getValue() : null);
                if ((dirtyFlags & 0x100L) != 0) {
                    // read !(viewModel.hasValidVolume.getValue() ?? false)
                    viewModelHasValidVolumeNot = !viewModelHasValidVolumeGetValue;
                }
        }
        // Example: volumeIn null makes both flags true, hiding the empty text and both volume
        // texts. A value of 12.5 with hasValidVolume true shows the volume and hides the empty
        // text. With hasValidVolume false, the volume is hidden and the empty text is shown.
        if ((dirtyFlags & 0xe8L) != 0) {
                // read viewModel.volumeIn.getValue() == null || !(viewModel.hasValidVolume.getValue() ?? false)
                volumeTextGone = viewModelVolumeInGetValueJavaLangObjectNull ? true : viewModelHasValidVolumeNot;
                // read viewModel.volumeIn.getValue() == null || (viewModel.hasValidVolume.getValue() ?? false)
                textNoMeasureGone = viewModelVolumeInGetValueJavaLangObjectNull ? true : viewModelHasValidVolumeGetValue;
        }
        // Listeners are set only on full invalidation. They read mViewModel at click time, so
        // swapping the model needs no new listeners.
        if ((dirtyFlags & 0x80L) != 0) {
            this.button5.setOnClickListener(mCallback17);
            this.buttonNav.setOnClickListener(mCallback16);
        }
        // bindIsGone gets the negated value, so button5 is passed true when canChangeSsp is false
        // or null.
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdaptersKt.bindIsGone(this.button5, viewModelCanChangeSspNot);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdaptersKt.bindIsGone(this.buttonNav, viewModelIsNavigationSspVisibleNot);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.textNoMeasure, viewModelInMeasureEmptyTextGetValue);
        }
        if ((dirtyFlags & 0xe8L) != 0) {
            BindingAdaptersKt.bindIsGone(this.textNoMeasure, textNoMeasureGone);
            BindingAdaptersKt.bindIsGone(this.textView41, volumeTextGone);
            BindingAdaptersKt.bindIsGone(this.textView42, volumeTextGone);
        }
        // Both texts are set to null when the model or its ssp is null.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.textView34, viewModelSspTitle);
            TextViewBindingAdapter.setText(this.txtAddress, viewModelSspAddress);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.textView42, viewModelVolumeInCbm);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // textView55 gets the negation of measureInProgress, so it is passed false only while
            // the value is true.
            BindingAdaptersKt.bindIsGone(this.textView55, viewModelMeasureInProgressNot);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is buttonNav: it starts navigation to the ssp coordinates and does nothing if the
        // model or ssp is null. Case 2 is button5: it calls changeSsp when a model is set.
        switch(sourceId) {
            case 1: {
                // viewModel
                BidViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.ssp
                    Ssp viewModelSsp = viewModel.getSsp();
                    if (viewModelSsp != null) {
                        viewModel.launchNavigation(viewModelSsp.getCoordinates());
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                BidViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeSsp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.canChangeSsp
        flag 1 (0x2L): viewModel.isNavigationSspVisible
        flag 2 (0x4L): viewModel.measureInProgress
        flag 3 (0x8L): viewModel.volumeIn
        flag 4 (0x10L): viewModel.inMeasureEmptyText
        flag 5 (0x20L): viewModel.hasValidVolume
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.volumeIn.getValue() != null
        flag 9 (0x200L): viewModel.volumeIn.getValue() == null
        flag 10 (0x400L): viewModel.volumeIn.getValue() != null
        flag 11 (0x800L): viewModel.volumeIn.getValue() == null
    flag mapping end*/
}
