/*
 * Shows a form for adding a new vehicle or editing an existing one, and sends it to the server
 * through VehiclesListOperationsViewModel. The mode comes from the fragment arguments:
 * onCreateView builds the views and starts loading the state list and fuel-type data, and
 * onActivityCreated fills the form from the passed model in edit mode. State and fuel type are
 * picked from list fragments that report back through OnBaseListPositionFragmentClickListener,
 * which sets the flags that validateFields checks. On save, prepareRequestModelForApi turns the
 * shown labels back into codes, the loader is shown while the request runs, and dismissing it
 * flags the dashboard (and the checklist, when opened from there) for refresh before going back.
 */
package com.zaldevex.residentportal.modules.vehicles.view

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.components.addressview.AddressHelper
import com.zaldevex.residentportal.common.components.addressview.models.CountryObject
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAddEditVehicleBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view.MoveInMoveOutCheckListFragment
import com.zaldevex.residentportal.modules.vehicles.model.VehicleRequestAndResponseModel
import com.zaldevex.residentportal.modules.vehicles.viewmodel.VehiclesListOperationsViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import java.util.Calendar
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class AddEditVehiclesFragment : BaseFragment(),OnBaseListFragmentClickListener,OnDismissLoadingDialogListener {

    companion object{
        /**
         * Builds the fragment with its arguments. The key names are instance properties, read here
         * on the new fragment inside apply. SHOULD_CREATE_VEHICLE is always stored, and the model
         * only when it is non-null.
         */
        fun newInstance(requestAndResponseModel: VehicleRequestAndResponseModel?, shouldCreateVehicle: Boolean) =AddEditVehiclesFragment().apply {
                arguments = Bundle().apply {
                    requestAndResponseModel?.let {
                        putSerializable(REQUEST_AND_RESPONSE_MODEL, it)
                    }
                    putBoolean(SHOULD_CREATE_VEHICLE, shouldCreateVehicle)
                }
            }
    }
    private var _binding: FragmentAddEditVehicleBinding? = null
    /**
     * Valid only while _binding is set; reading it before onCreateView inflates the layout throws.
     */
    private val binding get() = _binding!!
    private var mViewModel: VehiclesListOperationsViewModel?=null
    private var mRequestModelFromArguments:VehicleRequestAndResponseModel?=null
    private var mIsNavigatedFromCheckList: Boolean = false
    /**
     * Passed to getKeyOrValue when the displayed state name must be turned back into its code for
     * the request.
     */
    private var KEY = 0//state key
    /**
     * Passed to getKeyOrValue in setStateLabel to turn the stored state code into the name shown
     * in the selector.
     */
    private val VALUE = 1//state value
    /**
     * These two flags are set only once a value is shown in the matching selector, either
     * prefilled in edit mode or picked from the list, and validateFields depends on them.
     */
    private var isStateSelected = false
    private var isFuelTypeSelected = false
    private var mStrStateLabel = ""
    private var mStrFuelTypeLabel = ""
    private var mStrSelectStateLabel = ""
    /**
     * mMapStates maps each state code to its name; mStateList holds the names sorted
     * alphabetically for the picker.
     */
    private var mCountryObjects: List<CountryObject>? = emptyList()
    private var mStateList = ArrayList<String>()
    private val mMapStates = HashMap<String, String>()
    /**
     * Decides in prepareRequestModelForApi whether a new model is built or the argument model is
     * reused.
     */
    private var mIsCreateVehicleType = true
    /**
     * Set once any result arrives from the save request.
     */
    private var mShouldCallCheckListAPI = false
    private val SHOULD_CREATE_VEHICLE = "should_create_vehicle"
    private val REQUEST_AND_RESPONSE_MODEL = "request_and_response_model"
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The guard keeps the existing binding when the view is created again, so the ViewModel
        // and listeners are not set up a second time.
        if (_binding == null) {
            _binding = FragmentAddEditVehicleBinding.inflate(inflater, container, false)
            mViewModel = ViewModelProviders.of(this)[VehiclesListOperationsViewModel::class.java]
            init()
            getArgument()
        }
        return binding.root
    }

    /**
     * Branch order matters: a true SHOULD_CREATE_VEHICLE wins even when a model is also present.
     * Edit mode is used only when that flag is false or absent and a model is stored. Fragments
     * built by newInstance always contain the flag, so with no model they take the last branch.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.apply {
            if(containsKey(SHOULD_CREATE_VEHICLE) && getBoolean(SHOULD_CREATE_VEHICLE)) {
                initActionbarView(getString(R.string.lblNewVehicle))
                binding.txtNewVehicleDetails.setText(R.string.lblNewVehicleDetails)
                mIsCreateVehicleType = true
            }
            else if(containsKey(REQUEST_AND_RESPONSE_MODEL)) {
                initActionbarView(getString(R.string.lblEditVehicle))
                binding.txtNewVehicleDetails.setText(R.string.lblEditVehicleDetails)
                mIsCreateVehicleType = false
                // The text fields are filled only with non-empty values, so their hints stay
                // visible for empty ones. State and fuel type are shown by setStateLabel and
                // getAndSetFuelTypeData, which read this same field.
                mRequestModelFromArguments = getSerializable(REQUEST_AND_RESPONSE_MODEL) as VehicleRequestAndResponseModel
                mRequestModelFromArguments?.let {
                    if (it.getMakeValue().isNotEmpty()){
                        binding.edtVehicleMake.edtBase?.setText(it.getMakeValue())
                    }
                    if (it.getModelValue().isNotEmpty()){
                        binding.edtVehicleModel.edtBase?.setText(it.getModelValue())
                    }
                    if (it.getColorValue().isNotEmpty()){
                        binding.edtVehicleBodyColor.edtBase?.setText(it.getColorValue())
                    }
                    if (it.getYearValue().isNotEmpty()){
                        binding.edtVehicleYear.edtBase?.setText(it.getYearValue())
                    }
                    if (it.getPlateNumberValue().isNotEmpty()){
                        binding.edtVehiclePlateNo.edtBase?.setText(it.getPlateNumberValue())
                    }
                }
            }
            else {
                mIsCreateVehicleType = true
                initActionbarView(getString(R.string.lblNewVehicle))
                binding.txtNewVehicleDetails.setText(R.string.lblNewVehicleDetails)
            }
        }
    }

    private fun initActionbarView(toobarTitle:String) {
        setDataOnActionBarView(binding.actionBarView, toobarTitle)
        // The back arrow goes through onBackPress, the same way out used after a save finishes.
        binding.actionBarView.setBackArrowListener () {
            onBackPress()
        }
    }
    /**
     * Runs once from onCreateView. The two data loaders started here use launch, and their
     * edit-mode branches read mRequestModelFromArguments, which is assigned in onActivityCreated.
     */
    private fun init() {
        initEdittextStates()
        initClickListener()
        getAndSetStateData()
        // With the flag off, the fuel selector stays hidden, its value is never sent, and
        // validateFields does not require it.
        if (FeatureFlagHelper.isEnableVehicleTypeDropdown()){
            binding.customSelectFuelType.visibility = View.VISIBLE
            getAndSetFuelTypeData()
        }else{
            binding.customSelectFuelType.visibility = View.GONE
        }
        setFocusListener()
    }

    private fun initEdittextStates(){
        // Year is limited to four digits of numeric input, which matches the length check in
        // validateFields.
        binding.edtVehicleYear.setMaxLength(4)
        binding.edtVehicleYear.edtBase?.inputType = InputType.TYPE_CLASS_NUMBER
        // Make, model, color and year are marked optional; plate number and state are the fields
        // validateFields requires.
        binding.edtVehicleMake.showOptionalView()
        binding.edtVehicleModel.showOptionalView()
        binding.edtVehicleBodyColor.showOptionalView()
        binding.edtVehicleYear.showOptionalView()
        binding.edtVehicleMake.allowGivenCharacterOnly()
        binding.edtVehicleModel.allowGivenCharacterOnly()
        binding.edtVehicleBodyColor.allowGivenCharacterOnly()
        binding.edtVehiclePlateNo.allowGivenCharacterOnly()
    }

    private fun initClickListener() {
        // The picker opens inside this fragment's container and returns the chosen name through
        // OnBaseListPositionFragmentClickListener with the VEHICLE_LISTING_STATE tag.
        binding.customPlateState.setOnClickListener {
            (activity as BaseActivity).showListFragment(R.id.flAddEditVehicleFragmentContainer,mStateList,AppConstants.VEHICLE_LISTING_STATE,mStrSelectStateLabel,this as OnBaseListFragmentClickListener)
        }
        binding.btnSaveVehicle.setOnClickListener {
            // Nothing is sent unless validation passes.
            if (validateFields())
                callSaveOrUpdateVehicle()
        }
        binding.customSelectFuelType.setOnClickListener{
            context?.apply {
                // The options come from the fuel_types string array, and prepareRequestModelForApi
                // must be able to match the picked text against the three fuel labels it knows, or
                // an empty code is sent.
                var  fuelTypesList = ArrayList(resources.getStringArray(R.array.fuel_types).toList())
                (activity as BaseActivity).showListFragment(R.id.flAddEditVehicleFragmentContainer,fuelTypesList,AppConstants.FUEL_TYPE,mStrFuelTypeLabel,this@AddEditVehiclesFragment as OnBaseListFragmentClickListener)
            }
        }
    }
    /**
     * Loads the address resource data, finds the entry whose countryCode equals the property's
     * country, and fills the code-to-name map. For example, areas with codes B and A named Beta
     * and Alpha give a list ordered Alpha, Beta. A duplicate code keeps the last name read. If the
     * data is null or empty, the map and list stay as they were and no label is set.
     */
    private fun getAndSetStateData() {
        mStrStateLabel = getString(R.string.state)
        launch {
            mCountryObjects = mViewModel?.getCountryAddressDataFromResource()
            if (!mCountryObjects.isNullOrEmpty()) {
                val country = mCountryObjects?.find { it.countryCode == CommonUtilityHelper.getPropertyCountry() }
                mMapStates.clear()
                country?.administrativeAreas?.forEach {
                    mMapStates[it.mCode] = it.mName
                }
                mStateList = ArrayList(mMapStates.values.sorted())
                // A missing country still reaches setStateLabel with null, so the default labels
                // are used.
                setStateLabel(country?.administrativeAreaType)
            }
        }
    }
    private fun getAndSetFuelTypeData() {
        mStrFuelTypeLabel = getString(R.string.lblSelectVehicleType)
        launch {
            // In create mode only a hint is shown. Otherwise the stored fuel code is turned into
            // its label, for example "2" becomes the electric vehicle label. Any other code, or no
            // model, leaves the hint showing and the selector counted as not selected.
            if (arguments?.containsKey(SHOULD_CREATE_VEHICLE) == true
                && arguments?.containsKey(REQUEST_AND_RESPONSE_MODEL) == false){
                binding.customSelectFuelType.setHint(mStrFuelTypeLabel)
            }else{
                val fuelTypeValue: String = when(mRequestModelFromArguments?.getFuelTypeValue()
                ){
                    "1" -> {
                        getString(R.string.lblNonElectricVehicle)
                    }
                    "2" -> {
                        getString(R.string.lblElectricVehicle)
                    }
                    AppConstants.THREE_STRING-> {
                        getString(R.string.lblPlugInHybrid)
                    }
                    else -> {
                        ""
                    }
                }
                if (fuelTypeValue.isValidString()){
                    binding.customSelectFuelType.setTitle(mStrFuelTypeLabel)
                    binding.customSelectFuelType.setData(fuelTypeValue)
                    isFuelTypeSelected = true
                }else{
                    binding.customSelectFuelType.setHint(mStrFuelTypeLabel)
                }
            }
        }
    }
    private fun setFocusListener() {
        // Each listener passes focus changes to the field's own wrapper view, which handles its
        // focus state.
        binding.edtVehicleMake.edtBase?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            binding.edtVehicleMake.onFocusChange(v, hasFocus)
        }
        binding.edtVehicleModel.edtBase?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            binding.edtVehicleModel.onFocusChange(v, hasFocus)
        }
        binding.edtVehicleBodyColor.edtBase?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            binding.edtVehicleBodyColor.onFocusChange(v, hasFocus)
        }
        binding.edtVehicleYear.edtBase?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            binding.edtVehicleYear.onFocusChange(v, hasFocus)
        }
        binding.edtVehiclePlateNo.edtBase?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            binding.edtVehiclePlateNo.onFocusChange(v, hasFocus)
        }
    }

    private fun callSaveOrUpdateVehicle(){
        // With no network the method returns early: no loader appears and no request is made.
        if (!ConnectivityManager.isNetworkAvailable(requireActivity())){
            return
        }
        showLoaderAndExecuteSaveEditVehicleApiCall()
    }

    private fun showLoaderAndExecuteSaveEditVehicleApiCall() {
        // Clears any error from an earlier try before the loader covers the form. This fragment is
        // passed as the dismiss listener, so onDismissLoadingDialog runs when the loader is
        // closed.
        hideErrorBanner()
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
            resources.getString(R.string.savingVehicle),
            R.id.flAddEditVehicleFragmentContainer,
            this,
            childFragmentManager.beginTransaction(),null,
            childFragmentManager.beginTransaction()
        )
        // The observer is tied to this fragment's lifecycle and handles every result the LiveData
        // sends.
        mViewModel?.let { vehicleViewModel->
            vehicleViewModel.addEditVehicleApi(prepareRequestModelForApi())?.observe(this){ result ->
                mShouldCallCheckListAPI = true

                // Only one error message is shown, chosen in this order: field message, general
                // message, then the non-API error text. If all are empty, the loader is still
                // dismissed as failed but no banner appears.
                if (result is NetworkErrorModel) {
                    if (!TextUtils.isEmpty(result.strFieldMessage)) {
                        showErrorBanner(result.strFieldMessage)
                    } else if (!TextUtils.isEmpty(result.strMessage)) {
                        showErrorBanner(result.strMessage)
                    } else if (!TextUtils.isEmpty(result.strErrorMessageOtherThanApiError)) {
                        showErrorBanner(result.strErrorMessageOtherThanApiError)
                    }
                    (activity as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
                }
                else if (result is VehicleRequestAndResponseModel) {
                    (activity as BaseActivity).dismissLoadingFragment(getString(R.string.vehicleSavedSuccessfully))
                }else {
                    (activity as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
                }
            }
        }
    }

    /**
     * In edit mode the argument model is reused and its fields are overwritten, so anything this
     * method does not set keeps the value from that model. A missing model falls back to a new
     * one.
     */
    private fun prepareRequestModelForApi(): VehicleRequestAndResponseModel {
        val vehicleObject = if(mIsCreateVehicleType) VehicleRequestAndResponseModel() else
            mRequestModelFromArguments ?: VehicleRequestAndResponseModel()
        vehicleObject.make = binding.edtVehicleMake.edtBase?.text.toString()
        vehicleObject.model = binding.edtVehicleModel.edtBase?.text.toString()
        vehicleObject.color = binding.edtVehicleBodyColor.edtBase?.text.toString()
        vehicleObject.year = binding.edtVehicleYear.edtBase?.text.toString()
        vehicleObject.licensePlateNumber = binding.edtVehiclePlateNo.edtBase?.text.toString()
        // Map the displayed state name back to its state code
        val logicCode = mViewModel?.getKeyOrValue(
            KEY,binding.customPlateState.getData(),mMapStates
        )?:""
        // An unmatched name gives whatever getKeyOrValue returns, and a null result becomes an
        // empty string.
        vehicleObject.state = logicCode
        // vehicleType is always sent as THREE_STRING, no matter which mode is used.
        vehicleObject.vehicleType = AppConstants.THREE_STRING
        if (FeatureFlagHelper.isEnableVehicleTypeDropdown()){
            val fuelTypeValue = binding.customSelectFuelType.getData()
            var fuelType: String = ""
            // This is the reverse of the mapping in getAndSetFuelTypeData. The electric vehicle
            // label becomes "2", and text matching none of the three labels becomes "".
            fuelType = when(fuelTypeValue){
                getString(R.string.lblNonElectricVehicle)->{
                    "1"
                }
                getString(R.string.lblElectricVehicle)-> {
                    "2"
                }
                getString(R.string.lblPlugInHybrid)-> {
                    AppConstants.THREE_STRING
                } else -> ""
            }
            vehicleObject.fuelType = fuelType
        }
        return vehicleObject
    }
    /**
     * The tag tells which picker answered. The chosen text is shown and its selected flag is set,
     * and validateFields checks that flag. Any other tag is ignored.
     */
    override fun OnBaseListPositionFragmentClickListener(strTag: Any, any: Any, strPosition: Any) {
        when (strTag) {
            AppConstants.VEHICLE_LISTING_STATE -> {
                binding.customPlateState.setTitle(mStrStateLabel)
                binding.customPlateState.setData(any as String)
                isStateSelected = true
            }
            AppConstants.FUEL_TYPE->{
                binding.customSelectFuelType.setTitle(mStrFuelTypeLabel)
                binding.customSelectFuelType.setData(any as String)
                isFuelTypeSelected = true
            }
        }
    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
        //Right now not in use
    }

    override fun onDataSent(strTag: Any, strData: Any) {
        //Right now not in use
    }

    /**
     * Uses the area type of the chosen country to get localized labels. When the type is null, or
     * a lookup returns empty, the default state and select-state strings are used instead.
     */
    private fun setStateLabel(strLabel: String?) {
        if (strLabel != null) {
            // get state label and select state label from address
            mStrStateLabel = AddressHelper.getLocalizedAddressField(context, strLabel)
            mStrSelectStateLabel = AddressHelper.getLocalizedSelectStateField(
                context,
                strLabel
            )
        }
        if (mStrStateLabel.isEmpty())
            mStrStateLabel = getString(R.string.state)
        if (mStrSelectStateLabel.isEmpty())
            mStrSelectStateLabel = getString(R.string.lblSelectState)
        // Same create-mode check as for fuel type. In edit mode the stored state code is turned
        // into its name through mMapStates. If no name is found, only the hint is shown and the
        // state still counts as not selected.
        if (arguments?.containsKey(SHOULD_CREATE_VEHICLE) == true
            && arguments?.containsKey(REQUEST_AND_RESPONSE_MODEL) == false){
            binding.customPlateState.setHint(mStrStateLabel)
        }else {
            var stateValue: String = mViewModel?.getKeyOrValue(
                VALUE, mRequestModelFromArguments?.getStateValue(), mMapStates) ?: ""
            if (!CommonUtilityHelper.isStringNullOrEmpty(stateValue)) {
                binding.customPlateState.setTitle(mStrStateLabel)
                binding.customPlateState.setData(stateValue)
                isStateSelected = true
            } else {
                binding.customPlateState.setHint(mStrStateLabel)
            }
        }
    }


    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        // Sets flags on the other screens' companions so they reload when shown again. The
        // checklist is flagged only when this form was opened from it.
        VehicleDashboardFragment.shouldRefreshView = true
        if (mIsNavigatedFromCheckList) {
            MoveInMoveOutCheckListFragment.mShouldRefreshList = true
        }
        onBackPress()
    }

    /**
     * Checks run in order and each failing field is marked, so several errors can show at once.
     * The year is optional: "123" fails the four-digit length check, and a four-digit year later
     * than the current calendar year fails too. A non-empty year containing non-digits skips both
     * checks.
     */
    private fun validateFields(): Boolean {
        hideErrorBanner()
        var isAllFieldsValid = true

        val vehicleYear = binding.edtVehicleYear.edtBase?.text.toString()
        if (vehicleYear.isNotEmpty() && TextUtils.isDigitsOnly(vehicleYear)) {
            if (vehicleYear.length != AppConstants.VALUE_FOUR) {
                binding.edtVehicleYear.showErrorMessage(getString(R.string.invalidVehicleYear))
                isAllFieldsValid = false
            } else {
                val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
                val yearValue: Int = vehicleYear.toInt()
                if (yearValue > currentYear) {
                    binding.edtVehicleYear.showErrorMessage(getString(R.string.invalidVehicleYear))
                    isAllFieldsValid = false
                }
            }
        }
        val vehiclePlateNo = binding.edtVehiclePlateNo.edtBase?.text.toString()
        if (vehiclePlateNo.isEmpty()) {
            binding.edtVehiclePlateNo.setErrorState()
            isAllFieldsValid = false
        }

        if (!isStateSelected) {
            binding.customPlateState.setErrorState()
            isAllFieldsValid = false
        }
        // This returns false at once, but only after the plate and state errors above have already
        // been marked.
        if (!isFuelTypeSelected && FeatureFlagHelper.isEnableVehicleTypeDropdown()) {
            binding.customSelectFuelType.setErrorState()
            return false
        }

        return isAllFieldsValid
    }

    private fun showErrorBanner(strMessage: String?){
        binding.errorBannerAddEditVehicle.showBanner(strMessage)
    }
    private fun hideErrorBanner(){
        binding.errorBannerAddEditVehicle.hideBanner()
    }

    fun onBackPress() {
        (activity as DashBoardActivity).navigateViewWithOutAnimation()
    }

    /**
     * Only the presence of this key matters; its value is never read.
     */
    private fun getArgument() {
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey("navigated from checklist")) {
                mIsNavigatedFromCheckList = true
            }
        }
    }
}
