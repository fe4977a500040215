/*
 * Concrete binding for the dialog layout: it finds every view once, passes them to the parent's
 * final fields, and keeps only a dirty flag because the layout declares no variables or observable
 * fields. The static sViewsWithIds table gives each view id a slot in the array that mapBindings
 * fills, with slot 0 being the root. Construction ends with invalidateAll, which marks the binding
 * dirty and asks for a rebind, and executeBindings then only clears the flag, so a rebind changes
 * no view.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public class CommunityPdkBleRangeSettingDialogBindingImpl extends CommunityPdkBleRangeSettingDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 follow view ids and slot 0 is kept for the root, so mapBindings needs an
        // array of 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flFilterContainer, 1);
        sViewsWithIds.put(R.id.llExplanationView, 2);
        sViewsWithIds.put(R.id.txtViewGuestDialogueHeader, 3);
        sViewsWithIds.put(R.id.txtlblDoorPinRegenerationInstruction, 4);
        sViewsWithIds.put(R.id.appCompatImageViewBle, 5);
        sViewsWithIds.put(R.id.appCompatImageViewMobile, 6);
        sViewsWithIds.put(R.id.appCompatImageViewDoor, 7);
        sViewsWithIds.put(R.id.seekBarBleRange, 8);
        sViewsWithIds.put(R.id.txtViewClosest, 9);
        sViewsWithIds.put(R.id.txtViewFurthest, 10);
        sViewsWithIds.put(R.id.linearBottomView, 11);
        sViewsWithIds.put(R.id.btnBlePdkSetting, 12);
        sViewsWithIds.put(R.id.btnDialogCancel, 13);
    }

    public CommunityPdkBleRangeSettingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 14 slots; sIncludes is
        // null because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CommunityPdkBleRangeSettingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: appCompatImageViewDoor is
        // second yet reads bindings[7], the slot given to R.id.appCompatImageViewDoor above; a
        // local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (BaseButtonView) bindings[12]
            , (Button) bindings[13]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatSeekBar) bindings[8]
            , (TextViewBlackPrimary) bindings[9]
            , (TextViewBlackPrimary) bindings[10]
            , (TextViewBlackPrimary) bindings[3]
            , (TextViewBlackPrimary) bindings[4]
            );
        // The root, slot 0 and typed ConstraintLayout, has its tag cleared once found, and
        // setRootTag then records this binding on the root view.
        this.rlParentLayoutPDkSetting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; any nonzero value counts as pending.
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
        // Any variable id is accepted and ignored, and true is returned every time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does; no view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run right after the super call, so this all-ones value is set before
     * invalidateAll in the constructor replaces it with 0x1; every read and write happens under
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
