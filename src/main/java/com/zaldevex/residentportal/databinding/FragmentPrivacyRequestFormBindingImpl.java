/*
 * Builds the privacy-request form binding from a view tree that is already inflated. mapBindings
 * walks the tree and fills a thirteen-slot array: the root goes in slot 0, and the views listed in
 * sViewsWithIds take their own slots. The private constructor casts each slot to its field. The
 * layout has no variables or observed fields, so the dirty-flag cycle tracks a single bit:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. Every read and write
 * of mDirtyFlags holds the lock on this.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentPrivacyRequestFormBindingImpl extends FragmentPrivacyRequestFormBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is found without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 1);
        sViewsWithIds.put(R.id.nsvRequestViewsContainer, 2);
        sViewsWithIds.put(R.id.gdlStart, 3);
        sViewsWithIds.put(R.id.gdlEnd, 4);
        sViewsWithIds.put(R.id.incErrorBanner, 5);
        sViewsWithIds.put(R.id.txtRequestTitle, 6);
        sViewsWithIds.put(R.id.txtRequestDescription, 7);
        sViewsWithIds.put(R.id.edtEmail, 8);
        sViewsWithIds.put(R.id.viewPrimaryPhone, 9);
        sViewsWithIds.put(R.id.edtOtherType, 10);
        sViewsWithIds.put(R.id.btnSendRequest, 11);
        sViewsWithIds.put(R.id.flLoaderContainer, 12);
    }

    public FragmentPrivacyRequestFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve id slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyRequestFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed. Each index must agree
        // with sViewsWithIds. For example, btnSendRequest is registered as slot 11, so
        // bindings[11] is cast to BaseButtonView.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.EmailEditText) bindings[8]
            , (com.zaldevex.residentportal.common.components.ExpandedEdittext) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[6]
            , (com.zaldevex.residentportal.common.components.PhoneNumberComponent) bindings[9]
            );
        this.clPrivacyRequestParent.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        // Starts with the flag set, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock, but requestRebind is called after the lock is
        // released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; this class only ever sets bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since no variable is declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole bind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
