/*
 * Concrete binding for one variant of the account verification layout. It maps the view tree into
 * 18 slots, passes them to the base constructor, and wires the back arrow and the verify button to
 * the fragment. Its state is mDirtyFlags, a bit set guarded by synchronized(this): 0x1 marks a
 * change in the included banner, 0x2 a new fragment, and 0x4 a full invalidation. Setters and
 * change callbacks set bits and request a rebind; executeBindings later takes and clears the bits,
 * attaches the listeners only when 0x4 was set, and then runs the banner's bindings. Clicks read
 * the current fragment at click time, so replacing the fragment needs no listener rewiring.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentAccountVerificationBindingImpl extends FragmentAccountVerificationBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that slot 1 holds an include of layout_global_banner, whose binding goes
     * into slot 4; 18 is the total slot count.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_global_banner"},
            new int[] {4},
            new int[] { com.zaldevex.residentportal.R.layout.layout_global_banner});
        // Maps view ids to slots 5 to 17. Slots 0 to 3 (root scroll view, inner constraint layout,
        // back arrow, verify button) are absent here; they are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewWithWhiteColor, 5);
        sViewsWithIds.put(R.id.clAccountVerification, 6);
        sViewsWithIds.put(R.id.gdlSecondaryEnrollmentLeft, 7);
        sViewsWithIds.put(R.id.gdlSecondaryEnrollmentRight, 8);
        sViewsWithIds.put(R.id.txtAccountVerificationName, 9);
        sViewsWithIds.put(R.id.incAccountVerificationErrorBanner, 10);
        sViewsWithIds.put(R.id.txtAccountVerificationMessage, 11);
        sViewsWithIds.put(R.id.edtBirthDate, 12);
        sViewsWithIds.put(R.id.edtAccount, 13);
        sViewsWithIds.put(R.id.edtPhoneNumber, 14);
        sViewsWithIds.put(R.id.edtUnitNumber, 15);
        sViewsWithIds.put(R.id.edtSSN, 16);
        sViewsWithIds.put(R.id.flForLoader, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback193;
    /**
     * Listener for source id 1, the back arrow; the field above is source id 2, the verify button.
     * Both are built once in the constructor and reused on every pass.
     */
    private final android.view.View.OnClickListener mCallback192;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills an array of 18 slots, which the private constructor then
     * reads by index.
     */
    public FragmentAccountVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices must agree with sIncludes and sViewsWithIds; for example edtSSN is read
     * from slot 16 because R.id.edtSSN was put at 16. The null argument is gdlBannerView, which
     * this variant does not map.
     */
    private FragmentAccountVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[13]
            , (com.zaldevex.residentportal.common.components.DateComponentEditText) bindings[12]
            , (com.zaldevex.residentportal.common.components.PhoneNumberComponent) bindings[14]
            , (com.zaldevex.residentportal.common.components.SSNNumberPatternedEditText) bindings[16]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[10]
            , (com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[5]
            );
        // Resets the tags of the views that have no id entry in sViewsWithIds, namely slots 0 to
        // 3.
        this.btnVerifyAccount.setTag(null);
        this.imgBackArrow.setTag(null);
        // Makes this binding the parent of the banner binding, so the banner's rebind requests go
        // through this one.
        setContainedBinding(this.incBannerView);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.srvAccountVerification.setTag(null);
        // Stores this binding on the root view, so bind and DataBindingUtil lookups on that view
        // return it.
        setRootTag(root);
        // listeners
        mCallback193 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        mCallback192 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x4 and schedules the first executeBindings,
        // which attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending 0x1 or 0x2; nothing is lost,
                // since executeBindings acts on 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included banner, so its views are rebound in the same pass.
        incBannerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unapplied work in the included banner also counts as pending.
        if (incBannerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 2; for any other id it changes nothing and returns false, so
        // the caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        // 2 is the id of the accountVerificationBinder variable
        if (2 == variableId) {
            setAccountVerificationBinder((com.zaldevex.residentportal.modules.signup.view.AccountVerificationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountVerificationBinder(@Nullable com.zaldevex.residentportal.modules.signup.view.AccountVerificationFragment AccountVerificationBinder) {
        this.mAccountVerificationBinder = AccountVerificationBinder;
        synchronized(this) {
            // Sets 0x2; executeBindings reads this bit but does not act on it, because the
            // listeners read the field when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included banner, so both bindings observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incBannerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included banner, the single field counted by the 1 passed to the
        // base constructor; other ids are not tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeIncBannerView((com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncBannerView(com.zaldevex.residentportal.databinding.LayoutGlobalBannerBinding IncBannerView, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the library that the change affects this binding, which then
            // schedules a rebind.
            return true;
        }
        // A change to one particular banner property does not affect this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter running during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.signup.view.AccountVerificationFragment accountVerificationBinder = mAccountVerificationBinder;
        // Only a full invalidation (0x4) attaches the listeners. Because they are fixed objects,
        // attaching them once after construction is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnVerifyAccount.setOnClickListener(mCallback193);
            this.imgBackArrow.setOnClickListener(mCallback192);
        }
        // Runs the banner's pending bindings after this layout's, on every pass.
        executeBindingsOn(incBannerView);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Called by each shared click listener with the source id it was created with.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.signup.view.AccountVerificationFragment accountVerificationBinder = mAccountVerificationBinder;
                // accountVerificationBinder != null
                boolean accountVerificationBinderJavaLangObjectNull = false;



                // With no fragment set, the verify click is dropped instead of throwing.
                accountVerificationBinderJavaLangObjectNull = (accountVerificationBinder) != (null);
                if (accountVerificationBinderJavaLangObjectNull) {




                    accountVerificationBinder.onVerifyAccountClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.signup.view.AccountVerificationFragment accountVerificationBinder = mAccountVerificationBinder;
                // accountVerificationBinder != null
                boolean accountVerificationBinderJavaLangObjectNull = false;



                // Same guard for the back arrow: a click before the fragment is set, or after it
                // is cleared, does nothing.
                accountVerificationBinderJavaLangObjectNull = (accountVerificationBinder) != (null);
                if (accountVerificationBinderJavaLangObjectNull) {




                    accountVerificationBinder.onBackArrowClick();
                }
                break;
            }
        }
    }
}
