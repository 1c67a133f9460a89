/*
 * Binds the feedback form layout to a FeedbackViewModel in both directions. Three text fields are
 * two-way: each edit runs an inverse listener that writes the text into the matching
 * MutableLiveData, and LiveData values flow back through setText. Six LiveData are observed in
 * local slots 0 to 5. Their change handlers, setViewModel and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the bits and re-reads
 * just the LiveData whose own bit or the view-model bit is set. Three click listeners route
 * through _internalCallbackOnClick to close(), selectFile() and send().
 */
package ru.brivero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.brivero.android.R;

/**
 * Implements the click callback interface so the three listeners made in the constructor route
 * back into _internalCallbackOnClick with their source ids.
 */
public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding implements ru.brivero.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression go to slots 7 to 9. Slots 0 to 6 hold the
        // tagged views used by expressions, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_text_phone, 7);
        sViewsWithIds.put(R.id.input_carriers, 8);
        sViewsWithIds.put(R.id.files, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final ru.brivero.android.widgets.ProgressButton mboundView6;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputTypesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the inputTypes text changes and copies the text into viewModel.subject. With
        // no view model or no subject LiveData, the edit is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.subject.getValue()
            //         is viewModel.subject.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputTypes);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.subject
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubject = null;
            // viewModel.subject != null
            boolean viewModelSubjectJavaLangObjectNull = false;
            // viewModel
            ru.brivero.android.ui.menu.support.FeedbackViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSubject = viewModel.getSubject();

                viewModelSubjectJavaLangObjectNull = (viewModelSubject) != (null);
                if (viewModelSubjectJavaLangObjectNull) {




                    // setValue fires the subject observer, which sets bit 0x4 and a rebind.
                    // TextViewBindingAdapter.setText then skips the view when the text already
                    // matches, which ends the round trip.
                    viewModelSubject.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same two-way path for the name field mboundView2 and viewModel.name.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            ru.brivero.android.ui.menu.support.FeedbackViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same two-way path for the message field mboundView4 and viewModel.message.
        @Override
        public void onChange() {
            // Inverse of viewModel.message.getValue()
            //         is viewModel.message.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.message
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
            // viewModel.message != null
            boolean viewModelMessageJavaLangObjectNull = false;
            // viewModel
            ru.brivero.android.ui.menu.support.FeedbackViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessage = viewModel.getMessage();

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {




                    viewModelMessage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: indices 0 to 9, assigned by the layout tags and by the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed local fields, the LiveData slots 0 to 5 that onFieldChange switches on:
        // isBusy, canAttachFile, subject, name, isValid and message.
        super(bindingComponent, root, 6
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[3]
            );
        // inputTypes is a parent field set by the super call, so only its tag is cleared here.
        this.inputTypes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView2 is the name field and mboundView4 the message field, matching the inverse
        // listeners above.
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ru.brivero.android.widgets.ProgressButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new ru.brivero.android.generated.callback.OnClickListener(this, 2);
        // Source ids: 1 is the ImageButton mboundView1 that closes, 2 the Button mboundView5 that
        // selects a file, and 3 the ProgressButton mboundView6 that sends. The listeners are
        // attached in executeBindings under bit 0x80.
        mCallback30 = new ru.brivero.android.generated.callback.OnClickListener(this, 3);
        mCallback28 = new ru.brivero.android.generated.callback.OnClickListener(this, 1);
        // Called after the listeners exist, because the 0x80 pass installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x80, which lies outside the 0x7f mask. This pass alone
                // attaches the text watchers and click listeners without reading any LiveData;
                // values are read once setViewModel or a LiveData change sets a lower bit.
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
        // Any other id returns false. A viewModel of another type makes the cast throw
        // ClassCastException.
        if (ru.brivero.android.BR.viewModel == variableId) {
            setViewModel((ru.brivero.android.ui.menu.support.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.brivero.android.ui.menu.support.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every LiveData read mask (0x41 to 0x60), so a new view model re-reads
            // and re-registers all six LiveData.
            mDirtyFlags |= 0x40L;
        }
        // Reports viewModel to observers of this binding before the rebind is requested.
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
                return onChangeViewModelCanAttachFile((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSubject((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        // Only the whole-object change id marks the bit. Each of the six handlers does the same
        // with its own bit, from 0x1 to 0x20.
        if (fieldId == ru.brivero.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanAttachFile(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelCanAttachFile, int fieldId) {
        if (fieldId == ru.brivero.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubject(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubject, int fieldId) {
        if (fieldId == ru.brivero.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == ru.brivero.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsValid, int fieldId) {
        if (fieldId == ru.brivero.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == ru.brivero.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the bits under the lock so a change during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBusy = null;
        java.lang.Boolean viewModelIsBusyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelCanAttachFile = null;
        java.lang.Boolean viewModelCanAttachFileGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanAttachFileGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubject = null;
        java.lang.String viewModelSubjectGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsValid = null;
        java.lang.Boolean viewModelIsValidGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGetValue = null;
        ru.brivero.android.ui.menu.support.FeedbackViewModel viewModel = mViewModel;

        // Mask 0x7f means any LiveData bit or the view-model bit. Each block inside tests its own
        // bit plus 0x40, e.g. a name change alone (0x8) matches only 0x48.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x41L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBusy
                        viewModelIsBusy = viewModel.isBusy();
                    }
                    // Registering even a null LiveData replaces the old observer in slot 0, so
                    // switching to a null view model stops updates from the previous one.
                    updateLiveDataRegistration(0, viewModelIsBusy);


                    // safeUnbox turns a null LiveData or a null value into false, so with no view
                    // model bindIsBusy, setEnabled and bindIsEnabled all receive false.
                    if (viewModelIsBusy != null) {
                        // read viewModel.isBusy.getValue()
                        viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
            }
            if ((dirtyFlags & 0x42L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canAttachFile
                        viewModelCanAttachFile = viewModel.getCanAttachFile();
                    }
                    // Each block registers the LiveData before reading its value, keeping the slot
                    // on the same object whose value is bound.
                    updateLiveDataRegistration(1, viewModelCanAttachFile);


                    if (viewModelCanAttachFile != null) {
                        // read viewModel.canAttachFile.getValue()
                        viewModelCanAttachFileGetValue = viewModelCanAttachFile.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canAttachFile.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanAttachFileGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanAttachFileGetValue);
            }
            // Subject feeds the inputTypes drop-down text and is also written back by that view's
            // inverse listener.
            if ((dirtyFlags & 0x44L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subject
                        viewModelSubject = viewModel.getSubject();
                    }
                    // Text LiveData are not unboxed; a null value or a null view model hands null
                    // to setText.
                    updateLiveDataRegistration(2, viewModelSubject);


                    if (viewModelSubject != null) {
                        // read viewModel.subject.getValue()
                        viewModelSubjectGetValue = viewModelSubject.getValue();
                    }
            }
            // Example: typing in the name field sets viewModel.name, and its observer sets 0x8.
            // The next pass matches 0x48 here and at the setText below, leaving other views
            // untouched.
            if ((dirtyFlags & 0x48L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            // isValid goes to bindIsEnabled on the ProgressButton whose click calls send().
            if ((dirtyFlags & 0x50L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValid
                        viewModelIsValid = viewModel.isValid();
                    }
                    updateLiveDataRegistration(4, viewModelIsValid);


                    if (viewModelIsValid != null) {
                        // read viewModel.isValid.getValue()
                        viewModelIsValidGetValue = viewModelIsValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValidGetValue);
            }
            // Mask 0x60 is message's bit 0x20 plus the view-model bit.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateLiveDataRegistration(5, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x44L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTypes, viewModelSubjectGetValue);
        }
        // Bit 0x80 comes only from invalidateAll, so watchers and click listeners are set in the
        // first pass after construction and after each later invalidateAll, not on data changes.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputTypes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTypesandroidTextAttrChanged);
            // The ImageButton's listener has source id 1, so a click reaches close().
            this.mboundView1.setOnClickListener(mCallback28);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback29);
            this.mboundView6.setOnClickListener(mCallback30);
        }
        // Name and message are pushed to their fields only when their own bit or the view-model
        // bit is set.
        if ((dirtyFlags & 0x48L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMessageGetValue);
        }
        // canAttachFile enables the Button whose click calls selectFile().
        if ((dirtyFlags & 0x42L) != 0) {
            // api target 1

            this.mboundView5.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCanAttachFileGetValue);
        }
        // isBusy and isValid both feed mboundView6, through separate adapters under masks 0x41 and
        // 0x50, so either can change without reapplying the other.
        if ((dirtyFlags & 0x41L) != 0) {
            // api target 1

            ru.brivero.android.adapters.BindingAdaptersKt.bindIsBusy(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1

            ru.brivero.android.adapters.BindingAdaptersKt.bindIsEnabled(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; an id with no case does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.brivero.android.ui.menu.support.FeedbackViewModel viewModel = mViewModel;



                // A click while no view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectFile();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.brivero.android.ui.menu.support.FeedbackViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.send();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.brivero.android.ui.menu.support.FeedbackViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBusy
        flag 1 (0x2L): viewModel.canAttachFile
        flag 2 (0x4L): viewModel.subject
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.isValid
        flag 5 (0x20L): viewModel.message
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
