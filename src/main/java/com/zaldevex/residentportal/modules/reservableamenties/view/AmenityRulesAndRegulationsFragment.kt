/*
 * Shows an amenity's rules document as a list fed by ViewAmenityFilePhotoAdapter. The amenity
 * arrives as a serialized argument, and init asks LoadAmenityDocumentViewModel for the document
 * bytes. It keeps them in mByteArray and hands them to parseByteToFile with a timestamped file
 * name, and the returned models become the adapter's items. While the request runs, a loading view
 * sits in flPdfViewFragment, and it is dismissed through the host activity only while the fragment
 * is flagged visible. onDestroy deletes whatever file mOutPutFilePath names.
 */
package com.zaldevex.residentportal.modules.reservableamenties.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAmenityRulesRegulationsLayoutBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.reservableamenties.adapter.ViewAmenityFilePhotoAdapter
import com.zaldevex.residentportal.modules.reservableamenties.model.Amenity
import com.zaldevex.residentportal.modules.reservableamenties.viewmodel.LoadAmenityDocumentViewModel
import com.zaldevex.residentportal.modules.settings.viewmodel.SettingsViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import java.io.File

class AmenityRulesAndRegulationsFragment : BaseFragment() {

    /**
     * Created once in onCreateView and reused for the fragment's lifetime, along with the cached
     * root in mView.
     */
    private lateinit var mBinder: FragmentAmenityRulesRegulationsLayoutBinding
    private var mView: View? = null

    private var mAmenity: Amenity? = null
    /**
     * Document bytes from the last non-empty response; when present, init parses them again
     * instead of making a request.
     */
    private var mByteArray: ByteArray? = null
    /**
     * Name of the file produced by the latest parse; it stays empty until a parse runs, and
     * onDestroy uses that to skip deletion.
     */
    private var mOutPutFilePath = ""
    /**
     * Set from setUserVisibleHint and starts true; hideLoading dismisses the loader only while
     * this is true.
     */
    private var mIsFragmentVisible = true

    private lateinit var mViewModel: SettingsViewModel
    private lateinit var mLoadAmenityDocumentViewModel: LoadAmenityDocumentViewModel

    companion object {
        /**
         * The amenity is stored under "extra_amenity_document", the same key init reads back, so
         * both must change together.
         */
        fun newInstance(amenity: Amenity): AmenityRulesAndRegulationsFragment {
            val fragment = AmenityRulesAndRegulationsFragment()
            val bundle = Bundle()
            bundle.putSerializable("extra_amenity_document", amenity)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Because the root view is cached, a recreated fragment view returns the same hierarchy,
        // and binding, listeners and the document request are set up only the first time.
        if (mView == null) {
            mBinder = FragmentAmenityRulesRegulationsLayoutBinding.inflate(
                inflater, container, false)
            // Exposes the fragment to the layout's data-binding variable.
            mBinder.mBinder = this
            mView = mBinder.root

            mViewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)

            mBinder.imgBackArrowButton.setOnClickListener {
                onBackPress()
            }
            init()
        }
        return mView
    }

    /**
     * Only records visibility and does not call the superclass.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        mIsFragmentVisible = isVisibleToUser
    }

    private fun init() {
        val bundle = arguments
        if (bundle != null) {
            // With no arguments mAmenity stays null, so the let block below does nothing and no
            // request is made.
            mAmenity = arguments?.getSerializable("extra_amenity_document") as Amenity?
        }
        mLoadAmenityDocumentViewModel = ViewModelProviders.of(this).get(LoadAmenityDocumentViewModel::class.java)

        // mByteArray is assigned only inside the response observer, so this branch runs only when
        // bytes survived from an earlier load.
        if (mByteArray != null)
            parseByteArrayToFile(mByteArray)
        else{
            //Load data from Amenity document

            //Skip loading if network not available
            if (!ConnectivityManager.isNetworkAvailable(context)) {
                // Without a connection the method returns before showing a loader, and the list
                // simply stays empty with no message.
                return
            }

            mAmenity?.let { amenity ->
                showLoading()
                // Observed against viewLifecycleOwner, so responses arriving after the view is
                // destroyed are not delivered.
                mLoadAmenityDocumentViewModel.getLoadAmenityDocument(amenity)
                    .observe(viewLifecycleOwner, { responseData ->
                        hideLoading()
                        // The loader is hidden for every response first; a NetworkErrorModel and
                        // any other type then leave the screen unchanged.
                        when (responseData) {
                            is ByteArray -> {
                                // An empty array is neither cached nor parsed, so the list stays
                                // blank.
                                if (responseData.size > 0) {
                                    mByteArray = responseData
                                    parseByteArrayToFile(responseData)
                                }
                            }
                            is NetworkErrorModel -> {
                            }
                        }
                    })
            }
        }
    }

    private fun showLoading() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            resources.getString(R.string.loading), R.id.flPdfViewFragment)
    }

    private fun hideLoading() {
        if (mIsFragmentVisible) {
            (activity as BaseActivity).run {
                // The activity must be both a BaseActivity and an OnDismissLoadingDialogListener;
                // otherwise the casts throw ClassCastException.
                this as OnDismissLoadingDialogListener
            }.onDismissLoadingDialog()
        }
    }

    private fun parseByteArrayToFile(byteArray: ByteArray?) {
        if (byteArray != null) {
            // The name is the current epoch milliseconds followed by "_file", so each parse gets a
            // fresh name and overwrites the previous value of mOutPutFilePath.
            mOutPutFilePath = System.currentTimeMillis().toString() + "_file"
            val modelList = mLoadAmenityDocumentViewModel.parseByteToFile(byteArray,
                mOutPutFilePath, requireContext())

            mBinder.rvRulesAndRegulations.run {
                // The layout manager and divider are attached only on the first parse; later
                // parses only swap in a new adapter, so dividers are not added twice.
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(activity)
                    layoutManager = layoutManager
                    //Attach recyclerVIew divider
                    val itemDecorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                    // If the divider drawable cannot be resolved, the decorator keeps its default
                    // drawable.
                    ContextCompat.getDrawable(context, R.drawable.shape_for_recyclerview_transparent_divider_for_vertical)
                        ?.run {
                            itemDecorator.setDrawable(this)
                        }
                    addItemDecoration(itemDecorator)
                }
                // A fresh adapter is built from the models that parseByteToFile returned for this
                // byte array.
                adapter = ViewAmenityFilePhotoAdapter(modelList)
            }
        }
    }

    /**
     * Navigation happens only when the host is a BaseActivity; otherwise the back arrow does
     * nothing.
     */
    fun onBackPress() {
        if (activity is BaseActivity) {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }
    }

    /**
     * Deletion runs before super.onDestroy, and any exception is printed and swallowed, so cleanup
     * never blocks destruction; an empty path means no parse ever ran.
     */
    override fun onDestroy() {
        //Remove created temp file
        if (mOutPutFilePath.isNotEmpty()) {
            try {
                val tmpFile = File(mOutPutFilePath)
                if(tmpFile.exists())
                    tmpFile.delete()
            }catch (e:Exception){ e.printStackTrace() }
        }
        super.onDestroy()
    }
}
