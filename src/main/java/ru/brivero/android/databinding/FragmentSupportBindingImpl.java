/*
 * Binds the support menu screen to a SupportViewModel. One observed LiveData, isBusy, drives
 * progressBar3, and four buttons forward their clicks to view-model actions. Dirty bits 0x1
 * (isBusy changed), 0x2 (new view model) and 0x4 (full rebind) are set by the observer,
 * setViewModel and invalidateAll. executeBindings then takes and clears them under the lock. The
 * buttons' OnClickListener objects carry source ids 1 to 4, and _internalCallbackOnClick picks the
 * action by that id.
 */
package ru.brivero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.brivero.android.R;
import ru.brivero.android.generated.callback.OnClickListener;

public class FragmentSupportBindingImpl extends FragmentSupportBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // textView2 is found by id into slot 6 and gets no binding.
        sViewsWithIds.put(R.id.textView2, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentSupportBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects this layout's 7 views into slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is a single observer slot, 0, for isBusy.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.button10.setTag(null);
        this.button2.setTag(null);
        this.button6.setTag(null);
        this.button7.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 4);
        // Each listener's id selects its action in _internalCallbackOnClick: 1 is button10 and the
        // feedback form, 2 is button2 and the call, 3 is button6 and the documentation, 4 is
        // button7 and the support site.
        mCallback25 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers a full first bind, since both masks in executeBindings
                // include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining dirty bit means a bind is pending.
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
        // Variable id 1 is the only accepted one; any other id returns false.
        if (1 == variableId) {
            setViewModel((ru.brivero.android.ui.menu.support.SupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.brivero.android.ui.menu.support.SupportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes executeBindings re-read isBusy from the new view model and move observer
            // slot 0 to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData<Boolean> ViewModelIsBusy, int fieldId) {
        // Only a whole-value change (fieldId 0) marks isBusy dirty.
        if (fieldId == 0) {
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
        // Copying and clearing under the lock means changes made during this pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBusy = null;
        java.lang.Boolean viewModelIsBusyGetValue = null;
        ru.brivero.android.ui.menu.support.SupportViewModel viewModel = mViewModel;
        boolean viewModelIsBusyInv = false;

        // Any of the three bits re-reads isBusy. With no view model or a null value, safeUnbox
        // gives false and the negated flag becomes true.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }
                // Registers the current isBusy LiveData in slot 0, so its updates reach
                // onChangeViewModelIsBusy.
                updateLiveDataRegistration(0, viewModelIsBusy);


                if (viewModelIsBusy != null) {
                    // read viewModel.isBusy.getValue()
                    viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                }


                // read !viewModel.isBusy.getValue()
                viewModelIsBusyInv = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
        }
        // batch finished

        if ((dirtyFlags & 0x7L) != 0) {

            // progressBar3 gets !isBusy through bindIsGone.
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.progressBar3, viewModelIsBusyInv);
        }
        // The four click listeners are fixed objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button10.setOnClickListener(mCallback24);
            this.button2.setOnClickListener(mCallback25);
            this.button6.setOnClickListener(mCallback26);
            this.button7.setOnClickListener(mCallback27);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing if it is null.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.brivero.android.ui.menu.support.SupportViewModel viewModel = mViewModel;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openSupportSite();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.brivero.android.ui.menu.support.SupportViewModel viewModel = mViewModel;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openFeedbackForm();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.brivero.android.ui.menu.support.SupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.callToSupport();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.brivero.android.ui.menu.support.SupportViewModel viewModel = mViewModel;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.downloadDocumentation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
