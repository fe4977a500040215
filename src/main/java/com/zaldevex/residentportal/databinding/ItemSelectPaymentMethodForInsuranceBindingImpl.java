/*
 * Implements the insurance payment-method item binding: it looks up ten views once and passes them
 * to the parent constructor, then keeps only a dirty flag. It has no variables, no observed fields
 * and no included layouts, so executeBindings just clears the flag. invalidateAll sets the flag
 * and requests a rebind, and hasPendingBindings reads it; both touch the flag only while holding
 * this object's lock.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.TextWithImage;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewRed;

public class ItemSelectPaymentMethodForInsuranceBindingImpl extends ItemSelectPaymentMethodForInsuranceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot numbers 1 to 9. Slot 0 is left for the root, which mapBindings
        // places without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgContainer, 1);
        sViewsWithIds.put(R.id.imgCard, 2);
        sViewsWithIds.put(R.id.imgCardForAmex, 3);
        sViewsWithIds.put(R.id.llContainer, 4);
        sViewsWithIds.put(R.id.txtCardName, 5);
        sViewsWithIds.put(R.id.txtCardDetail, 6);
        sViewsWithIds.put(R.id.txtCardExpire, 7);
        sViewsWithIds.put(R.id.txtPlaidError, 8);
        sViewsWithIds.put(R.id.txtUnavailable, 9);
    }

    /**
     * All bits set, so the object counts as dirty until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;
    public ItemSelectPaymentMethodForInsuranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSelectPaymentMethodForInsuranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observed fields. Arguments are picked by slot, not by list order:
        // txtCardName is slot 5 but goes in the eighth position, and imgContainer (slot 1) comes
        // after the two images (slots 2 and 3).
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextViewBlackPrimary) bindings[6]
            , (TextViewBlackPrimary) bindings[7]
            , (TextViewBlackPrimary) bindings[5]
            , (TextWithImage) bindings[8]
            , (TextViewRed) bindings[9]
            );
        // Clears the root's tag after mapping; setRootTag then ties the root view to this binding.
        this.clSelectPaymentMethodForMobileParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing here tracks separate parts to rebind.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change callback ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because no view receives a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
