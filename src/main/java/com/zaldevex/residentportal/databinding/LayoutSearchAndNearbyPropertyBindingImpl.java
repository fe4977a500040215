/*
 * Fills the abstract binding's view fields by walking an inflated
 * layout_search_and_nearby_property tree once, then tracks rebinding state in one dirty-flag long.
 * The static table maps view ids to slots of the array that mapBindings returns. The private
 * constructor casts those slots into the superclass fields in parameter order. With no variables
 * and no observed fields, a rebind only clears the flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutSearchAndNearbyPropertyBindingImpl extends LayoutSearchAndNearbyPropertyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings gets null here.
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1; for example, txtRefresh is put at 7 and comes
        // back as bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gdlEndOfSearchOrFindResultEdt, 1);
        sViewsWithIds.put(R.id.imgSearchOrNearBy, 2);
        sViewsWithIds.put(R.id.hsvSearchOrFindResult, 3);
        sViewsWithIds.put(R.id.edtSearchOrFindResult, 4);
        sViewsWithIds.put(R.id.barrierClearRefresh, 5);
        sViewsWithIds.put(R.id.txtClearSearch, 6);
        sViewsWithIds.put(R.id.txtRefresh, 7);
    }

    public LayoutSearchAndNearbyPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must equal one root slot plus the seven entries above, or the casts below would
        // read the wrong slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSearchAndNearbyPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, the barrier is slot 5 yet the
        // first view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseTextView) bindings[6]
            , (com.zaldevex.residentportal.common.components.BaseTextView) bindings[7]
            );
        // Clears the layout tag on the root so that setRootTag can store this binding there for
        // later lookups.
        this.clLayoutSearchAndNearByProperty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones field initializer has already run before this constructor body; one
                // set bit keeps hasPendingBindings true until the scheduled pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings, so a
            // check does not interleave with them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view value is computed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
