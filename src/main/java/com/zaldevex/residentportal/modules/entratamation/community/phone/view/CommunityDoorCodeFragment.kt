package com.zaldevex.residentportal.modules.entratamation.community.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentCommunityDoorCodeBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.dashboard.HomeAutomationDashboardFragment
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.repositories.entratamation.community.GeneralDoor
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

private const val ARG_PARAM_DOOR_LIST = "doorList"
private const val ARG_PARAM_BMX = "bmx"
private const val ARG_PARAM_CYNEFEN = "cynefen"
private const val ARG_PARAM_CURRENT_DOOR = "currentDoor"

class CommunityDoorCodeFragment : BaseFragment() {

    private var currentDoor: GeneralDoor? = null
    private val mGson: Gson = Gson()
    private var mDoorsList: List<GeneralDoor>? = null
    private var binding: FragmentCommunityDoorCodeBinding? = null
    /**
     * This must be set through setOnPinsUpdatedListener before back is pressed, or invoke throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pinsUpdatedListener: (Int, Int) -> Unit
    private var fragmentChangeListener: ((Boolean) -> Unit)? = null
    private var cynefenPin = ""
    private var bmxPin = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCommunityDoorCodeBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both pins stay "". getInt returns 0 for a missing key, so a pin that
        // was never passed shows as "0".
        arguments?.let {

            it.getString(ARG_PARAM_CURRENT_DOOR)?.let { json ->
                val type = object : TypeToken<GeneralDoor>() {}.type
                currentDoor = mGson.fromJson(json, type) as GeneralDoor?
            }

            it.getString(ARG_PARAM_DOOR_LIST)?.let { json ->
                val type = object : TypeToken<List<GeneralDoor>>() {}.type
                mDoorsList = mGson.fromJson(json, type) as List<GeneralDoor>?
            }

            // the cynefen pin is stored under the "bmx" key and the bmx pin under the "cynefen" key
            cynefenPin = it.getInt(ARG_PARAM_BMX).toString()
            bmxPin = it.getInt(ARG_PARAM_CYNEFEN).toString()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setData()
    }


    private fun setData() {

        // A null door list makes both results null, so both sections are hidden.
        val cynefenDoors = mDoorsList?.filter { !it.isBMXDoor }
        val bmxDoors = mDoorsList?.filter { it.isBMXDoor }

        binding?.apply {

            //as we receive data for all doors
            //we iterate all doors and filter out cynefen doors in the list
            if (!cynefenDoors.isNullOrEmpty()) {

                //show the cynefen pin
                txtAccesCode.text = cynefenPin

                //for One Pass Cynefen users without a pin we hide the edit button for cynefen pin
                if ((txtAccesCode.text == "0" || txtAccesCode.text.isEmpty()) && HomeAutomationDashboardFragment.IS_ONE_PASS_CYNEFEN_USER) {
                    imgEditCynefenPin.visibility = View.INVISIBLE
                    // Clearing the text makes getCynefenPin report 0 rather than the stored "0".
                    txtAccesCode.text = ""
                }

                var cynefenDoorText = StringBuilder()

                cynefenDoors.forEach {
                    // Doors without a name are skipped, and every name ends with a newline, so
                    // doors "A" and "B" give "A\nB\n".
                    it.device_name?.let { name ->
                        cynefenDoorText.append(name + "\n")
                    }
                }
                //showing names with \n in the text view
                //if their are multiple cynefen doors mapped to resident
                txtDoorlist.text = cynefenDoorText
            } else {
                relCynefen.visibility = View.GONE
            }

            //as we receive data for all doors
            //we iterate all doors and filter out bmx doors in the list
            if (!bmxDoors.isNullOrEmpty()) {

                //show the bmx pin
                txtBMXAccesCode.text = bmxPin

                var bmxDoorText = StringBuilder()

                //showing names with \n in the text view
                //if their are multiple bmx doors mapped to resident
                bmxDoors.forEach {
                    it.device_name?.let { name ->
                        bmxDoorText.append(name + "\n")
                    }
                }
                txtBMXDoorlist.text = bmxDoorText
            } else {
                relBMX.visibility = View.GONE
            }

        }
    }

    private fun initViews() {
        binding?.apply {
            //Initialize data to show on Action bar
            BackgroundHelper.drawBackgroundWithGradient(communityDoorRoot)
            setDataOnActionBarView(
                communityActionBarView,
                getString(R.string.header_community_doors)
            )

            //The core functionality of back button
            communityActionBarView.setBackArrowListener { onBackPressed() }

            //for BMX
            imgEditBMXPin.setOnClickListener {

                // The host must be DashBoardActivity or the cast throws. The false flag marks this
                // as the BMX pin.
                val fragment = EditCommunityDoorPinFragment.newInstance(
                    currentDoor,
                    mDoorsList,
                    mDoorsList,
                    bmxPin.toString(),
                    false,
                    false,
                    false
                )

                //after updating bmx pin now this value should be updated on code fragment
                //so that when we come back to this fragment same screen we see
                fragment.setOnUpdatePinListener { pin, isCynefenPin ->
                    setUpdatedPin(pin, isCynefenPin)
                }
                (context as DashBoardActivity).addFragment(
                    R.id.flMainDashboard,
                    fragment,
                    true
                )
            }

            //for Cynefen
            imgEditCynefenPin.setOnClickListener {
                val fragment = EditCommunityDoorPinFragment.newInstance(
                    currentDoor,
                    mDoorsList,
                    mDoorsList,
                    cynefenPin.toString(),
                    true,
                    false,
                    false
                )

                //after updating cynefen pin now this value should be updated on code fragment
                //so that when we come back to this fragment same screen we see
                fragment.setOnUpdatePinListener { pin, isCynefenPin ->
                    setUpdatedPin(pin, isCynefenPin)
                }
                (context as DashBoardActivity).addFragment(
                    R.id.flMainDashboard,
                    fragment, true
                )
            }
        }
    }


    /**
     * The flag from the edit screen decides which pin changes, not the button that opened it. With
     * no view, neither the field nor the text is updated.
     */
    internal fun setUpdatedPin(pin: String, isCynefen: Boolean) {
        binding?.apply {
            if (isCynefen) {
                cynefenPin = pin
                txtAccesCode.text = pin
            } else {
                bmxPin = pin
                txtBMXAccesCode.text = pin
            }
        }
    }


