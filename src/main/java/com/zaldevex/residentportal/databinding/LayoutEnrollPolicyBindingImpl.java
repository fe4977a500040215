/*
 * Binds an enroll-policy layout that nests three advantage-item bindings and four policy-details
 * bindings and declares no variables of its own. The static tables tell mapBindings which slot
 * each included layout and each id-tagged view fills, and the constructor casts those slots into
 * the parent's fields and links the seven nested bindings to this one. The long mDirtyFlags is the
 * shared state: bits 0–6 each mark one nested binding as changed and bit 7 marks a full
 * invalidation. invalidateAll and onFieldChange set bits, and executeBindings clears them and
 * pushes the pass down to every nested binding. Invalidation, pending checks and the lifecycle
 * owner likewise fan out to all seven nested bindings.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutEnrollPolicyBindingImpl extends LayoutEnrollPolicyBinding  {

    /**
     * Five container slots, 1 to 5, receive included layouts. Slot 1 holds the three advantage
     * items in slots 6, 7 and 8, and slots 2 to 5 each hold one details item in slots 9 to 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expression to slots 13–29, so mapBindings
     * can place them in the array without tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 30 equals the slot count later passed to mapBindings, which uses indices
        // 0 through 29.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The three names, slot indices and layout ids line up by position, so the first advantage
        // layout lands in slot 6, the second in 7 and the third in 8.
        sIncludes.setIncludes(1, 
            new String[] {"item_policy_advantage", "item_policy_advantage", "item_policy_advantage"},
            new int[] {6, 7, 8},
            new int[] {com.zaldevex.residentportal.R.layout.item_policy_advantage, com.zaldevex.residentportal.R.layout.item_policy_advantage,
                com.zaldevex.residentportal.R.layout.item_policy_advantage});
        // Each details container gets exactly one included details layout. Slot 2 maps to 9, 3 to
        // 10, 4 to 11 and 5 to 12.
        sIncludes.setIncludes(2, 
            new String[] {"item_policy_details"},
            new int[] {9},
            new int[] {com.zaldevex.residentportal.R.layout.item_policy_details});
        sIncludes.setIncludes(3, 
            new String[] {"item_policy_details"},
            new int[] {10},
            new int[] {com.zaldevex.residentportal.R.layout.item_policy_details});
        sIncludes.setIncludes(4, 
            new String[] {"item_policy_details"},
            new int[] {11},
            new int[] {com.zaldevex.residentportal.R.layout.item_policy_details});
        sIncludes.setIncludes(5, 
            new String[] {"item_policy_details"},
            new int[] {12},
            new int[] {com.zaldevex.residentportal.R.layout.item_policy_details});
        // Slots 13–29 are only captured into fields and are never updated by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clEasyEnrollHeader, 13);
        sViewsWithIds.put(R.id.imgAlert, 14);
        sViewsWithIds.put(R.id.btnEasyEnrollStatus, 15);
        sViewsWithIds.put(R.id.txtAlertLabel, 16);
        sViewsWithIds.put(R.id.txtEasyEnrollLabel, 17);
        sViewsWithIds.put(R.id.txtAlertInstruction, 18);
        sViewsWithIds.put(R.id.txtPoweredByResidentInsure, 19);
        sViewsWithIds.put(R.id.dividerEasyEnroll, 20);
        sViewsWithIds.put(R.id.txtPolicyAmount, 21);
        sViewsWithIds.put(R.id.txtPolicyAmountFrequency, 22);
        sViewsWithIds.put(R.id.txtPolicyDetailsLabel, 23);
        sViewsWithIds.put(R.id.imgInfo, 24);
        sViewsWithIds.put(R.id.imgEdit, 25);
        sViewsWithIds.put(R.id.txtDisclaimer, 26);
        sViewsWithIds.put(R.id.txtFaq, 27);
        sViewsWithIds.put(R.id.viewLine2, 28);
        sViewsWithIds.put(R.id.btnEnrollNow, 29);
    }
    /**
     * The ConstraintLayout in slot 1 that hosts the three advantage includes. It is held here
     * because the parent exposes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root view tree and returns a 30-element array filled using sIncludes
     * and sViewsWithIds. The private constructor then unpacks that array.
     */
    public LayoutEnrollPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observed local fields, one per nested binding,
     * matching localFieldId 0–6 in onFieldChange. The casts follow the parent constructor's
     * parameter order, not slot order, which is why slot 15 comes first and slot 0 is fourth.
     */
    private LayoutEnrollPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[15]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[25]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[24]
            , (com.zaldevex.residentportal.databinding.ItemPolicyAdvantageBinding) bindings[6]
            , (com.zaldevex.residentportal.databinding.ItemPolicyAdvantageBinding) bindings[7]
            , (com.zaldevex.residentportal.databinding.ItemPolicyAdvantageBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[18]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[16]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[26]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[17]
            , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[27]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[21]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[22]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[23]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[19]
            , (android.view.View) bindings[28]
            , (com.zaldevex.residentportal.databinding.ItemPolicyDetailsBinding) bindings[9]
            , (com.zaldevex.residentportal.databinding.ItemPolicyDetailsBinding) bindings[10]
            , (com.zaldevex.residentportal.databinding.ItemPolicyDetailsBinding) bindings[11]
            , (com.zaldevex.residentportal.databinding.ItemPolicyDetailsBinding) bindings[12]
            );
        // Resets the tag of each captured container to null once it is held in a field.
        this.clRootLayout.setTag(null);
        // Registers each included binding with this one as its container, so the nested bindings
        // are tied to this binding's rebinding.
        setContainedBinding(this.llPolicyAdvantages1);
        setContainedBinding(this.llPolicyAdvantages2);
        setContainedBinding(this.llPolicyAdvantages3);
        this.llPolicyDetailsView1.setTag(null);
        this.llPolicyDetailsView2.setTag(null);
        this.llPolicyDetailsView3.setTag(null);
        this.llPolicyDetailsView4.setTag(null);
        // Assigned after super because this field belongs to this class rather than the parent.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.viewPolicyDetails1);
        setContainedBinding(this.viewPolicyDetails2);
        setContainedBinding(this.viewPolicyDetails3);
        setContainedBinding(this.viewPolicyDetails4);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first full bind right after construction.
        invalidateAll();
    }

    /**
     * Assigns 0x80 (bit 7) rather than OR-ing it in, so any per-child bits 0–6 are dropped. Each
     * nested binding is then invalidated on its own, and one rebind is requested at the end.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 alone is nonzero, so hasPendingBindings reports true until executeBindings
                // runs.
                mDirtyFlags = 0x80L;
        }
        llPolicyAdvantages1.invalidateAll();
        llPolicyAdvantages2.invalidateAll();
        llPolicyAdvantages3.invalidateAll();
        viewPolicyDetails1.invalidateAll();
        viewPolicyDetails2.invalidateAll();
        viewPolicyDetails3.invalidateAll();
        viewPolicyDetails4.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's flags are nonzero, checked under the lock. Otherwise
     * it asks the seven nested bindings in turn and stops at the first one with pending work, so
     * it returns false only when all eight are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llPolicyAdvantages1.hasPendingBindings()) {
            return true;
        }
        if (llPolicyAdvantages2.hasPendingBindings()) {
            return true;
        }
        if (llPolicyAdvantages3.hasPendingBindings()) {
            return true;
        }
        if (viewPolicyDetails1.hasPendingBindings()) {
            return true;
        }
        if (viewPolicyDetails2.hasPendingBindings()) {
            return true;
        }
        if (viewPolicyDetails3.hasPendingBindings()) {
            return true;
        }
        if (viewPolicyDetails4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Both arguments are ignored. Every call returns true, and nothing is stored or marked dirty.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Hands the same owner, which may be null, to this binding and to each of the seven nested
     * bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llPolicyAdvantages1.setLifecycleOwner(lifecycleOwner);
        llPolicyAdvantages2.setLifecycleOwner(lifecycleOwner);
        llPolicyAdvantages3.setLifecycleOwner(lifecycleOwner);
        viewPolicyDetails1.setLifecycleOwner(lifecycleOwner);
        viewPolicyDetails2.setLifecycleOwner(lifecycleOwner);
        viewPolicyDetails3.setLifecycleOwner(lifecycleOwner);
        viewPolicyDetails4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from local field 0–6 to the handler for that nested binding, following the
     * flag mapping below. For example, id 3 goes to onChangeLlPolicyAdvantages1, which sets bit
     * 0x8. Any other id returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlPolicyAdvantages2((com.zaldevex.residentportal.databinding.ItemPolicyAdvantageBinding) object, fieldId);
            case 1 :
                return onChangeViewPolicyDetails1((com.zaldevex.residentportal.databinding.ItemPolicyDetailsBinding) object, fieldId);
            case 2 :
                return onChangeViewPolicyDetails3((com.zaldevex.residentportal.databinding.ItemPolicyDetailsBinding) object, fieldId);
            case 3 :
                return onChangeLlPolicyAdvantages1((com.zaldevex.residentportal.databinding.ItemPolicyAdvantageBinding) object, fieldId);
            case 4 :
                return onChangeLlPolicyAdvantages3((com.zaldevex.residentportal.databinding.ItemPolicyAdvantageBinding) object, fieldId);
            case 5 :
                return onChangeViewPolicyDetails2((com.zaldevex.residentportal.databinding.ItemPolicyDetailsBinding) object, fieldId);
            case 6 :
                return onChangeViewPolicyDetails4((com.zaldevex.residentportal.databinding.ItemPolicyDetailsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 (flag 0) and returns true. Any other field id leaves the flags
     * untouched and returns false.
     */
    private boolean onChangeLlPolicyAdvantages2(com.zaldevex.residentportal.databinding.ItemPolicyAdvantageBinding LlPolicyAdvantages2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handler above, setting bit 0x2 for the first details binding.
     */
    private boolean onChangeViewPolicyDetails1(com.zaldevex.residentportal.databinding.ItemPolicyDetailsBinding ViewPolicyDetails1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 when fieldId is 0.
     */
    private boolean onChangeViewPolicyDetails3(com.zaldevex.residentportal.databinding.ItemPolicyDetailsBinding ViewPolicyDetails3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 when fieldId is 0.
     */
    private boolean onChangeLlPolicyAdvantages1(com.zaldevex.residentportal.databinding.ItemPolicyAdvantageBinding LlPolicyAdvantages1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 when fieldId is 0.
     */
    private boolean onChangeLlPolicyAdvantages3(com.zaldevex.residentportal.databinding.ItemPolicyAdvantageBinding LlPolicyAdvantages3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 when fieldId is 0.
     */
    private boolean onChangeViewPolicyDetails2(com.zaldevex.residentportal.databinding.ItemPolicyDetailsBinding ViewPolicyDetails2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40 when fieldId is 0.
     */
    private boolean onChangeViewPolicyDetails4(com.zaldevex.residentportal.databinding.ItemPolicyDetailsBinding ViewPolicyDetails4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every flag first and then runs each nested binding's pending bindings in a fixed
     * order. Because the reset happens before the nested pass, a bit set by a change arriving
     * during that pass stays set for the next rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(llPolicyAdvantages1);
        executeBindingsOn(llPolicyAdvantages2);
        executeBindingsOn(llPolicyAdvantages3);
        executeBindingsOn(viewPolicyDetails1);
        executeBindingsOn(viewPolicyDetails2);
        executeBindingsOn(viewPolicyDetails3);
        executeBindingsOn(viewPolicyDetails4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llPolicyAdvantages2
        flag 1 (0x2L): viewPolicyDetails1
        flag 2 (0x4L): viewPolicyDetails3
        flag 3 (0x8L): llPolicyAdvantages1
        flag 4 (0x10L): llPolicyAdvantages3
        flag 5 (0x20L): viewPolicyDetails2
        flag 6 (0x40L): viewPolicyDetails4
        flag 7 (0x80L): null
    flag mapping end*/
}
