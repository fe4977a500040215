/*
 * Connects the edit-personal-information layout to its base binding class by index. The static
 * table gives 23 view ids the slots 1 to 23, and mapBindings fills a 24-slot array with the root
 * ConstraintLayout in slot 0. The private constructor casts each slot to its view type and passes
 * it to the superclass. The binding holds no variables of its own, so the dirty flags only record
 * whether a first pass is still pending, and executeBindings just clears them.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentEditPersonalInformationBindingImpl extends FragmentEditPersonalInformationBinding {

    /**
     * Null means mapBindings resolves no included layouts, so views such as incGenericBannerView
     * and incPersonalInfoAddress are located by id like any other view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id (the key) to its slot in the array that mapBindings returns (the value).
     * The bindings[] indexes in the constructor below depend on these numbers, so changing a slot
     * here means changing the matching cast there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarEditPersonalInfo, 1);
        sViewsWithIds.put(R.id.viewEditPersonalInfo, 2);
        sViewsWithIds.put(R.id.nsvEditPersonalInfo, 3);
        sViewsWithIds.put(R.id.gdlEditPersonalInfoVerticalLeft, 4);
        sViewsWithIds.put(R.id.gdlEditPersonalInfoVerticalRight, 5);
        sViewsWithIds.put(R.id.gdlEditPersonalInfoHorizontalTop, 6);
        sViewsWithIds.put(R.id.viewErrorBanner, 7);
        sViewsWithIds.put(R.id.viewPersonalInfoBasic, 8);
        sViewsWithIds.put(R.id.edtPreferredName, 9);
        sViewsWithIds.put(R.id.incGenericBannerView, 10);
        sViewsWithIds.put(R.id.edtEmail, 11);
        sViewsWithIds.put(R.id.viewMultiplePhoneNumbers, 12);
        sViewsWithIds.put(R.id.viewPrimaryPhone, 13);
        sViewsWithIds.put(R.id.viewSecondaryPhone, 14);
        sViewsWithIds.put(R.id.incPersonalInfoAddress, 15);
        sViewsWithIds.put(R.id.gdlEditInfoAddressCenter, 16);
        sViewsWithIds.put(R.id.txtAlternateMailingAddressLabel, 17);
        sViewsWithIds.put(R.id.imgAlternateMailingAddressInfo, 18);
        sViewsWithIds.put(R.id.addressInputView, 19);
        sViewsWithIds.put(R.id.btnSaveChanges, 20);
        sViewsWithIds.put(R.id.txtCancel, 21);
        sViewsWithIds.put(R.id.flEditPersonalInfo, 22);
        sViewsWithIds.put(R.id.flEditPersonalEmailAddress, 23);
    }

    public FragmentEditPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: the root at 0 plus the 23 ids at 1 to 23. Adding an id to the
        // table without raising this count would give the new view an index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentEditPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor's parameter order exactly. The
        // 0 is the number of observed local fields, which matches onFieldChange never asking for a
        // rebind.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.addressview.AddressInputView) bindings[19]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[11]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[18]
            , (com.zaldevex.residentportal.common.components.RPGenericBannerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[7]
            , (com.zaldevex.residentportal.common.components.phonenumber.MultiplePhoneNumbersView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zaldevex.residentportal.common.components.PhoneNumberComponent) bindings[13]
            , (com.zaldevex.residentportal.common.components.PhoneNumberComponent) bindings[14]
            );
        // Clears the tag that the root layout carried after inflation, then setRootTag records
        // this binding on the root view.
        this.clEditPersonalInfo.setTag(null);
        setRootTag(root);
        // Raises the catch-all dirty flag and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, the catch-all bit in the flag mapping
                // below. hasPendingBindings stays true until executeBindings resets it to 0.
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
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so change notifications never make this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
