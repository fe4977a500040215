/*
 * Lets the user pick one charity and one donation amount from the shared payment settings and
 * returns both through a callback passed in the constructor. Two lists are filled from the same
 * donation data, and each tap stores the choice in a field and recalculates whether the save
 * button is enabled. Save sends the amount, the charity name and the charity id, then closes the
 * screen, while cancel only closes it. The screen hides the bottom navigation and tints the status
 * bar when it is created, and it restores the branded status bar colour when it is destroyed.
 */
package com.zaldevex.residentportal.modules.payments.donation.view.oneTapPayment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isNotNull
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.toArrayList
import com.zaldevex.residentportal.databinding.FragmentOneTapPaymentAddCharitableDonationBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.donation.model.Charity
import com.zaldevex.residentportal.modules.payments.donation.model.Donations
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

/**
 * The callback arguments are, in order, the amount as text, the charity name and the charity id.
 */
class OneTapPaymentAddCharitableDonationFragment(private val onCharityAndAmountSelectedCallback: (amount: String?, charity: String?, charityId: String?) -> Any?) :
    BaseBindingFragment<FragmentOneTapPaymentAddCharitableDonationBinding>() {

    private var mCharityList: List<Charity?>? = null
    private var mDonation: Donations? = null
    private var mCharitiesAdapter: OneTapPaymentCharityListAdapter? = null
    private var mAmountsAdapter: OneTapPaymentDonationAmountsListAdapter? = null

    private var selectedCharity: Charity? = null
    /**
     * Both selections start as null, and saving is possible only after both have been chosen.
     */
    private var selectedAmount: Int? = null


    override fun getLayoutResource(): Int =
        R.layout.fragment_one_tap_payment_add_charitable_donation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).setStatusBarColor(getMGrayColorHashCode())
        (activity as DashBoardActivity).hideBottomNavigationOption(true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapters()



        binding.btnSave.setOnClickListener {

            // Saving needs both a charity and an amount. An amount such as 25 is sent as "25", and
            // the screen closes only after the callback has run.
            if (isNotNull(selectedCharity) && isNotNull(selectedAmount)) {
                if (isValidString(selectedCharity?.name) && isValidString(selectedAmount.toString())) {
                    onCharityAndAmountSelectedCallback.invoke(
                        selectedAmount.toString(),
                        selectedCharity?.name,
                        selectedCharity?.idStringValue
                    )
                    onBackPress()

                }

            }

        }

        // This first call disables save, because nothing has been selected yet.
        updateSaveButtonState()

        binding.btnCancel.setOnClickListener {
            onBackPress()

        }


    }


    private fun initAdapters() {
        mCharityList =
            LiveDataHolder.getInstance().paymentSettings?.donation?.listOfCharities ?: listOf()


        mDonation = LiveDataHolder.getInstance().paymentSettings?.donation

        // Missing lists become empty lists, so they go to the branch that shows no items.
        initCharitiesRecyclerView(mCharityList ?: listOf())
        initAmountsRecyclerView(mDonation?.listOfAmount ?: listOf())

    }

    private fun initCharitiesRecyclerView(charitiesList: List<Charity?>?) {
        if (charitiesList?.isNotEmpty() == true) {

            // The adapter is given the non-null charities. A tap uses the same filtered list, so
            // [A, null, B] shows [A, B], and position 1 selects B.
            mCharitiesAdapter = OneTapPaymentCharityListAdapter(
                context = context,
                listOfCharities = mCharityList?.filterNotNull()?.toArrayList(),
            ) { position ->
                selectedCharity = mCharityList?.filterNotNull()?.get(position)
                updateSaveButtonState()
            }

            binding.rvCharitiesList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mCharitiesAdapter
            }

        } else {
            // No charities found
            binding.apply {
                // If there are no charities, the whole scroll area and the save button are hidden
                // and the no-charities message is shown.
                setVisibility(scrollView, false)
                setVisibility(txtNoCharitiesAvailable, true)
                setVisibility(btnSave, false)
            }
        }
    }

    private fun initAmountsRecyclerView(amountsList: List<Int?>?) {
        if (amountsList?.isNotEmpty() == true) {

            mAmountsAdapter = OneTapPaymentDonationAmountsListAdapter(
                context = context,
                listOfDonationAmounts = amountsList?.filterNotNull()?.toArrayList(),
            ) { position ->
                selectedAmount = mDonation?.listOfAmount?.filterNotNull()?.get(position)
                updateSaveButtonState()
            }

            binding.rvAmountsList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAmountsAdapter
            }

        } else {
            // No donation amounts found

            binding.apply {
                // If there are no amounts, the same message replaces the whole form, so the
                // charity list is hidden as well.
                setVisibility(scrollView, false)
                setVisibility(txtNoCharitiesAvailable, true)
                setVisibility(btnSave, false)
            }
        }
    }

    private fun updateSaveButtonState() {
        // This runs after every selection, so the button reflects the current pair of choices.
        binding.btnSave.isEnabled = isNotNull(selectedCharity) && isNotNull(selectedAmount)
    }

    private fun onBackPress() {
        // Navigation is skipped once the fragment is detached; otherwise the host activity
        // navigates back without animation.
        if (context != null) {
            (activity as BaseActivity).navigateViewWithOutAnimation()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as BaseActivity).applyColorToStatusBarAccordingToBranding()
    }

}
