/*
 * Connects the notification settings layout to its views and to a NotificationSettingFragment
 * variable. The static id table and mapBindings find each view once during construction and pass
 * it to the superclass constructor. After that, mDirtyFlags only records whether a binding pass is
 * pending. invalidateAll marks the whole layout dirty and schedules a pass, and executeBindings
 * only clears the flags because no view here takes a bound value.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentNotificationSettingBindingImpl extends FragmentNotificationSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is absent because the root
        // is found by its layout tag, not by id. The slot numbers must stay in step with the casts
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flNotificationSettings, 1);
        sViewsWithIds.put(R.id.clInnerNotificationSetting, 2);
        sViewsWithIds.put(R.id.gdlRight, 3);
        sViewsWithIds.put(R.id.gdlLeft, 4);
        sViewsWithIds.put(R.id.txtMarkAllNotification, 5);
        sViewsWithIds.put(R.id.txtNoSettingFound, 6);
        sViewsWithIds.put(R.id.viewDivider, 7);
        sViewsWithIds.put(R.id.rvNotificationSettingFragment, 8);
        sViewsWithIds.put(R.id.incNotificationErrorBanner, 9);
        sViewsWithIds.put(R.id.actionBarNotificationSetting, 10);
    }

    public FragmentNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the array size: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the lookup tag on clNotificationSetting once the array is built, which leaves the
        // view's tag free.
        this.clNotificationSetting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-layout flag in the mapping below, and it replaces the
                // all-ones start value.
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
        // 45 is the id this class maps to mBinder. Any other id leaves the state unchanged and
        // returns false.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.notificationsettings.phone.view.NotificationSettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.notificationsettings.phone.view.NotificationSettingFragment MBinder) {
        // Only stores the fragment. No dirty flag is set and no rebind is requested, so assigning
        // it updates no view.
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so a pass only clears the flags. After that,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
