/*
 * Binds the SSP list screen's views to an SspListViewModel through the androidx data binding
 * library. setViewModel and the LiveData observers registered in executeBindings only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates just the views whose bits are set. Clicks and text edits come back through
 * OnClickListener and OnTextChanged objects, which call _internalCallbackOnClick or
 * _internalCallbackOnTextChanged with a source id; those methods forward to the view model. The
 * search field is two-way: textSearchandroidTextAttrChanged writes typed text back into the view
 * model's search LiveData.
 */
package ru.brivero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.brivero.android.R;
import ru.brivero.android.generated.callback.OnClickListener;
import ru.brivero.android.generated.callback.OnTextChanged;

/**
 * Implementing both listener interfaces lets this one instance be the target of every callback
 * object made in the constructor, and the source id tells them apart.
 */
public class FragmentSspListBindingImpl extends FragmentSspListBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views reached only by id rather than by binding tag. textView2 lands in slot 9 of the
     * bindings array, is handed to the base class, and gets no binding in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView2, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ru.brivero.android.widgets.ProgressSpinner mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelShowOptionsMenuAndroidViewViewOnClickListener;
    /**
     * Source id 3, set on button3; it runs the same reload as id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Source id 2, installed as the OnTextChanged hook of the text watcher on textSearch.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback10;
    /**
     * Source id 1, set on imageButton2 together with a clickable flag.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings scans root for this layout's 10 views (slots 0 to 9) and passes them as an array
     * to the private constructor.
     */
    public FragmentSspListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSspListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots, 0 to 4, used by updateLiveDataRegistration
        // and dispatched by onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags mapBindings used to find each bound view; textView2 is found by id, so
        // it is not touched here.
        this.button3.setTag(null);
        this.imageButton2.setTag(null);
        this.imageButton5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (ru.brivero.android.widgets.ProgressSpinner) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar3.setTag(null);
        this.sspView.setTag(null);
        this.textSearch.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 3);
        mCallback10 = new OnTextChanged(this, 2);
        mCallback9 = new OnClickListener(this, 1);
        // invalidateAll comes last, so the first bind runs only after every view field and
        // callback has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 isBusy, 0x2 isEmpty, 0x4 search text, 0x8 error message, 0x10
                // isGlobalBusy, 0x20 view model, 0x40 full rebind. executeBindings adds 0x80 or
                // 0x100 to its local copy. Setting 0x40 alone is enough, because every mask tested
                // there includes it except 0x80, which is reached through the isBusy branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 left by invalidateAll, means a bind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout takes; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setViewModel((ru.brivero.android.ui.ssp.SspListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.brivero.android.ui.ssp.SspListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every per-value mask in executeBindings. A new view model, or
            // null, therefore re-reads and re-registers all five LiveData values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each slot maps to one
        // dirty bit, from 0 to 0x1 through 4 to 0x10; an unknown slot returns false and is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchTextValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsGlobalBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData<Boolean> ViewModelIsBusy, int fieldId) {
        // fieldId 0 reports a change of the whole LiveData value; only that sets the bit and
        // returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MediatorLiveData<Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchTextValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchTextValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGlobalBusy(androidx.lifecycle.LiveData<Boolean> ViewModelIsGlobalBusy, int fieldId) {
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
        // Copying and clearing the bits under the lock means a change that arrives while views are
        // being updated sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsBusyViewModelIsEmptyInv = false;
        ru.brivero.android.ui.ssp.SspListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBusy = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsGlobalBusyGetValue = false;
        java.lang.String viewModelSearchTextValueGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsEmpty = null;
        boolean viewModelIsBusyInv = false;
        OnClickListenerImpl androidDatabindingViewDataBinding0ViewModelShowOptionsMenuAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchTextValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsGlobalBusy = null;
        java.lang.Boolean viewModelIsGlobalBusyGetValue = null;
        java.lang.Boolean viewModelIsEmptyGetValue = null;
        boolean viewModelIsEmptyInv = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage = null;
        java.lang.Boolean viewModelIsBusyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = false;

        if ((dirtyFlags & 0x7fL) != 0) {

                // The menu listener depends only on the view model, so only a new view model
                // (0x20) or a full rebind (0x40) rebuilds it. The single OnClickListenerImpl is
                // created once and then reused with each new value.
                if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::showOptionsMenu
                        androidDatabindingViewDataBinding0ViewModelShowOptionsMenuAndroidViewViewOnClickListener = (((mViewModelShowOptionsMenuAndroidViewViewOnClickListener == null) ? (mViewModelShowOptionsMenuAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelShowOptionsMenuAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                }
                // isBusy is read for its own views (0x1) and also whenever isEmpty changed (0x2),
                // because the isEmpty result is combined with isBusy below.
                if ((dirtyFlags & 0x63L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isBusy
                            viewModelIsBusy = viewModel.isBusy();
                        }
                        // Points observer slot 0 at the current isBusy LiveData, so its later
                        // changes reach onChangeViewModelIsBusy.
                        updateLiveDataRegistration(0, viewModelIsBusy);

                        if (viewModelIsBusy != null) {
                            // read viewModel.isBusy.getValue()
                            viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                        }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
                    // viewModel.isEmpty is only read while not busy
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue) {
                        // These bits exist only in the local copy: 0x100 records a true isBusy and
                        // 0x80 a false or null one.
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                    // !isBusy feeds imageButton2, progressBar3 and sspView under mask 0x61, so a
                    // change to isEmpty alone does not recompute it.
                    if ((dirtyFlags & 0x61L) != 0) {
                        // read !viewModel.isBusy.getValue()
                        viewModelIsBusyInv = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue;
                    }
                }
                // Search text is read on 0x4, on a new view model or on a full rebind, and its
                // LiveData is watched in slot 2.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSearchTextValue()
                            viewModelSearchTextValue = viewModel.getSearchTextValue();
                        }
                        updateLiveDataRegistration(2, viewModelSearchTextValue);

                        if (viewModelSearchTextValue != null) {
                            // read viewModel.getSearchTextValue().getValue()
                            viewModelSearchTextValueGetValue = viewModelSearchTextValue.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getErrorMessage()
                            viewModelErrorMessage = viewModel.getErrorMessage();
                        }
                        updateLiveDataRegistration(3, viewModelErrorMessage);

                        if (viewModelErrorMessage != null) {
                            // read viewModel.getErrorMessage().getValue()
                            viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                        }
                }
                // isGlobalBusy uses slot 4 and bit 0x10. The unboxed value is then negated in
                // place, so the variable ends up holding !isGlobalBusy. A null value unboxes to
                // false and so gives true.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isGlobalBusy
                            viewModelIsGlobalBusy = viewModel.isGlobalBusy();
                        }
                        updateLiveDataRegistration(4, viewModelIsGlobalBusy);

                        if (viewModelIsGlobalBusy != null) {
                            // read viewModel.isGlobalBusy.getValue()
                            viewModelIsGlobalBusyGetValue = viewModelIsGlobalBusy.getValue();
                        }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGlobalBusy.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsGlobalBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGlobalBusyGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGlobalBusy.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsGlobalBusyGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsGlobalBusyGetValue;
                }
        }
        // Runs only when the isBusy branch set 0x80. While busy, slot 1 is not re-registered and
        // viewModelIsEmptyInv stays false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                // Slot 1 watches isEmpty; its changes set bit 0x2, which pulls isBusy back in
                // through mask 0x63.
                updateLiveDataRegistration(1, viewModelIsEmpty);

                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.getValue()
                    viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                }

            // read !viewModel.isEmpty.getValue()
            viewModelIsEmptyInv = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
        }
        // Busy gives true whatever isEmpty holds; not busy gives !isEmpty. Example: isBusy false
        // with isEmpty true gives false, and with isEmpty false gives true.
        if ((dirtyFlags & 0x63L) != 0) {
            // read viewModel.isBusy.getValue() ? true : !viewModel.isEmpty.getValue()
            viewModelIsBusyViewModelIsEmptyInv = androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue ? true : viewModelIsEmptyInv;
        }
        // batch finished

        if ((dirtyFlags & 0x63L) != 0) {

                // button3 and textView14 both pass the combined flag to bindIsGone when isBusy,
                // isEmpty or the view model changes, or on a full rebind.
                ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.button3, viewModelIsBusyViewModelIsEmptyInv);
                ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView14, viewModelIsBusyViewModelIsEmptyInv);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxViewModelIsGlobalBusyGetValue);
        }
        // Bit 0x40 is set only by invalidateAll. The fixed reload listener and the search text
        // watcher are therefore installed on the first bind, not on each value change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.button3.setOnClickListener(mCallback11);
            // The watcher carries mCallback10, which forwards each edit to onSearchTextChanged,
            // and the inverse listener, which copies the text into the search LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback10, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textSearchandroidTextAttrChanged);
        }
        // With no view model the listener variable stays null, so imageButton5 gets a null
        // listener.
        if ((dirtyFlags & 0x60L) != 0) {

            this.imageButton5.setOnClickListener(androidDatabindingViewDataBinding0ViewModelShowOptionsMenuAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mCallback9 is attached with clickable set to !isBusy, so imageButton2 is clickable
            // only while not busy; a null isBusy counts as not busy.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.imageButton2, mCallback9, viewModelIsBusyInv);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.progressBar3, viewModelIsBusyInv);
            // sspView gets isBusy itself, while progressBar3 gets its negation.
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.sspView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The library setter leaves the field alone when the text already matches, so text
            // that the inverse listener just stored does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSearch, viewModelSearchTextValueGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, viewModelErrorMessageGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 (imageButton2) and 3 (button3) share one action: reload the list through
        // the view model read at click time, doing nothing if it is null.
        switch(sourceId) {
            case 1:
            case 3: {
                // localize variables for thread safety
                // viewModel
                ru.brivero.android.ui.ssp.SspListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.reloadSspList();
                }
                break;
            }
        }
    }
    /**
     * In this class only mCallback10 reaches this method, so sourceId is not checked. Only the new
     * text goes to onSearchTextChanged, and nothing happens without a view model.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        ru.brivero.android.ui.ssp.SspListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSearchTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Reusable click target for imageButton5; it calls showOptionsMenu on the view model it holds
     * and passes the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ru.brivero.android.ui.ssp.SspListViewModel value;
        public OnClickListenerImpl setValue(ru.brivero.android.ui.ssp.SspListViewModel value) {
            this.value = value;
            // Returns itself for a non-null view model and null otherwise, so executeBindings
            // installs no listener when there is no view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showOptionsMenu(arg0); 
        }
    }
    /**
     * Inverse side of the two-way text binding: it reads the field's text as a String and stores
     * it in getSearchTextValue(). With no view model or no LiveData the edit is dropped. The store
     * sets bit 0x4 through slot 2, which later writes the same text back in executeBindings.
     */
    private InverseBindingListener textSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSearchTextValue().getValue()
            java.lang.String inValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textSearch);
            // viewModel
            ru.brivero.android.ui.ssp.SspListViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSearchTextValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchTextValue = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchTextValue = viewModel.getSearchTextValue();

                if (viewModelSearchTextValue != null) {
                    viewModelSearchTextValue.setValue(((java.lang.String) (inValue)));
                }
            }
        }
    };
}
