/*
 * Fills the part_bid_arrival views from a BidViewModel. Shipper and arrival address come from the
 * bid, and the arrival time from the arrivedAt LiveData. Visibility of the navigation button, an
 * icon and the time text comes from the loading step's isContentVisible LiveData together with
 * isNavigationVisible. The two LiveData sources are observed as local fields 0 and 1. Each change,
 * the model setter and invalidateAll set separate bits in mDirtyFlags, so executeBindings
 * refreshes only the matching views. Pressing button4 starts navigation to the bid's arrival point
 * through the current model.
 */
package ru.brivero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.brivero.android.R;

public class PartBidArrivalBindingImpl extends PartBidArrivalBinding implements ru.brivero.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView4 goes to slot 6 by id lookup, so it is not one of the tagged views cleared in
        // the constructor.
        sViewsWithIds.put(R.id.imageView4, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PartBidArrivalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, with slot 0 being the root ConstraintLayout kept in mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PartBidArrivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is loadingStep.isContentVisible and 1 is arrivedAt,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.button4.setTag(null);
        this.imageView13.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView34.setTag(null);
        this.textView51.setTag(null);
        this.txtAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ru.brivero.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside every mask used in executeBindings (0xf, 0xd, 0xc, 0xe,
                // 0x8), so the next pass recomputes everything and attaches the button listener.
                mDirtyFlags = 0x8L;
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
        // Id 1 is the viewModel variable. Other ids return false and change nothing.
        if (1 == variableId) {
            setViewModel((ru.brivero.android.ui.bid.BidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.brivero.android.ui.bid.BidViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in every mask except the listener-only 0x8 check, so a new model
            // refreshes all texts and visibilities without reattaching the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on local field 0 having been registered only with the
                // isContentVisible MediatorLiveData in executeBindings.
                return onChangeViewModelLoadingStepIsContentVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelArrivedAt((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which falls only in masks 0xf and 0xd. A content-visibility change rereads
     * that block and the button, icon and time visibility, but not the bid texts or arrivedAt.
     */
    private boolean onChangeViewModelLoadingStepIsContentVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelLoadingStepIsContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which falls only in masks 0xf and 0xe. Only arrivedAt is reread and only
     * textView51's text is set.
     */
    private boolean onChangeViewModelArrivedAt(androidx.lifecycle.LiveData<java.lang.String> ViewModelArrivedAt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        ru.brivero.android.dto.Bid viewModelBid = null;
        ru.brivero.android.dto.ArrivalPoint viewModelBidArrival = null;
        java.lang.String viewModelBidArrivalAddress = null;
        boolean viewModelLoadingStepIsContentVisibleGetValue = false;
        boolean viewModelLoadingStepIsContentVisibleGetValueNot = false;
        java.lang.String viewModelBidShipper = null;
        boolean viewModelIsNavigationVisible = false;
        java.lang.String viewModelArrivedAtGetValue = null;
        boolean viewModelIsNavigationVisibleNot = false;
        boolean viewModelNavigationButtonGone = false;
        ru.brivero.android.ui.bid.StepObserver viewModelLoadingStep = null;
        ru.brivero.android.ui.bid.BidViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelLoadingStepIsContentVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelArrivedAt = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd combines content visibility (0x1), the model (0x4) and full invalidation
            // (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNavigationVisible()
                    viewModelIsNavigationVisible = viewModel.isNavigationVisible();
                    // read viewModel.loadingStep
                    viewModelLoadingStep = viewModel.getLoadingStep();
                }
                // read !viewModel.isNavigationVisible()
                viewModelIsNavigationVisibleNot = !viewModelIsNavigationVisible;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsNavigationVisibleNot) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // With no loading step, nothing is registered in field 0 and the content value
                // stays false.
                if (viewModelLoadingStep != null) {
                    // read viewModel.loadingStep.isContentVisible
                    viewModelLoadingStepIsContentVisible = viewModelLoadingStep.isContentVisible();
                }

                // Points local field 0 at the current isContentVisible LiveData, or at null when
                // there is no model or step.
                updateLiveDataRegistration(0, viewModelLoadingStepIsContentVisible);


                if (viewModelLoadingStepIsContentVisible != null) {
                    // read viewModel.loadingStep.isContentVisible.getValue()
                    viewModelLoadingStepIsContentVisibleGetValue = ViewDataBinding.safeUnbox(viewModelLoadingStepIsContentVisible.getValue());
                }

                // read !viewModel.loadingStep.isContentVisible.getValue()
                viewModelLoadingStepIsContentVisibleGetValueNot = !viewModelLoadingStepIsContentVisibleGetValue;
            }

            // The bid is read through plain getters that are not observed. A change inside the bid
            // shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.bid
                    viewModelBid = viewModel.getBid();
                }


                if (viewModelBid != null) {
                    // read viewModel.bid.shipper
                    viewModelBidShipper = viewModelBid.getShipper();
                    // read viewModel.bid.arrival
                    viewModelBidArrival = viewModelBid.getArrival();
                }


                // A null bid or arrival leaves the address null, and the shipper null too when the
                // bid is null.
                if (viewModelBidArrival != null) {
                    // read viewModel.bid.arrival.getAddress()
                    viewModelBidArrivalAddress = viewModelBidArrival.getAddress();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.arrivedAt
                    viewModelArrivedAt = viewModel.getArrivedAt();
                }

                // Local field 1 follows the current arrivedAt LiveData, so its changes come back
                // as onChangeViewModelArrivedAt.
                updateLiveDataRegistration(1, viewModelArrivedAt);



                if (viewModelArrivedAt != null) {
                    // read viewModel.arrivedAt.getValue()
                    viewModelArrivedAtGetValue = viewModelArrivedAt.getValue();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // read !viewModel.isNavigationVisible() ? true : viewModel.loadingStep.isContentVisible.getValue()
            viewModelNavigationButtonGone = viewModelIsNavigationVisibleNot ? true : viewModelLoadingStepIsContentVisibleGetValue;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on bit 0x8, that is after construction or invalidateAll.
            this.button4.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.button4, viewModelNavigationButtonGone);
            // imageView13 and textView51 both receive the negated content flag, so they switch
            // together.
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.imageView13, viewModelLoadingStepIsContentVisibleGetValueNot);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView51, viewModelLoadingStepIsContentVisibleGetValueNot);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView34, viewModelBidShipper);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, viewModelBidArrivalAddress);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // textView51's text changes only on 0xe bits, while its visibility is driven
            // separately by the 0xd block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView51, viewModelArrivedAtGetValue);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback15;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.bid.arrival
        ru.brivero.android.dto.ArrivalPoint viewModelBidArrival = null;
        // viewModel
        ru.brivero.android.ui.bid.BidViewModel viewModel = mViewModel;
        // viewModel.bid != null
        boolean viewModelBidJavaLangObjectNull = false;
        // viewModel.bid.arrival != null
        boolean viewModelBidArrivalJavaLangObjectNull = false;
        // viewModel.bid
        ru.brivero.android.dto.Bid viewModelBid = null;



        // Copies mViewModel into a local and checks model, bid and arrival in turn. If any of them
        // is null, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModelBid = viewModel.getBid();

            viewModelBidJavaLangObjectNull = (viewModelBid) != (null);
            if (viewModelBidJavaLangObjectNull) {




                viewModelBidArrival = viewModelBid.getArrival();

                viewModelBidArrivalJavaLangObjectNull = (viewModelBidArrival) != (null);
                if (viewModelBidArrivalJavaLangObjectNull) {


                    // Passes the arrival's point, not its address, to the model's navigation call.
                    viewModel.launchNavigation(viewModelBidArrival.getPoint());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingStep.isContentVisible
        flag 1 (0x2L): viewModel.arrivedAt
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !viewModel.isNavigationVisible() ? true : viewModel.loadingStep.isContentVisible.getValue()
        flag 5 (0x20L): !viewModel.isNavigationVisible() ? true : viewModel.loadingStep.isContentVisible.getValue()
    flag mapping end*/
}
