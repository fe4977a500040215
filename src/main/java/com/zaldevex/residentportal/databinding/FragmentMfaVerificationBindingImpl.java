/*
 * Binds the MFA verification fragment's layout to typed fields and hands all binding work to ten
 * included panel layouts. The static tables tell mapBindings which slot of a 37-entry array each
 * included layout and each id-bearing view fills. The private constructor then casts those slots
 * into the superclass fields and registers the panels. No variables are bound at this level, so
 * each binding pass only clears its own flags and runs every panel's pending bindings. Dirty state
 * is one long: bits 0–9 stand for the ten panels and bit 10 for a full invalidation, and it is
 * always read and written under the object's lock.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMfaVerificationBindingImpl extends FragmentMfaVerificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 37 equals the slot count passed to mapBindings in the public constructor, so
        // valid slot indices run from 0 to 36; changing one number without the other breaks the
        // mapping.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // All ten includes sit inside the view at slot 1, and the three arrays are parallel: the
        // i-th tag, slot and layout id must agree. For example,
        // "layout_mfa_verification_state_error" is fourth, so it lands in slot 5 with its own
        // layout id, which the constructor later casts to the state error binding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_mfa_verification_state_initial", "layout_mfa_verification_state_loading", "layout_mfa_verification_state_success", "layout_mfa_verification_state_error", "layout_mfa_verification_state_not_supported", "layout_mfa_verification_email_code", "layout_mfa_verification_email_code_error", "layout_mfa_verification_email_magic", "layout_mfa_verification_email_magic_error", "layout_mfa_verification_email_success"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {com.zaldevex.residentportal.R.layout.layout_mfa_verification_state_initial, 
                com.zaldevex.residentportal.R.layout.layout_mfa_verification_state_loading, 
                com.zaldevex.residentportal.R.layout.layout_mfa_verification_state_success, 
                com.zaldevex.residentportal.R.layout.layout_mfa_verification_state_error, 
                com.zaldevex.residentportal.R.layout.layout_mfa_verification_state_not_supported, 
                com.zaldevex.residentportal.R.layout.layout_mfa_verification_email_code, 
                com.zaldevex.residentportal.R.layout.layout_mfa_verification_email_code_error, 
                com.zaldevex.residentportal.R.layout.layout_mfa_verification_email_magic, 
                com.zaldevex.residentportal.R.layout.layout_mfa_verification_email_magic_error, 
                com.zaldevex.residentportal.R.layout.layout_mfa_verification_email_success});
        // Each view id maps to a slot from 12 to 36, after the root (0), the container (1) and the
        // include slots (2–11), so no two entries share an array index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.scrimScroll, 12);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.dialogCard, 13);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.header_icon_wrapper, 14);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.imgHeaderIcon, 15);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtTitle, 16);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.imgClose, 17);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtSubtitle, 18);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.successBottomSpacer, 19);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnAuthenticate, 20);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnSecondaryClose, 21);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.methodsDivider, 22);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.differentMethodToggle, 23);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.imgMethodChevron, 24);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.smsOption, 25);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.sms_icon_wrapper, 26);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.imgSmsChevron, 27);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.emailOption, 28);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.email_icon_wrapper, 29);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtEmailOptionTitle, 30);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.imgEmailChevron, 31);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.passkeyOption, 32);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.passkey_option_icon_wrapper, 33);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtPasskeyOptionTitle, 34);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.imgPasskeyChevron, 35);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtSimulateNotSupported, 36);
    }

    /**
     * mapBindings walks the inflated tree once and fills an Object array of 37 slots, using the
     * include and id tables above. The private constructor below then consumes that array.
     */
    public FragmentMfaVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass constructor expects at that argument position,
     * so the order here must match its parameter list exactly. The 10 is the local field count,
     * one per observed included panel, matching onFieldChange's cases 0 to 9.
     */
    private FragmentMfaVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.zaldevex.residentportal.common.components.mfa.components.MFAPillButton) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.FrameLayout) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailCodeErrorBinding) bindings[8]
            , (com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailCodeBinding) bindings[7]
            , (com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailMagicErrorBinding) bindings[10]
            , (com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailMagicBinding) bindings[9]
            , (com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailSuccessBinding) bindings[11]
            , (com.zaldevex.residentportal.databinding.LayoutMfaVerificationStateErrorBinding) bindings[5]
            , (com.zaldevex.residentportal.databinding.LayoutMfaVerificationStateInitialBinding) bindings[2]
            , (com.zaldevex.residentportal.databinding.LayoutMfaVerificationStateLoadingBinding) bindings[3]
            , (com.zaldevex.residentportal.databinding.LayoutMfaVerificationStateNotSupportedBinding) bindings[6]
            , (com.zaldevex.residentportal.databinding.LayoutMfaVerificationStateSuccessBinding) bindings[4]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[16]
            );
        // These two views are cast from slots 0 and 1 rather than the id table. Their tags are
        // reset to null after mapping, so app code reading getTag on them sees no binding marker.
        this.scrimRoot.setTag(null);
        this.stateContainer.setTag(null);
        // Registering each included binding as contained ties it to this parent. Its rebind
        // requests then flow up here instead of being scheduled on their own.
        setContainedBinding(this.stateEmailCodeErrorPanel);
        setContainedBinding(this.stateEmailCodePanel);
        setContainedBinding(this.stateEmailMagicErrorPanel);
        setContainedBinding(this.stateEmailMagicPanel);
        setContainedBinding(this.stateEmailSuccessPanel);
        setContainedBinding(this.stateErrorPanel);
        setContainedBinding(this.stateInitialPanel);
        setContainedBinding(this.stateLoadingPanel);
        setContainedBinding(this.stateNotSupportedPanel);
        setContainedBinding(this.stateSuccessPanel);
        // Storing this binding on the root view lets DataBindingUtil.getBinding(root) return it
        // later.
        setRootTag(root);
        // Invalidating at the end of construction schedules the first pass, so every panel binds
        // once even if nothing changes afterwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x400 (bit 10) rather than OR-ing replaces any per-panel bits. Nothing
                // is lost, because every panel is invalidated explicitly on the following lines.
                mDirtyFlags = 0x400L;
        }
        stateInitialPanel.invalidateAll();
        stateLoadingPanel.invalidateAll();
        stateSuccessPanel.invalidateAll();
        stateErrorPanel.invalidateAll();
        stateNotSupportedPanel.invalidateAll();
        stateEmailCodePanel.invalidateAll();
        stateEmailCodeErrorPanel.invalidateAll();
        stateEmailMagicPanel.invalidateAll();
        stateEmailMagicErrorPanel.invalidateAll();
        stateEmailSuccessPanel.invalidateAll();
        // This is called after the panels are invalidated, so the scheduled pass sees their new
        // pending state when executeBindings runs executeBindingsOn on each one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock. The panels are then queried
            // outside it, in a fixed order, and the first one with pending work ends the search
            // with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stateInitialPanel.hasPendingBindings()) {
            return true;
        }
        if (stateLoadingPanel.hasPendingBindings()) {
            return true;
        }
        if (stateSuccessPanel.hasPendingBindings()) {
            return true;
        }
        if (stateErrorPanel.hasPendingBindings()) {
            return true;
        }
        if (stateNotSupportedPanel.hasPendingBindings()) {
            return true;
        }
        if (stateEmailCodePanel.hasPendingBindings()) {
            return true;
        }
        if (stateEmailCodeErrorPanel.hasPendingBindings()) {
            return true;
        }
        if (stateEmailMagicPanel.hasPendingBindings()) {
            return true;
        }
        if (stateEmailMagicErrorPanel.hasPendingBindings()) {
            return true;
        }
        if (stateEmailSuccessPanel.hasPendingBindings()) {
            return true;
        }
        // False is returned only when this binding's flags are zero and all ten panels report
        // nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are recognised here. Any id and value are accepted and discarded, and
        // true is reported regardless.
        return true;
    }

    @Override
    public void setLifecycleOwner( 
            @Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed down to each panel, so any lifecycle-aware observation inside
        // them follows this fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        stateInitialPanel.setLifecycleOwner(lifecycleOwner);
        stateLoadingPanel.setLifecycleOwner(lifecycleOwner);
        stateSuccessPanel.setLifecycleOwner(lifecycleOwner);
        stateErrorPanel.setLifecycleOwner(lifecycleOwner);
        stateNotSupportedPanel.setLifecycleOwner(lifecycleOwner);
        stateEmailCodePanel.setLifecycleOwner(lifecycleOwner);
        stateEmailCodeErrorPanel.setLifecycleOwner(lifecycleOwner);
        stateEmailMagicPanel.setLifecycleOwner(lifecycleOwner);
        stateEmailMagicErrorPanel.setLifecycleOwner(lifecycleOwner);
        stateEmailSuccessPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag numbering, not the include slot order: 0 is the success
        // panel although that panel fills slot 4. Each case sets bit 1 << localFieldId, so case 9
        // (loading) sets 0x200. An unknown id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSuccessPanel((com.zaldevex.residentportal.databinding.LayoutMfaVerificationStateSuccessBinding) object, fieldId);
            case 1 :
                return onChangeStateEmailMagicErrorPanel((com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailMagicErrorBinding) object, fieldId);
            case 2 :
                return onChangeStateErrorPanel((com.zaldevex.residentportal.databinding.LayoutMfaVerificationStateErrorBinding) object, fieldId);
            case 3 :
                return onChangeStateEmailCodeErrorPanel((com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailCodeErrorBinding) object, fieldId);
            case 4 :
                return onChangeStateEmailSuccessPanel((com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailSuccessBinding) object, fieldId);
            case 5 :
                return onChangeStateInitialPanel((com.zaldevex.residentportal.databinding.LayoutMfaVerificationStateInitialBinding) object, fieldId);
            case 6 :
                return onChangeStateEmailMagicPanel((com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailMagicBinding) object, fieldId);
            case 7 :
                return onChangeStateEmailCodePanel((com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailCodeBinding) object, fieldId);
            case 8 :
                return onChangeStateNotSupportedPanel((com.zaldevex.residentportal.databinding.LayoutMfaVerificationStateNotSupportedBinding) object, fieldId);
            case 9 :
                return onChangeStateLoadingPanel((com.zaldevex.residentportal.databinding.LayoutMfaVerificationStateLoadingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks a change. It sets bit 0 (0x1) and returns true so a rebind is
     * requested; any other field id returns false and leaves the flags untouched.
     */
    private boolean onChangeStateSuccessPanel(com.zaldevex.residentportal.databinding.LayoutMfaVerificationStateSuccessBinding StateSuccessPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, mapped to bit 1 (0x2).
     */
    private boolean onChangeStateEmailMagicErrorPanel(com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailMagicErrorBinding StateEmailMagicErrorPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 2 (0x4).
     */
    private boolean onChangeStateErrorPanel(com.zaldevex.residentportal.databinding.LayoutMfaVerificationStateErrorBinding StateErrorPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 3 (0x8).
     */
    private boolean onChangeStateEmailCodeErrorPanel(com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailCodeErrorBinding StateEmailCodeErrorPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 4 (0x10).
     */
    private boolean onChangeStateEmailSuccessPanel(com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailSuccessBinding StateEmailSuccessPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 5 (0x20), even though this panel is the first include in slot order.
     */
    private boolean onChangeStateInitialPanel(com.zaldevex.residentportal.databinding.LayoutMfaVerificationStateInitialBinding StateInitialPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 6 (0x40).
     */
    private boolean onChangeStateEmailMagicPanel(com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailMagicBinding StateEmailMagicPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 7 (0x80).
     */
    private boolean onChangeStateEmailCodePanel(com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailCodeBinding StateEmailCodePanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 8 (0x100).
     */
    private boolean onChangeStateNotSupportedPanel(com.zaldevex.residentportal.databinding.LayoutMfaVerificationStateNotSupportedBinding StateNotSupportedPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 9 (0x200), the highest per-panel bit; bit 10 is set only by invalidateAll.
     */
    private boolean onChangeStateLoadingPanel(com.zaldevex.residentportal.databinding.LayoutMfaVerificationStateLoadingBinding StateLoadingPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the panels run, not after. A change that arrives during the
        // pass therefore sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each panel's pending bindings immediately, within this pass, in
        // the same order used by invalidateAll and setLifecycleOwner.
        executeBindingsOn(stateInitialPanel);
        executeBindingsOn(stateLoadingPanel);
        executeBindingsOn(stateSuccessPanel);
        executeBindingsOn(stateErrorPanel);
        executeBindingsOn(stateNotSupportedPanel);
        executeBindingsOn(stateEmailCodePanel);
        executeBindingsOn(stateEmailCodeErrorPanel);
        executeBindingsOn(stateEmailMagicPanel);
        executeBindingsOn(stateEmailMagicErrorPanel);
        executeBindingsOn(stateEmailSuccessPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateSuccessPanel
        flag 1 (0x2L): stateEmailMagicErrorPanel
        flag 2 (0x4L): stateErrorPanel
        flag 3 (0x8L): stateEmailCodeErrorPanel
        flag 4 (0x10L): stateEmailSuccessPanel
        flag 5 (0x20L): stateInitialPanel
        flag 6 (0x40L): stateEmailMagicPanel
        flag 7 (0x80L): stateEmailCodePanel
        flag 8 (0x100L): stateNotSupportedPanel
        flag 9 (0x200L): stateLoadingPanel
        flag 10 (0x400L): null
    flag mapping end*/
}
