/*
 * Looks up the views of item_amenities once and passes them to ItemAmenitiesBinding. mapBindings
 * scans the root using the id-to-slot table and fills a 10-slot array whose slot 0 is the root.
 * The constructor casts each slot to its view type and keeps the root in its own field. A
 * dirty-flag long, guarded by synchronized blocks, records whether executeBindings still has to
 * run.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemAmenitiesBindingImpl extends ItemAmenitiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 9 because slot 0 is taken by the root, so mapBindings needs 10
        // entries.
        sViewsWithIds.put(R.id.imgvAmenityImage, 1);
        sViewsWithIds.put(R.id.hsvReservationTitle, 2);
        sViewsWithIds.put(R.id.txtReservationTitle, 3);
        sViewsWithIds.put(R.id.hsvReservationRate, 4);
        sViewsWithIds.put(R.id.txtReservationRate, 5);
        sViewsWithIds.put(R.id.txtReservationAvailability, 6);
        sViewsWithIds.put(R.id.llDescriptionContainer, 7);
        sViewsWithIds.put(R.id.txtReservationDetails, 8);
        sViewsWithIds.put(R.id.btnMakeReservation, 9);
    }
    /**
     * All bits set at construction means pending. invalidateAll in the constructor then sets the
     * value to 0x1, which is still pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAmenitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 must stay one more than the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAmenitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.txtReservationRate maps to 5, so bindings[5] is cast and passed as the
        // txtReservationRate argument. 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the inflation tag from the root so that setRootTag can attach this binding to it
        // for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests that executeBindings run soon, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means bindings are still pending.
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
        // Returns false whatever changed, since no fields are observed; nothing is scheduled as a
        // result.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Evaluates no expressions and only resets the flags, which lets hasPendingBindings report
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
