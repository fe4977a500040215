/*
 * Binds the community event item layout to typed view fields. One tree walk collects the root and
 * 25 id-tagged views into an array, and the private constructor passes them, each cast to its
 * widget type, to the superclass fields. The layout declares no variables or expressions, so the
 * dirty-flag cycle (invalidateAll, then requestRebind, then executeBindings) only records that a
 * pass is pending and then clears it, without touching any view.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemCommunityEventBindingImpl extends ItemCommunityEventBinding {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots start at 1 because mapBindings
     * puts the root view in slot 0, which no id entry claims.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRootEvent, 1);
        sViewsWithIds.put(R.id.gdlLeft, 2);
        sViewsWithIds.put(R.id.gdlRight, 3);
        sViewsWithIds.put(R.id.errBannerView, 4);
        sViewsWithIds.put(R.id.rlOverlayContainer, 5);
        sViewsWithIds.put(R.id.stubContainer, 6);
        sViewsWithIds.put(R.id.imgEvent, 7);
        sViewsWithIds.put(R.id.imgOverlay, 8);
        sViewsWithIds.put(R.id.barrierEventImage, 9);
        sViewsWithIds.put(R.id.txtEventTitle, 10);
        sViewsWithIds.put(R.id.txtEventTimes, 11);
        sViewsWithIds.put(R.id.txtEventLocation, 12);
        sViewsWithIds.put(R.id.txtEventDescription, 13);
        sViewsWithIds.put(R.id.imgIcon, 14);
        sViewsWithIds.put(R.id.txtView, 15);
        sViewsWithIds.put(R.id.imgTimer, 16);
        sViewsWithIds.put(R.id.txtCapacity, 17);
        sViewsWithIds.put(R.id.imgPriceTag, 18);
        sViewsWithIds.put(R.id.txtPrice, 19);
        sViewsWithIds.put(R.id.txtStatus, 20);
        sViewsWithIds.put(R.id.segBtnAttendingNotAttending, 21);
        sViewsWithIds.put(R.id.txtAttended, 22);
        sViewsWithIds.put(R.id.txtAttendEvent, 23);
        sViewsWithIds.put(R.id.clToolDotProgress, 24);
        sViewsWithIds.put(R.id.pbarEvent, 25);
    }

    public ItemCommunityEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 26 is slot 0 for the root plus slots 1 to 25 from sViewsWithIds. An id
        // added to the map with a slot of 26 or more needs this count raised so that mapBindings
        // has room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemCommunityEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // index must equal the slot its id got in the static map. For example, R.id.imgEvent was
        // given 7, so bindings[7] is the view cast to AppCompatImageView. The leading 0 is the
        // number of observable fields, and none are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress) bindings[25]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.zaldevex.residentportal.common.components.SegmentWithTwoOption) bindings[21]
            , (android.widget.FrameLayout) bindings[6]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[23]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[22]
            , (com.zaldevex.residentportal.common.components.textview.TextViewRed) bindings[17]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag that mapBindings used to recognise the root view, so the tag slot holds
        // nothing stale.
        this.clEventItem.setTag(null);
        // Stores this binding on the root view so that a later DataBindingUtil.getBinding or bind
        // call on the same view returns this instance instead of walking the tree again.
        setRootTag(root);
        // The field initializer has already set every flag bit once super() returned. This call
        // narrows the flags to bit 0 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag because nothing in the layout can change independently. The write
     * takes this object's lock, and requestRebind then schedules executeBindings, which clears the
     * flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until the next pass. Flags of 0x1 give true,
     * and the 0 left by executeBindings gives false.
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

    /**
     * The layout declares no variables, so every variableId is accepted, the value is not stored,
     * and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observable fields nothing is registered, so a field change never requests a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only resets the flags. The lock is shared
     * with invalidateAll and hasPendingBindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
