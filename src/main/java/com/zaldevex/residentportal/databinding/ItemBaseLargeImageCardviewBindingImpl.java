/*
 * Concrete binding for the large image card: its static table maps eight view ids to slots 1 to 8,
 * slot 0 is the root, and the constructor casts each slot and passes it to the parent in the
 * parent's parameter order. The layout declares no variables and no observed fields, so its single
 * dirty bit only marks that a first pass is due. executeBindings clears that bit without touching
 * any view.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemBaseLargeImageCardviewBindingImpl extends ItemBaseLargeImageCardviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the indexes the constructor reads; for example, the
        // button is slot 8 and is the first argument passed up.
        sViewsWithIds.put(R.id.cvBaseLargeImageCardView, 1);
        sViewsWithIds.put(R.id.clBaseLargeImageCardView, 2);
        sViewsWithIds.put(R.id.imgBaseLargeImageCardView, 3);
        sViewsWithIds.put(R.id.txtTitleBaseLargeImageCardView, 4);
        sViewsWithIds.put(R.id.txtRateBaseLargeImageCardView, 5);
        sViewsWithIds.put(R.id.txtDescriptionBaseLargeImageCardView, 6);
        sViewsWithIds.put(R.id.linkTextViewBaseLargeImageCardView, 7);
        sViewsWithIds.put(R.id.btnBaseLargeImageCardView, 8);
    }

    public ItemBaseLargeImageCardviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBaseLargeImageCardviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observed fields means the parent registers nothing to watch for this card.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[4]
            );
        // Only the root is found by tag, so only its tag is cleared.
        this.clRootBaseLargeImageCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it keeps hasPendingBindings true until the next
                // pass.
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

    // the layout declares no variables, so every id is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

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
