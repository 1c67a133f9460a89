/*
 * Concrete binding for the completed-bid screen: it watches six LiveData values of
 * CompletedBidInfoViewModel and pushes them into the views. A LiveData change or a new view model
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes those bits, rereads
 * only the affected LiveData and updates only the views that depend on them. Registration indexes
 * 0 to 5 link each observed LiveData to its onChange handler and dirty bit. A single click
 * callback on imageButton4 forwards to the view model.
 */
package ru.brivero.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brivero.android.R;
import ru.brivero.android.generated.callback.OnClickListener;

public class FragmentCompletedBidInfoBindingImpl extends FragmentCompletedBidInfoBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to their slots in the bindings
     * array: view4 to 13 and divider to 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view4, 13);
        sViewsWithIds.put(R.id.divider, 14);
    }
    /**
     * One bit per input: 0x1 departmentIsEmpty, 0x2 hasData, 0x4 shift, 0x8 isBusy, 0x10 bid, 0x20
     * addressIsEmpty, 0x40 view model replaced, 0x80 full invalidation. Starting at -1 sets every
     * bit, but the constructor resets it to 0x80 anyway.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final CardView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCompletedBidInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of view slots, 0 through 14, that mapBindings fills from the inflated
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCompletedBidInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers passed here must match the layout's view order. For example, slot 5 is
        // consigneeName and slot 11 is transfersView.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[14]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that mapBindings used to find bound views, so the tags are free for
        // other uses.
        this.consigneeName.setTag(null);
        this.imageButton4.setTag(null);
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar3.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView34.setTag(null);
        this.textView35.setTag(null);
        this.textView39.setTag(null);
        this.transfersView.setTag(null);
        this.txtAddress.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it again.
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives; it is the only callback this
        // class creates.
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first binding pass so the views reflect the initial state before any data
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, yet every group in executeBindings runs, because each group
                // mask includes 0x80. For example, 0xc1 & 0x80 is nonzero.
                mDirtyFlags = 0x80L;
        }
        // Posts a rebind instead of binding at once, so several changes made in a row collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidation bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the BR id of the viewModel variable. Any other id returns false, so callers can
        // tell that the variable does not belong to this layout.
        if (1 == variableId) {
            setViewModel((ru.brivero.android.ui.menu.bid.CompletedBidInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.brivero.android.ui.menu.bid.CompletedBidInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks every group dirty, because each group mask includes 0x40. All LiveData are
            // then re-read from the new model and re-registered.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of property 1, the viewModel variable, so bindings that observe this
        // one can react.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration. Returning true
        // makes the base class schedule a rebind; unknown ids return false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDepartmentIsEmpty((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasData((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShift((androidx.lifecycle.LiveData<ru.brivero.android.ui.menu.bid.BidShiftViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelIsBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBid((androidx.lifecycle.LiveData<ru.brivero.android.dto.BidDetails>) object, fieldId);
            case 5 :
                return onChangeViewModelAddressIsEmpty((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDepartmentIsEmpty(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelDepartmentIsEmpty, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is the dirty bit set, and
        // the same pattern repeats in each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShift(androidx.lifecycle.LiveData<ru.brivero.android.ui.menu.bid.BidShiftViewModel> ViewModelShift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBid(androidx.lifecycle.LiveData<ru.brivero.android.dto.BidDetails> ViewModelBid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressIsEmpty(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelAddressIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // updating then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        ru.brivero.android.ui.menu.bid.CompletedBidInfoViewModel viewModel = mViewModel;
        boolean viewModelDepartmentIsEmpty0 = false;
        boolean viewModelHasDataGetValue0Boolean = false;
        boolean viewModelShiftMissing = false;
        java.lang.CharSequence viewModelShiftWorkText = null;
        boolean viewModelIsBusyGetValueBoolean = false;
        java.util.List<ru.brivero.android.dto.TransferInfo> viewModelBidTransfers = null;
        java.lang.String viewModelBidArrivalAddress = null;
        java.lang.String viewModelBidConsigneeNameAndroidStringBidConsigneeViewModelBidConsigneeName = null;
        java.lang.String viewModelBidRequestDateViewModelBidNumberShortAndroidStringBidNumberViewModelBidNumberShortViewModelBidRequestDate = null;
        java.lang.String viewModelBidShipperAndroidStringBidShipperViewModelBidShipper = null;
        java.lang.String viewModelBidDepartmentAndroidStringBidInfoDepartmentViewModelBidDepartment = null;
        boolean viewModelAddressIsEmpty0 = false;

        // 0xff covers all eight bits. With no bits set, no LiveData is read and every view update
        // below is skipped.
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: after setViewModel the flags are 0x40. Since 0x40 & 0xc1 is nonzero,
            // departmentIsEmpty is re-read and re-registered from the new model.
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelDepartmentIsEmpty = null;
                if (viewModel != null) {
                    // read ViewModel.departmentIsEmpty
                    ViewModelDepartmentIsEmpty = viewModel.getDepartmentIsEmpty();
                }
                // Moves the observer in slot 0 to this LiveData and drops the old one. A null
                // model therefore stops observation.
                updateLiveDataRegistration(0, ViewModelDepartmentIsEmpty);

                // read safeUnbox(ViewModel.departmentIsEmpty.getValue())
                viewModelDepartmentIsEmpty0 = ViewDataBinding.safeUnbox(ViewModelDepartmentIsEmpty != null ? ViewModelDepartmentIsEmpty.getValue() : null);
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelHasData = null;
                if (viewModel != null) {
                    // read ViewModel.hasData
                    ViewModelHasData = viewModel.getHasData();
                }
                updateLiveDataRegistration(1, ViewModelHasData);

                // read !safeUnbox(ViewModel.hasData.getValue())
                viewModelHasDataGetValue0Boolean = !ViewDataBinding.safeUnbox(ViewModelHasData != null ? ViewModelHasData.getValue() : null);
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.lifecycle.LiveData<ru.brivero.android.ui.menu.bid.BidShiftViewModel> ViewModelShift = null;
                ru.brivero.android.ui.menu.bid.BidShiftViewModel viewModelShift = null;
                if (viewModel != null) {
                    // read ViewModel.shift
                    ViewModelShift = viewModel.getShift();
                }
                updateLiveDataRegistration(2, ViewModelShift);

                if (ViewModelShift != null) {
                    // read ViewModel.shift.getValue()
                    viewModelShift = ViewModelShift.getValue();
                }

                // With no shift value, workText stays null and isMissing stays false, so
                // textView39 is shown with empty text.
                if (viewModelShift != null) {
                    // read ViewModel.shift.workText
                    viewModelShiftWorkText = viewModelShift.getWorkText();
                    // read ViewModel.shift.isMissing
                    viewModelShiftMissing = viewModelShift.isMissing();
                }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBusy = null;
                if (viewModel != null) {
                    // read ViewModel.isBusy
                    ViewModelIsBusy = viewModel.isBusy();
                }
                updateLiveDataRegistration(3, ViewModelIsBusy);

                // read !safeUnbox(ViewModel.isBusy.getValue())
                viewModelIsBusyGetValueBoolean = !ViewDataBinding.safeUnbox(ViewModelIsBusy != null ? ViewModelIsBusy.getValue() : null);
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.lifecycle.LiveData<ru.brivero.android.dto.BidDetails> ViewModelBid = null;
                ru.brivero.android.dto.BidDetails viewModelBid = null;
                java.lang.String viewModelBidNumberShort = null;
                java.lang.String viewModelBidRequestDate = null;
                java.lang.String viewModelBidShipper = null;
                java.lang.String viewModelBidConsigneeName = null;
                java.lang.String viewModelBidDepartment = null;
                if (viewModel != null) {
                    // read ViewModel.bid
                    ViewModelBid = viewModel.getBid();
                }
                updateLiveDataRegistration(4, ViewModelBid);

                if (ViewModelBid != null) {
                    // read ViewModel.bid.getValue()
                    viewModelBid = ViewModelBid.getValue();
                }

                // With no bid, every field stays null, and transfers and address are passed on as
                // null.
                if (viewModelBid != null) {
                    // read ViewModel.bid.getNumberShort()
                    viewModelBidNumberShort = viewModelBid.getNumberShort();
                    // read ViewModel.bid.getRequestDate()
                    viewModelBidRequestDate = viewModelBid.getRequestDate();
                    // read ViewModel.bid.getShipper()
                    viewModelBidShipper = viewModelBid.getShipper();
                    // read ViewModel.bid.getConsigneeName()
                    viewModelBidConsigneeName = viewModelBid.getConsigneeName();
                    // read ViewModel.bid.getDepartment()
                    viewModelBidDepartment = viewModelBid.getDepartment();
                    // read ViewModel.bid.getTransfers()
                    viewModelBidTransfers = viewModelBid.getTransfers();
                    // read ViewModel.bid.getArrivalAddress()
                    viewModelBidArrivalAddress = viewModelBid.getArrivalAddress();
                }

                // read ViewModel.bid.shipper
                viewModelBidShipperAndroidStringBidShipperViewModelBidShipper = textView34.getResources().getString(R.string.bid_shipper, viewModelBidShipper);
                // read ViewModel.bid.consignee_name
                viewModelBidConsigneeNameAndroidStringBidConsigneeViewModelBidConsigneeName = consigneeName.getResources().getString(R.string.bid_consignee, viewModelBidConsigneeName);
                // read ViewModel.bid.department
                viewModelBidDepartmentAndroidStringBidInfoDepartmentViewModelBidDepartment = textView35.getResources().getString(R.string.bid_info_department, viewModelBidDepartment);
                // read ViewModel.bid.request_date
                viewModelBidRequestDateViewModelBidNumberShortAndroidStringBidNumberViewModelBidNumberShortViewModelBidRequestDate = textView2.getResources().getString(R.string.bid_number, viewModelBidNumberShort, viewModelBidRequestDate);
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelAddressIsEmpty = null;
                if (viewModel != null) {
                    // read ViewModel.addressIsEmpty
                    ViewModelAddressIsEmpty = viewModel.getAddressIsEmpty();
                }
                // Slot 5 must match case 5 in onFieldChange, which sets dirty bit 0x20.
                updateLiveDataRegistration(5, ViewModelAddressIsEmpty);

                // read safeUnbox(ViewModel.addressIsEmpty.getValue())
                viewModelAddressIsEmpty0 = ViewDataBinding.safeUnbox(ViewModelAddressIsEmpty != null ? ViewModelAddressIsEmpty.getValue() : null);
            }
        }
        // Text and transfers are refreshed only when the bid, the model or everything changed, and
        // the same 0xd0 mask computed them above.
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consigneeName, viewModelBidConsigneeNameAndroidStringBidConsigneeViewModelBidConsigneeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelBidRequestDateViewModelBidNumberShortAndroidStringBidNumberViewModelBidNumberShortViewModelBidRequestDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView34, viewModelBidShipperAndroidStringBidShipperViewModelBidShipper);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView35, viewModelBidDepartmentAndroidStringBidInfoDepartmentViewModelBidDepartment);
            // The transfer list, possibly null, is handed to the app's own adapter, which fills
            // transfersView.
            ru.brivero.android.adapters.BindingAdaptersKt.setTransfers(this.transfersView, viewModelBidTransfers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, viewModelBidArrivalAddress);
        }
        // The listener is set only on full invalidation. It reads mViewModel at click time, so a
        // later setViewModel needs no re-attachment.
        if ((dirtyFlags & 0x80L) != 0) {
            this.imageButton4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The pin icon and the address text are hidden together by the same flag.
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.imageView4, viewModelAddressIsEmpty0);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.txtAddress, viewModelAddressIsEmpty0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Uses the inverted hasData value computed under mask 0xc2.
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.mboundView4, viewModelHasDataGetValue0Boolean);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView2, viewModelHasDataGetValue0Boolean);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView3, viewModelHasDataGetValue0Boolean);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.progressBar3, viewModelIsBusyGetValueBoolean);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView35, viewModelDepartmentIsEmpty0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The shift text is set even when the shift is missing; only its visibility depends on
            // isMissing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView39, viewModelShiftWorkText);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView39, viewModelShiftMissing);
        }
    }

    /**
     * sourceId is not checked, because mCallback1 with id 1 is the only callback routed here.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.brivero.android.ui.menu.bid.CompletedBidInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // With no model set, the click does nothing.
            viewModel.close();
        }
    }
}
