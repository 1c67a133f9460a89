/*
 * Binds one SspItemViewModel to a card of 22 mapped views. It shows the item's name, code,
 * address, timings, distance, queue size and maintenance text, passes availability, maintenance
 * and selection flags to bindIsGone, and tints a load indicator. Setting the view model, or a
 * change in its isSelected LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock and updates only the
 * views tied to the bits that were set. Clicks on the card and on button12 come back through
 * _internalCallbackOnClick as source ids 1 and 2 and go to the current view model.
 */
package ru.brivero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.brivero.android.R;

/**
 * Implements OnClickListener.Listener so that both click listeners made in the constructor can
 * call back into this binding, each with its own source id.
 */
public class ItemSspBindingImpl extends ItemSspBinding implements ru.brivero.android.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by their id, not by a binding tag. That is why imageView4 is
        // never cleared with setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts imageView4 into slot 21 of the bindings array, the slot the private constructor
        // casts to ImageView.
        sViewsWithIds.put(R.id.imageView4, 21);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemSspBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 22-slot array, with slots 0 to 20 coming
        // from view tags and slot 21 from the id map. Slot 0 is the root CardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemSspBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the isSelected LiveData, as local
        // field 0. The casts must follow the superclass constructor's parameter order, for example
        // button12 from slot 20 and imageView4 from slot 21.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[20]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            );
        // Clears the tags that mapBindings used to find each bound view, so those tags are free
        // once the binding holds direct references.
        this.button12.setTag(null);
        this.divider.setTag(null);
        this.divider1.setTag(null);
        this.imageView.setTag(null);
        this.imageView14.setTag(null);
        this.imageView15.setTag(null);
        this.loadIndicator.setTag(null);
        // The root card is kept in a private field because it receives the item click listener in
        // executeBindings.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView33.setTag(null);
        this.textView34.setTag(null);
        this.textView41.setTag(null);
        this.textView42.setTag(null);
        this.textView43.setTag(null);
        this.textView44.setTag(null);
        this.textView45.setTag(null);
        this.textView46.setTag(null);
        this.textView53.setTag(null);
        this.textView54.setTag(null);
        this.textView8.setTag(null);
        this.txtAddress.setTag(null);
        this.view4.setTag(null);
        // Ties the root view to this binding, so a later lookup from the view returns this
        // instance instead of creating a new one.
        setRootTag(root);
        // listeners
        mCallback23 = new ru.brivero.android.generated.callback.OnClickListener(this, 2);
        mCallback22 = new ru.brivero.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4 and schedules the first executeBindings.
        // That first pass attaches the click listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock as the setters and change callbacks, so a bit set
        // just before this call is seen.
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
            setViewModel((ru.brivero.android.ui.ssp.SspItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.brivero.android.ui.ssp.SspItemViewModel ViewModel) {
        // The reference is stored before the dirty bit is set, so the rebind scheduled below
        // always reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the viewModel property changed. requestRebind
        // then schedules executeBindings instead of running it at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData value change arrives as fieldId 0. It sets only bit 0x1, so the next pass rereads
     * the selection and skips the block guarded by 0x6.
     */
    private boolean onChangeViewModelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what reach the views when the model or its ssp is
        // null.
        java.lang.String viewModelQueueSizeFormatted = null;
        android.text.Spanned viewModelMaintenanceText = null;
        java.lang.String viewModelTimeTotalFormatted = null;
        java.lang.String viewModelRouteDistance = null;
        boolean viewModelIsSelectedGetValue = false;
        boolean viewModelSspHasMaintenance = false;
        boolean viewModelSspIsAvailable = false;
        int viewModelLoadColor = 0;
        ru.brivero.android.dto.Ssp viewModelSsp = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelected = null;
        long viewModelSspCode = 0;
        java.lang.String viewModelTimeRouteFormatted = null;
        java.lang.String viewModelSspName = null;
        java.lang.String viewModelTimeQueueFormatted = null;
        java.lang.String viewModelSspCodeViewModelSspName = null;
        java.lang.String viewModelSspAddress = null;

        ru.brivero.android.ui.ssp.SspItemViewModel viewModel = mViewModel;

        // Example: only isSelected changed, so dirtyFlags is 0x1. This block runs, the inner 0x6
        // block is skipped, and only button12 and view4 are updated further down.
        if ((dirtyFlags & 0x7L) != 0) {

            // Bits 0x2 (model set) and 0x4 (full invalidation) both require rereading every
            // model-derived value.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.queueSizeFormatted
                    viewModelQueueSizeFormatted = viewModel.getQueueSizeFormatted();
                    // read viewModel.maintenanceText
                    viewModelMaintenanceText = viewModel.getMaintenanceText();
                    // read viewModel.timeTotalFormatted
                    viewModelTimeTotalFormatted = viewModel.getTimeTotalFormatted();
                    // read viewModel.routeDistance
                    viewModelRouteDistance = viewModel.getRouteDistance();
                    // read viewModel.ssp
                    viewModelSsp = viewModel.getSsp();
                    // read viewModel.loadColor
                    viewModelLoadColor = viewModel.getLoadColor();
                    // read viewModel.timeRouteFormatted
                    viewModelTimeRouteFormatted = viewModel.getTimeRouteFormatted();
                    // read viewModel.timeQueueFormatted
                    viewModelTimeQueueFormatted = viewModel.getTimeQueueFormatted();
                }


                // With a null ssp, name and address stay null and the code stays 0. The
                // availability and maintenance flags stay false, and both become true after the
                // negation below.
                if (viewModelSsp != null) {
                    // read viewModel.ssp.isAvailable()
                    viewModelSspIsAvailable = viewModelSsp.isAvailable();
                    // read viewModel.ssp.hasMaintenance
                    viewModelSspHasMaintenance = viewModelSsp.getHasMaintenance();
                    // read viewModel.ssp.getCode()
                    viewModelSspCode = viewModelSsp.getCode();
                    // read viewModel.ssp.address
                    viewModelSspAddress = viewModelSsp.getAddress();
                    // read viewModel.ssp.name
                    viewModelSspName = viewModelSsp.getName();
                }


                // read !viewModel.ssp.isAvailable()
                viewModelSspIsAvailable = !viewModelSspIsAvailable;
                // read !viewModel.ssp.hasMaintenance
                viewModelSspHasMaintenance = !viewModelSspHasMaintenance;
                // read @string/ssp_code
                viewModelSspCodeViewModelSspName = this.textView34.getResources().getString(R.string.ssp_code, viewModelSspCode);
            }


            // The isSelected LiveData is fetched on any dirty bit, so its registration always
            // follows the current model.
            if (viewModel != null) {
                // read viewModel.isSelected()
                viewModelIsSelected = viewModel.isSelected();
            }

            // Points local field 0 at the current LiveData, so later value changes come back
            // through onFieldChange.
            updateLiveDataRegistration(0, viewModelIsSelected);


            if (viewModelIsSelected != null) {
                // read viewModel.isSelected().getValue()
                viewModelIsSelectedGetValue = ViewDataBinding.safeUnbox(viewModelIsSelected.getValue());
            }


            // read !viewModel.isSelected().getValue()
            viewModelIsSelectedGetValue = !viewModelIsSelectedGetValue;
        }
        // Bit 0x4 is set only by invalidateAll, so the listeners are attached after construction
        // or a full invalidation, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button12.setOnClickListener(mCallback23);
            this.mboundView0.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.button12, viewModelIsSelectedGetValue);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.view4, viewModelIsSelectedGetValue);
        }
        // These views depend only on the model and its ssp, so a selection-only change (0x1)
        // leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.divider, viewModelSspIsAvailable);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.divider1, viewModelSspHasMaintenance);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.imageView, viewModelSspHasMaintenance);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.imageView14, viewModelSspIsAvailable);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.imageView15, viewModelSspIsAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, viewModelSspName);
            // The text for textView34 comes from the ssp_code string resource formatted with the
            // numeric code, not from the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView34, viewModelSspCodeViewModelSspName);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView41, viewModelSspIsAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView42, viewModelTimeRouteFormatted);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView42, viewModelSspIsAvailable);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView43, viewModelSspIsAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView44, viewModelTimeQueueFormatted);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView44, viewModelSspIsAvailable);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView45, viewModelSspIsAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView46, viewModelTimeTotalFormatted);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView46, viewModelSspIsAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView53, viewModelRouteDistance);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView53, viewModelSspIsAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView54, viewModelQueueSizeFormatted);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView54, viewModelSspIsAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, viewModelMaintenanceText);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView8, viewModelSspHasMaintenance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, viewModelSspAddress);

            // setBackgroundTintList exists only from API 21. On older devices the load colour is
            // never applied to loadIndicator.
            if (getBuildSdkInt() >= 21) {
                this.loadIndicator.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelLoadColor));
            }
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Listener with source id 1, attached to the root card in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback22;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local first. A concurrent setViewModel therefore
        // cannot swap it between the null check and the call.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.brivero.android.ui.ssp.SspItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2, the button12 listener.
                    viewModel.select();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.brivero.android.ui.ssp.SspItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 1, the card listener.
                    viewModel.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelected()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
