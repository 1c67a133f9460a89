/*
 * Fills the item_bid_active views from an ActiveBidListItemViewModel. setViewModel and
 * invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those flags under the object lock. If either bit was set, it reads the view model, its
 * bid and its shift, then writes every text, icon and visibility in one pass. A null view model,
 * bid or shift leaves the matching values at null, false or zero, so old values are overwritten,
 * never left in place. No field is observed, so only the two calls above start an update.
 */
package ru.brivero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.brivero.android.R;
import ru.brivero.android.adapters.BindingAdaptersKt;
import ru.brivero.android.dto.ArrivalPoint;
import ru.brivero.android.dto.Bid;
import ru.brivero.android.ui.menu.bid.BidShiftViewModel;
import ru.brivero.android.ui.menu.bid.list.ActiveBidListItemViewModel;

public class ItemBidActiveBindingImpl extends ItemBidActiveBinding  {

    /**
     * No included layouts and no views kept only for their ids; every mapped view is one that a
     * binding expression writes to.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root CardView from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * mapBindings collects the 13 tagged views of the layout into slots 0 to 12, and the private
     * constructor then takes its fields from those slots.
     */
    public ItemBidActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slots go to the base fields in the base constructor's order, for example bidNum from slot 1,
     * imageView18 from slot 2 and imageView4 from slot 7; the 0 declares that no local fields are
     * observed.
     */
    private ItemBidActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Tags used for mapping are cleared on every bound view, and setRootTag then ties the root
        // to this binding.
        this.bidNum.setTag(null);
        this.consignee.setTag(null);
        this.imageView18.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView34.setTag(null);
        this.textView35.setTag(null);
        this.textView36.setTag(null);
        this.textView37.setTag(null);
        this.textView38.setTag(null);
        this.textView39.setTag(null);
        this.txtAddress.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views are filled even before any view model is set.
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
            setViewModel((ActiveBidListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first, then marks bit 0x1, notifies listeners of property 1 and requests a rebind, so
     * the next executeBindings sees the new value.
     */
    public void setViewModel(@Nullable ActiveBidListItemViewModel ViewModel) {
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
        ActiveBidListItemViewModel viewModel = mViewModel;
        boolean departmentIsEmpty = false;
        boolean addressIsEmpty = false;
        boolean shiftIsMissing = false;
        int modeIconValue = 0;
        String routeDistance = null;
        String routeTime = null;
        String address = null;
        CharSequence workText = null;
        String bidNumberText = null;
        String consigneeText = null;
        String shipperText = null;
        String departmentText = null;

        // Mask 0x3 covers both a view model change (0x1) and a full invalidation (0x2); either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
            Bid bid = null;
            BidShiftViewModel shift = null;
            if (viewModel != null) {
                departmentIsEmpty = viewModel.getDepartmentIsEmpty();
                routeDistance = viewModel.getRouteDistance();
                bid = viewModel.getBid();
                routeTime = viewModel.getRouteTime();
                shift = viewModel.getShift();
                addressIsEmpty = viewModel.getAddressIsEmpty();
            }

            String shipper = null;
            String consigneeName = null;
            String date = null;
            ArrivalPoint arrival = null;
            String department = null;
            String numberShort = null;
            if (bid != null) {
                shipper = bid.getShipper();
                consigneeName = bid.getConsigneeName();
                date = bid.getDate();
                arrival = bid.getArrival();
                department = bid.getDepartment();
                numberShort = bid.getNumberShort();
            }

            Integer modeIcon = null;
            if (shift != null) {
                modeIcon = shift.getModeIcon();
                workText = shift.getWorkText();
                shiftIsMissing = shift.isMissing();
            }

            // Formatted even when the bid is null, in which case the null fields are passed as the
            // format arguments.
            shipperText = textView34.getResources().getString(R.string.bid_shipper, shipper);
            consigneeText = consignee.getResources().getString(R.string.bid_consignee, consigneeName);
            departmentText = textView35.getResources().getString(R.string.bid_info_department, department);
            bidNumberText = bidNum.getResources().getString(R.string.bid_number, numberShort, date);
            // safeUnbox turns a null modeIcon into 0, so with no shift the icon gets resource id
            // 0.
            modeIconValue = ViewDataBinding.safeUnbox(modeIcon);
            // address stays null if the bid has no arrival point, and txtAddress is then given
            // null text.
            if (arrival != null) {
                address = arrival.getAddress();
            }
        }
        // The same mask guards the writes, so views are touched only when the values above were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.bidNum, bidNumberText);
            TextViewBindingAdapter.setText(this.consignee, consigneeText);
            // shiftIsMissing drives the mode icon and textView39; addressIsEmpty drives
            // imageView4, imageView5, textView36, textView37, textView38 and txtAddress together.
            BindingAdaptersKt.bindIsGone(this.imageView18, shiftIsMissing);
            this.imageView18.setImageResource(modeIconValue);
            BindingAdaptersKt.bindIsGone(this.imageView4, addressIsEmpty);
            BindingAdaptersKt.bindIsGone(this.imageView5, addressIsEmpty);
            TextViewBindingAdapter.setText(this.textView34, shipperText);
            TextViewBindingAdapter.setText(this.textView35, departmentText);
            BindingAdaptersKt.bindIsGone(this.textView35, departmentIsEmpty);
            TextViewBindingAdapter.setText(this.textView36, routeTime);
            BindingAdaptersKt.bindIsGone(this.textView36, addressIsEmpty);
            // textView37 only has its visibility bound; its text is never set here.
            BindingAdaptersKt.bindIsGone(this.textView37, addressIsEmpty);
            TextViewBindingAdapter.setText(this.textView38, routeDistance);
            BindingAdaptersKt.bindIsGone(this.textView38, addressIsEmpty);
            TextViewBindingAdapter.setText(this.textView39, workText);
            BindingAdaptersKt.bindIsGone(this.textView39, shiftIsMissing);
            TextViewBindingAdapter.setText(this.txtAddress, address);
            BindingAdaptersKt.bindIsGone(this.txtAddress, addressIsEmpty);
        }
    }
    // 0x1L: viewModel changed, 0x2L: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
