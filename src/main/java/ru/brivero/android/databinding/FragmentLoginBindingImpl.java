/*
 * Binds the login screen's views to a LoginViewModel. Four LiveData values from the view model
 * drive the login button's busy and visible states and the error text on two input layouts, and
 * two click listeners pass taps to the view model. The state is a bit mask, mDirtyFlags, guarded
 * by synchronized(this). Setters and LiveData change callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the mask and writes only the views whose bits were set.
 * Bit 0x1 is vehicleNumberError, 0x2 isBusy, 0x4 accessCodeError, 0x8 btnLoginVisible, 0x10 the
 * view model itself, and 0x20 the setup done after invalidateAll.
 */
package ru.brivero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.brivero.android.R;

/**
 * Implements the click Listener so the two OnClickListener instances built in the constructor can
 * report their source id to _internalCallbackOnClick.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements ru.brivero.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps ids of views that are only looked up, not bound, to slots 5 to 12 of the bindings
        // array. Slot 0 is the root and slots 1 to 4 are the four views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.guideline3, 5);
        sViewsWithIds.put(R.id.imageView3, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.input_vehicle_number_hint, 9);
        sViewsWithIds.put(R.id.edit_text_vehicle_number_hint, 10);
        sViewsWithIds.put(R.id.edit_text_vehicle_number, 11);
        sViewsWithIds.put(R.id.edit_text_code, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-entry array, slots 0 to 12, which is one more than the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, one for each LiveData handled in
        // onFieldChange (slots 0 to 3).
        super(bindingComponent, root, 4
            , (ru.brivero.android.widgets.ProgressButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on each bound view once its slot in bindings has been read.
        this.button.setTag(null);
        this.inputCode.setTag(null);
        this.inputVehicleNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ru.brivero.android.generated.callback.OnClickListener(this, 2);
        mCallback12 = new ru.brivero.android.generated.callback.OnClickListener(this, 1);
        // Marks the first full bind. Without it, the listeners and underline set under bit 0x20
        // would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough because every mask tested in
                // executeBindings includes 0x20, so all four values are read again and every bound
                // view is written.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by a change that arrived during a
            // bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ru.brivero.android.ui.login.LoginViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller can tell that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.brivero.android.ui.login.LoginViewModel ViewModel) {
        // Assigned before the bit is set, so the next executeBindings reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four LiveData masks. A new or null view model therefore re-reads
            // and re-registers all four values, but does not reattach the listeners under 0x20.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding under property id 1, the viewModel id also used in
        // setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Each
        // case casts to the type kept in that slot and returns true only when it set a dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVehicleNumberError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAccessCodeError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBtnLoginVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVehicleNumberError(androidx.lifecycle.LiveData<java.lang.String> ViewModelVehicleNumberError, int fieldId) {
        // Only fieldId 0 sets the bit. Any other fieldId returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        // Bit 0x2 is matched by the 0x32 mask that sets the button's busy state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccessCodeError(androidx.lifecycle.LiveData<java.lang.String> ViewModelAccessCodeError, int fieldId) {
        // Bit 0x4 is matched by the 0x34 mask that sets the error on inputCode.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnLoginVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelBtnLoginVisible, int fieldId) {
        // Bit 0x8 is matched by the 0x38 mask that sets the button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives while views are
            // being written sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelVehicleNumberError = null;
        java.lang.String viewModelVehicleNumberErrorGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelBtnLoginVisible = null;
        java.lang.Boolean viewModelBtnLoginVisibleGetValue = null;
        java.lang.Boolean viewModelIsBusyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAccessCodeError = null;
        boolean viewModelIsBusyGetValueBoxingBooleanFalse = false;
        // Read once into a local, so a concurrent setViewModel cannot swap the view model partway
        // through this pass.
        ru.brivero.android.ui.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelAccessCodeErrorGetValue = null;
        boolean viewModelBtnLoginVisibleGetValueBoxingBooleanFalse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBusy = null;

        // 0x3f covers bits 0x1 to 0x20. When none is set, no view model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the vehicleNumberError bit 0x1, the view model bit 0x10 and the setup bit
            // 0x20. For example, after setViewModel the flags are 0x10, and 0x10 & 0x31 = 0x10, so
            // the error is read again.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vehicleNumberError
                        viewModelVehicleNumberError = viewModel.getVehicleNumberError();
                    }
                    // Called even when the LiveData is null, so slot 0 always follows what the
                    // current view model holds. Later changes reach onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, viewModelVehicleNumberError);


                    if (viewModelVehicleNumberError != null) {
                        // read viewModel.vehicleNumberError.getValue()
                        viewModelVehicleNumberErrorGetValue = viewModelVehicleNumberError.getValue();
                    }
            }
            // 0x38 is btnLoginVisible 0x8, plus 0x10 and 0x20.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnLoginVisible
                        viewModelBtnLoginVisible = viewModel.getBtnLoginVisible();
                    }
                    updateLiveDataRegistration(3, viewModelBtnLoginVisible);


                    if (viewModelBtnLoginVisible != null) {
                        // read viewModel.btnLoginVisible.getValue()
                        viewModelBtnLoginVisibleGetValue = viewModelBtnLoginVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnLoginVisible.getValue())
                    viewModelBtnLoginVisibleGetValueBoxingBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnLoginVisibleGetValue);
            }
            // 0x34 is accessCodeError 0x4, plus 0x10 and 0x20.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.accessCodeError
                        viewModelAccessCodeError = viewModel.getAccessCodeError();
                    }
                    updateLiveDataRegistration(2, viewModelAccessCodeError);


                    if (viewModelAccessCodeError != null) {
                        // read viewModel.accessCodeError.getValue()
                        viewModelAccessCodeErrorGetValue = viewModelAccessCodeError.getValue();
                    }
            }
            // 0x32 is isBusy 0x2, plus 0x10 and 0x20. A null value unboxes to false, as above.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isBusy
                        viewModelIsBusy = viewModel.isBusy();
                    }
                    updateLiveDataRegistration(1, viewModelIsBusy);


                    if (viewModelIsBusy != null) {
                        // read viewModel.isBusy.getValue()
                        viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
                    viewModelIsBusyGetValueBoxingBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
            }
        }
        // Runs only after invalidateAll. The listeners and the underline do not depend on the view
        // model, so a new view model leaves them in place.
        if ((dirtyFlags & 0x20L) != 0) {
            this.button.setOnClickListener(mCallback12);
            this.textView9.setOnClickListener(mCallback13);
            ru.brivero.android.adapters.BindingAdaptersKt.setUnderline(this.textView9, true);
        }
        // Each write uses the same mask as its read above, so a view is set only from a value read
        // in this pass. For example, flags of 0x4 alone update only inputCode's error.
        if ((dirtyFlags & 0x32L) != 0) {
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsBusy(this.button, viewModelIsBusyGetValueBoxingBooleanFalse);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsVisible(this.button, viewModelBtnLoginVisibleGetValueBoxingBooleanFalse);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ru.brivero.android.adapters.BindingAdaptersKt.setError(this.inputCode, viewModelAccessCodeErrorGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ru.brivero.android.adapters.BindingAdaptersKt.setError(this.inputVehicleNumber, viewModelVehicleNumberErrorGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.brivero.android.ui.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source 2 comes from mCallback13 on textView9.
            case 2: {
                // viewModel.showMissingCodeDialog()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model the tap is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.showMissingCodeDialog();
                }
                break;
            }
            // Source 1 comes from mCallback12 on the login button, and the tap is ignored when the
            // view model is null.
            case 1: {
                // viewModel.submitLoginCredentials()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.submitLoginCredentials();
                }
                break;
            }
        }
    }
}
