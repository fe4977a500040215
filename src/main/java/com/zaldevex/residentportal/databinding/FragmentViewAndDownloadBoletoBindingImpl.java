/*
 * Concrete binding for fragment_view_and_download_boleto. It has no variables, so all it tracks is
 * one dirty bit that marks a pending rebind. The static table assigns each view id a slot in the
 * array produced by mapBindings, and the private constructor casts slots 0 to 7 into the parent's
 * fields. invalidateAll sets the bit and requests a rebind, and executeBindings only clears it
 * again.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public class FragmentViewAndDownloadBoletoBindingImpl extends FragmentViewAndDownloadBoletoBinding  {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 must match the indexes read in the private constructor; slot 0 is reserved
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clInnerRootViewAndDownloadBoleto, 1);
        sViewsWithIds.put(R.id.txtHeaderViewAndDownloadBoleto, 2);
        sViewsWithIds.put(R.id.btnDownloadViewAndDownloadBoleto, 3);
        sViewsWithIds.put(R.id.errorBannerViewAndDownloadBoleto, 4);
        sViewsWithIds.put(R.id.rvViewAndDownloadBoleto, 5);
        sViewsWithIds.put(R.id.btnCloseViewAndDownloadBoleto, 6);
        sViewsWithIds.put(R.id.flViewAndDownloadBoleto, 7);
    }

    public FragmentViewAndDownloadBoletoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentViewAndDownloadBoletoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MidSmallMiniButtonView) bindings[6]
            , (MidSmallMiniButtonView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ErrorBannerView) bindings[4]
            , (FrameLayout) bindings[7]
            , (RecyclerView) bindings[5]
            , (TextViewBlackPrimary) bindings[2]
            );
        // Removes the root's layout marker tag now that mapping is done. setRootTag then records
        // this binding on the root view.
        this.clRootViewAndDownloadBoleto.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag; it carries no variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set while nothing is stored, since the layout declares
        // none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so binding only resets the dirty state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never cause a rebind here, because no observables are registered.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
