/*
 * Maps the announcement layout's ten views into the typed fields of its abstract parent through a
 * ten-slot array filled by mapBindings. The layout has no variables, includes or observed fields,
 * so the dirty-flag cycle only tracks whether a first pass has run. invalidateAll sets the single
 * bit, and executeBindings clears it without updating any view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentNewReskinCommunityAnnouncementBindingImpl extends FragmentNewReskinCommunityAnnouncementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the error banner and search view are mapped as plain views by id, not as
        // included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 9. Slot 0 is the root ConstraintLayout, which needs no id entry.
        sViewsWithIds.put(R.id.incCommunityAnnouncementErrorBanner, 1);
        sViewsWithIds.put(R.id.viewWithWhiteColor, 2);
        sViewsWithIds.put(R.id.txtItemsFound, 3);
        sViewsWithIds.put(R.id.clCommunityAnnouncements, 4);
        sViewsWithIds.put(R.id.incCommunityAnnouncementSearchView, 5);
        sViewsWithIds.put(R.id.txtReSkinAnnouncementsTitle, 6);
        sViewsWithIds.put(R.id.rvCommunityAnnouncements, 7);
        sViewsWithIds.put(R.id.reSkinEmptyListAnnouncements, 8);
        sViewsWithIds.put(R.id.flAnnouncement, 9);
    }

    public FragmentNewReskinCommunityAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine id-mapped views. It must be one more than the highest slot
        // number above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNewReskinCommunityAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot numbers appear out of sequence.
        // For example, slot 9, the FrameLayout, is the third argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseSearchAndNearByTopView) bindings[5]
            , (com.zaldevex.residentportal.common.components.cardviews.reskin.ReSkinEmptyListCardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.clCommunityAnnouncementMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for everything being dirty, the only flag this binding has.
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
        // With no variables in the layout, nothing is stored for any id and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so any change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding pass. hasPendingBindings stays false until
        // invalidateAll sets the bit again.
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
