/*
 * Binds the fragment_bid layout to a BidViewModel. It maps the inflated views into fields, watches
 * 24 LiveData values and three included layouts, and pushes their values into text, colors, icons,
 * visibility and click listeners. Each change source sets one bit in mDirtyFlags, under a lock on
 * this object. requestRebind later runs executeBindings, which snapshots and clears the bits,
 * rereads only the view-model values whose bits are set, re-registers their observers, and writes
 * only the views those bits touch. Four click callbacks and one reusable listener send taps back
 * to view-model methods.
 */
package ru.brivero.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import ru.brivero.android.R;

/**
 * Реализация привязки данных для макета fragment_bid.
 */
public class FragmentBidBindingImpl extends FragmentBidBinding implements ru.brivero.android.generated.callback.OnClickListener.Listener {

    // region Variables
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to slots 26 to 35 of the bindings
     * array so the base class still receives them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Root of the layout, slot 0; kept only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Slot 5, the container that hosts the three included part layouts declared in sIncludes.
     */
    private final ConstraintLayout mboundView5;
    /**
     * Callback with source id 2, attached to button11; a tap ends in actionClick on the current
     * view model.
     */
    private final View.OnClickListener mCallback19;
    /**
     * Callback with source id 4, attached to button5; a tap ends in finishRoute.
     */
    private final View.OnClickListener mCallback21;
    /**
     * Callback with source id 3, attached to retryMeasureBtn; a tap ends in retryMeasure.
     */
    private final View.OnClickListener mCallback20;
    /**
     * Callback with source id 1, attached to txtPhone; a tap ends in callToContact.
     */
    private final View.OnClickListener mCallback18;

