/*
 * Binds the phone form of the layout: finds each view through an id-to-slot map, hooks the save
 * button to one shared click callback and forwards clicks to the bound fragment's
 * onClickSavePhotos. The only mutable state is a bit mask guarded by synchronized(this), with bit
 * 0x1 for a new fragment and 0x2 for a full invalidate. invalidateAll and the setter request a
 * rebind, and executeBindings later takes and clears the mask, attaching the listener only when
 * 0x2 is set. Clicks read the fragment when they happen, so replacing or clearing it needs no new
 * pass.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

/**
 * Implements Listener so the OnClickListener built in the constructor can call
 * _internalCallbackOnClick with its source id.
 */
public class FragmentAddMaintenanceImagesBindingImpl extends FragmentAddMaintenanceImagesBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 12-entry bindings array; slot 0 (root) and slot 1
        // (btnSave) are absent, being found through their tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlContainerLeft, 2);
        sViewsWithIds.put(R.id.gdlContainerRight, 3);
        sViewsWithIds.put(R.id.gdlContainerTop, 4);
        sViewsWithIds.put(R.id.gdlContainerBottom, 5);
        sViewsWithIds.put(R.id.btnBackFromThis, 6);
        sViewsWithIds.put(R.id.nsv, 7);
        sViewsWithIds.put(R.id.incErrorBanner, 8);
        sViewsWithIds.put(R.id.rvSelectedImagePreviews, 9);
        sViewsWithIds.put(R.id.imageSourceView, 10);
        sViewsWithIds.put(R.id.flForLoader, 11);
    }

    private final android.view.View.OnClickListener mCallback41;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddMaintenanceImagesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, covering slots 0 through 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAddMaintenanceImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here differs from the sw720dp binding; gdlNestedContainerCenter is null
        // because this layout's map has no slot for it.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[6]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , null
            , (com.zaldevex.residentportal.common.components.ImageSourceView) bindings[10]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Clears the tags that let mapBindings find these two views.
        this.btnSave.setTag(null);
        this.clRootContainer.setTag(null);
        // Attaches this binding to the root view so binding lookups on that view return this
        // object.
        setRootTag(root);
        // listeners
        mCallback41 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Leaves the mask at 0x2, so the first executeBindings attaches the save listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; executeBindings acts
                // only on 0x2 anyway.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is handled; any other id leaves the binding untouched and returns
        // false.
        if (4 == variableId) {
            setAddMaintenanceImagesBinder((com.zaldevex.residentportal.modules.maintenance.phone.view.AddImagesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setAddMaintenanceImagesBinder(@Nullable com.zaldevex.residentportal.modules.maintenance.phone.view.AddImagesFragment AddMaintenanceImagesBinder) {
        this.mAddMaintenanceImagesBinder = AddMaintenanceImagesBinder;
        synchronized(this) {
            // The 0x1 bit has no branch in executeBindings, so a new fragment causes no view work;
            // the click path reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered on this binding learn that property 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change made during this pass sets fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.maintenance.phone.view.AddImagesFragment addMaintenanceImagesBinder = mAddMaintenanceImagesBinder;
        // Example: after the constructor the mask is 0x2, so the listener is set once; a later
        // setter call leaves only 0x1 and skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSave.setOnClickListener(mCallback41);
        }
    }

    /**
     * sourceId is not checked; the only callback created in this class uses id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // addMaintenanceImagesBinder
        com.zaldevex.residentportal.modules.maintenance.phone.view.AddImagesFragment addMaintenanceImagesBinder = mAddMaintenanceImagesBinder;
        // addMaintenanceImagesBinder != null
        boolean addMaintenanceImagesBinderJavaLangObjectNull = false;



        // A click while no fragment is set, such as after passing null to the setter, is ignored
        // rather than failing.
        addMaintenanceImagesBinderJavaLangObjectNull = (addMaintenanceImagesBinder) != (null);
        if (addMaintenanceImagesBinderJavaLangObjectNull) {




            addMaintenanceImagesBinder.onClickSavePhotos();
        }
    }
    /* flag mapping
        flag 0 (0x1L): addMaintenanceImagesBinder
        flag 1 (0x2L): invalidate all
    */
}
