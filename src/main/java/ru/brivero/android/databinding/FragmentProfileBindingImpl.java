/*
 * Binds the profile screen to a ProfileViewModel. Five text views show strings from the view
 * model, and three clickable views call logout, switchTheme and onCallToSupport. The strings come
 * from plain getters, not observed LiveData, so they are read only when executeBindings runs after
 * setViewModel or invalidateAll. mDirtyFlags uses two bits under synchronized(this): 0x1 for a new
 * view model and 0x2 for the listener setup.
 */
package ru.brivero.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.brivero.android.R;

/**
 * Receives clicks from the three OnClickListener instances, each of which reports its own source
 * id to _internalCallbackOnClick.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements ru.brivero.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 8 to 13 hold views that are only looked up by id. Slots 1 to 7 are the seven views
        // whose tags the constructor clears, and slot 0 is the ScrollView root.
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.textView6, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.textView25, 11);
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.aboutText, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 entries, slots 0 to 13, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        this.button10.setTag(null);
        this.button11.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.supportText.setTag(null);
        this.textView26.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ru.brivero.android.generated.callback.OnClickListener(this, 2);
        mCallback8 = new ru.brivero.android.generated.callback.OnClickListener(this, 3);
        mCallback6 = new ru.brivero.android.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings attaches the listeners and also fills the
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone also refreshes the texts, because their mask 0x3 includes it.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ru.brivero.android.ui.menu.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.brivero.android.ui.menu.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes the five texts but leaves the listeners alone, since only bit 0x2
            // attaches them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered here, so a field change never marks this binding dirty. Only
        // setViewModel and invalidateAll do.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so bits set during this pass cause a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionText = null;
        java.lang.String viewModelBuildTypeText = null;
        java.lang.String viewModelVehicleNumber = null;
        ru.brivero.android.ui.menu.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelAccessCode = null;
        java.lang.String viewModelSwitchThemeText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null view model, all five strings stay null and are written to the
                    // views as null.
                    if (viewModel != null) {
                        // read viewModel.buildTypeText
                        viewModelBuildTypeText = viewModel.getBuildTypeText();
                        // read viewModel.versionText
                        viewModelVersionText = viewModel.getVersionText();
                        // read viewModel.switchThemeText
                        viewModelSwitchThemeText = viewModel.getSwitchThemeText();
                        // read viewModel.vehicleNumber
                        viewModelVehicleNumber = viewModel.getVehicleNumber();
                        // read viewModel.accessCode
                        viewModelAccessCode = viewModel.getAccessCode();
                    }
        }
        // Only invalidateAll attaches the listeners. They call into whatever view model is current
        // at click time, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button10.setOnClickListener(mCallback6);
            this.button11.setOnClickListener(mCallback7);
            this.supportText.setOnClickListener(mCallback8);
        }
        // Writes every text when either bit is set. For example, flags of 0x1 after setViewModel
        // give 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button11, viewModelSwitchThemeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, viewModelAccessCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, viewModelVersionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, viewModelBuildTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, viewModelVehicleNumber);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.brivero.android.ui.menu.profile.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source 2 comes from button11.
            case 2: {
                // viewModel.switchTheme()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.switchTheme();
                }
                break;
            }
            // Source 3 comes from supportText.
            case 3: {
                // viewModel.onCallToSupport()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCallToSupport();
                }
                break;
            }
            // Source 1 comes from button10. In every case a null view model makes the tap do
            // nothing.
            case 1: {
                // viewModel.logout()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.logout();
                }
                break;
            }
        }
    }
}
