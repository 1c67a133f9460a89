/*
 * Binds a LaunchViewModel to a layout made of a LinearLayout root and one TextView, and passes the
 * negation of the model's updateInProgress LiveData value to bindIsGone for that TextView. A long
 * bit set, mDirtyFlags, records what changed: 0x1 for updateInProgress, 0x2 for the view model and
 * 0x4 for everything. setViewModel, invalidateAll and the LiveData change callback set bits and
 * request a rebind. executeBindings then takes and clears the bits under a lock and recomputes the
 * view state.
 */
package ru.brivero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLaunchBindingImpl extends FragmentLaunchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentLaunchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the LinearLayout root and index 1 is the
        // TextView. With no includes or id lookups, both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLaunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which here is the single updateInProgress
        // LiveData registered in slot 0 by executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run before this constructor body, so the all-ones start value
                // is replaced by 0x4 here. That bit alone is enough to pass the 0x7 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this binding's own flags decide whether a
            // rebind is pending.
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
            setViewModel((ru.brivero.android.ui.launch.LaunchViewModel) variable);
        }
        else {
            // Any id other than viewModel is rejected with false, so the caller can tell that the
            // variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.brivero.android.ui.launch.LaunchViewModel ViewModel) {
        // The field is assigned before the flag is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ru.brivero.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that executeBindings passes to
                // updateLiveDataRegistration.
                return onChangeViewModelUpdateInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdateInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUpdateInProgress, int fieldId) {
        // Only BR._all marks updateInProgress dirty; any other field id is ignored and returns
        // false.
        if (fieldId == ru.brivero.android.BR._all) {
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
            // Copying and clearing under the lock means a change that arrives mid-bind sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUpdateInProgress = null;
        java.lang.Boolean viewModelUpdateInProgressGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateInProgressGetValue = false;
        ru.brivero.android.ui.launch.LaunchViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateInProgressGetValueInv = false;

        // 0x7 covers all three flags, so any change recomputes the one bound value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.updateInProgress
                    viewModelUpdateInProgress = viewModel.getUpdateInProgress();
                }
                // Passing null when there is no model removes the observer from the earlier
                // LiveData.
                updateLiveDataRegistration(0, viewModelUpdateInProgress);


                if (viewModelUpdateInProgress != null) {
                    // read viewModel.updateInProgress.getValue()
                    viewModelUpdateInProgressGetValue = viewModelUpdateInProgress.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updateInProgress.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateInProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateInProgressGetValue);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updateInProgress.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateInProgressGetValueInv = !androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateInProgressGetValue;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateInProgressGetValueInv);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.updateInProgress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
