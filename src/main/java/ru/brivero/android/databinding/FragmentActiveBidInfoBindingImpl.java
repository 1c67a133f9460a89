/*
 * Binds an ActiveBidInfoViewModel to the bid-info screen: it locates the views, writes bid, route,
 * shift, address and contact text, drives visibility through bindIsGone and the main button's busy
 * state through bindIsBusy, and wires three click listeners. Changes are tracked in mDirtyFlags:
 * 0x1 for the isBusy LiveData, 0x2 for a new view model, 0x4 for full invalidation. Setters and
 * observers only raise flags and request a rebind; executeBindings later takes the flags and
 * touches just the views depending on them. Clicks reach _internalCallbackOnClick with a source id
 * and go to the model current at that moment.
 */
package ru.brivero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.brivero.android.BR;
import ru.brivero.android.R;

/**
 * Implements the callback listener interface so each OnClickListener built in the constructor can
 * hand its source id back to _internalCallbackOnClick.
 */
public class FragmentActiveBidInfoBindingImpl extends FragmentActiveBidInfoBinding implements ru.brivero.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but take no binding expression are found by id and get the slots
        // after the tagged views: the view with id textView31 lands in bindings[17], and so on up
        // to divider3 in bindings[23].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView31, 17);
        sViewsWithIds.put(R.id.imageView2, 18);
        sViewsWithIds.put(R.id.divider1, 19);
        sViewsWithIds.put(R.id.imageView6, 20);
        sViewsWithIds.put(R.id.divider2, 21);
        sViewsWithIds.put(R.id.imageView7, 22);
        sViewsWithIds.put(R.id.divider3, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    public FragmentActiveBidInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 24-slot array: the root at index 0, the tagged views at 1 to 16
        // and the id-only views at 17 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentActiveBidInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only one observable, the isBusy LiveData, is
        // ever registered (slot 0); each cast pulls a view from its fixed array index, e.g. the
        // ProgressButton from 16.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (ru.brivero.android.widgets.ProgressButton) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        // Tags on the tag-located views are cleared once the array is built; the id-only views
        // such as textView31 are not touched here.
        this.bidNum.setTag(null);
        this.button.setTag(null);
        this.consigneeName.setTag(null);
        this.divider.setTag(null);
        this.imageButton3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.textView35.setTag(null);
        this.textView36.setTag(null);
        this.textView37.setTag(null);
        this.textView38.setTag(null);
        this.textView39.setTag(null);
        this.textView41.setTag(null);
        this.txtAddress.setTag(null);
        this.txtPhone.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new ru.brivero.android.generated.callback.OnClickListener(this, 1);
        mCallback4 = new ru.brivero.android.generated.callback.OnClickListener(this, 3);
        mCallback3 = new ru.brivero.android.generated.callback.OnClickListener(this, 2);
        // Must run after the listeners exist, because the first binding pass attaches them only
        // under the 0x4 flag this call sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, replacing the all-ones starting value with 0x4;
                // because 0x4 is inside both the 0x6 and 0x7 masks, a full pass re-reads every
                // model property, reattaches listeners and reapplies busy state.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any flag is still set, that is, between a setter or observer
     * raising one and executeBindings clearing them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1, the same id setViewModel announces, is accepted; any other id returns
     * false and leaves the binding unchanged, while a value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ru.brivero.android.ui.menu.bid.ActiveBidInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then raises 0x2 under the lock so the next pass re-reads all of its
     * properties and re-registers isBusy. Listeners are not reattached because they read
     * mViewModel only when clicked. A null model is accepted: every getter is skipped and the
     * defaults (null strings, false flags) are bound.
     */
    public void setViewModel(@Nullable ru.brivero.android.ui.menu.bid.ActiveBidInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called by ViewDataBinding when a registered observable changes; slot 0 is the isBusy
     * LiveData registered in executeBindings, and a true result makes the library schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Raises 0x1 for the one field id it matches and returns true. 0x1 falls only under the 0x7
     * masks, so a busy change re-reads isBusy and refreshes the button's busy state but leaves
     * every text and visibility untouched.
     */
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

    /**
     * Copies and zeroes mDirtyFlags in one locked step, so a flag raised while this pass runs is
     * kept for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDepartmentIsEmpty = false;
        java.lang.String viewModelRouteDistance = null;
        java.lang.String viewModelRouteTime = null;
        ru.brivero.android.ui.menu.bid.ActiveBidInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBusy = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = false;
        java.lang.String androidStringsBidShipperViewModelBidShipper = null;
        java.lang.String androidStringsBidInfoDepartmentViewModelBidDepartment = null;
        java.lang.String androidStringsBidNumberViewModelBidNumberShort = null;
        boolean viewModelAddressIsEmpty = false;
        ru.brivero.android.ui.menu.bid.BidShiftViewModel viewModelShift = null;
        java.lang.CharSequence viewModelShiftWorkText = null;
        boolean viewModelShiftIsMissing = false;
        java.lang.String androidStringsBidConsigneeViewModelBidConsigneeName = null;
        ru.brivero.android.dto.ArrivalPoint viewModelBidArrival = null;
        java.lang.String viewModelBidArrivalAddress = null;
        ru.brivero.android.dto.MasterContact viewModelBidContact = null;
        ru.brivero.android.dto.Bid viewModelBid = null;
        java.lang.String viewModelBidContactPhone = null;
        java.lang.String viewModelBidContactPerson = null;
        java.lang.String viewModelBidShipper = null;
        java.lang.String viewModelBidDate = null;
        java.lang.String viewModelBidConsigneeName = null;
        java.lang.String viewModelBidDepartment = null;
        java.lang.String viewModelBidNumberShort = null;

        // Any of the three flags re-reads isBusy and re-registers it in slot 0, so replacing the
        // view model moves observation to the new model's LiveData. With a null model or null
        // LiveData the slot is emptied, and safeUnbox turns the missing value into false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }

            updateLiveDataRegistration(0, viewModelIsBusy);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusy != null ? viewModelIsBusy.getValue() : null);


            // Plain getters are read only under 0x2 or 0x4, so a new bid, shift or route value
            // inside the same model appears only after setViewModel or invalidateAll; a busy-only
            // change (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.departmentIsEmpty
                        viewModelDepartmentIsEmpty = viewModel.getDepartmentIsEmpty();
                        // read viewModel.routeDistance
                        viewModelRouteDistance = viewModel.getRouteDistance();
                        // read viewModel.routeTime
                        viewModelRouteTime = viewModel.getRouteTime();
                        // read viewModel.shift
                        viewModelShift = viewModel.getShift();
                        // read viewModel.bid
                        viewModelBid = viewModel.getBid();
                        // read viewModel.addressIsEmpty
                        viewModelAddressIsEmpty = viewModel.getAddressIsEmpty();
                    }


                    // With no shift, workText stays null and isMissing stays false, and those
                    // defaults are what textView41 is bound with.
                    if (viewModelShift != null) {
                        // read viewModel.shift.workText
                        viewModelShiftWorkText = viewModelShift.getWorkText();
                        // read viewModel.shift.isMissing
                        viewModelShiftIsMissing = viewModelShift.isMissing();
                    }
                // With no bid, every bid field stays null, yet the four resource strings below are
                // still formatted with null in place of each missing argument; bid_number takes
                // two arguments, the short number and then the date.
                if (viewModelBid != null) {
                    // read viewModel.bid.shipper
                    viewModelBidShipper = viewModelBid.getShipper();
                    // read viewModel.bid.date
                    viewModelBidDate = viewModelBid.getDate();
                    // read viewModel.bid.consigneeName
                    viewModelBidConsigneeName = viewModelBid.getConsigneeName();
                    // read viewModel.bid.arrival
                    viewModelBidArrival = viewModelBid.getArrival();
                    // read viewModel.bid.contact
                    viewModelBidContact = viewModelBid.getContact();
                    // read viewModel.bid.department
                    viewModelBidDepartment = viewModelBid.getDepartment();
                    // read viewModel.bid.numberShort
                    viewModelBidNumberShort = viewModelBid.getNumberShort();
                }


                    // read @string/bid_shipper
                    androidStringsBidShipperViewModelBidShipper = textView.getResources().getString(R.string.bid_shipper, viewModelBidShipper);
                    // read @string/bid_consignee
                    androidStringsBidConsigneeViewModelBidConsigneeName = consigneeName.getResources().getString(R.string.bid_consignee, viewModelBidConsigneeName);
                    // read @string/bid_info_department
                    androidStringsBidInfoDepartmentViewModelBidDepartment = textView35.getResources().getString(R.string.bid_info_department, viewModelBidDepartment);
                    // read @string/bid_number
                    androidStringsBidNumberViewModelBidNumberShort = bidNum.getResources().getString(R.string.bid_number, viewModelBidNumberShort, viewModelBidDate);


                    // Address and contact values are read from nested objects only when those
                    // objects exist; otherwise txtAddress, txtPhone and textView39 receive null.
                    if (viewModelBidArrival != null) {
                        // read viewModel.bid.arrival.address
                        viewModelBidArrivalAddress = viewModelBidArrival.getAddress();
                    }

                if (viewModelBidContact != null) {
                    // read viewModel.bid.contact.phone
                    viewModelBidContactPhone = viewModelBidContact.getPhone();
                    // read viewModel.bid.contact.person
                    viewModelBidContactPerson = viewModelBidContact.getPerson();
                }
            }
        }

        // Applies the values gathered under 0x6. addressIsEmpty alone feeds bindIsGone for
        // divider, imageView4, imageView5, textView36, textView37, textView38 and txtAddress,
        // while department and shift each control only their own text view.
        if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bidNum, androidStringsBidNumberViewModelBidNumberShort);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consigneeName, androidStringsBidConsigneeViewModelBidConsigneeName);
                ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.divider, viewModelAddressIsEmpty);
                ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.imageView4, viewModelAddressIsEmpty);
                ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.imageView5, viewModelAddressIsEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, androidStringsBidShipperViewModelBidShipper);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView35, androidStringsBidInfoDepartmentViewModelBidDepartment);
                ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView35, viewModelDepartmentIsEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, viewModelRouteTime);
                ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView36, viewModelAddressIsEmpty);
                ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView37, viewModelAddressIsEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView38, viewModelRouteDistance);
                ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView38, viewModelAddressIsEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView39, viewModelBidContactPerson);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView41, viewModelShiftWorkText);
                ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView41, viewModelShiftIsMissing);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, viewModelBidArrivalAddress);
                ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.txtAddress, viewModelAddressIsEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, viewModelBidContactPhone);
        }
        // Listeners are set only on a full invalidation, normally once from the constructor; they
        // survive model swaps because the click handler reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback4);
            this.imageButton3.setOnClickListener(mCallback2);
            this.txtPhone.setOnClickListener(mCallback3);
        }
        // Busy state is the one binding refreshed by every flag, including an isBusy-only change.
        if ((dirtyFlags & 0x7L) != 0) {

            ru.brivero.android.adapters.BindingAdaptersKt.bindIsBusy(this.button, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.brivero.android.ui.menu.bid.ActiveBidInfoViewModel viewModel = mViewModel;



        // Reads the model at click time and does nothing when it is null: id 1 (imageButton3)
        // calls goBack, id 2 (txtPhone) calls callToContact and id 3 (button) calls takeToWork;
        // any other id has no effect.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.callToContact();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.takeToWork();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBusy
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
