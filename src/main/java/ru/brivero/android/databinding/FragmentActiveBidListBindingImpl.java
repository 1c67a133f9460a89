/*
 * Binds an ActiveBidListViewModel to the active-bid list screen: busy state decides between
 * bidsView and progressBar3, and busy plus isEmpty decide button3 and textView14. Two LiveData
 * values are observed, isBusy in slot 0 and isEmpty in slot 1, while a new model adds flag 0x4 and
 * full invalidation adds 0x8. executeBindings turns those flags into bindIsGone calls, using two
 * local flags (0x10 not busy, 0x20 busy) to decide whether isEmpty needs reading. A click on
 * button3 reaches _internalCallbackOnClick, which calls refreshBids on the current model.
 */
package ru.brivero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.brivero.android.BR;

public class FragmentActiveBidListBindingImpl extends FragmentActiveBidListBinding implements ru.brivero.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, every view is located by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback14;

    public FragmentActiveBidListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root at index 0 and the four exposed views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentActiveBidListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, 0 for isBusy and 1 for isEmpty, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to place each view, then records this binding on the
        // root.
        this.bidsView.setTag(null);
        this.button3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar3.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ru.brivero.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start with 0x8, the only flag that attaches the button's
                // click listener; 0x8 also falls inside the 0xf and 0xd masks, so a full pass
                // redoes every visibility.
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
        if (1 == variableId) {
            setViewModel((ru.brivero.android.ui.menu.bid.list.ActiveBidListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises 0x4, which both the 0xf and 0xd masks include, so a new model re-reads isBusy (and
     * isEmpty when not busy) and refreshes all four visibilities, but does not reattach the
     * listener.
     */
    public void setViewModel(@Nullable ru.brivero.android.ui.menu.bid.list.ActiveBidListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes observer callbacks by slot; each handler raises its flag and returns true so the
     * library schedules a rebind, and any other slot or field id returns false.
     */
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
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
            }
        }
        return false;
    }

    /**
     * Flags 0x10 and 0x20 never live in mDirtyFlags; they are added to the local copy during this
     * pass to record whether isBusy was false or true.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsEmptyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBusy = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsEmpty = null;
        ru.brivero.android.ui.menu.bid.list.ActiveBidListViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue_ = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue_ = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }

            // isBusy is re-read and re-registered on every pass; a null model or LiveData empties
            // slot 0 and counts as not busy through safeUnbox.
            updateLiveDataRegistration(0, viewModelIsBusy);


            androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusy != null ? viewModelIsBusy.getValue() : null);

            if ((dirtyFlags & 0xfL) != 0) {
                // Exactly one branch flag is set: not busy adds 0x10, which later gates the
                // isEmpty read.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue_ = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue;

            // The inverted busy value is needed only by progressBar3, whose update block uses the
            // same 0xd mask (0x1, 0x4 or 0x8).
            if ((dirtyFlags & 0xdL) != 0) {


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue_ = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue_);
            }
        }

        // isEmpty is read and registered in slot 1 only while not busy; a null model or value
        // becomes false through safeUnbox, so the inverted value is true. While busy this block is
        // skipped and slot 1 keeps whatever registration it had.
        if ((dirtyFlags & 0x10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }

                updateLiveDataRegistration(1, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.getValue()
                        viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue_ = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue;
        }

        // Busy overrides isEmpty: the value for button3 and textView14 becomes true whatever the
        // list's emptiness.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue)) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue_ = true;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.button3.setOnClickListener(mCallback14);
        }
        // An isEmpty-only change (0x2) misses this mask, so bidsView and progressBar3 keep their
        // state; they receive busy and its inverse, so exactly one of them gets true.
        if ((dirtyFlags & 0xdL) != 0) {

            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.bidsView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.progressBar3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue_);
        }
        // Worked case: not busy with isEmpty true sets 0x10, reads true and inverts to false, so
        // bindIsGone gets false for button3, textView14 and bidsView and true for progressBar3.
        // When busy, button3, textView14 and bidsView get true and progressBar3 gets false.
        if ((dirtyFlags & 0xfL) != 0) {

            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.button3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue_);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView14, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue_);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.brivero.android.ui.menu.bid.list.ActiveBidListViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Only one listener exists, so the source id is ignored; the model is read at click time,
        // and refreshBids is skipped when it is null.
        if (viewModelJavaLangObjectNull) {



            viewModel.refreshBids();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBusy
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue()) == false
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue()) == true
    flag mapping end*/
}
