/*
 * Concrete action bar binding for the layout variant with a horizontally scrolling title and no
 * subtitle or guidelines. The constructor maps the inflated view tree into an array by slot, hands
 * the views to the base class, links the included username binding and schedules the first bind.
 * Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits and, when the binder bit or the invalidate-all bit is set,
 * forwards the action bar binder into the nested username binding before running that binding's
 * pending work.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutActionBarBindingImpl extends LayoutActionBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 1 (llImageContainer) holds one include, layout_actionbar_username,
        // whose binding is stored in slot 2 of the 13-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"layout_actionbar_username"},
            new int[] {2},
            new int[] {com.zaldevex.residentportal.R.layout.layout_actionbar_username});
        // Views found by id get fixed slots 3 to 12. Slots 0 and 1 are the root and the container,
        // which mapBindings finds by tag instead, which is why the constructor later clears both
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.imgActionBack, 3);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.imgAvatar, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.rlBellLayout, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.imgActionBell, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtDot, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.cLHomeBodyAndCancelButtonView, 8);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.imgHBLogo, 9);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtViewCancel, 10);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.hsvActionBarTitle, 11);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtTitle, 12);
    }

    /**
     * mapBindings walks the view tree once and fills a 13-slot array from sIncludes and
     * sViewsWithIds; the private constructor then reads each view from its slot.
     */
    public LayoutActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the nested username binding (field 0 in
        // onFieldChange). Nulls go to both guidelines and the subtitle, so those base fields stay
        // null for this variant.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , null
            , (android.widget.HorizontalScrollView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.zaldevex.residentportal.common.components.CircleImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , null
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.zaldevex.residentportal.databinding.LayoutActionbarUsernameBinding) bindings[2]
            );
        // Clears the marker tags that mapBindings used to locate these two views.
        this.clActionBar.setTag(null);
        this.llImageContainer.setTag(null);
        // Links the nested binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.viewUserName);
        // Tags the root with this binding, so a later lookup on the same root finds it.
        setRootTag(root);
        // Schedules the first executeBindings with the invalidate-all bit set, so the nested
        // binding receives the binder even if setActionbarBinder is never called; in that case it
        // receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x4 alone; executeBindings treats
                // that bit like a binder change.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so all of its views also rebind on the next pass.
        viewUserName.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any local bit counts as pending, including the invalidate-all bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the nested binding also counts, because executeBindings runs it.
        if (viewUserName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is recognised; any other id returns false to show the value
        // was ignored. A value of another type fails the cast with ClassCastException.
        if (3 == variableId) {
            setActionbarBinder((com.zaldevex.residentportal.common.components.ActionBarView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarBinder(@Nullable com.zaldevex.residentportal.common.components.ActionBarView ActionbarBinder) {
        // The field is written outside the lock; only the dirty bit is set under synchronization.
        this.mActionbarBinder = ActionbarBinder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners under the same id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as this binding.
        viewUserName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested username binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewUserName((com.zaldevex.residentportal.databinding.LayoutActionbarUsernameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewUserName(com.zaldevex.residentportal.databinding.LayoutActionbarUsernameBinding ViewUserName, int fieldId) {
        // Only notifications with field id 0 set bit 0x1; other field ids return false and leave
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits for the next one and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.common.components.ActionBarView actionbarBinder = mActionbarBinder;

        // 0x6 covers bit 0x2 (binder set) and bit 0x4 (invalidate all). Example: after only a
        // nested change the flags are 0x1, and 0x1 & 0x6 = 0, so the binder is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.viewUserName.setActionbarBinder(actionbarBinder);
        }
        // Runs the nested binding's pending work on every pass, even when no local bit was set.
        executeBindingsOn(viewUserName);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewUserName
        flag 1 (0x2L): actionbarBinder
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
