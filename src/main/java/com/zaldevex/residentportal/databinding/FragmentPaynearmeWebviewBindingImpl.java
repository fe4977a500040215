/*
 * Binds the web view layout's views once at construction and tracks pending rebinds with one dirty
 * flag guarded by the object's lock. mapBindings fills an 8-slot array, with slot 0 for the root
 * and slots 1 to 7 from the id table. The private constructor then casts each slot to its view
 * type in the parent's argument order. There are no variables to apply, so a rebind pass only
 * clears the flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentPaynearmeWebviewBindingImpl extends FragmentPaynearmeWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must equal the indexes the private constructor reads: the web view id
        // is slot 6 and becomes the last argument, and the progress loader is slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gdlVerticalOuterLeft, 1);
        sViewsWithIds.put(R.id.gdlVerticalOuterRight, 2);
        sViewsWithIds.put(R.id.llPayNearMeInner, 3);
        sViewsWithIds.put(R.id.txtAccountInfoHeader, 4);
        sViewsWithIds.put(R.id.btnClosePayNearMe, 5);
        sViewsWithIds.put(R.id.webViewPayNearMe, 6);
        sViewsWithIds.put(R.id.progressLoader, 7);
    }

    public FragmentPaynearmeWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root slot plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPaynearmeWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[4]
            , (android.webkit.WebView) bindings[6]
            );
        // Drops the layout tag from the root before setRootTag ties this binding to the root view.
        this.clPayNearMeRoot.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from construction until executeBindings runs.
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
        // No observed fields exist, since the parent was given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so clearing the flag is the whole pass and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