    /**
     * Created on the first pass that has a view model and reused afterwards; a pass with a new
     * view model retargets this same instance through setValue instead of allocating another one.
     */
    private OnClickListenerImpl mShowOptionsMenuListener;
    /**
     * Pending-work bits. Bit 1 << N stands for local field id N from 0 to 23, 0x1000000 for a new
     * view model and 0x2000000 for a full rebind. Every read and write goes through synchronized
     * (this). The field starts with every bit set, and the constructor's invalidateAll narrows it
     * to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    // endregion

    // region Init
    static {
        // 36 is the size of the bindings array, slots 0 to 35, and must match the count the public
        // constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The three included layouts sit inside slot 5, and their bindings land in slots 23, 24
        // and 25, in the same order as the names and layout ids.
        sIncludes.setIncludes(
                5,
                new String[]{"part_bid_arrival", "part_bid_measure_in", "part_bid_measure_out"},
                new int[]{23, 24, 25},
                new int[]{R.layout.part_bid_arrival, R.layout.part_bid_measure_in, R.layout.part_bid_measure_out});

        // Keys are view ids and values are slots. For example, R.id.swipeContainer becomes slot
        // 29, which the private constructor casts to the SwipeRefreshLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view4, 26);
        sViewsWithIds.put(R.id.textView32, 27);
        sViewsWithIds.put(R.id.divider, 28);
        sViewsWithIds.put(R.id.swipeContainer, 29);
        sViewsWithIds.put(R.id.contentScroll, 30);
        sViewsWithIds.put(R.id.divider3, 31);
        sViewsWithIds.put(R.id.divider4, 32);
        sViewsWithIds.put(R.id.imageView13, 33);
        sViewsWithIds.put(R.id.txtBidClosed, 34);
        sViewsWithIds.put(R.id.divider5, 35);
    }

    /**
     * Создает привязку для макета fragment_bid.
     *
     * @param bindingComponent компонент привязки данных
     * @param root             корневой узел макета
     */
    public FragmentBidBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 36-slot array using the layout tags, sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private FragmentBidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of observable local fields, ids 0 to 23, the same ids onFieldChange
        // switches on. The casts follow the base class's parameter order, not slot order, so slot
        // numbers jump. If a layout change gives a slot a different view type, its cast throws
        // ClassCastException.
        super(bindingComponent, root, 24
                , (ru.brivero.android.widgets.ProgressButton) bindings[20]
                , (android.widget.Button) bindings[22]
                , (androidx.core.widget.NestedScrollView) bindings[30]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[35]
                , (ru.brivero.android.widgets.DottedLineView) bindings[7]
                , (ru.brivero.android.widgets.DottedLineView) bindings[11]
                , (ru.brivero.android.widgets.DottedLineView) bindings[15]
                , (ru.brivero.android.widgets.DottedLineView) bindings[18]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[6]
                , (ru.brivero.android.databinding.PartBidArrivalBinding) bindings[23]
                , (ru.brivero.android.databinding.PartBidMeasureInBinding) bindings[24]
                , (ru.brivero.android.databinding.PartBidMeasureOutBinding) bindings[25]
                , (android.widget.Button) bindings[21]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[29]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[26]
        );
        // Bound views have their tags cleared once mapBindings has used those tags to locate each
        // view.
        this.button11.setTag(null);
        this.button5.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.dottedLineView.setTag(null);
        this.dottedLineView1.setTag(null);
        this.dottedLineView2.setTag(null);
        this.dottedLineView3.setTag(null);
        this.imageButton5.setTag(null);
        this.imageView10.setTag(null);
        this.imageView11.setTag(null);
        this.imageView12.setTag(null);
        this.imageView9.setTag(null);
        // Only slots 0 and 5 are stored in this class; every other view is held by the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Links each included binding to this one, so their rebind requests are folded into this
        // binding's pass.
        setContainedBinding(this.partBidArrival);
        setContainedBinding(this.partBidMeasureIn);
        setContainedBinding(this.partBidMeasureOut);
        this.retryMeasureBtn.setTag(null);
        this.textView2.setTag(null);
        this.textView49.setTag(null);
        this.txtArrivalTitle.setTag(null);
        this.txtLoadingTitle.setTag(null);
        this.txtMeasureInTitle.setTag(null);
        this.txtMeasureOutTitle.setTag(null);
        this.txtPhone.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.mCallback19 = new ru.brivero.android.generated.callback.OnClickListener(this, 2);
        // Each callback carries a fixed source id from 1 to 4, which _internalCallbackOnClick
        // switches on. The callbacks are only attached to views during a full-rebind pass.
        this.mCallback21 = new ru.brivero.android.generated.callback.OnClickListener(this, 4);
        this.mCallback20 = new ru.brivero.android.generated.callback.OnClickListener(this, 3);
        this.mCallback18 = new ru.brivero.android.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks are built, because the full-rebind pass it schedules
        // attaches them to their views.
        invalidateAll();
    }
    // endregion

    // region Lifecycle
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2000000 is inside every mask executeBindings tests, since
            // each includes 0x3000000, so this one bit forces every branch and any earlier bits
            // add nothing.
            mDirtyFlags = 0x2000000L;
        }
        // The included bindings keep their own flags, so they are invalidated separately; their
        // passes run at the end of executeBindings through executeBindingsOn.
        partBidArrival.invalidateAll();
        partBidMeasureIn.invalidateAll();
        partBidMeasureOut.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any own bit counts as pending, including bits set only by an included layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked outside the lock, since each guards its own flags.
        if (partBidArrival.hasPendingBindings()) {
            return true;
        }
        if (partBidMeasureIn.hasPendingBindings()) {
            return true;
        }
        if (partBidMeasureOut.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is the only one this layout declares. It is cast to BidViewModel, so
        // passing another type under id 1 throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ru.brivero.android.ui.bid.BidViewModel) variable);
        } else {
            // false tells the caller the variable does not belong to this layout; nothing is
            // changed.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.brivero.android.ui.bid.BidViewModel viewModel) {
        // The field is written outside the lock, which only protects the flag; executeBindings
        // reads mViewModel once into a local.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x1000000 is part of every mask in executeBindings except the listener block. A new
            // view model therefore rereads every value and re-registers every LiveData observer,
            // but leaves the four click callbacks alone, because they read mViewModel at tap time.
            mDirtyFlags |= 0x1000000L;
        }
        // Notifies observers of this binding that property id 1, the view model, changed.
        notifyPropertyChanged(1);
        // As with invalidateAll, the values are read only when the scheduled pass runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings observe LiveData too, so they are given the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        partBidArrival.setLifecycleOwner(lifecycleOwner);
        partBidMeasureIn.setLifecycleOwner(lifecycleOwner);
        partBidMeasureOut.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or taken by a contained
        // binding, and id N maps to flag bit 1 << N. For example, id 12, isFinishButtonVisible,
        // sets 0x1000. Each cast matches the type registered under that id.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsRetryMeasureButtonVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelActionTitle((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelLoadingStepDotColor((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelMeasureInStepIcon((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangePartBidMeasureOut((ru.brivero.android.databinding.PartBidMeasureOutBinding) object, fieldId);
            case 5:
                return onChangePartBidArrival((ru.brivero.android.databinding.PartBidArrivalBinding) object, fieldId);
            case 6:
                return onChangeViewModelArrivalStepTitleColor((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 7:
                return onChangeViewModelLoadingStepIcon((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 8:
                return onChangeViewModelRetryMeasureButtonTitle((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelMeasureInStepIsContentVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelLoadingStepTitleColor((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 11:
                return onChangeViewModelMeasureInStepTitleColor((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 12:
                return onChangeViewModelIsFinishButtonVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 13:
                return onChangeViewModelMeasureInStepDotColor((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 14:
                return onChangeViewModelMeasureOutStepDotColor((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 15:
                return onChangeViewModelArrivalStepDotColor((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 16:
                return onChangeViewModelLoadingStepIsContentVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 17:
                return onChangeViewModelIsBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18:
                return onChangeViewModelMeasureOutStepIsContentVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 19:
                return onChangeViewModelIsActionEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 20:
                return onChangeViewModelMeasureOutStepTitleColor((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 21:
                return onChangePartBidMeasureIn((ru.brivero.android.databinding.PartBidMeasureInBinding) object, fieldId);
            case 22:
                return onChangeViewModelMeasureOutStepIcon((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 23:
                return onChangeViewModelArrivalStepIcon((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        // Unknown ids mark nothing and schedule no rebind.
        return false;
    }
    // endregion

    // region On Change Property
    private boolean onChangeViewModelIsRetryMeasureButtonVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsRetryMeasureButtonVisible, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, marks anything; any other field
        // id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 makes the next pass reread isRetryMeasureButtonVisible and update
                // retryMeasureBtn's visibility.
                mDirtyFlags |= 0x1L;
            }
            // true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActionTitle(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelActionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 rewrites button11's text on the next pass.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingStepDotColor(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelLoadingStepDotColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 recolors dottedLineView1 from loadingStep's dotColor.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMeasureInStepIcon(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelMeasureInStepIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 resets imageView11's icon from measureInStep.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The included measure-out binding is field 4. Its own views are refreshed by
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangePartBidMeasureOut(ru.brivero.android.databinding.PartBidMeasureOutBinding PartBidMeasureOut, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The included arrival binding is field 5, handled the same way as field 4.
     */
    private boolean onChangePartBidArrival(ru.brivero.android.databinding.PartBidArrivalBinding PartBidArrival, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelArrivalStepTitleColor(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelArrivalStepTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x40 resets txtArrivalTitle's text color.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingStepIcon(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelLoadingStepIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x80 resets imageView10's icon from loadingStep.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRetryMeasureButtonTitle(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelRetryMeasureButtonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x100 rewrites retryMeasureBtn's text.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMeasureInStepIsContentVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelMeasureInStepIsContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x200 updates the visibility of the included measure-in layout's root.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingStepTitleColor(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelLoadingStepTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x400 resets txtLoadingTitle's text color.
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMeasureInStepTitleColor(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelMeasureInStepTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x800 resets txtMeasureInTitle's text color.
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFinishButtonVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsFinishButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1000 updates button5's visibility.
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMeasureInStepDotColor(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelMeasureInStepDotColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2000 recolors dottedLineView2 from measureInStep.
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMeasureOutStepDotColor(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelMeasureOutStepDotColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4000 recolors dottedLineView3 from measureOutStep.
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelArrivalStepDotColor(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelArrivalStepDotColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8000 recolors dottedLineView from arrivalStep.
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingStepIsContentVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelLoadingStepIsContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10000 updates divider2's visibility.
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * isBusy is observed as plain LiveData rather than MediatorLiveData, registered under id 17.
     */
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x20000 reapplies bindIsBusy on button11.
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMeasureOutStepIsContentVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelMeasureOutStepIsContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x40000 updates the visibility of the included measure-out layout's root.
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsActionEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsActionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x80000 reapplies bindIsEnabled on button11.
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMeasureOutStepTitleColor(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelMeasureOutStepTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x100000 resets txtMeasureOutTitle's text color.
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The included measure-in binding is field 21, handled like fields 4 and 5.
     */
    private boolean onChangePartBidMeasureIn(ru.brivero.android.databinding.PartBidMeasureInBinding PartBidMeasureIn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMeasureOutStepIcon(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelMeasureOutStepIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x400000 resets imageView12's icon from measureOutStep.
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelArrivalStepIcon(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelArrivalStepIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x800000 resets imageView9's icon from arrivalStep.
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    // endregion

    // region Execute Bindings
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under one lock. A LiveData change that arrives during the
            // pass sets a fresh bit and triggers another pass, instead of being wiped out by a
            // later clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that a concurrent setViewModel cannot switch view models halfway through;
        // every read below uses this local.
        ru.brivero.android.ui.bid.BidViewModel viewModel = mViewModel;
        // The locals start as null, false or 0. When a read branch is skipped, its value stays at
        // the default, but the matching write below is skipped as well because it tests the same
        // mask.
        java.lang.String viewModelActionTitleGetValue = null;
        java.lang.String viewModelRetryMeasureButtonTitleValue = null;
        java.lang.String textView2AndroidStringBid_progress_title = null;
        java.lang.String viewModelBidContactGetPerson = null;
        java.lang.String viewModelBidContactGetPhone = null;
        android.view.View.OnClickListener viewModelKtxShowOptionsMenuAndroidViewViewOnClickListener = null;
        boolean viewModelSkipArrivalStepGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRetryMeasureButtonVisibleValue1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFinishButtonVisibleValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionEnabledGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStepIsContentVisibleValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureInStepIsContentVisibleValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureOutStepIsContentVisibleValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStepIconValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStepTitleColorValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureOutStepTitleColorValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureOutStepIconValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelArrivalStepTitleColorValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelArrivalStepIconValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureInStepIconValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureInStepTitleColorValue = 0;
        java.lang.Integer viewModelLoadingStepDotColorValue = null;
        java.lang.Integer viewModelMeasureOutStepDotColorValue = null;
        java.lang.Integer viewModelArrivalStepDotColorValue = null;
        java.lang.Integer viewModelMeasureInStepDotColorValue = null;

        // region Scoped Property
        if ((dirtyFlags & 0x3dfffcfL) != 0) {
            // Each property mask joins its own bit with 0x3000000, which covers a new view model
            // or a full rebind. Example: flags of 0x1 or 0x1000000 enter this branch, while 0x2
            // alone does not.
            if ((dirtyFlags & 0x3000001L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsRetryMeasureButtonVisible = null;
                // With no view model, the LiveData stays null; the registration below then drops
                // any old observer, and the value unboxes to false.
                if (viewModel != null) {
                    // read viewModel.isRetryMeasureButtonVisible
                    viewModelIsRetryMeasureButtonVisible = viewModel.isRetryMeasureButtonVisible();
                }
                // Points local field 0 at this LiveData, or at nothing when it is null.
                // Registering again on every read keeps the observer on the current view model's
                // object rather than a previous one.
                updateLiveDataRegistration(0, viewModelIsRetryMeasureButtonVisible);

                // the button is hidden while the value is not true
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsRetryMeasureButtonVisibleValue1 = !androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelIsRetryMeasureButtonVisible != null ? viewModelIsRetryMeasureButtonVisible.getValue() : null);
            }
            // Field id 1.
            if ((dirtyFlags & 0x3000002L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelActionTitle = null;
                if (viewModel != null) {
                    // read viewModel.actionTitle
                    viewModelActionTitle = viewModel.getActionTitle();
                }
                updateLiveDataRegistration(1, viewModelActionTitle);

                // The string stays null when there is no LiveData or no value yet, and setText
                // then receives null.
                if (viewModelActionTitle != null) {
                    // read viewModel.actionTitle.getValue()
                    viewModelActionTitleGetValue = viewModelActionTitle.getValue();
                }
            }
            // Only the two high bits open this block. skipArrivalStep, bid and its contact are
            // plain reads with no observer, so later changes to them appear only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x3000000L) != 0) {
                ru.brivero.android.dto.Bid viewModelBid = null;
                // When viewModel is null none of these reads happen, so the options listener stays
                // null, skipArrivalStep stays false and the bid fields below stay null.
                if (viewModel != null) {
                    // read viewModel.skipArrivalStep
                    viewModelSkipArrivalStepGetValue = viewModel.getSkipArrivalStep();
                    // read viewModel::showOptionsMenu
                    viewModelKtxShowOptionsMenuAndroidViewViewOnClickListener = (((mShowOptionsMenuListener == null) ? (mShowOptionsMenuListener = new OnClickListenerImpl()) : mShowOptionsMenuListener).setValue(viewModel));
                    // read viewModel.bid
                    viewModelBid = viewModel.getBid();
                }

                // Nulls cascade: a null bid leaves number and contact null, and a null contact
                // leaves phone and person null; all of these reach setText as null.
                java.lang.String viewModelBidNumber = null;
                ru.brivero.android.dto.MasterContact viewModelBidContact = null;
                // The title is still formatted when the number is null, with null as the format
                // argument.
                if (viewModelBid != null) {
                    // read viewModel.bid.number
                    viewModelBidNumber = viewModelBid.getNumber();
                    // read viewModel.bid.contact
                    viewModelBidContact = viewModelBid.getContact();
                }
                // read textView2.getResources().getString(R.string.bid_progress_title, viewModel.bid.number)
                textView2AndroidStringBid_progress_title = textView2.getResources().getString(R.string.bid_progress_title, viewModelBidNumber);
                if (viewModelBidContact != null) {
                    // read viewModel.bid.contact.phone
                    viewModelBidContactGetPhone = viewModelBidContact.getPhone();
                    // read viewModel.bid.contact.person
                    viewModelBidContactGetPerson = viewModelBidContact.getPerson();
                }
            }
            // Field id 8; a missing value stays null, like actionTitle.
            if ((dirtyFlags & 0x3000100L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelRetryMeasureButtonTitle = null;
                if (viewModel != null) {
                    // read viewModel.retryMeasureButtonTitle
                    viewModelRetryMeasureButtonTitle = viewModel.getRetryMeasureButtonTitle();
                }
                updateLiveDataRegistration(8, viewModelRetryMeasureButtonTitle);

                if (viewModelRetryMeasureButtonTitle != null) {
                    // read viewModel.retryMeasureButtonTitle.getValue()
                    viewModelRetryMeasureButtonTitleValue = viewModelRetryMeasureButtonTitle.getValue();
                }
            }
            // Field id 12.
            if ((dirtyFlags & 0x3001000L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsFinishButtonVisible = null;
                if (viewModel != null) {
                    // read viewModel.isFinishButtonVisible
                    viewModelIsFinishButtonVisible = viewModel.isFinishButtonVisible();
                }
                updateLiveDataRegistration(12, viewModelIsFinishButtonVisible);

                // A null LiveData or null value unboxes to false and is negated to true, which
                // goes to bindIsGone; a true value passes false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFinishButtonVisibleValue = !androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelIsFinishButtonVisible != null ? viewModelIsFinishButtonVisible.getValue() : null);
            }
            // 0x3010484 joins the four loadingStep bits 0x4, 0x80, 0x400 and 0x10000, so
            // loadingStep is fetched once when any of them is set. Each inner test then narrows to
            // one property.
            if ((dirtyFlags & 0x3010484L) != 0) {
                ru.brivero.android.ui.bid.StepObserver viewModelLoadingStep = null;
                if (viewModel != null) {
                    // read viewModel.loadingStep
                    viewModelLoadingStep = viewModel.getLoadingStep();
                }

                if ((dirtyFlags & 0x3000004L) != 0) {
                    androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelLoadingStepDotColor = null;
                    if (viewModelLoadingStep != null) {
                        // read viewModel.loadingStep.dotColor
                        viewModelLoadingStepDotColor = viewModelLoadingStep.getDotColor();
                    }
                    // Field id 2.
                    updateLiveDataRegistration(2, viewModelLoadingStepDotColor);

                    // The dot color stays a boxed Integer, null when unset, and reaches
                    // DottedLineViewKt.setColor as is.
                    if (viewModelLoadingStepDotColor != null) {
                        // read viewModel.loadingStep.dotColor.getValue()
                        viewModelLoadingStepDotColorValue = viewModelLoadingStepDotColor.getValue();
                    }
                }
                if ((dirtyFlags & 0x3000080L) != 0) {
                    androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelLoadingStepIcon = null;
                    if (viewModelLoadingStep != null) {
                        // read viewModel.loadingStep.icon
                        viewModelLoadingStepIcon = viewModelLoadingStep.getIcon();
                    }
                    updateLiveDataRegistration(7, viewModelLoadingStepIcon);

                    // Icons unbox to int, so a missing value becomes 0 and setImageResource
                    // receives 0.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStepIconValue = androidx.databinding.ViewDataBinding.safeUnbox(
                            viewModelLoadingStepIcon != null ? viewModelLoadingStepIcon.getValue() : null);
                }
                if ((dirtyFlags & 0x3000400L) != 0) {
                    androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelLoadingStepTitleColor = null;
                    if (viewModelLoadingStep != null) {
                        // read viewModel.loadingStep.titleColor
                        viewModelLoadingStepTitleColor = viewModelLoadingStep.getTitleColor();
                    }
                    updateLiveDataRegistration(10, viewModelLoadingStepTitleColor);

                    // Title colors unbox to int; a missing value becomes 0, which setTextColor
                    // takes as a fully transparent color.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStepTitleColorValue = androidx.databinding.ViewDataBinding.safeUnbox(
                            viewModelLoadingStepTitleColor != null ? viewModelLoadingStepTitleColor.getValue() : null);
                }
                if ((dirtyFlags & 0x3010000L) != 0) {
                    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelLoadingStepIsContentVisible = null;
                    if (viewModelLoadingStep != null) {
                        // read viewModel.loadingStep.isContentVisible()
                        viewModelLoadingStepIsContentVisible = viewModelLoadingStep.isContentVisible();
                    }
                    updateLiveDataRegistration(16, viewModelLoadingStepIsContentVisible);

                    // Negated like the finish-button flag: content visible true passes false to
                    // bindIsGone for divider2.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStepIsContentVisibleValue = !androidx.databinding.ViewDataBinding.safeUnbox(
                            viewModelLoadingStepIsContentVisible != null ? viewModelLoadingStepIsContentVisible.getValue() : null);
                }
            }
            // 0x3544000 joins the measureOutStep bits 0x4000, 0x40000, 0x100000 and 0x400000.
            if ((dirtyFlags & 0x3544000L) != 0) {
                ru.brivero.android.ui.bid.StepObserver viewModelMeasureOutStep = null;
                if (viewModel != null) {
                    // read viewModel.measureOutStep
                    viewModelMeasureOutStep = viewModel.getMeasureOutStep();
                }

                if ((dirtyFlags & 0x3004000L) != 0) {
                    androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelMeasureOutStepDotColor = null;
                    if (viewModelMeasureOutStep != null) {
                        // read viewModel.measureOutStep.dotColor
                        viewModelMeasureOutStepDotColor = viewModelMeasureOutStep.getDotColor();
                    }
                    updateLiveDataRegistration(14, viewModelMeasureOutStepDotColor);

                    // Boxed and possibly null, like the other dot colors.
                    if (viewModelMeasureOutStepDotColor != null) {
                        // read viewModel.measureOutStep.dotColor.getValue()
                        viewModelMeasureOutStepDotColorValue = viewModelMeasureOutStepDotColor.getValue();
                    }
                }
                if ((dirtyFlags & 0x3040000L) != 0) {
                    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelMeasureOutStepIsContentVisible = null;
                    if (viewModelMeasureOutStep != null) {
                        // read viewModel.measureOutStep.isContentVisible
                        viewModelMeasureOutStepIsContentVisible = viewModelMeasureOutStep.isContentVisible();
                    }
                    updateLiveDataRegistration(18, viewModelMeasureOutStepIsContentVisible);

                    // Negated, so a true isContentVisible passes false to bindIsGone for the
                    // included measure-out root.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureOutStepIsContentVisibleValue = !androidx.databinding.ViewDataBinding.safeUnbox(
                            viewModelMeasureOutStepIsContentVisible != null ? viewModelMeasureOutStepIsContentVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x3100000L) != 0) {
                    androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelMeasureOutStepTitleColor = null;
                    if (viewModelMeasureOutStep != null) {
                        // read viewModel.measureOutStep.titleColor
                        viewModelMeasureOutStepTitleColor = viewModelMeasureOutStep.getTitleColor();
                    }
                    updateLiveDataRegistration(20, viewModelMeasureOutStepTitleColor);

                    // Null unboxes to 0, a transparent text color.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureOutStepTitleColorValue = androidx.databinding.ViewDataBinding.safeUnbox(
                            viewModelMeasureOutStepTitleColor != null ? viewModelMeasureOutStepTitleColor.getValue() : null);
                }
                if ((dirtyFlags & 0x3400000L) != 0) {
                    androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelMeasureOutStepIcon = null;
                    if (viewModelMeasureOutStep != null) {
                        // read viewModel.measureOutStep.icon
                        viewModelMeasureOutStepIcon = viewModelMeasureOutStep.getIcon();
                    }
                    updateLiveDataRegistration(22, viewModelMeasureOutStepIcon);

                    // Null unboxes to resource id 0.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureOutStepIconValue = androidx.databinding.ViewDataBinding.safeUnbox(
                            viewModelMeasureOutStepIcon != null ? viewModelMeasureOutStepIcon.getValue() : null);
                }
            }
            // Field id 17.
            if ((dirtyFlags & 0x3020000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBusy = null;
                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }
                updateLiveDataRegistration(17, viewModelIsBusy);

                // Not negated: busy true goes straight to bindIsBusy, and a missing value counts
                // as false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelIsBusy != null ? viewModelIsBusy.getValue() : null);
            }
            // Field id 19.
            if ((dirtyFlags & 0x3080000L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsActionEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isActionEnabled
                    viewModelIsActionEnabled = viewModel.isActionEnabled();
                }
                updateLiveDataRegistration(19, viewModelIsActionEnabled);

                // Not negated; a missing value counts as false and goes to bindIsEnabled.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelIsActionEnabled != null ? viewModelIsActionEnabled.getValue() : null);
            }
            // 0x3808040 joins the three arrivalStep bits 0x40, 0x8000 and 0x800000. The arrival
            // step has no isContentVisible binding; its views follow skipArrivalStep instead.
            if ((dirtyFlags & 0x3808040L) != 0) {
                ru.brivero.android.ui.bid.StepObserver viewModelArrivalStep = null;
                if (viewModel != null) {
                    // read viewModel.arrivalStep
                    viewModelArrivalStep = viewModel.getArrivalStep();
                }

                if ((dirtyFlags & 0x3000040L) != 0) {
                    androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelArrivalStepTitleColor = null;
                    if (viewModelArrivalStep != null) {
                        // read viewModel.arrivalStep.titleColor
                        viewModelArrivalStepTitleColor = viewModelArrivalStep.getTitleColor();
                    }
                    updateLiveDataRegistration(6, viewModelArrivalStepTitleColor);

                    androidxDatabindingViewDataBindingSafeUnboxViewModelArrivalStepTitleColorValue = androidx.databinding.ViewDataBinding.safeUnbox(
                            viewModelArrivalStepTitleColor != null ? viewModelArrivalStepTitleColor.getValue() : null);
                }
                if ((dirtyFlags & 0x3008000L) != 0) {
                    androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelArrivalStepDotColor = null;
                    if (viewModelArrivalStep != null) {
                        // read viewModel.arrivalStep.dotColor
                        viewModelArrivalStepDotColor = viewModelArrivalStep.getDotColor();
                    }
                    updateLiveDataRegistration(15, viewModelArrivalStepDotColor);

                    if (viewModelArrivalStepDotColor != null) {
                        // read viewModel.arrivalStep.dotColor.getValue()
                        viewModelArrivalStepDotColorValue = viewModelArrivalStepDotColor.getValue();
                    }
                }
                if ((dirtyFlags & 0x3800000L) != 0) {
                    androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelArrivalStepIcon = null;
                    if (viewModelArrivalStep != null) {
                        // read viewModel.arrivalStep.icon
                        viewModelArrivalStepIcon = viewModelArrivalStep.getIcon();
                    }
                    updateLiveDataRegistration(23, viewModelArrivalStepIcon);

                    androidxDatabindingViewDataBindingSafeUnboxViewModelArrivalStepIconValue = androidx.databinding.ViewDataBinding.safeUnbox(
                            viewModelArrivalStepIcon != null ? viewModelArrivalStepIcon.getValue() : null);
                }
            }
            // 0x3002a08 joins the measureInStep bits 0x8, 0x200, 0x800 and 0x2000.
            if ((dirtyFlags & 0x3002a08L) != 0) {
                ru.brivero.android.ui.bid.StepObserver viewModelMeasureInStep = null;
                if (viewModel != null) {
                    // read viewModel.measureInStep
                    viewModelMeasureInStep = viewModel.getMeasureInStep();
                }

                if ((dirtyFlags & 0x3000008L) != 0) {
                    androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelMeasureInStepIcon = null;
                    if (viewModelMeasureInStep != null) {
                        // read viewModel.measureInStep.icon
                        viewModelMeasureInStepIcon = viewModelMeasureInStep.getIcon();
                    }
                    updateLiveDataRegistration(3, viewModelMeasureInStepIcon);

                    androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureInStepIconValue = androidx.databinding.ViewDataBinding.safeUnbox(
                            viewModelMeasureInStepIcon != null ? viewModelMeasureInStepIcon.getValue() : null);
                }
                if ((dirtyFlags & 0x3000200L) != 0) {
                    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelMeasureInStepIsContentVisible = null;
                    if (viewModelMeasureInStep != null) {
                        // read viewModel.measureInStep.isContentVisible()
                        viewModelMeasureInStepIsContentVisible = viewModelMeasureInStep.isContentVisible();
                    }
                    updateLiveDataRegistration(9, viewModelMeasureInStepIsContentVisible);

                    // Negated, so a true isContentVisible passes false to bindIsGone for the
                    // included measure-in root.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureInStepIsContentVisibleValue = !androidx.databinding.ViewDataBinding.safeUnbox(
                            viewModelMeasureInStepIsContentVisible != null ? viewModelMeasureInStepIsContentVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x3000800L) != 0) {
                    androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelMeasureInStepTitleColor = null;
                    if (viewModelMeasureInStep != null) {
                        // read viewModel.measureInStep.titleColor
                        viewModelMeasureInStepTitleColor = viewModelMeasureInStep.getTitleColor();
                    }
                    updateLiveDataRegistration(11, viewModelMeasureInStepTitleColor);

                    androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureInStepTitleColorValue = androidx.databinding.ViewDataBinding.safeUnbox(
                            viewModelMeasureInStepTitleColor != null ? viewModelMeasureInStepTitleColor.getValue() : null);
                }
                if ((dirtyFlags & 0x3002000L) != 0) {
                    androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelMeasureInStepDotColor = null;
                    if (viewModelMeasureInStep != null) {
                        // read viewModel.measureInStep.dotColor
                        viewModelMeasureInStepDotColor = viewModelMeasureInStep.getDotColor();
                    }
                    updateLiveDataRegistration(13, viewModelMeasureInStepDotColor);

                    if (viewModelMeasureInStepDotColor != null) {
                        // read viewModel.measureInStep.dotColor.getValue()
                        viewModelMeasureInStepDotColorValue = viewModelMeasureInStepDotColor.getValue();
                    }
                }
            }
        }
        // endregion

        // region Execute Property
        if ((dirtyFlags & 0x3000002L) != 0) {
            // Each write reuses the mask of its read above, so a view is touched only when the
            // value it shows was just reread.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button11, viewModelActionTitleGetValue);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {
            // button11 takes three properties from three separate bits: text 0x2, enabled 0x80000
            // and busy 0x20000.
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsEnabled(this.button11, androidxDatabindingViewDataBindingSafeUnboxViewModelIsActionEnabledGetValue);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsBusy(this.button11, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            // Receives the negated finish-button flag from above.
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.button5, androidxDatabindingViewDataBindingSafeUnboxViewModelIsFinishButtonVisibleValue);
        }
        // Only a full rebind attaches the click callbacks. A new view model does not reattach
        // them, because they look up mViewModel when tapped.
        if ((dirtyFlags & 0x2000000L) != 0) {
            this.button11.setOnClickListener(mCallback19);
            this.button5.setOnClickListener(mCallback21);
            this.retryMeasureBtn.setOnClickListener(mCallback20);
            this.txtPhone.setOnClickListener(mCallback18);
            // The underline is constant true, applied once per full rebind together with the
            // listener.
            ru.brivero.android.adapters.BindingAdaptersKt.setUnderline(this.txtPhone, true);
        }
        // skipArrivalStep true hands true to bindIsGone for the five views of the arrival step:
        // divider1, dottedLineView, imageView9, the included arrival root and txtArrivalTitle.
        if ((dirtyFlags & 0x3000000L) != 0) {
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.divider1, viewModelSkipArrivalStepGetValue);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.dottedLineView, viewModelSkipArrivalStepGetValue);
            // Null when there is no view model, because the listener is only fetched from the view
            // model in the read block.
            this.imageButton5.setOnClickListener(viewModelKtxShowOptionsMenuAndroidViewViewOnClickListener);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.imageView9, viewModelSkipArrivalStepGetValue);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.partBidArrival.getRoot(), viewModelSkipArrivalStepGetValue);
            // The included bindings receive the same view model, null included; each reads its own
            // values during its executeBindingsOn pass below.
            this.partBidArrival.setViewModel(viewModel);
            this.partBidMeasureIn.setViewModel(viewModel);
            this.partBidMeasureOut.setViewModel(viewModel);
            // textView2 shows the formatted bid title, textView49 the contact person and txtPhone
            // the contact phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, textView2AndroidStringBid_progress_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView49, viewModelBidContactGetPerson);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.txtArrivalTitle, viewModelSkipArrivalStepGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, viewModelBidContactGetPhone);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            // Title colors come from the unboxed step values, where 0 stands for a missing color.
            this.txtMeasureOutTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureOutStepTitleColorValue);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            // retryMeasureBtn takes its text from bit 0x100 here and its visibility from bit 0x1
            // below; each is written independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retryMeasureBtn, viewModelRetryMeasureButtonTitleValue);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.retryMeasureBtn, androidxDatabindingViewDataBindingSafeUnboxViewModelIsRetryMeasureButtonVisibleValue1);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            // divider2 follows loadingStep's negated isContentVisible.
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.divider2, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStepIsContentVisibleValue);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            this.txtArrivalTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelArrivalStepTitleColorValue);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
            this.txtLoadingTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStepTitleColorValue);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {
            // The included layouts' roots follow the negated isContentVisible of their own step.
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.partBidMeasureIn.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureInStepIsContentVisibleValue);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            this.txtMeasureInTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureInStepTitleColorValue);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.partBidMeasureOut.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureOutStepIsContentVisibleValue);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {
            // Step icons: imageView9 for arrival, imageView11 for measure-in, imageView12 for
            // measure-out and imageView10 for loading.
            this.imageView9.setImageResource(androidxDatabindingViewDataBindingSafeUnboxViewModelArrivalStepIconValue);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            this.imageView11.setImageResource(androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureInStepIconValue);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            this.imageView12.setImageResource(androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureOutStepIconValue);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            this.imageView10.setImageResource(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStepIconValue);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            // Dot colors: dottedLineView3 from measureOutStep, dottedLineView1 from loadingStep,
            // dottedLineView2 from measureInStep and dottedLineView from arrivalStep.
            ru.brivero.android.widgets.DottedLineViewKt.setColor(this.dottedLineView3, viewModelMeasureOutStepDotColorValue);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            ru.brivero.android.widgets.DottedLineViewKt.setColor(this.dottedLineView1, viewModelLoadingStepDotColorValue);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            ru.brivero.android.widgets.DottedLineViewKt.setColor(this.dottedLineView2, viewModelMeasureInStepDotColorValue);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            ru.brivero.android.widgets.DottedLineViewKt.setColor(this.dottedLineView, viewModelArrivalStepDotColorValue);
        }
        // Runs after this binding's own writes, including the setViewModel calls above, so each
        // included pass sees the view model that was just passed on.
        executeBindingsOn(partBidArrival);
        executeBindingsOn(partBidMeasureIn);
        executeBindingsOn(partBidMeasureOut);
        // endregion
    }
    // endregion

    // region Callback
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with: 1 for txtPhone, 2 for button11, 3 for
        // retryMeasureBtn and 4 for button5. Any other id does nothing.
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModel1 = false;
                ru.brivero.android.ui.bid.BidViewModel viewModel1 = mViewModel;
                // Amounts to a null check: a tap while no view model is set is ignored.
                androidxDatabindingViewDataBindingSafeUnboxViewModel1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModel1 != null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModel1) {
                    {
                        // Reached from retryMeasureBtn.
                        viewModel1.retryMeasure();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModel2 = false;
                ru.brivero.android.ui.bid.BidViewModel viewModel2 = mViewModel;
                androidxDatabindingViewDataBindingSafeUnboxViewModel2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModel2 != null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModel2) {
                    {
                        // Reached from button5.
                        viewModel2.finishRoute();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModel3 = false;
                ru.brivero.android.ui.bid.BidViewModel viewModel3 = mViewModel;
                androidxDatabindingViewDataBindingSafeUnboxViewModel3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModel3 != null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModel3) {
                    {
                        // Reached from button11.
                        viewModel3.actionClick();
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModel4 = false;
                ru.brivero.android.ui.bid.BidViewModel viewModel4 = mViewModel;
                androidxDatabindingViewDataBindingSafeUnboxViewModel4 = androidx.databinding.ViewDataBinding.safeUnbox(viewModel4 != null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModel4) {
                    {
                        // Reached from txtPhone.
                        viewModel4.callToContact();
                    }
                }
                break;
            }
        }
    }

    /**
     * Turns the view model's showOptionsMenu method into a View.OnClickListener for imageButton5,
     * holding one BidViewModel at a time.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ru.brivero.android.ui.bid.BidViewModel value;

        /**
         * Returning this lets the call chain in executeBindings produce the listener directly. A
         * null view model returns null, so the button gets no listener rather than one holding
         * nothing.
         */
        public OnClickListenerImpl setValue(ru.brivero.android.ui.bid.BidViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to showOptionsMenu on the view model stored by the last
            // setValue.
            this.value.showOptionsMenu(arg0);
        }
    }
    // endregion
}
