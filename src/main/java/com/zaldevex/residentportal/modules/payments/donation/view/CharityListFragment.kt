/*
 * Shows the charities from the shared payment settings as a list and opens a details screen for
 * the one the user taps. The hosting screen calls newInstance with a container and a callback;
 * both are kept in the companion object, so every instance uses whatever the latest call stored.
 * When the details screen reports a charity and an amount, they are passed to the stored callback
 * together with the chosen charity's id, and this screen then runs its own back navigation.
 */
package com.zaldevex.residentportal.modules.payments.donation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.FragmentCharityListBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.donation.model.Charity
import com.zaldevex.residentportal.modules.payments.donation.model.Donations
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class CharityListFragment :
    BaseFragment() {
    private var binding: FragmentCharityListBinding? = null
    private var mAdapter: CharityListAdapter? = null
    private var mCharityList: List<Charity?>? = null
    private var mDonation: Donations? = null

    companion object {
        /**
         * Companion fields belong to the class, not to one instance, so they outlive any single
         * fragment and are replaced by each call to newInstance.
         */
        var mFlMakePaymentLayout: FrameLayout? = null
        var mCallback: ((String?, String?, String?) -> Any?)? = null
        fun newInstance(
            flMakePaymentLayout: FrameLayout?,
            callback: (String?, String?, String?) -> Any?
        ): CharityListFragment {

            mFlMakePaymentLayout = flMakePaymentLayout
            mCallback = callback

            // The fragment gets no arguments bundle; its container and callback exist only in the
            // companion fields set above.
            return CharityListFragment()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        if (binding == null) {
            // The binding is created once per fragment instance and reused when the view is
            // rebuilt, for example on return from the back stack.
            binding = FragmentCharityListBinding.inflate(inflater, container, false)
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleHeaderBackArrowClick()
        initAdapter()
    }

    private fun initAdapter() {

        // With no payment settings or donation data this becomes an empty list, no adapter is set,
        // and the list stays blank.
        mCharityList =
            LiveDataHolder.getInstance().paymentSettings?.donation?.listOfCharities ?: listOf()
        mDonation = LiveDataHolder.getInstance().paymentSettings?.donation



        if (mCharityList?.isNotEmpty() == true) {



            binding?.rvCharityList?.layoutManager = LinearLayoutManager(context)

            // Nulls are dropped here, and handleSelectCharityClick applies the same filter, so
            // positions match: [A, null, B] shows [A, B], and position 1 selects B.
            mAdapter = CharityListAdapter(
                listOfCharities = ArrayList(mCharityList!!.filterNotNull()),
                context = context,
            ) { position ->
                handleSelectCharityClick(position)

            }
            binding?.rvCharityList?.adapter = mAdapter
        }

    }

    private fun handleHeaderBackArrowClick() {
        binding?.viewHeader?.backButtonView?.setOnClickListener {
            onBackPress()
        }
    }

    private fun handleSelectCharityClick(position: Int) {

        // Negative positions are ignored.
        if (position >= 0) {
            val selectedCharity = mCharityList?.filterNotNull()?.get(position)

            // The details screen goes into the container stored by newInstance; once onDestroy
            // clears it, taps do nothing.
            if (mFlMakePaymentLayout != null) {
                (activity as BaseActivity).replaceFragment(
                    containerId = (mFlMakePaymentLayout)?.id!!,
                    fragment = CharityDetailsFragment.newInstance(
                        charity = selectedCharity,
                        donation = mDonation
                    ) { charity, amount ->

                        if (mCallback != null && isValidString(charity) && isValidString(amount)) {
                            // The charity and amount come from the details screen and the id from
                            // the charity tapped here; the callback runs before back navigation.
                            mCallback!!.invoke(charity, amount, selectedCharity?.idStringValue)
                            onBackPress()
                        }

                    },
                    addToBackStack = true,
                )
            }

        }

    }


    /**
     * Navigation runs only while attached and while the binding exists, animating the root layout
     * through the host activity.
     */
    fun onBackPress() {
        context?.let { context ->

            binding?.llRootLayout?.let {
                (activity as BaseActivity).navigateViewWithAnimation(context, it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Only the container reference is cleared; the stored callback stays in the companion
        // object.
        mFlMakePaymentLayout = null
    }

}