    fun onBackPressed() {
        binding?.apply {
            // The pins come from the text views, not the fields, so a hidden One Pass pin reports
            // 0.
            pinsUpdatedListener.invoke(getCynefenPin(), getBMXPin())
            (activity as BaseActivity).navigateViewWithAnimation(
                requireContext(),
                communityDoorRoot
            )
        }
    }

    fun getCynefenPin(): Int {
        try {
            // When the view is gone, the chain yields null and toString() gives "null". That text,
            // an empty text or a non-numeric one all fail to parse and fall through to 0.
            return binding?.txtAccesCode?.text.toString().toInt()
        } catch (exception: Exception) {

            exception.printStackTrace()
            FirebaseHelper.throwNonFatalException(exception)
        }
        // 0 doubles as "no pin", as in the One Pass check in setData.
        return 0
    }

    fun getBMXPin(): Int {
        try {
            return binding?.txtBMXAccesCode?.text.toString().toInt()
        } catch (exception: Exception) {

            exception.printStackTrace()
            FirebaseHelper.throwNonFatalException(exception)
        }
        return 0
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment CommunityDoorCodeFragment.
         */
        @JvmStatic
        fun newInstance(
            currentDoor: GeneralDoor?,
            doorsList: List<GeneralDoor>,
            cynefenPin: Int,
            bmxPin: Int
        ) =
            CommunityDoorCodeFragment().apply {
                // A null currentDoor is written as the JSON "null" and read back as null in
                // onCreate.
                arguments = Bundle().apply {
                    putString(
                        ARG_PARAM_CURRENT_DOOR,
                        mGson.toJson(currentDoor)
                    ) //To convert the door to string

                    putString(
                        ARG_PARAM_DOOR_LIST,
                        mGson.toJson(doorsList)
                    ) //To convert generic class list to string

                    putInt(ARG_PARAM_BMX, cynefenPin)
                    putInt(ARG_PARAM_CYNEFEN, bmxPin)
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is told false once this fragment is destroyed.
        fragmentChangeListener?.invoke(false)
    }

    override fun onDetach() {
        super.onDetach()
    }

    fun setFragmentChangeListener(listener: ((Boolean) -> Unit)) {
        fragmentChangeListener = listener
    }

    fun setOnPinsUpdatedListener(listener: (Int, Int) -> Unit) {
        pinsUpdatedListener = listener
    }
}
