/*
 * Binds a TransferInfo to one transfer row: a heading formatted with the transfer number, sspName,
 * the start time, and either the result volume or an empty-volume text. The divider's flag depends
 * on whether the number equals 1. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2, and
 * each requests a rebind. executeBindings copies and clears those bits under the lock, reads the
 * model once, and writes every view when either bit is set. Bits 0x4 and 0x8 are set only on the
 * local copy, to choose how the volume is shown.
 */
package ru.brivero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.brivero.android.R;

public class ItemBidTransferBindingImpl extends ItemBidTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 8 hold views that have IDs but no expressions. Slots 0 to 5 hold the root and the
     * five bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView43, 6);
        sViewsWithIds.put(R.id.textView45, 7);
        sViewsWithIds.put(R.id.textView47, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBidTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBidTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order. The 0 means no observable
        // fields are watched, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView40.setTag(null);
        this.textView44.setTag(null);
        this.textView46.setTag(null);
        this.textView48.setTag(null);
        setRootTag(root);
        // Ensures a full first bind, so the views are filled even before a model is set.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x2, which matches the 0x3 mask and causes a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit remains, including the initial all-ones value.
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
     * Accepts only variable ID 1, cast to TransferInfo. Every other ID returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ru.brivero.android.dto.TransferInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed; the number then reads as 0 and the texts as null.
     */
    @Override
    public void setViewModel(@Nullable ru.brivero.android.dto.TransferInfo ViewModel) {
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

    /**
     * One bind pass; the model is read into a local once so it cannot change partway through.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock keeps a concurrent setViewModel's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ru.brivero.android.dto.TransferInfo viewModel = mViewModel;
        // Defaults used when the model is null: number 0, texts null, volume null.
        int viewModelNumber = 0;
        boolean viewModelNumberInt1 = false;
        java.lang.String textView40AndroidStringBidInfoTransferViewModelNumber = null;
        java.lang.String viewModelStartedAtFormatted = null;
        java.lang.String viewModelSspName = null;
        boolean viewModelResultVolumeNull = false;
        java.lang.Double viewModelResultVolume = null;
        java.lang.String textView48AndroidStringCbmViewModelResultVolumeTextView48AndroidStringCbm = null;
        java.lang.String textView48AndroidStringCbmViewModelResultVolumeViewModelResultVolumeNullTextView48AndroidStringBidVolumeEmptyViewModelResultVolumeNullViewModelResultVolumeTextView48AndroidStringCbm = null;

        // Either a new model (0x1) or a full invalidation (0x2) recomputes all values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.number
                    viewModelNumber = viewModel.getNumber();
                    // read viewModel.startedAtFormatted
                    viewModelStartedAtFormatted = viewModel.getStartedAtFormatted();
                    // read viewModel.resultVolume
                    viewModelResultVolume = viewModel.getResultVolume();
                    // read viewModel.sspName
                    viewModelSspName = viewModel.getSspName();
                }


                // read viewModel.number == 1
                viewModelNumberInt1 = (viewModelNumber) == (1);

                // read @string/bid_info_transfer
                textView40AndroidStringBidInfoTransferViewModelNumber = textView40.getResources().getString(R.string.bid_info_transfer, viewModelNumber);


            // read viewModel.resultVolume == null
            viewModelResultVolumeNull = (viewModelResultVolume) == (null);
            // Example: a resultVolume of 3.0 sets 0x4, so the cbm string is formatted with 3.0. A
            // null resultVolume sets 0x8, which skips that formatting and falls back to
            // bid_volume_empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelResultVolumeNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Guarded so that the cbm format is never given a null Double.
        if ((dirtyFlags & 0x4L) != 0) {

                // read @string/cbm
                textView48AndroidStringCbmViewModelResultVolumeTextView48AndroidStringCbm = textView48.getResources().getString(R.string.cbm, viewModelResultVolume);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.resultVolume == null ? @string/bid_volume_empty : @string/cbm
                textView48AndroidStringCbmViewModelResultVolumeViewModelResultVolumeNullTextView48AndroidStringBidVolumeEmptyViewModelResultVolumeNullViewModelResultVolumeTextView48AndroidStringCbm = ((viewModelResultVolumeNull) ? (textView48.getResources().getString(R.string.bid_volume_empty)) : (textView48AndroidStringCbmViewModelResultVolumeTextView48AndroidStringCbm));
        }
        // The divider gets true only when the number is exactly 1. A null model yields number 0,
        // so the flag is false.
        if ((dirtyFlags & 0x3L) != 0) {

            ru.brivero.android.adapters.BindingAdaptersKt.bindIsGone(this.divider, viewModelNumberInt1);
            // The heading is formatted with the int number, so a null model produces it with 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView40, textView40AndroidStringBidInfoTransferViewModelNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView44, viewModelSspName);
            // startedAtFormatted is shown exactly as TransferInfo provides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView46, viewModelStartedAtFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView48, textView48AndroidStringCbmViewModelResultVolumeViewModelResultVolumeNullTextView48AndroidStringBidVolumeEmptyViewModelResultVolumeNullViewModelResultVolumeTextView48AndroidStringCbm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.resultVolume != null
        flag 3 (0x8L): viewModel.resultVolume == null
    flag mapping end*/
}
