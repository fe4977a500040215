/*
 * Binds a layout that has no includes and no observed fields: the root sits in slot 0, and
 * thirty-one views are placed by android id into slots 1 to 31, then cast into the fields of
 * FragmentRpAddNewSepaPaymentMethodBinding. With no expressions to evaluate, the dirty-flag
 * handling only tracks whether a bind is still pending. invalidateAll sets bit 0x1,
 * executeBindings clears it, and hasPendingBindings reports whether it is set, each under the
 * instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentRpAddNewSepaPaymentMethodBindingImpl extends FragmentRpAddNewSepaPaymentMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no include entries, mapBindings treats every slot as a plain view.
        sIncludes = null;
        // Each id gets its own slot from 1 to 31 and slot 0 is left for the root, so adding a view
        // means taking an unused slot and raising the slot count in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 1);
        sViewsWithIds.put(R.id.incErrorBanner, 2);
        sViewsWithIds.put(R.id.clParentContainer, 3);
        sViewsWithIds.put(R.id.clChildrenContainer, 4);
        sViewsWithIds.put(R.id.gdlTop, 5);
        sViewsWithIds.put(R.id.gdlBottom, 6);
        sViewsWithIds.put(R.id.gdlStart, 7);
        sViewsWithIds.put(R.id.gdlEnd, 8);
        sViewsWithIds.put(R.id.btnBackFromThis, 9);
        sViewsWithIds.put(R.id.txtCustomText, 10);
        sViewsWithIds.put(R.id.txtCreditorInfo, 11);
        sViewsWithIds.put(R.id.txtEndAlignedLabelCompanyName, 12);
        sViewsWithIds.put(R.id.txtEndAlignedLabelCreditorId, 13);
        sViewsWithIds.put(R.id.txtEndAlignedLabelCompanyAddress, 14);
        sViewsWithIds.put(R.id.txtDebtorInfo, 15);
        sViewsWithIds.put(R.id.edtAccountHolderName, 16);
        sViewsWithIds.put(R.id.edtEmail, 17);
        sViewsWithIds.put(R.id.txtBillingAddress, 18);
        sViewsWithIds.put(R.id.addressInputView, 19);
        sViewsWithIds.put(R.id.txtBankAccountInfo, 20);
        sViewsWithIds.put(R.id.edtBankAccountNickName, 21);
        sViewsWithIds.put(R.id.edtBIC, 22);
        sViewsWithIds.put(R.id.edtIban, 23);
        sViewsWithIds.put(R.id.txtPaymentFrequency, 24);
        sViewsWithIds.put(R.id.txtDigitalSignature, 25);
        sViewsWithIds.put(R.id.txtPaymentsTermsAndConditionNote, 26);
        sViewsWithIds.put(R.id.customViewSepaTermsConditions, 27);
        sViewsWithIds.put(R.id.edtSignature, 28);
        sViewsWithIds.put(R.id.btnSaveAccount, 29);
        sViewsWithIds.put(R.id.btnCancelSepa, 30);
        sViewsWithIds.put(R.id.flLoaderContainerAddNewSepaPaymentMethod, 31);
    }

    public FragmentRpAddNewSepaPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count, one past the highest index used above, and it must stay that way
        // when views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentRpAddNewSepaPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, which is why onFieldChange returns false. Arguments
        // follow the base constructor's alphabetical parameter list, not slot order: bindings[30]
        // comes before bindings[29] because btnCancelSepa sorts before btnSaveAccount.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.addressview.RPAddressInputView) bindings[19]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[9]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[30]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.TermsAndConditionPayments) bindings[27]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[16]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[22]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[21]
            , (com.zaldevex.residentportal.common.components.reskin.emailView.RPEmailEditText) bindings[17]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[23]
            , (com.zaldevex.residentportal.common.components.reskin.digitalSignatureView.RPDigitalSignatureEditText) bindings[28]
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[2]
            , (com.zaldevex.residentportal.common.components.SubtitleTextview) bindings[20]
            , (com.zaldevex.residentportal.common.components.SubtitleTextview) bindings[18]
            , (com.zaldevex.residentportal.common.components.SubtitleTextview) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (com.zaldevex.residentportal.common.components.SubtitleTextview) bindings[15]
            , (com.zaldevex.residentportal.common.components.SubtitleTextview) bindings[25]
            , (com.zaldevex.residentportal.common.components.TextWithLabelHorizontality) bindings[14]
            , (com.zaldevex.residentportal.common.components.TextWithLabelHorizontality) bindings[12]
            , (com.zaldevex.residentportal.common.components.TextWithLabelHorizontality) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[24]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[26]
            );
        // Only the root's tag is cleared here; the other views were matched through sViewsWithIds.
        this.clRootContainer.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view can find it.
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x1 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets, and it simply means a bind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, the binding's own flag is the whole answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire bind: there is no expression to evaluate and no child to
        // run, and afterwards hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
