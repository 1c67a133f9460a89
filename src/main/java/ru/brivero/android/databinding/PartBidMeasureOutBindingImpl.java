/*
 * Keeps a ConstraintLayout of text views in step with a BidViewModel: four LiveData values and the
 * model's Ssp feed a name text, an address text, a progress text, a volume text and a no-measure
 * text. Changes reach the binding in two ways. setViewModel handles a new model, and LiveData
 * observers call onFieldChange. Both set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the object lock and recomputes only the views whose
 * inputs are marked, as named in the flag table at the end.
 */
package ru.brivero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.brivero.android.R;
import ru.brivero.android.ui.bid.BidViewModel;

public class PartBidMeasureOutBindingImpl extends PartBidMeasureOutBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps imageView4's id to slot 7 of the array that mapBindings fills; the private
        // constructor casts that slot to the ImageView, while slots 0 to 6 hold the root and the
        // six bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView4, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PartBidMeasureOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one entry for each index 0 to 7 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PartBidMeasureOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observer slots, matching localFieldId 0 to 3 in onFieldChange
        // and the four updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNoMeasure.setTag(null);
        this.textView34.setTag(null);
        this.textView41.setTag(null);
        this.textView42.setTag(null);
        this.textView55.setTag(null);
        this.txtAddress.setTag(null);
        // The bound views' tags are cleared once they are held in fields, and the root is then
        // tagged with this binding.
        setRootTag(root);
        // Schedules the first full bind, so the views show the model's values before any LiveData
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other bits, but 0x20 is part of the 0x3f,
                // 0x31, 0x30, 0x3a, 0x32 and 0x34 masks, so every view is still recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags, including the all-ones starting value, counts as
            // pending work until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setViewModel, where a value that is not a
        // BidViewModel fails the cast; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (1 == variableId) {
            setViewModel((BidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BidViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask of the first block of executeBindings, so a new model
            // recomputes all views and moves the LiveData observers onto the new model's objects.
            mDirtyFlags |= 0x10L;
        }
        // Property id 1 is the same id setVariable accepts, so listeners on this binding hear that
        // the viewModel variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 measureOutProgress, 1
        // volumeOut, 2 outMeasureEmptyText, 3 hasValidVolume; returning true tells the base class
        // a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMeasureOutProgress((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVolumeOut((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeViewModelOutMeasureEmptyText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHasValidVolume((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMeasureOutProgress(androidx.lifecycle.MediatorLiveData<Boolean> viewModelMeasureOutProgress, int fieldId) {
        // Only fieldId 0 marks the value as changed; any other id leaves the flags alone and
        // returns false. Bit 0x1 lies only in the 0x3f and 0x31 masks, so just textView55's
        // visibility is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVolumeOut(androidx.lifecycle.LiveData<Double> viewModelVolumeOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in the 0x3a and 0x32 masks, so both the three visibility inputs
                    // and textView42's text are redone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutMeasureEmptyText(androidx.lifecycle.MediatorLiveData<String> viewModelOutMeasureEmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches only the 0x34 mask, so only textNoMeasure's text is redone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasValidVolume(androidx.lifecycle.MediatorLiveData<Boolean> viewModelHasValidVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is in the 0x3a mask, so a validity change re-reads volumeOut as
                    // well, which decides whether hasValidVolume is read at all.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside one lock means a change that lands during the
            // bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTextProgressGone = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelMeasureOutProgress = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelOutMeasureEmptyText = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelVolumeOut = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelHasValidVolume = null;
        java.lang.String textView42Resources$StringResource10211068932540 = null;
        java.lang.String textNoMeasureAndroidStringOutMeasureEmpty = null;
        // The model is read once so every branch works from the same instance; with a null model
        // every value stays at its default of null or false.
        ru.brivero.android.ui.bid.BidViewModel viewModel = mViewModel;
        boolean viewModelVolumeOutNull = false;
        java.lang.Boolean viewModelHasValidVolumeGetValue = null;
        boolean viewModelHasValidVolumeValue = false;
        boolean viewModelVolumeOutNullViewModelHasValidVolumeValueViewModelHasValidVolumeValueInvert = false;
        java.lang.Double viewModelVolumeOutGetValue = null;
        java.lang.Boolean viewModelTextProgressGoneViewModelMeasureOutProgressGetValueInvert = null;
        java.lang.String viewModelSspAddress = null;
        java.lang.String viewModelSspName = null;
        java.lang.Boolean viewModelMeasureOutProgressGetValue = null;

        // 0x3f covers the six input bits 0x1 to 0x20; each nested test below checks only the bits
        // its own views depend on.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.measureOutProgress
                        viewModelMeasureOutProgress = viewModel.getMeasureOutProgress();
                    }
                    // Registering slot 0 on each pass keeps the observer on whatever LiveData the
                    // current model returns, so a swapped model is followed too.
                    updateLiveDataRegistration(0, viewModelMeasureOutProgress);


                    if (viewModelMeasureOutProgress != null) {
                        // read viewModel.measureOutProgress.getValue()
                        viewModelMeasureOutProgressGetValue = viewModelMeasureOutProgress.getValue();
                    }
                // read !viewModel.measureOutProgress.getValue()
                viewModelTextProgressGoneViewModelMeasureOutProgressGetValueInvert = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelMeasureOutProgressGetValue);
                // A missing progress value unboxes to false and inverts to true. For example, a
                // progress value of true gives false here, and that false is what bindIsGone later
                // receives for textView55.
                viewModelTextProgressGone = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextProgressGoneViewModelMeasureOutProgressGetValueInvert);
            }

            if ((dirtyFlags & 0x30L) != 0) {

                    // Name and address are re-read only on a new model or full invalidation
                    // (0x30), since Ssp is read through a plain getter with no observer.
                    if (viewModel != null) {
                        // read viewModel.ssp
                        ru.brivero.android.dto.Ssp viewModelSsp = viewModel.getSsp();


                        if (viewModelSsp != null) {
                            // read viewModel.ssp.address
                            viewModelSspAddress = viewModelSsp.getAddress();
                            // read viewModel.ssp.name
                            viewModelSspName = viewModelSsp.getName();
                        }
                    }
            }

            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.volumeOut
                        viewModelVolumeOut = viewModel.getVolumeOut();
                    }
                    updateLiveDataRegistration(1, viewModelVolumeOut);


                    if (viewModelVolumeOut != null) {
                        // read viewModel.volumeOut.getValue()
                        viewModelVolumeOutGetValue = viewModelVolumeOut.getValue();
                    }


                    // read viewModel.volumeOut.getValue() == null
                    viewModelVolumeOutNull = (viewModelVolumeOutGetValue) == (null);


                // The null test adds derived bits to the local copy: 0x80 and 0x200 for a missing
                // volume, 0x40 and 0x100 otherwise. Only the latter pair lets the 0x140 block read
                // hasValidVolume.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(viewModelVolumeOutNull) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                if((dirtyFlags & 0x32L) != 0) {
                        // Formats the cbm string resource with the raw Double from volumeOut; this
                        // runs under 0x32, so a change to hasValidVolume alone does not reformat
                        // the text.
                        android.content.res.Resources textView42Resources = textView42.getResources();
                        // read @string/cbm,  viewModel.volumeOut.getValue()
                        textView42Resources$StringResource10211068932540 = textView42Resources.getString(R.string.cbm, viewModelVolumeOutGetValue);
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outMeasureEmptyText
                        viewModelOutMeasureEmptyText = viewModel.getOutMeasureEmptyText();
                    }
                    // Slot 2 follows the LiveData whose value becomes textNoMeasure's text.
                    updateLiveDataRegistration(2, viewModelOutMeasureEmptyText);


                    if (viewModelOutMeasureEmptyText != null) {
                        // read viewModel.outMeasureEmptyText.getValue()
                        textNoMeasureAndroidStringOutMeasureEmpty = viewModelOutMeasureEmptyText.getValue();
                    }
            }
        }

        // hasValidVolume is only needed when volumeOut has a value
        if ((dirtyFlags & 0x140L) != 0) {

                // With a null volume this block is skipped, so slot 3 is not refreshed on this
                // pass and the validity value stays false.
                if (viewModel != null) {
                    // read viewModel.hasValidVolume
                    viewModelHasValidVolume = viewModel.getHasValidVolume();
                }
                updateLiveDataRegistration(3, viewModelHasValidVolume);


                if (viewModelHasValidVolume != null) {
                    // read viewModel.hasValidVolume.getValue()
                    viewModelHasValidVolumeGetValue = viewModelHasValidVolume.getValue();
                }
            // A null validity value unboxes to false.
            viewModelHasValidVolumeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasValidVolumeGetValue);

            // Flag 6 is set exactly when the volume is present, so the inverted value is only
            // computed when the choice below will use it.
            if((dirtyFlags & 0x40L) != 0) {
                    // read !viewModel.hasValidVolume.getValue()
                viewModelVolumeOutNullViewModelHasValidVolumeValueViewModelHasValidVolumeValueInvert = !viewModelHasValidVolumeValue;
            }
        }

        boolean viewModelVolumeOutNullViewModelHasValidVolumeValue = false;
        boolean viewModelVolumeOutNullViewModelHasValidVolumeValueViewModelHasValidVolumeValueViewModelHasValidVolumeValueInvert = false;
        // Worked cases: a null volume gives true for all three visibility inputs. A volume of 12.5
        // with hasValidVolume true gives true for textNoMeasure and false for textView41 and
        // textView42. With hasValidVolume false the result is the reverse.
        if ((dirtyFlags & 0x3aL) != 0) {
                // read (viewModel.volumeOut.getValue() == null)? true : !viewModel.hasValidVolume.getValue()
                viewModelVolumeOutNullViewModelHasValidVolumeValueViewModelHasValidVolumeValueViewModelHasValidVolumeValueInvert = viewModelVolumeOutNull ? true : viewModelVolumeOutNullViewModelHasValidVolumeValueViewModelHasValidVolumeValueInvert;

                // read (viewModel.volumeOut.getValue() == null)? true : viewModel.hasValidVolume.getValue()
                viewModelVolumeOutNullViewModelHasValidVolumeValue = viewModelVolumeOutNull ? true : viewModelHasValidVolumeValue;
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // These three calls use the 0x3a mask, so they follow volumeOut, hasValidVolume, a new
            // model and full invalidation.
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textNoMeasure, viewModelVolumeOutNullViewModelHasValidVolumeValue);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView41, viewModelVolumeOutNullViewModelHasValidVolumeValueViewModelHasValidVolumeValueViewModelHasValidVolumeValueInvert);
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView42, viewModelVolumeOutNullViewModelHasValidVolumeValueViewModelHasValidVolumeValueViewModelHasValidVolumeValueInvert);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Null name or address values, as with a null model or Ssp, are passed through to
            // setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView34, viewModelSspName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, viewModelSspAddress);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // textView42 gets its visibility above under 0x3a and its text here under 0x32, so the
            // two can update on separate passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView42, textView42Resources$StringResource10211068932540);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Updated only for bits 0x1, 0x10 or 0x20, via the 0x31 mask.
            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.textView55, viewModelTextProgressGone);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Updated only for bits 0x4, 0x10 or 0x20; the text is null whenever the model or its
            // LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNoMeasure, textNoMeasureAndroidStringOutMeasureEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.measureOutProgress
        flag 1 (0x2L): viewModel.volumeOut
        flag 2 (0x4L): viewModel.outMeasureEmptyText
        flag 3 (0x8L): viewModel.hasValidVolume
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.volumeOut.getValue() != null
        flag 7 (0x80L): viewModel.volumeOut.getValue() == null
        flag 8 (0x100L): viewModel.volumeOut.getValue() != null
        flag 9 (0x200L): viewModel.volumeOut.getValue() == null
    flag mapping end*/
}
