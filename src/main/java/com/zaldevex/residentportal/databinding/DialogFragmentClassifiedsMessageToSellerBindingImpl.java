/*
 * Binds the classifieds message-to-seller dialog layout. It resolves 22 view slots from the
 * inflated root, passes them to its superclass, and links two nested item_filter_category bindings
 * into its own rebind cycle. The layout has no variables or expressions of its own. Its only state
 * is mDirtyFlags, whose three bits record a change reported for either nested binding or a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to both nested bindings, so refreshing this binding also refreshes them.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFragmentClassifiedsMessageToSellerBindingImpl extends DialogFragmentClassifiedsMessageToSellerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 22 matches the mapBindings call in the public constructor. setIncludes
        // records that the view in slot 1 holds two item_filter_category layouts, whose bindings
        // land in slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"item_filter_category", "item_filter_category"},
            new int[] {2, 3},
            new int[] {com.zaldevex.residentportal.R.layout.item_filter_category,
                com.zaldevex.residentportal.R.layout.item_filter_category});
        // Views listed here are found by id and get fixed slots 4 to 21. mapBindings finds the
        // slots not listed here, the root, the include parent and the two includes, through their
        // view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.clRootDialog, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtTitle, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewDivider, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.incErrorBanner, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.nsvContents, 8);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.vpImageSlider, 9);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.tlSliderDots, 10);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtAdName, 11);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtAdPrice, 12);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtAdSeller, 13);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtAdDescription, 14);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.toggleFavorite, 15);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtSellerName, 16);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtMessageToSeller, 17);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnSendMessage, 18);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.flMessageToSellerContainer, 19);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.imgClose, 20);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtCancel, 21);
    }

    public DialogFragmentClassifiedsMessageToSellerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an Object[22], putting each view or nested
        // binding at the slot index the tables above give it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogFragmentClassifiedsMessageToSellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching localFieldId 0 and 1 in onFieldChange. Each
        // cast picks a slot by index, so a slot holding another type fails with
        // ClassCastException.
        super(bindingComponent, root, 2
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (com.zaldevex.residentportal.common.components.imageview.ImageViewBlack) bindings[20]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[7]
            , (com.zaldevex.residentportal.databinding.ItemFilterCategoryBinding) bindings[3]
            , (com.zaldevex.residentportal.databinding.ItemFilterCategoryBinding) bindings[2]
            , (com.zaldevex.residentportal.common.components.CustomMaxHeightScrollView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.zaldevex.residentportal.common.components.FavoriteToggleButton) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[14]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[16]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Clears the tags on slots 0 and 1, the markers mapBindings read to find these two views.
        this.clRootContainer.setTag(null);
        this.clRootContents.setTag(null);
        // Registering each nested binding as contained makes its rebind requests go through this
        // binding instead of being scheduled separately.
        setContainedBinding(this.incIncludeMyCellPhone);
        setContainedBinding(this.incIncludeMyEmail);
        // setRootTag stores this binding on the root view so the root can later be mapped back to
        // it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-invalidation bit and
        // schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bits 0x1 and 0x2 are dropped. The nested
                // bindings are invalidated directly on the next lines instead.
                mDirtyFlags = 0x4L;
        }
        incIncludeMyEmail.invalidateAll();
        incIncludeMyCellPhone.invalidateAll();
        // requestRebind schedules executeBindings for later; it does not bind immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit or either nested binding has work queued.
        // Only its own flags are read under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incIncludeMyEmail.hasPendingBindings()) {
            return true;
        }
        if (incIncludeMyCellPhone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner as this binding, so any lifecycle-aware
        // observation in them follows the same owner.
        incIncludeMyEmail.setLifecycleOwner(lifecycleOwner);
        incIncludeMyCellPhone.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the email include and 1 is the cell-phone include. Any other id is
        // ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncIncludeMyEmail((com.zaldevex.residentportal.databinding.ItemFilterCategoryBinding) object, fieldId);
            case 1 :
                return onChangeIncIncludeMyCellPhone((com.zaldevex.residentportal.databinding.ItemFilterCategoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncIncludeMyEmail(com.zaldevex.residentportal.databinding.ItemFilterCategoryBinding IncIncludeMyEmail, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change. Setting bit 0x1 and returning true asks for a
            // rebind. For example, flags of 0x4 after invalidateAll become 0x5.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncIncludeMyCellPhone(com.zaldevex.residentportal.databinding.ItemFilterCategoryBinding IncIncludeMyCellPhone, int fieldId) {
        switch (fieldId) {
            // Works like the email case but sets bit 0x2, so flags of 0x4 become 0x6.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested bindings run, so a change reported during that
            // run sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work inside this pass. This binding
        // has no expressions of its own to evaluate.
        executeBindingsOn(incIncludeMyEmail);
        executeBindingsOn(incIncludeMyCellPhone);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so nothing is stored and every variableId yields true.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incIncludeMyEmail
        flag 1 (0x2L): incIncludeMyCellPhone
        flag 2 (0x4L): null
    flag mapping end*/
}
