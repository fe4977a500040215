/*
 * Implements the mobile payment-method item binding: eleven views are found once by slot and
 * passed to the parent constructor, and a binder object can be set through setVariable or
 * directly. No included layouts and no observed fields take part, and executeBindings only clears
 * the dirty flag. The flag is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, each time while holding this object's lock.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseItemSelectPaymentMethodForMobile;
import com.zaldevex.residentportal.common.components.TextWithImage;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewRed;

public class ItemSelectPaymentMethodForMobileBindingImpl extends ItemSelectPaymentMethodForMobileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 1 to 10; slot 0 is the root, which mapBindings fills without an id
        // entry.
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
        sViewsWithIds.put(R.id.txtViewChipDefaultPaymentMethod, 10);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemSelectPaymentMethodForMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSelectPaymentMethodForMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots are placed by position: for example slot 10 becomes
        // txtViewChipDefaultPaymentMethod, the last argument, and slot 5 becomes txtCardName in
        // the eighth position.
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
            , (AppCompatTextView) bindings[10]
            );
        // Clears the root's tag, then setRootTag links the root view to this binding so bind()
        // finds it again.
        this.clSelectPaymentMethodForMobileParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation value; nothing in this binding sets 0x1.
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
        // Only id 39 is accepted; it goes through the binder setter with a cast, so a value of
        // another type throws ClassCastException. Any other id returns false.
        if (39 == variableId) {
            setItemSelectPaymentMethodForMobileBinder((BaseItemSelectPaymentMethodForMobile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSelectPaymentMethodForMobileBinder(@Nullable BaseItemSelectPaymentMethodForMobile ItemSelectPaymentMethodForMobileBinder) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, and
        // executeBindings reads no value from it.
        this.mItemSelectPaymentMethodForMobileBinder = ItemSelectPaymentMethodForMobileBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change callback returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the lock; no view is updated from the binder.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
