/*
 * Shows a resident's ledger on tablets as three tabs (full, payments and charges), all built from
 * one ledger response held by the fragment. onCreateView inflates the binding once, caches the
 * root view and calls onFragmentBecameVisible. That calls initUi, which shows the full-ledger list
 * and starts callLedgerAPI; the observer there stores the received LedgerModel in arrLedgerList
 * and fills the full-ledger RecyclerView. The three navigate methods switch which container is
 * visible, restyle the three tab labels and rebuild their list adapter from arrLedgerList,
 * filtered by transactionType where needed. onUnSelectFragment works with upDateFlag so a later
 * visibility callback can start the fetch again while no ledger has been received.
 */
package com.zaldevex.residentportal.modules.payments.ledger.tablet.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnFragmentBecomeVisible
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentPaymentsLedgerTabletBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.ledger.common.adapter.ChargesLedgerAdapter
import com.zaldevex.residentportal.modules.payments.ledger.common.adapter.FullLedgerAdapter
import com.zaldevex.residentportal.modules.payments.ledger.common.adapter.PaymentsLedgerAdapter
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Ledger
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LedgerModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LedgerRequestModel
import com.zaldevex.residentportal.modules.payments.ledger.common.model.PaymentsLedgerViewModel
import com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

class PaymentsLedgerTabletFragment : BaseFragment(), OnFragmentBecomeVisible {
    /**
     * Generated binding for the tablet ledger layout; it is assigned only on the first
     * onCreateView, so every method that touches views needs onCreateView to have run first.
     */
    lateinit var paymentDashBoardTabletViewBinder: FragmentPaymentsLedgerTabletBinding
    /**
     * Root view kept across onCreateView calls, so later calls return the same view instead of
     * inflating again.
     */
    private var viewPaymentDashboard: View? = null
    /**
     * True while a ledger request may still be started by onFragmentBecameVisible; it starts true
     * so the first creation loads at once.
     */
    private var upDateFlag: Boolean = true
    /**
     * Last ledger response received. It is null until a non-error response arrives, and all three
     * tab methods read it to decide between the list and the error panel.
     */
    private var arrLedgerList: LedgerModel? = null
    /**
     * Obtained through ViewModelProviders.of(this), so it is scoped to this fragment rather than
     * to the activity.
     */
    private lateinit var paymentsLedgerViewModel: PaymentsLedgerViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first call inflates and wires everything up; later calls skip the block
        // entirely, so the first load is not triggered again from here.
        if (viewPaymentDashboard == null) {
            paymentDashBoardTabletViewBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_payments_ledger_tablet, container, false)
            viewPaymentDashboard = paymentDashBoardTabletViewBinder.root
            paymentsLedgerViewModel = ViewModelProviders.of(this).get(PaymentsLedgerViewModel::class.java)
            // Hands this fragment to the layout as a binding variable, so layout expressions can
            // reach its public methods.
            paymentDashBoardTabletViewBinder.paymentDashBoardTabletViewBinder = this

