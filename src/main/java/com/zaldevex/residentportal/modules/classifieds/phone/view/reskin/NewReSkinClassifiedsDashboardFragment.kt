/*
 * Shows the classifieds dashboard screen on top of NewReSkinClassifiedFragment. Once the parent's
 * onViewCreated has run, it reveals and titles the action bar and sends its back arrow to the host
 * activity's navigateViewWithOutAnimation. It also observes the settings LiveData on
 * mClassifiedViewModel and shows a custom text card whenever that text is non-empty.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.view.reskin

import android.os.Bundle
import android.view.View

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.community.phone.view.reskin.NewReSkinClassifiedFragment

class NewReSkinClassifiedsDashboardFragment : NewReSkinClassifiedFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The parent's view setup runs first, so initUi works with the parent's binding and view
        // model after that setup.
        super.onViewCreated(view, savedInstanceState)

        initUi()
    }

    private fun initUi() {
        initActionBar()
        initObservers()
    }

    private fun initActionBar() {
        // getString needs an attached context, so a detached fragment leaves the action bar
        // untouched.
        if(context == null)
            return

        binding.abvNewReskinClassifiedsDashboardFragment.visibility = View.VISIBLE

        binding.abvNewReskinClassifiedsDashboardFragment.apply {

            setDataOnActionBarView(this, getString(R.string.classifieds))

            imgActionBack.setOnClickListener {
                onBackPress()
            }
        }
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner ties the observer to the view, so updates stop when
        // the view is destroyed.
        mClassifiedViewModel.mSettingsLiveData.observe(viewLifecycleOwner) { settings ->
            val classifiedCustomText = settings?.classifiedCustomTextOrEmpty ?: ""
            setCustomText(classifiedCustomText)
        }
    }

    /**
     * The cast throws if the host activity is not a BaseActivity.
     */
    private fun onBackPress() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    private fun setCustomText(mCustomText: String) {
        // An empty text never hides the card. If an earlier value already showed the card, it
        // stays visible.
        if (mCustomText.isNotEmpty()) {
            binding.customTextCardLayout.visibility = View.VISIBLE
            binding.customTextCardLayout.setText(mCustomText)
        }
    }
}
