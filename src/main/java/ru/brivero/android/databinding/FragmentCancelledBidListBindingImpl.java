/*
 * Binds a CancelledBidListViewModel to three views. From the model's isBusy and isEmpty LiveData
 * values, it derives the flag that bindIsGone receives for the list, the progress bar and the text
 * view. setViewModel, invalidateAll and changes of either observed value set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits and reads isBusy, reading
 * isEmpty only when isBusy is not true. It then pushes the derived flags to the views.
 */
package ru.brivero.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCancelledBidListBindingImpl extends FragmentCancelledBidListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every bound view is found by its tag: slot 0 is the root, 1 the text
        // view, 2 the list and 3 the progress bar.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCancelledBidListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCancelledBidListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed values: isBusy at local field 0 and isEmpty at local field 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag, which mapBindings used to find it, is cleared once the view is
        // mapped.
        this.bidsView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar3.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the rebind-everything bit, which both masks in executeBindings (0xf
                // and 0xd) include.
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
        // Only variable id 1, the view model, is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((ru.brivero.android.ui.menu.bid.list.CancelledBidListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.brivero.android.ui.menu.bid.list.CancelledBidListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        // Marks bit 0x2, which falls outside mask 0xd, so an isEmpty change alone leaves the list
        // and progress-bar flags as they were.
        if (fieldId == 0) {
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
        // Flags are taken and cleared under the lock, so changes made during binding set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsBusyGetValueBoolean1 = false;
        boolean viewModelIsBusyGetValueBoolean = false;
        ru.brivero.android.ui.menu.bid.list.CancelledBidListViewModel viewModel = mViewModel;
        boolean viewModelIsEmptyGetValueBoolean1 = false;
        boolean viewModelIsEmptyGetValueBoolean = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsEmpty = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBusy = null;
        java.lang.Boolean viewModelIsBusyGetValue = null;
        java.lang.Boolean viewModelIsEmptyGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }
                // Registering each pass follows a new model or LiveData instance. The value read
                // below goes through safeUnbox, which yields false for null, so a missing model or
                // value counts as not busy.
                updateLiveDataRegistration(0, viewModelIsBusy);


                // read viewModel.isBusy.getValue()
                viewModelIsBusyGetValue = viewModelIsBusy != null ? viewModelIsBusy.getValue() : null;


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy().getValue())
                viewModelIsBusyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy().getValue())
                viewModelIsBusyGetValueBoolean1 = !viewModelIsBusyGetValueBoolean;

            // Bits 0x20 and 0x10 exist only in the local copy and record which way isBusy went, so
            // the isEmpty read below runs only when isBusy is not true.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelIsBusyGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                // When isBusy is true, isEmpty is not read and this registration is skipped for
                // the pass.
                updateLiveDataRegistration(1, viewModelIsEmpty);


                // read viewModel.isEmpty.getValue()
                viewModelIsEmptyGetValue = viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null;


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty().getValue())
                viewModelIsEmptyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty().getValue())
                viewModelIsEmptyGetValueBoolean1 = !viewModelIsEmptyGetValueBoolean;
        }

            // The text view's flag is true while busy and otherwise the negation of isEmpty. For
            // example, busy false and isEmpty true gives false, and busy false and isEmpty false
            // gives true.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelIsBusyGetValueBoolean) {
                        viewModelIsEmptyGetValueBoolean = true;
                }
                else {
                        viewModelIsEmptyGetValueBoolean = viewModelIsEmptyGetValueBoolean1;
                }
            }
        // Mask 0xd leaves out the isEmpty bit because these two flags depend only on isBusy. For
        // example, isBusy true gives true for the list and false for the progress bar.
        if ((dirtyFlags & 0xdL) != 0) {
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.bidsView, viewModelIsBusyGetValueBoolean);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.progressBar3, viewModelIsBusyGetValueBoolean1);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView14, viewModelIsEmptyGetValueBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBusy
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy().getValue())
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy().getValue())
    flag mapping end*/
}
