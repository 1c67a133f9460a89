/*
 * Binds a CompletedBidListItemViewModel to a card that shows one completed bid: consignee, number
 * with request date, shipper, department, shift text, transfer count, snow volume and arrival
 * address. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, and each
 * requests a rebind. executeBindings then copies and clears those bits under the object lock,
 * reads every value from the view model and its bid and shift, formats the strings from resources,
 * and writes them into the views. Either of the two bits causes a full pass. Bits 0x4 and 0x8
 * exist only in that pass's local copy and choose how the snow volume is shown.
 */
package ru.brivero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brivero.android.R;

public class ItemBidCompletedBindingImpl extends ItemBidCompletedBinding  {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives a bindings-array slot to each view that has an ID but no binding expression. Slots 10
     * to 14 come after the root in slot 0 and the nine expression-bound views in slots 1 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view4, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.textView40, 12);
        sViewsWithIds.put(R.id.textView41, 13);
        sViewsWithIds.put(R.id.textView43, 14);
    }
    /**
     * The root CardView, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemBidCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover every index used below, 0 through 14; a smaller count would leave
        // the higher indices out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemBidCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pass slots in the parent constructor's parameter order, so reordering them
        // would attach views to the wrong fields. The 0 means no observable fields are watched,
        // which is why onFieldChange never reacts.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            );
        // The tags are cleared once mapping has found the views. The root is tagged separately by
        // setRootTag, so this binding can be looked up from it.
        this.consigneeName.setTag(null);
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView33.setTag(null);
        this.textView34.setTag(null);
        this.textView35.setTag(null);
        this.textView39.setTag(null);
        this.textView42.setTag(null);
        this.textView44.setTag(null);
        this.txtAddress.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so the views get their text even if no view model is ever set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2 alone. That bit still matches the 0x3 mask in
     * executeBindings, so the next pass rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones starting value of mDirtyFlags.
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
     * Only variable ID 1 is accepted and cast to the view model type; a value of another type
     * fails that cast with ClassCastException. Any other ID returns false, so the caller can tell
     * the variable was not applied here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ru.brivero.android.ui.menu.bid.list.CompletedBidListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x1 is set, so the rebind requested below reads the new
     * model. Null is accepted and leads to null texts and default flags in every view.
     */
    @Override
    public void setViewModel(@Nullable ru.brivero.android.ui.menu.bid.list.CompletedBidListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 1 has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Performs one bind pass. The view model is read into a local once, so a concurrent
     * setViewModel cannot swap it partway through.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setViewModel that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ru.brivero.android.ui.menu.bid.list.CompletedBidListItemViewModel viewModel = mViewModel;
        // viewModel.departmentIsEmpty
        boolean viewModelDepartmentIsEmpty = false;
        // viewModel.bid
        ru.brivero.android.dto.BidCompleted viewModelBid = null;
        // viewModel.shift
        ru.brivero.android.ui.menu.bid.BidShiftViewModel viewModelShift = null;
        // viewModel.addressIsEmpty
        boolean viewModelAddressIsEmpty = false;
        // These defaults remain when the view model, bid or shift is null: strings and the volume
        // stay null, transferCount stays 0 and missing stays false.
        java.lang.String viewModelBidArrivalAddress = null;
        java.lang.Double viewModelBidSnowVolume = null;
        int viewModelBidTransferCount = 0;
        java.lang.String viewModelBidShipper = null;
        java.lang.String viewModelBidDepartment = null;
        java.lang.String viewModelBidConsigneeName = null;
        java.lang.String viewModelBidRequestDate = null;
        java.lang.String viewModelBidNumberShort = null;
        java.lang.CharSequence viewModelShiftWorkText = null;
        boolean viewModelShiftMissing = false;
        boolean viewModelBidSnowVolumeNull = false;
        java.lang.String viewModelBidShipperJavaLangObjectNull = null;
        java.lang.String viewModelBidConsigneeNameJavaLangObjectNull = null;
        java.lang.String viewModelBidDepartmentJavaLangObjectNull = null;
        java.lang.String viewModelBidRequestDateJavaLangObjectNull = null;
        java.lang.String viewModelBidTransferCountJavaLangString = null;
        java.lang.String viewModelBidSnowVolumeTextViewAndroidStringCbm = null;
        java.lang.String viewModelBidSnowVolumeJavaLangObjectNullViewModelBidSnowVolumeTextViewAndroidStringCbmViewModelBidSnowVolumeAndroidStringBidVolumeEmpty = null;

        // Bit 0x1 (new view model) or bit 0x2 (full invalidation) recomputes every value below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.departmentIsEmpty
                    viewModelDepartmentIsEmpty = viewModel.getDepartmentIsEmpty();
                    // read viewModel.bid
                    viewModelBid = viewModel.getBid();
                    // read viewModel.shift
                    viewModelShift = viewModel.getShift();
                    // read viewModel.addressIsEmpty
                    viewModelAddressIsEmpty = viewModel.getAddressIsEmpty();
                }


                // When bid is null, every bid field stays null. The resource strings below are
                // then formatted with null arguments, and txtAddress receives null text.
                if (viewModelBid != null) {
                    // read viewModel.bid.arrivalAddress
                    viewModelBidArrivalAddress = viewModelBid.getArrivalAddress();
                    // read viewModel.bid.snowVolume
                    viewModelBidSnowVolume = viewModelBid.getSnowVolume();
                    // read viewModel.bid.transferCount
                    viewModelBidTransferCount = viewModelBid.getTransferCount();
                    // read viewModel.bid.shipper
                    viewModelBidShipper = viewModelBid.getShipper();
                    // read viewModel.bid.department
                    viewModelBidDepartment = viewModelBid.getDepartment();
                    // read viewModel.bid.consigneeName
                    viewModelBidConsigneeName = viewModelBid.getConsigneeName();
                    // read viewModel.bid.requestDate
                    viewModelBidRequestDate = viewModelBid.getRequestDate();
                    // read viewModel.bid.numberShort
                    viewModelBidNumberShort = viewModelBid.getNumberShort();
                }
                // When shift is null, textView39 gets null text and a missing flag of false.
                if (viewModelShift != null) {
                    // read viewModel.shift.workText
                    viewModelShiftWorkText = viewModelShift.getWorkText();
                    // read viewModel.shift.missing
                    viewModelShiftMissing = viewModelShift.isMissing();
                }

            // read viewModel.bid.snowVolume == null
            viewModelBidSnowVolumeNull = (viewModelBidSnowVolume) == (null);
            // Stores the null check as a local bit so that the 0x4 block formats the volume only
            // when one exists. For example, a snowVolume of 12.5 sets 0x4, so the cbm string is
            // formatted with 12.5 and chosen below. A null snowVolume sets 0x8, which skips that
            // formatting and selects bid_volume_empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelBidSnowVolumeNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read @string/bid_shipper
                viewModelBidShipperJavaLangObjectNull = textView34.getResources().getString(R.string.bid_shipper, viewModelBidShipper);


                // read @string/bid_consignee
                viewModelBidConsigneeNameJavaLangObjectNull = consigneeName.getResources().getString(R.string.bid_consignee, viewModelBidConsigneeName);


                // read @string/bid_info_department
                viewModelBidDepartmentJavaLangObjectNull = textView35.getResources().getString(R.string.bid_info_department, viewModelBidDepartment);


                // read @string/bid_number
                viewModelBidRequestDateJavaLangObjectNull = textView33.getResources().getString(R.string.bid_number, viewModelBidNumberShort, viewModelBidRequestDate);


                // read viewModel.bid.transferCount
                viewModelBidTransferCountJavaLangString = (java.lang.String.valueOf(viewModelBidTransferCount));
        }
        // Runs only when the volume is non-null, so the cbm format never receives a null Double.
        if ((dirtyFlags & 0x4L) != 0) {

                // read @string/cbm
                viewModelBidSnowVolumeTextViewAndroidStringCbm = textView44.getResources().getString(R.string.cbm, viewModelBidSnowVolume);
        }
        // Selects either the empty-volume text or the formatted volume for textView44, based on
        // the null check made above.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.bid.snowVolume == null ? @string/bid_volume_empty : @string/cbm
                viewModelBidSnowVolumeJavaLangObjectNullViewModelBidSnowVolumeTextViewAndroidStringCbmViewModelBidSnowVolumeAndroidStringBidVolumeEmpty = ((viewModelBidSnowVolumeNull) ? (textView44.getResources().getString(R.string.bid_volume_empty)) : (viewModelBidSnowVolumeTextViewAndroidStringCbm));
        }
        // All views are written under the same mask, so texts and visibility flags always come
        // from the same snapshot of the view model.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consigneeName, viewModelBidConsigneeNameJavaLangObjectNull);
            // imageView4 and txtAddress (below) both receive addressIsEmpty, so the icon and the
            // address text follow the same flag.
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.imageView4, viewModelAddressIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, viewModelBidRequestDateJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView34, viewModelBidShipperJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView35, viewModelBidDepartmentJavaLangObjectNull);
            // textView35 gets both the formatted department text and the departmentIsEmpty flag.
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView35, viewModelDepartmentIsEmpty);
            // workText is a CharSequence and is passed to the view without any formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView39, viewModelShiftWorkText);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView39, viewModelShiftMissing);
            // The count comes from String.valueOf, so a null view model or null bid shows "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView42, viewModelBidTransferCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView44, viewModelBidSnowVolumeJavaLangObjectNullViewModelBidSnowVolumeTextViewAndroidStringCbmViewModelBidSnowVolumeAndroidStringBidVolumeEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, viewModelBidArrivalAddress);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.txtAddress, viewModelAddressIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.bid.snowVolume != null
        flag 3 (0x8L): viewModel.bid.snowVolume == null
    flag mapping end*/
}
