/*
 * Concrete binding for the payer information form. It finds the layout's views in one pass, hands
 * them to the parent constructor, and tracks whether a rebind is pending through a single
 * dirty-flag word. With no variables or observable fields in the layout, executeBindings only
 * clears that word. invalidateAll, hasPendingBindings and executeBindings all read or write
 * mDirtyFlags while holding the instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutTransfermatePayerInfoFormBindingImpl extends LayoutTransfermatePayerInfoFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot in the array mapBindings fills. Slot 0 is the root, so the
        // ten ids use slots 1 to 10 and the array below has 11 elements.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtPayerInformation, 1);
        sViewsWithIds.put(R.id.edtPayerName, 2);
        sViewsWithIds.put(R.id.edtPayerChineseName, 3);
        sViewsWithIds.put(R.id.edtPayerNationality, 4);
        sViewsWithIds.put(R.id.edtPayerCity, 5);
        sViewsWithIds.put(R.id.edtPayerAddress, 6);
        sViewsWithIds.put(R.id.edtPayerPostalCode, 7);
        sViewsWithIds.put(R.id.edtPayerPhoneNumber, 8);
        sViewsWithIds.put(R.id.edtPayerEmail, 9);
        sViewsWithIds.put(R.id.edtPayerIdentificationNumber, 10);
    }

    public LayoutTransfermatePayerInfoFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once. For example, the view with id edtPayerPhoneNumber ends up
        // in bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutTransfermatePayerInfoFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order:
        // edtPayerAddress is second but comes from bindings[6]. The root in bindings[0] fills
        // clTransfermateStudentInfoForm, and the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[6]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[3]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[5]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[9]
            , (com.zaldevex.residentportal.common.components.PayerIdentificationEditText) bindings[10]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[2]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[4]
            , (com.zaldevex.residentportal.common.components.PhoneNumberWithCountryCodeComponent) bindings[8]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[1]
            );
        // Clears the root's plain tag before setRootTag stores this binding on the root for later
        // lookup from that view.
        this.clTransfermateStudentInfoForm.setTag(null);
        setRootTag(root);
        // Sets the dirty flag at once so a first executeBindings pass is scheduled.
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
            // Any nonzero value counts as pending; only bit 0x1 is set here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any variable id without storing anything, since the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observable fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so a pending rebind is reported until invalidateAll narrows the
     * value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
