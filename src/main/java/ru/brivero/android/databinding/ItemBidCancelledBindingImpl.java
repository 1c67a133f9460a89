/*
 * Fills the item_bid_cancelled views from a CancelledBidListItemViewModel. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the flags under the lock and, if either bit is set, reads the view model, its cancelled
 * bid and its shift and writes texts, a text resource and visibilities in one pass. Null parts
 * leave their values at null, false or zero, so old content is overwritten. Five views are
 * captured only by id and never written.
 */
package ru.brivero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.brivero.android.R;
import ru.brivero.android.adapters.BindingAdaptersKt;
import ru.brivero.android.dto.BidCancelled;
import ru.brivero.android.ui.menu.bid.BidShiftViewModel;
import ru.brivero.android.ui.menu.bid.list.CancelledBidListItemViewModel;

public class ItemBidCancelledBindingImpl extends ItemBidCancelledBinding  {

    /**
     * Holds slot numbers for views that have an id but no binding expression, so mapBindings
     * captures them too.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view4, divider, textView40, textView41 and textView43 take slots 10 to 14, after the ten
        // expression-bound views in slots 0 to 9.
        sViewsWithIds.put(R.id.view4, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.textView40, 12);
        sViewsWithIds.put(R.id.textView41, 13);
        sViewsWithIds.put(R.id.textView43, 14);
    }
    /**
     * The root CardView from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * mapBindings fills 15 slots: 0 to 9 from binding tags and 10 to 14 from sViewsWithIds.
     */
    public ItemBidCancelledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slots go to the base fields in the base constructor's order, for example consigneeName from
     * slot 2, textView33 from slot 1 and divider from slot 11; the 0 declares no observed fields.
     */
    private ItemBidCancelledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Only expression-bound views have their tags cleared; the five id-only views from slots
        // 10 to 14 are left as they are.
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
        // Schedules a first full bind, so views are filled before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((CancelledBidListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first, then marks bit 0x1, notifies property 1 and requests a rebind.
     */
    public void setViewModel(@Nullable CancelledBidListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CancelledBidListItemViewModel viewModel = mViewModel;
        boolean departmentIsEmpty = false;
        boolean addressIsEmpty = false;
        boolean shiftIsMissing = false;
        int finishReasonTextId = 0;
        String arrivalAddress = null;
        String transferCountText = null;
        CharSequence workText = null;
        String bidNumberText = null;
        String consigneeText = null;
        String shipperText = null;
        String departmentText = null;

        // Either bit recomputes every value; unlike the active item, the address comes straight
        // from the bid, not from an arrival object.
        if ((dirtyFlags & 0x3L) != 0) {
            BidCancelled bid = null;
            int transferCountRounded = 0;
            BidShiftViewModel shift = null;
            if (viewModel != null) {
                departmentIsEmpty = viewModel.getDepartmentIsEmpty();
                finishReasonTextId = viewModel.getFinishReasonTextId();
                bid = viewModel.getBid();
                transferCountRounded = viewModel.getTransferCountRounded();
                shift = viewModel.getShift();
                addressIsEmpty = viewModel.getAddressIsEmpty();
            }

            String requestDate = null;
            String shipper = null;
            String bidConsigneeName = null;
            String department = null;
            String numberShort = null;
            if (bid != null) {
                requestDate = bid.getRequestDate();
                shipper = bid.getShipper();
                bidConsigneeName = bid.getConsigneeName();
                arrivalAddress = bid.getArrivalAddress();
                department = bid.getDepartment();
                numberShort = bid.getNumberShort();
            }

            // Converted even without a view model, so textView44 then shows "0"; a rounded count
            // of 3 becomes "3".
            transferCountText = String.valueOf(transferCountRounded);
            if (shift != null) {
                workText = shift.getWorkText();
                shiftIsMissing = shift.isMissing();
            }

            shipperText = textView34.getResources().getString(R.string.bid_shipper, shipper);
            consigneeText = this.consigneeName.getResources().getString(R.string.bid_consignee, bidConsigneeName);
            departmentText = textView35.getResources().getString(R.string.bid_info_department, department);
            // The bid number line is formatted with requestDate, and null arguments are passed
            // when there is no bid.
            bidNumberText = textView33.getResources().getString(R.string.bid_number, numberShort, requestDate);
        }
        // The same mask guards the writes, so views are touched only after the values above were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.consigneeName, consigneeText);
            BindingAdaptersKt.bindIsGone(this.imageView4, addressIsEmpty);
            TextViewBindingAdapter.setText(this.textView33, bidNumberText);
            TextViewBindingAdapter.setText(this.textView34, shipperText);
            TextViewBindingAdapter.setText(this.textView35, departmentText);
            BindingAdaptersKt.bindIsGone(this.textView35, departmentIsEmpty);
            TextViewBindingAdapter.setText(this.textView39, workText);
            BindingAdaptersKt.bindIsGone(this.textView39, shiftIsMissing);
            // finishReasonTextId is a resource id passed as a number and stays 0 when there is no
            // view model.
            BindingAdaptersKt.setTextResource(this.textView42, finishReasonTextId);
            TextViewBindingAdapter.setText(this.textView44, transferCountText);
            TextViewBindingAdapter.setText(this.txtAddress, arrivalAddress);
            // addressIsEmpty controls imageView4 and txtAddress together, and shiftIsMissing
            // controls textView39.
            BindingAdaptersKt.bindIsGone(this.txtAddress, addressIsEmpty);
        }
    }
    // 0x1L: viewModel changed, 0x2L: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
