/*
 * Shows a dialog with a circular loader, an optional loading text and an optional description.
 * newInstance stores both texts in plain fields before the view exists. onCreateView inflates the
 * binding, and initViews then copies those texts into the views. showDescription can also be
 * called later to reveal a description, but only once the binding has been created.
 */
package com.zaldevex.residentportal.modules.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.FragmentBaseCircularLoadingBinding

/**
 *  Base Circular Progress bar
 */
class BaseCircularLoadingFragment : BaseDialogFragment() {
    companion object {
        /**
         * Either text may be null, and initViews then leaves the matching view untouched.
         */
        fun newInstance(
            loadingText: String? = null,
            descriptionText: String? = null,
        ): BaseCircularLoadingFragment {
            val baseCircularLoadingFragment = BaseCircularLoadingFragment()
            baseCircularLoadingFragment.cLoadingText = loadingText
            baseCircularLoadingFragment.descriptionText = descriptionText
            return baseCircularLoadingFragment
        }
    }

    private var mBinding: FragmentBaseCircularLoadingBinding? = null
    private var cLoadingText: String? = null
    private var descriptionText: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_base_circular_loading,
                container,
                false,
            )
        // Runs after mBinding is assigned, because the safe calls inside would otherwise skip
        // every update.
        initViews()
        return mBinding?.root
    }

    /**
     *  Init views
     */
    private fun initViews() {
        // Text that fails isValidString is not copied, so the layout's own text stays.
        if (cLoadingText.isValidString()) {
            mBinding?.txtCircularLoadingView?.text = cLoadingText
        }
        if (descriptionText.isValidString()) {
            descriptionText?.let { showDescription(it) }
        }
    }

    /**
     *  Set description message under circular loader
     */
    fun showDescription(descriptionMessage: String) {
        // Before onCreateView or after the binding is cleared, mBinding is null and the call does
        // nothing.
        mBinding?.apply {
            this.txtCircularLoadingViewDescription.visibility = View.VISIBLE
            this.txtCircularLoadingViewDescription.text = descriptionMessage
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
