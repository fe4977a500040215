/*
 * Binds the layout's root RelativeLayout and its sixteen id-tagged views with no variables, no
 * observed fields and no binding expressions. The constructor captures each view into the parent's
 * fields and tags the root with the deviceLabelPhone string resource. The single dirty bit is set
 * by invalidateAll and cleared by executeBindings, which does no other work.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutEntratamationBaseEditTextBindingImpl extends LayoutEntratamationBaseEditTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only places views listed in sViewsWithIds.
        sIncludes = null;
        // Ids map to slots 1–16; slot 0 is the root view itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlBaseEditText, 1);
        sViewsWithIds.put(R.id.rlInner, 2);
        sViewsWithIds.put(R.id.edtBase, 3);
        sViewsWithIds.put(R.id.txtHiddenText, 4);
        sViewsWithIds.put(R.id.txtBaseHint, 5);
        sViewsWithIds.put(R.id.hsvBaseHintError, 6);
        sViewsWithIds.put(R.id.txtBaseError, 7);
        sViewsWithIds.put(R.id.layoutEmailSuggesstion, 8);
        sViewsWithIds.put(R.id.txtDidYouKnow, 9);
        sViewsWithIds.put(R.id.txtUpdate, 10);
        sViewsWithIds.put(R.id.txtBottomOptional, 11);
        sViewsWithIds.put(R.id.rlOptionView, 12);
        sViewsWithIds.put(R.id.txtOptional, 13);
        sViewsWithIds.put(R.id.txtShowHide, 14);
        sViewsWithIds.put(R.id.llBackgroundDisable, 15);
        sViewsWithIds.put(R.id.txtErrorBaseBotttom, 16);
    }
    /**
     * The root RelativeLayout from slot 0, kept separately because no parent field refers to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutEntratamationBaseEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots are the root at 0 plus the sixteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutEntratamationBaseEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no fields are observed. The casts follow the parent's
        // parameter order, so edtBase comes from slot 3 and rlBaseEditText from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root keeps a tag, the deviceLabelPhone string read from its own resources, which
        // code can read back with getTag().
        this.mboundView0.setTag(mboundView0.getResources().getString(R.string.deviceLabelPhone));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and setting it marks the whole binding as needing a
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings. There are no nested bindings
     * to check.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields, every change notification is reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag; no view is updated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
