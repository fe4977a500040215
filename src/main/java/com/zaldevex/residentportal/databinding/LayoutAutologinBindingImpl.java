/*
 * Concrete binding for the autologin layout. Static tables map the flLoading id and the included
 * banner layout to slots in the array that mapBindings fills, and the constructor casts those
 * slots into the parent's fields. The layout binds no variables itself, so rebinding just forwards
 * to the banner binding. invalidateAll marks both dirty, executeBindings clears this binding's
 * flags and runs the banner's bindings, and hasPendingBindings is true if either is dirty. Every
 * access to mDirtyFlags happens inside synchronized(this).
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zaldevex.residentportal.BR;
import com.zaldevex.residentportal.R;

public class LayoutAutologinBindingImpl extends LayoutAutologinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the slot count passed to mapBindings: root in slot 0, banner binding in
        // slot 1, flLoading in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the view in slot 0 holds one include of layout_global_banner, whose
        // binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_global_banner"},
            new int[] {1},
            new int[] {R.layout.layout_global_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only flLoading needs an id entry; the root and the include are placed through sIncludes.
        sViewsWithIds.put(R.id.flLoading, 2);
    }

    public LayoutAutologinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAutologinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable id 0 for the banner binding, the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) bindings[1]
            );
        // Clears the tag mapBindings used to identify the root, leaving the view's tag free for
        // other use.
        this.clLockoutRootLayout.setTag(null);
        // Makes this binding the banner's container, so the banner's changes and rebind requests
        // are routed through here.
        setContainedBinding(this.inGlobalBanner);
        // Stores this binding as the root's tag, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value is replaced by 0x2
        // before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        inGlobalBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the banner binding guards its own state.
        if (inGlobalBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inGlobalBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInGlobalBanner((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInGlobalBanner(com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding InGlobalBanner, int fieldId) {
        switch (fieldId) {
            // Only BR._all, meaning the whole banner binding changed, raises flag 0 and returns
            // true to request a rebind; any single-field change returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the work, so a change arriving while the banner executes sets the
            // flags again rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inGlobalBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inGlobalBanner
        flag 1 (0x2L): null
    flag mapping end*/
}
