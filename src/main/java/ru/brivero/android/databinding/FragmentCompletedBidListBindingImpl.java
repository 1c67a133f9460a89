/*
 * Binds the completed-bid list layout to a CompletedBidListViewModel and drives the bindIsGone
 * adapters of the list, the progress bar and a text view from its isBusy and isEmpty LiveData.
 * setViewModel, invalidateAll and the two LiveData change handlers only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * reapplies just the expressions whose inputs changed. The LiveData are watched through local
 * slots 0 (isBusy) and 1 (isEmpty), which updateLiveDataRegistration re-points to whatever the
 * current view model returns.
 */
package ru.brivero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCompletedBidListBindingImpl extends FragmentCompletedBidListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills all 4 slots from tagged views: the constructor reads
        // slot 0 as the root, 1 as textView14, 2 as bidsView and 3 as progressBar3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCompletedBidListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCompletedBidListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching slots 0 and 1 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.bidsView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar3.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both the 0xf and 0xd masks, so every expression is
                // recomputed and reapplied. Assigning rather than OR-ing also drops the all-ones
                // starting value.
                mDirtyFlags = 0x8L;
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
        if (ru.brivero.android.BR.viewModel == variableId) {
            setViewModel((ru.brivero.android.ui.menu.bid.list.CompletedBidListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.brivero.android.ui.menu.bid.list.CompletedBidListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask of executeBindings, so a new view model re-reads and
            // re-registers both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ru.brivero.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true result makes the
        // base class request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        // Only the whole-object change id marks bit 0x1, which masks 0xf and 0xd later pick up.
        if (fieldId == ru.brivero.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        // Bit 0x2 is in 0xf but not in 0xd, so an isEmpty change alone rebinds only textView14.
        if (fieldId == ru.brivero.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear under the lock so that changes during this pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBusy = null;
        java.lang.Boolean viewModelIsBusyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValueInv = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsEmpty = null;
        java.lang.Boolean viewModelIsEmptyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValueInv = false;
        boolean viewModelIsBusyBooleanTrueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValueInv = false;
        ru.brivero.android.ui.menu.bid.list.CompletedBidListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }
                // Registering even a null LiveData replaces the previous observation in slot 0, so
                // a missing view model detaches the old one.
                updateLiveDataRegistration(0, viewModelIsBusy);


                // safeUnbox below turns a null LiveData or a null value into false, so with no
                // view model busy counts as false.
                if (viewModelIsBusy != null) {
                    // read viewModel.isBusy.getValue()
                    viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
            // Records which branch of busy ? true : !isEmpty applies: 0x20 when busy, 0x10 when
            // not. The isEmpty LiveData is then read only when its value matters.
            if((dirtyFlags & 0xfL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Mask 0xd leaves out the isEmpty bit, so the inverse for the progress bar is skipped
            // when only isEmpty changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValueInv = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {

                // Reached only on the not-busy branch. While busy, slot 1 is neither read nor
                // re-registered and keeps its previous observation.
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                updateLiveDataRegistration(1, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.getValue()
                    viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValueInv = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
        }

        // Example: busy false with isEmpty true gives !true = false for textView14. Busy true
        // gives true without reading isEmpty. With no view model, both unbox to false, giving
        // true.
        if ((dirtyFlags & 0xfL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue()) ? true : !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue())
                viewModelIsBusyBooleanTrueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValueInv = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValueInv));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.bidsView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue);
            // progressBar3 gets the inverse of bidsView's value, e.g. busy true passes true to
            // bidsView and false here.
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.progressBar3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValueInv);
        }
        // Any of the four input bits rebinds textView14, since its value depends on both LiveData
        // and the view model.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView14, viewModelIsBusyBooleanTrueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValueInv);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBusy
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue()) ? true : !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue())
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue()) ? true : !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue())
    flag mapping end*/
    //end
}