            // Starts the first load right after inflation, because upDateFlag is still true at
            // this point.
            onFragmentBecameVisible()

        }

        return viewPaymentDashboard
    }

    /**
     * Runs both as the OnFragmentBecomeVisible callback and directly from onCreateView. The flag
     * makes the second of those calls do nothing until onUnSelectFragment sets it again.
     */
    override fun onFragmentBecameVisible() {
        if (upDateFlag) {
            // The flag is cleared before initUi runs, so the ledger request starts at most once
            // per instance. This holds even if the device is offline at that moment or the request
            // fails. Only onUnSelectFragment sets the flag back to true, and only while no ledger
            // has been received, so a later visibility callback can retry.
            upDateFlag = false
            initUi()
        }
    }

    /**
     * Prepares the full-ledger list as the default tab and starts the request; the observer in
     * callLedgerAPI fills the adapter later.
     */
    private fun initUi() {
        //Full Ledger
        paymentDashBoardTabletViewBinder.incFullLedgerTabletList.clFullLedgerRoot.visibility =
            View.VISIBLE
        paymentDashBoardTabletViewBinder.incFullLedgerTabletList.viewFullLedgerRoundedCorner.visibility =
            View.GONE
        callLedgerAPI()
        paymentDashBoardTabletViewBinder.incFullLedgerTabletList.rvPaymentsLedgerList.layoutManager =
            LinearLayoutManager(context)

        val decoration =
            DividerItemDecoration(activity as Context, DividerItemDecoration.VERTICAL)
        // Adding only when no decoration exists keeps repeated initUi runs from stacking dividers,
        // which would draw double lines between rows.
        if (paymentDashBoardTabletViewBinder.incFullLedgerTabletList.rvPaymentsLedgerList.itemDecorationCount == 0) {
            paymentDashBoardTabletViewBinder.incFullLedgerTabletList.rvPaymentsLedgerList.addItemDecoration(
                decoration
            )
        }
    }

    /**
     * Selects the full-ledger tab and shows every entry of the stored response. If no ledger has
     * been received, or it is empty, the error panel is shown and an empty adapter replaces any
     * earlier rows.
     */
    fun navigateToFullLedger() {
        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtFullLedgerTablet.background =
            ResourcesCompat.getDrawable(
                resources, R.drawable.shape_full_ledger_selected, null
            )
        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtPaymentsLedgerTablet.background =
            ResourcesCompat.getDrawable(
                resources, R.drawable.shape_payments_ledger_normal, null
            )
        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtChargesLedgerTablet.background =
            ResourcesCompat.getDrawable(
                resources, R.drawable.shape_charges_ledger_normal, null
            )

        paymentDashBoardTabletViewBinder.clFullLedgerTablet.visibility = View.VISIBLE
        paymentDashBoardTabletViewBinder.clPaymentsLedgerTablet.visibility = View.GONE
        paymentDashBoardTabletViewBinder.clChargesLedgerTablet.visibility = View.GONE

        // True only when arrLedgerList and its ledger list are both non-null and non-empty. Before
        // any response arrives arrLedgerList is null, so this falls to the error branch.
        if (null != this.arrLedgerList && null != this.arrLedgerList?.ledger && this.arrLedgerList?.ledger?.isNotEmpty() == true) {
            paymentDashBoardTabletViewBinder.incFullLedgerTabletList.rvPaymentsLedgerList.adapter =
                FullLedgerAdapter(
                    this.arrLedgerList!!.ledgerArrayList as ArrayList<Ledger>,
                    requireContext(),
                    this
                )
        } else {
            paymentDashBoardTabletViewBinder.incFullLedgerTabletList.clFullLedgerError.visibility =
                View.VISIBLE
            paymentDashBoardTabletViewBinder.incFullLedgerTabletList.clFullLedgerRoot.visibility =
                View.GONE
            // An empty adapter still goes on, so the RecyclerView never keeps rows from an earlier
            // state.
            paymentDashBoardTabletViewBinder.incFullLedgerTabletList.rvPaymentsLedgerList.adapter =
                FullLedgerAdapter(
                    ArrayList(),
                    requireContext(),
                    this
                )
        }

        val decoration =
            DividerItemDecoration(activity as Context, DividerItemDecoration.VERTICAL)
        // Same guard as in initUi; this RecyclerView already has its divider once initUi has run.
        if (paymentDashBoardTabletViewBinder.incFullLedgerTabletList.rvPaymentsLedgerList.itemDecorationCount == 0) {
            paymentDashBoardTabletViewBinder.incFullLedgerTabletList.rvPaymentsLedgerList.addItemDecoration(
                decoration
            )
        }

        // Each tab method sets the colors and typefaces of all three labels, not just the selected
        // one: blue bold for the chosen tab, the ledger color and regular font for the others.
        // That resets whichever tab was selected before.
        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtFullLedgerTablet.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlueGeneric
            )
        )

        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtPaymentsLedgerTablet.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.paymentsDashboardTabletLedger
            )
        )

        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtChargesLedgerTablet.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.paymentsDashboardTabletLedger
            )
        )

        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtFullLedgerTablet.typeface =
            FontUtils.getInterBoldTypeFace(requireContext())
        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtPaymentsLedgerTablet.typeface =
            FontUtils.getInterRegularTypeFace(requireContext())
        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtChargesLedgerTablet.typeface =
            FontUtils.getInterRegularTypeFace(requireContext())

    }

    /**
     * Selects the payments tab and lists only ledger entries whose transactionType is "1",
     * following the same empty and error rules as the full-ledger tab.
     */
    fun navigateToPaymentsLedger() {
        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtPaymentsLedgerTablet.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlueGeneric
            )
        )
        //Payment Ledger
        paymentDashBoardTabletViewBinder.incPaymentsLedgerTabletList.clPaymentsLedgerRoot.visibility =
            View.VISIBLE
        paymentDashBoardTabletViewBinder.incPaymentsLedgerTabletList.viewPaymentsLedgerRoundedCorner.visibility =
            View.GONE
        paymentDashBoardTabletViewBinder.incPaymentsLedgerTabletList.viewPaymentsLedgerRoundedCorner.visibility =
            View.GONE
        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtFullLedgerTablet.background =
            ResourcesCompat.getDrawable(
                resources, R.drawable.shape_full_ledger_normal, null
            )
        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtPaymentsLedgerTablet.background =
            ResourcesCompat.getDrawable(
                resources, R.drawable.shape_payments_ledger_selected, null
            )
        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtChargesLedgerTablet.background =
            ResourcesCompat.getDrawable(
                resources, R.drawable.shape_charges_ledger_normal, null
            )

        paymentDashBoardTabletViewBinder.clFullLedgerTablet.visibility = View.GONE
        paymentDashBoardTabletViewBinder.clPaymentsLedgerTablet.visibility = View.VISIBLE
        paymentDashBoardTabletViewBinder.clChargesLedgerTablet.visibility = View.GONE

        // Same non-null and non-empty test as navigateToFullLedger, so both tabs agree on when the
        // error panel shows.
        if (null != this.arrLedgerList && null != this.arrLedgerList?.ledger && this.arrLedgerList?.ledger?.isNotEmpty() == true) {
            val listOfPayments: List<Ledger> = this.arrLedgerList!!.ledger!!

            // Example: entries with types "1", "2", "1" give two rows here. A non-empty ledger
            // with no type "1" entry still takes this branch and shows an empty list without the
            // error panel.
            val listOfTransactionType1 = ArrayList<Ledger>()

            for (currentValue in listOfPayments) {
                //If current transaction is equal to payment type(1), add it in list of transaction type
                if (currentValue.transactionType.equals("1")) {
                    listOfTransactionType1.add(currentValue)
                }
            }
            paymentDashBoardTabletViewBinder.incPaymentsLedgerTabletList.rvPaymentsLedgerList.adapter =
                PaymentsLedgerAdapter(
                    listOfTransactionType1,
                    requireContext(),
                    this
                )
        } else {
            paymentDashBoardTabletViewBinder.incPaymentsLedgerTabletList.clPaymentsLedgerRoot.visibility =
                View.GONE

            paymentDashBoardTabletViewBinder.incPaymentsLedgerTabletList.clPaymentsLedgerError.visibility =
                View.VISIBLE
            paymentDashBoardTabletViewBinder.incPaymentsLedgerTabletList.rvPaymentsLedgerList.adapter =
                PaymentsLedgerAdapter(
                    ArrayList(),
                    requireContext(),
                    this
                )
        }

        // A new LinearLayoutManager is set on each visit to this tab, replacing the one from the
        // previous visit.
        val mLayoutManager = LinearLayoutManager(context)

        paymentDashBoardTabletViewBinder.incPaymentsLedgerTabletList.rvPaymentsLedgerList.layoutManager =
            mLayoutManager

        val decoration =
            DividerItemDecoration(activity as Context, DividerItemDecoration.VERTICAL)
        // The count check keeps repeated tab switches from adding a divider each time.
        if (paymentDashBoardTabletViewBinder.incPaymentsLedgerTabletList.rvPaymentsLedgerList.itemDecorationCount == 0) {
            paymentDashBoardTabletViewBinder.incPaymentsLedgerTabletList.rvPaymentsLedgerList.addItemDecoration(
                decoration
            )
        }

        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtFullLedgerTablet.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.paymentsDashboardTabletLedger
            )
        )
        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtPaymentsLedgerTablet.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlueGeneric
            )
        )
        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtChargesLedgerTablet.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.paymentsDashboardTabletLedger
            )
        )

        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtFullLedgerTablet.typeface =
            FontUtils.getInterRegularTypeFace(requireContext())
        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtPaymentsLedgerTablet.typeface =
            FontUtils.getInterBoldTypeFace(requireContext())
        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtChargesLedgerTablet.typeface =
            FontUtils.getInterRegularTypeFace(requireContext())
    }

    /**
     * Selects the charges tab and lists only entries whose transactionType is "2". The test below
     * is the negation of the one in the other two tabs, so the error branch comes first here.
     */
    fun navigateToChargesLedger() {
        //Charges Ledger
        paymentDashBoardTabletViewBinder.incChargesLedgerTabletList.clChargesLedgerRoot.visibility =
            View.VISIBLE

        // True when no response has been stored, the ledger list is null, or it has no entries.
        if (null == this.arrLedgerList || null == this.arrLedgerList?.ledger || (null != this.arrLedgerList?.ledger && this.arrLedgerList?.ledger!!.size <= 0)) {
            paymentDashBoardTabletViewBinder.incChargesLedgerTabletList.clChargesLedgerRoot.visibility =
                View.GONE
            paymentDashBoardTabletViewBinder.incChargesLedgerTabletList.clChargesLedgerError.visibility =
                View.VISIBLE
            // An empty adapter replaces earlier rows, so the list shows nothing stale beside the
            // error panel.
            paymentDashBoardTabletViewBinder.incChargesLedgerTabletList.rvChargesLedgerList.adapter =
                ChargesLedgerAdapter(
                    ArrayList(),
                    requireContext(),
                    this
                )
        } else {
            val listOfChargesAndAdjustments: List<Ledger> = this.arrLedgerList!!.ledger!!

            // Example: entries with types "1", "2", "2" give two rows. A non-empty ledger with no
            // type "2" entry still reaches here and yields an empty list with the error panel
            // hidden.
            val listOfTransactionType2 = ArrayList<Ledger>()

            for (currentValue in listOfChargesAndAdjustments) {
                //If current transaction is equal to charges type(2), add it in list of transaction type
                if (currentValue.transactionType.equals("2")) {
                    listOfTransactionType2.add(currentValue)
                }
            }
            paymentDashBoardTabletViewBinder.incChargesLedgerTabletList.rvChargesLedgerList.adapter =
                ChargesLedgerAdapter(
                    listOfTransactionType2,
                    requireContext(),
                    this
                )
        }

        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtChargesLedgerTablet.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.colorBlueGeneric)
        )
        paymentDashBoardTabletViewBinder.incChargesLedgerTabletList.viewPaymentsLedgerRoundedCorner.visibility =
            View.GONE
        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtFullLedgerTablet.background =
            ResourcesCompat.getDrawable(
                resources, R.drawable.shape_full_ledger_normal, null
            )
        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtPaymentsLedgerTablet.background =
            ResourcesCompat.getDrawable(
                resources, R.drawable.shape_payments_ledger_normal, null
            )
        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtChargesLedgerTablet.background =
            ResourcesCompat.getDrawable(
                resources, R.drawable.shape_charges_ledger_selected, null
            )

        // Only one of the three tab containers is visible at a time; each navigate method sets all
        // three.
        paymentDashBoardTabletViewBinder.clFullLedgerTablet.visibility = View.GONE
        paymentDashBoardTabletViewBinder.clPaymentsLedgerTablet.visibility = View.GONE
        paymentDashBoardTabletViewBinder.clChargesLedgerTablet.visibility = View.VISIBLE

        val mLayoutManager2 = LinearLayoutManager(context)

        paymentDashBoardTabletViewBinder.incChargesLedgerTabletList.rvChargesLedgerList.layoutManager =
            mLayoutManager2

        val decoration2 =
            DividerItemDecoration(activity as Context, DividerItemDecoration.VERTICAL)
        // The count check keeps repeated visits from stacking dividers on the charges list.
        if (paymentDashBoardTabletViewBinder.incChargesLedgerTabletList.rvChargesLedgerList.itemDecorationCount == 0) {
            paymentDashBoardTabletViewBinder.incChargesLedgerTabletList.rvChargesLedgerList.addItemDecoration(
                decoration2
            )
        }

        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtFullLedgerTablet.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.paymentsDashboardTabletLedger
            )
        )
        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtPaymentsLedgerTablet.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.paymentsDashboardTabletLedger
            )
        )
        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtChargesLedgerTablet.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlueGeneric
            )
        )

        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtFullLedgerTablet.typeface =
            FontUtils.getInterRegularTypeFace(requireContext())
        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtPaymentsLedgerTablet.typeface =
            FontUtils.getInterRegularTypeFace(requireContext())
        paymentDashBoardTabletViewBinder.incPaymentsDashboardLedger.txtChargesLedgerTablet.typeface =
            FontUtils.getInterBoldTypeFace(requireContext())
    }

    fun navigateToFilterLedger() {

    }

    /**
     * Requests the ledger from the API and populates the full ledger list with the response.
     */
    private fun callLedgerAPI() {
        //Check if internet network is available
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {

            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.paymentFullLedgerLoading),
                R.id.clFullLedgerRoot
            )
            // The paging values are sent as strings exactly as given here.
            val ledgerRequestModel: LedgerRequestModel = LedgerRequestModel()
            ledgerRequestModel.page = "10"
            ledgerRequestModel.items_per_page = "10"

            // The observer is tied to this fragment's lifecycle. Each call to callLedgerAPI
            // registers a new observer on whatever LiveData requestAPICall returns.
            paymentsLedgerViewModel.requestAPICall(ledgerRequestModel)
                .observe(this, Observer {
                    (activity as BaseActivity).dismissLoadingFragment()
                    // A response is either a NetworkErrorModel or something cast to LedgerModel
                    // below; a null value only dismisses the loader and changes nothing else.
                    if (it is NetworkErrorModel) {
                        //Hide Payment Dashboard Ledger Loader
                        paymentDashBoardTabletViewBinder.incFullLedgerTabletList.clFullLedgerRoot.visibility =
                            View.GONE
                        paymentDashBoardTabletViewBinder.incFullLedgerTabletList.clFullLedgerError.visibility =
                            View.VISIBLE

                        // On error arrLedgerList is left untouched, so after a first failure it
                        // stays null and onUnSelectFragment can allow another request.
                        paymentDashBoardTabletViewBinder.incFullLedgerTabletList.rvPaymentsLedgerList.adapter =
                            FullLedgerAdapter(
                                ArrayList(),
                                requireContext(),
                                this
                            )

                        val decoration =
                            DividerItemDecoration(
                                activity as Context,
                                DividerItemDecoration.VERTICAL
                            )
                        // Unlike initUi, this adds a decoration without checking the current
                        // count.
                        paymentDashBoardTabletViewBinder.incFullLedgerTabletList.rvPaymentsLedgerList.addItemDecoration(
                            decoration
                        )
                        val networkErrorModel: NetworkErrorModel = it
                        // Picks at most one alert. A non-API error message suppresses any alert;
                        // otherwise strMessage is shown if it is non-empty. Example:
                        // strErrorMessageOtherThanApiError "x" and strMessage "y" show nothing,
                        // while an empty first field with "y" shows "y".
                        when {
                            !TextUtils.isEmpty(networkErrorModel.strErrorMessageOtherThanApiError) -> {

                            }
                            !TextUtils.isEmpty(networkErrorModel.strMessage) -> {
                                CommonUtilityHelper.displayAlert(requireContext(), networkErrorModel.strMessage)
                            }
                            else -> {

                            }
                        }
                    } else if (null != it) {
                        // Any non-null value that is neither NetworkErrorModel nor LedgerModel
                        // would throw here. The response is stored before its contents are
                        // checked, so an empty ledger still counts as received and stops
                        // onUnSelectFragment from allowing a retry.
                        val ledgerModel: LedgerModel = it as LedgerModel
                        this.arrLedgerList = ledgerModel
                        //Hide Payment Dashboard Ledger Loader
                        if (null == this.arrLedgerList || null == this.arrLedgerList?.ledger || (null != this.arrLedgerList?.ledger && this.arrLedgerList?.ledger!!.size <= 0)) {
                            paymentDashBoardTabletViewBinder.incFullLedgerTabletList.clFullLedgerRoot.visibility =
                                View.GONE
                            paymentDashBoardTabletViewBinder.incFullLedgerTabletList.clFullLedgerError.visibility =
                                View.VISIBLE

                            paymentDashBoardTabletViewBinder.incFullLedgerTabletList.rvPaymentsLedgerList.adapter =
                                FullLedgerAdapter(
                                    ArrayList(),
                                    requireContext(),
                                    this
                                )

                            val decoration =
                                DividerItemDecoration(
                                    activity as Context,
                                    DividerItemDecoration.VERTICAL
                                )
                            paymentDashBoardTabletViewBinder.incFullLedgerTabletList.rvPaymentsLedgerList.addItemDecoration(
                                decoration
                            )
                        } else {
                            // The adapter is built from ledgerArrayList, while the emptiness test
                            // above checks ledger.
                            paymentDashBoardTabletViewBinder.incFullLedgerTabletList.rvPaymentsLedgerList.adapter =
                                FullLedgerAdapter(
                                    this.arrLedgerList!!.ledgerArrayList as ArrayList<Ledger>,
                                    requireContext(),
                                    this
                                )

                            val decoration =
                                DividerItemDecoration(
                                    activity as Context,
                                    DividerItemDecoration.VERTICAL
                                )
                            paymentDashBoardTabletViewBinder.incFullLedgerTabletList.rvPaymentsLedgerList.addItemDecoration(
                                decoration
                            )
                        }

                    }
                })
        } else { //No Internet Connection
            // Offline, only an alert is shown and no loader is added. upDateFlag is already false,
            // so another attempt needs onUnSelectFragment followed by a visibility callback.
            CommonUtilityHelper.displayAlert(
                requireContext(),
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Sets the shared animation direction flag on PaymentDashboardFragment before asking the
     * activity to animate away from the dashboard ledger layout.
     */
    fun onBackPress() {
        PaymentDashboardFragment.isFragmentAnimationFromLeftToRight = true
        (activity as BaseActivity).navigateViewWithAnimation(
            requireContext(),
            paymentDashBoardTabletViewBinder.clPaymentsDashboardLedgerTablet
        )
    }

    /**
     * Dismisses the loader and removes any fragment added to the full ledger container.
     */
    fun onUnSelectFragment() {
        (activity as BaseActivity).dismissLoadingFragment()

        // Looks up whatever fragment sits in the container where callLedgerAPI placed the loader,
        // and removes it with a commit that runs asynchronously.
        val fragment: Fragment? =
            (activity as BaseActivity).supportFragmentManager.findFragmentById(R.id.clFullLedgerRoot)
        if (null != fragment) {
            (activity as BaseActivity).supportFragmentManager.beginTransaction().remove(fragment)
                .commit()
        }

        // Example: opened offline, the fragment has upDateFlag false and arrLedgerList null, so
        // this sets the flag and the next onFragmentBecameVisible runs initUi again. After any
        // stored response arrLedgerList is non-null, and the flag stays down.
        if (null == arrLedgerList && !upDateFlag) {
            upDateFlag = true
        }
    }

    /**
     * Dismisses the loader when the fragment stops, so it is not left on screen if no response
     * reached the observer before then.
     */
    override fun onStop() {
        super.onStop()
        (activity as BaseActivity).dismissLoadingFragment()
    }
}
