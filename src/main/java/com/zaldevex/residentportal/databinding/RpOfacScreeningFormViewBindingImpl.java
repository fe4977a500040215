/*
 * Resolves the twelve OFAC form views from an inflated root, passes them to the parent
 * constructor, and tracks a dirty-flag word for the rebind cycle. After mapBindings and the casts,
 * the constructor clears and resets the root tag, then marks the binding dirty and requests a
 * rebind. With no variables and no watched fields, executeBindings only zeroes the flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class RpOfacScreeningFormViewBindingImpl extends RpOfacScreeningFormViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the view ids use slots 1 to 11 and mapBindings
        // receives 12.
        sViewsWithIds.put(R.id.nssOFACScreening, 1);
        sViewsWithIds.put(R.id.clChildRootOFACScreening, 2);
        sViewsWithIds.put(R.id.txtCardHolderInfo, 3);
        sViewsWithIds.put(R.id.chkSameAsProfileInfo, 4);
        sViewsWithIds.put(R.id.infoBannerOFAC, 5);
        sViewsWithIds.put(R.id.edtFirstNameOFAC, 6);
        sViewsWithIds.put(R.id.edtMiddleNameOFAC, 7);
        sViewsWithIds.put(R.id.chkMiddleNameOFAC, 8);
        sViewsWithIds.put(R.id.edtLastNameOFAC, 9);
        sViewsWithIds.put(R.id.edtBirthDateOFAC, 10);
        sViewsWithIds.put(R.id.addressInputOFACView, 11);
    }

    public RpOfacScreeningFormViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RpOfacScreeningFormViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in the parent's parameter order, not slot order. For example, slot 11
        // feeds addressInputOFACView as the first view argument, and slot 0, the root, feeds
        // clRootOFACScreening as the fifth. Zero local fields means no observable is registered.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.addressview.RPAddressInputView) bindings[11]
            , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[8]
            , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.RPDateComponentEditText) bindings[10]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[6]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[9]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[7]
            , (com.zaldevex.residentportal.common.components.ItemInformationBanner) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[3]
            );
        // Drops the layout tag that was read into slot 0; setRootTag then stores this binding on
        // the root so DataBindingUtil.getBinding can return it from that view.
        this.clRootOFACScreening.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 1 is enough because no other dirty bit
                // is used.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored; any variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Trace: the field holds all bits set after construction starts, 1 after
            // invalidateAll, and 0 here, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
