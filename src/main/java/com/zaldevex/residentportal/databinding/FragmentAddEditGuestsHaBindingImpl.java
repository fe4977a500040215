/*
 * Binds the add/edit guests layout to typed view references. The static tables tell mapBindings to
 * place 36 id-matched views in slots 3 to 38 and the included error-banner binding in slot 2,
 * inside the ConstraintLayout at slot 1, with the root in slot 0. The private constructor passes
 * the slots to the superclass and links the banner as a contained binding. After that,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and forward to the banner, so both are invalidated, checked and rebound together.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAddEditGuestsHaBindingImpl extends FragmentAddEditGuestsHaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 39 matches the slot count given to mapBindings. setIncludes(1, ...) says the view in
        // slot 1 holds one include of layout_error_banner, whose binding goes to slot 2; the name,
        // slot and layout id arrays run in parallel and must stay the same length.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(1
            , new String[] {"layout_error_banner"}
            , new int[] {2}
            , new int[] {com.zaldevex.residentportal.R.layout.layout_error_banner});
        // Example entry: R.id.btnSaveGuest maps to slot 36. Slots 0 to 2 are absent because the
        // root, the tagged container and the include fill them; every slot must be unique and
        // below 39.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.actionBarView, 3);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.svRootLayout, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLeft, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlRight, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlCenter, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtNewGuestDetails, 8);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.customGuestType, 9);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtGuestName, 10);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtGuestPreferredName, 11);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.customGuestGender, 12);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.customGuestPhone, 13);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtGuestEmail, 14);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtAccessExpirationLabel, 15);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.customAccessExpirationSelection, 16);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.customGuestScheduleType, 17);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.customGuestScheduleRepeat, 18);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.customGuestScheduleAllowed, 19);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.customAccessStartTime, 20);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.customAccessEndTime, 21);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtGuestAccessStartDate, 22);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtGuestAccessEndDate, 23);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtIsAssignDoorEntryCode, 24);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.customAssignDoorCodeEntry, 25);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.customDoorsList, 26);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtIsKeyAccessLabel, 27);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.customKeyAccessProvidedSelection, 28);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtCanPickupMailLabel, 29);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.customCanPickupMailSelection, 30);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.imgGuestAvatar, 31);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.imgvGuestAvatarPlaceholder, 32);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtAddProfilePhoto, 33);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.checkGuestHasAccess, 34);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.tvTermsAndCondition, 35);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnSaveGuest, 36);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.flFragmentContainer, 37);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.flLoaderContainer, 38);
    }

    /**
     * Bit 0x1 is set when the banner binding reports a change, and bit 0x2 by invalidateAll;
     * starting at -1L sets every bit, so the binding begins with work pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddEditGuestsHaBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 39-slot array the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the local field count, one observed field with id 0 that onFieldChange routes to
     * the banner handler. Casts follow the superclass parameter order, so slot 1 becomes
     * clGuestContainer and slot 0 clRootContainer.
     */
    private FragmentAddEditGuestsHaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[3]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[36]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.entratamation.AccessTimeComponent) bindings[21]
            , (com.zaldevex.residentportal.common.components.SegmentWithTwoOption) bindings[16]
            , (com.zaldevex.residentportal.common.components.entratamation.AccessTimeComponent) bindings[20]
            , (com.zaldevex.residentportal.common.components.SegmentWithTwoOption) bindings[25]
            , (com.zaldevex.residentportal.common.components.SegmentWithTwoOption) bindings[30]
            , (com.zaldevex.residentportal.common.components.entratamation.DoorsListForGuestsComponent) bindings[26]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[12]
            , (com.zaldevex.residentportal.common.components.PhoneNumberComponent) bindings[13]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[19]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[18]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[17]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[9]
            , (com.zaldevex.residentportal.common.components.SegmentWithTwoOption) bindings[28]
            , (com.zaldevex.residentportal.common.components.entratamation.DateComponentEditText) bindings[23]
            , (com.zaldevex.residentportal.common.components.entratamation.DateComponentEditText) bindings[22]
            , (com.zaldevex.residentportal.common.components.entratamation.GuestEmailEditText) bindings[14]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[10]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[11]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.zaldevex.residentportal.common.components.CircleImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[35]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[33]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[29]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[24]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[27]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (LayoutErrorBannerBinding) bindings[2]
            );
        // Clears the layout tags that mapBindings read from these two views.
        this.clGuestContainer.setTag(null);
        this.clRootContainer.setTag(null);
        // Makes this binding the banner's container, so the banner's rebind requests are routed
        // through this binding.
        setContainedBinding(this.viewErrorBanner);
        setRootTag(root);
        // Marks this binding and the banner dirty and schedules the first pass.
        invalidateAll();
    }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                // Replaces all bits with 0x2. The banner is invalidated too, because
                // executeBindings only reaches it through executeBindingsOn, which skips a binding
                // with nothing pending.
                mDirtyFlags = 0x2L;
            }
            viewErrorBanner.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // Checked outside the lock: even with this binding's flags clear, work still pending
            // in the banner counts as pending here.
            if (viewErrorBanner.hasPendingBindings()) {
                return true;
            }
        return false;
    }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, stores nothing and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

        @Override
        public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
            // Passes the same owner on, so the banner follows the same lifecycle as this binding.
            super.setLifecycleOwner(lifecycleOwner);
            viewErrorBanner.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the banner binding; any other id falls through and returns false, so
        // the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewErrorBanner((LayoutErrorBannerBinding) object, fieldId);
        }
        return false;
    }
        /**
         * Sets bit 0x1 and returns true only for fieldId 0; any other field id leaves the flags as
         * they are and returns false.
         */
        private boolean onChangeViewErrorBanner(LayoutErrorBannerBinding ViewErrorBanner, int fieldId) {
            // 0 is BR._all: any change of the included binding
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
        // Clears this binding's flags under the lock, then rebinds the banner outside it;
        // executeBindingsOn does nothing when the banner has no pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewErrorBanner);
    }
}
