/*
 * Concrete binding for the hard-block transition layout, which has no variables, expressions or
 * includes. The constructor lets mapBindings collect the root and the nine id-bearing views into
 * slots, passes them to the parent in its field order, and marks the binding dirty.
 * executeBindings then only clears that flag, since there is nothing to write into the views.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutHardBlockHomebodyTransitionBindingImpl extends LayoutHardBlockHomebodyTransitionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Gives slot numbers 1 to 9 to the views with ids. Slot 0 is the root, which needs no
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 1);
        sViewsWithIds.put(R.id.txtHeader, 2);
        sViewsWithIds.put(R.id.txtSubHeader, 3);
        sViewsWithIds.put(R.id.txtDetailOne, 4);
        sViewsWithIds.put(R.id.btnDownload, 5);
        sViewsWithIds.put(R.id.txtDownloadButton, 6);
        sViewsWithIds.put(R.id.txtClickableSpannableText, 7);
        sViewsWithIds.put(R.id.txtFAQHaveQuetion, 8);
        sViewsWithIds.put(R.id.txtLearnMore, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Only one dirty bit, 0x1, is used. The initial -1 keeps hasPendingBindings true until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutHardBlockHomebodyTransitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutHardBlockHomebodyTransitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is bound. The casts read slots out of index
        // order to match the table; for example, btnDownload comes from slot 5 and imgLogo from
        // slot 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Keeps the root ConstraintLayout, for which the parent class has no field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no fields are observed, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so the views keep whatever the layout file gave
            // them.
            mDirtyFlags = 0;
        }
    }
}
