/*
 * Concrete binding for the display preference layout. A static table gives each view with an id a
 * slot, the public constructor has the base class walk the inflated tree into an array of those
 * slots, and the private constructor casts each slot into its field. The layout declares no
 * variables and no observables, so the rebind cycle only moves one dirty flag: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

@SuppressWarnings("unchecked")
public class FragmentDisplayPreferenceBindingImpl extends FragmentDisplayPreferenceBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is kept for the root, which has no
        // entry here, so ids fill slots 1 to 14. For example, R.id.btnCancel goes to slot 13, and
        // the private constructor passes bindings[13] as btnCancel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llActionBarContainer, 1);
        sViewsWithIds.put(R.id.actionBarDisplayPreference, 2);
        sViewsWithIds.put(R.id.clDisplayPreferenceContainer, 3);
        sViewsWithIds.put(R.id.gdlLeft, 4);
        sViewsWithIds.put(R.id.gdlRight, 5);
        sViewsWithIds.put(R.id.txtSelectDisplayPreference, 6);
        sViewsWithIds.put(R.id.radioGroupDisplayPreference, 7);
        sViewsWithIds.put(R.id.radioLightMode, 8);
        sViewsWithIds.put(R.id.radioDarkMode, 9);
        sViewsWithIds.put(R.id.radioAutomaticMode, 10);
        sViewsWithIds.put(R.id.llSaveAndCancelButton, 11);
        sViewsWithIds.put(R.id.btnSave, 12);
        sViewsWithIds.put(R.id.btnCancel, 13);
        sViewsWithIds.put(R.id.flLoaderDisplayPreference, 14);
    }

    public FragmentDisplayPreferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 is the root in slot 0 plus the 14 ids in the table. It must grow
        // together with the table if an id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDisplayPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, which is alphabetical by field, not slot
        // order. So bindings[0], the root, arrives as the fifth argument, clRoot. The 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[13]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            );
        // Clears the tag the root carried during mapping. setRootTag then records this binding on
        // the root view, so later lookups on that view find this instance.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Schedules a first bind pass, which does nothing here except clear the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set. This replaces the all-ones start value that the field
                // initializer stored just before the constructor body ran.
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

    /**
     * The layout has no variables, so any id is accepted and reported as set, and nothing is
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    /**
     * With zero observable fields, no change ever reaches this method in a way that leads to a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated. Clearing the flag under the lock only makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Read and written only inside synchronized(this) blocks. It is all ones until the
     * constructor's invalidateAll call sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
