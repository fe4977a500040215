/*
 * Shows office hours read from the shared LiveDataHolder model as rows added to llContainer, plus
 * an optional custom HTML text above them. onCreateView inflates and binds only on the first call
 * and caches the root view; later calls return that same root and replay a slide-in animation
 * instead of rebuilding the rows. showOfficeHours fills the custom text, then adds one row per
 * day, or shows the no-hours label when there are no days. Each day shows its own lunch times only
 * when the days' lunch times differ; when they all match, a single lunch summary row is appended
 * after the days.
 */
package com.zaldevex.residentportal.modules.officeinfo.view.phone

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setTextOrHide
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.FragmentOfficehoursChildBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.officeinfo.model.ContactInfoWithSettingsModel
import com.zaldevex.residentportal.modules.officeinfo.model.OfficeHour
import com.zaldevex.residentportal.modules.officeinfo.viewmodel.OfficeInfoViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class OfficeHoursChildFragment : BaseFragment(), OnClickCommonListener {
    private lateinit var mViewModel: OfficeInfoViewModel
    private lateinit var mBinder: FragmentOfficehoursChildBinding
    /**
     * Cached root view. Once it is set, later onCreateView calls skip inflation and initUi, so the
     * day rows are never added to llContainer a second time.
     */
    private var mRootView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        if (mRootView == null) {
            mBinder = DataBindingUtil.inflate(
                inflater, R.layout.fragment_officehours_child, container, false
            )
            // Hands this fragment to the layout's binding variable as its click listener.
            mBinder.mBinder = this
            mViewModel = ViewModelProviders.of(this).get(OfficeInfoViewModel::class.java)
            mRootView = mBinder.root
            initUi()
        } else {
            // Reached when the fragment's view is created again: the existing root is returned and
            // slides in from the left over 300 ms.
            applyAnimationForBackPress()
        }
        return mRootView
    }

    override fun onClick(obj: Any?, strTag: String?) {

    }

    override fun onClickWithTag(strTag: String?, obj: Any?) {

    }


    override fun onSaveClick(obj: Any?) {

    }

    override fun onCancelClick(obj: Any?) {

    }

    override fun onDeleteClick(obj: Any?) {

    }

    override fun onItemSelected(obj: Any?) {

    }

    override fun onItemClick(obj: Any?) {

    }


    private fun applyAnimationForBackPress() {
        AnimationManager.animateViewInFromLeft(
            requireActivity(),
            mBinder.clRootContainer,
            300L
        )
    }

    private fun initUi() {

        showOfficeHours()
    }

    /**
     * Compares each day's lunchStart and lunchEnd with those of the first entry and returns false
     * at the first mismatch. For example, a first day at 12:00–13:00 and another at 12:30–13:00
     * gives false. An empty list gives true.
     */
    private fun isOfficeStartEndLunchTimeSame(listOfficeTimeInfos: List<OfficeHour>): Boolean {


        for (officeHour in listOfficeTimeInfos) {
            if ((listOfficeTimeInfos.get(0).lunchStart ?: false) != officeHour.lunchStart || (listOfficeTimeInfos.get(
                    0
                ).lunchEnd ?: false) != officeHour.lunchEnd
            )
                return false

        }

        return true

    }

    /**
     * Delegates back navigation to the hosting BaseActivity with the root container; it needs
     * mBinder, so it must not run before onCreateView.
     */
    fun onBackPress() {
        (requireActivity() as BaseActivity).navigateViewWithAnimation(
            requireContext(),
            mBinder.clRootContainer
        )
    }

    private fun showOfficeHours() {
        // With no model in the holder, the method returns before any view changes, so neither the
        // custom text nor the no-hours label is updated.
        val contactInfoWithSettingsModel =
            LiveDataHolder.getInstance().mContactInfoWithSettingResponseModel
                ?: return
        showCustomText(contactInfoWithSettingsModel)

        val listOfficeHours = contactInfoWithSettingsModel.info?.officeHours
        // Stays null only when the list is null; the later `!!` reads run only for a non-empty
        // list, where it has been set.
        var isOfficeStartEndLunchTimeSame: Boolean? = null

        listOfficeHours?.let {
            isOfficeStartEndLunchTimeSame = isOfficeStartEndLunchTimeSame(it)
        }

        if (listOfficeHours.isNullOrEmpty()) {
            mBinder.txtNoOfficeHours.setVisibility(true)
            mBinder.llContainer.setVisibility(false)
            return
        } else {
            // Each entry inflates its own item_office_info row without a parent and appends it to
            // llContainer in list order.
            listOfficeHours.forEachIndexed { _, officeHour ->
                val view: View = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_office_info, null)
                val txtHeader1: TextView = view.findViewById(R.id.txtHeader1)
                val txtHeader1Details: TextView = view.findViewById(R.id.txtHeader1Details)
                val txtHeader2: TextView = view.findViewById(R.id.txtHeader2)
                val txtHeader2Details: TextView = view.findViewById(R.id.txtHeader2Details)
                // A non-empty preformatted hours string takes precedence. Otherwise open and close
                // are formatted by the view model, and the details text becomes null if either
                // value is missing.
                if (!TextUtils.isEmpty(officeHour.hours)) {
                    txtHeader1.text = officeHour.dayOfWeek
                    txtHeader1Details.text = officeHour.hours
                } else {
                    txtHeader1.text = officeHour.dayOfWeek
                    txtHeader1Details.text = officeHour.open?.let { start ->
                        officeHour.close?.let { end ->
                            mViewModel.getFormattedStartEndTime(start, end)
                        }
                    }
                }
                // A per-day lunch line appears only when this day has both lunch values and the
                // days do not all share the same lunch times.
                if (!officeHour.lunchStart.isNullOrEmpty() && !officeHour.lunchEnd.isNullOrEmpty()) {
                    if (!isOfficeStartEndLunchTimeSame!!) {
                        txtHeader2.visibility = View.VISIBLE
                        txtHeader2Details.visibility = View.VISIBLE
                        txtHeader2.text = getString(R.string.lunchLbl)
                        txtHeader2Details.text =
                            mViewModel.getFormattedStartEndTime(
                                officeHour.lunchStart!!,
                                officeHour.lunchEnd!!
                            )
                    }
                }

                // Tapping a day's details only logs that day's name.
                txtHeader1Details.setOnClickListener {
                    printLoge("day of week ->  ${officeHour.dayOfWeek}")

                }

                mBinder.llContainer.addView(view)
            }

            // After all the days, one lunch summary row is added when every day matched the first
            // entry's lunch times and those times are non-empty.
            if (isOfficeStartEndLunchTimeSame!!
                && listOfficeHours.get(0).lunchStart!!.isNotEmpty()
                && listOfficeHours.get(0).lunchEnd!!.isNotEmpty()
            ) {
                val view: View =
                    LayoutInflater.from(requireContext()).inflate(R.layout.item_office_info, null)
                val txtHeader1: TextView = view.findViewById(R.id.txtHeader1)
                val txtHeader1Details: TextView = view.findViewById(R.id.txtHeader1Details)
                val txtHeader2: TextView = view.findViewById(R.id.txtHeader2)
                val txtHeader2Details: TextView = view.findViewById(R.id.txtHeader2Details)
                // The summary row uses the generic label colour, and its header joins the lunch
                // and hours labels with a space.
                txtHeader1Details.setTextColor(resources.getColor(R.color.colorTextLabelGeneric))
                txtHeader1.text = getString(R.string.lunchLbl) + " " + getString(R.string.hoursLbl)
                txtHeader1Details.text =
                    mViewModel.getFormattedStartEndTime(
                        listOfficeHours.get(0).lunchStart!!,
                        listOfficeHours.get(0).lunchEnd!!
                    )

                mBinder.llContainer.addView(view)
            }
            // Reached only for a non-empty list: the no-hours label is hidden and the filled
            // container is shown.
            mBinder.txtNoOfficeHours.setVisibility(false)
            mBinder.llContainer.setVisibility(true)
        }

    }


    /**
     * Converts the settings' custom text from HTML and passes it to setTextOrHide. Any exception
     * is swallowed, which leaves the view as it was.
     */
    private fun showCustomText(contactInfoWithSettingsModel: ContactInfoWithSettingsModel?) {
        contactInfoWithSettingsModel?.let {
            try {
                mBinder.txtCustomText.setTextOrHide(
                    CommonUtilityHelper.getStringFromHtmlText(
                        it.settings?.customText
                    )
                )
            } catch (ex: Exception) {

            }
        }
    }
}
