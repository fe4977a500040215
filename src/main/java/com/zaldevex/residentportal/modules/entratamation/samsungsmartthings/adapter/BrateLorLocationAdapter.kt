/*
 * Shows either locations or devices as single-line rows. The mode comes from the wrapper's type,
 * and each element of its untyped list is cast to LocationInfo or Device to match. Tapping a
 * location row shows a toast and passes that location's id to the callback registered through
 * setLocationClickListener. Device rows only display their name and have no click handling.
 */
package com.zaldevex.residentportal.modules.entratamation.samsungsmartthings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.modules.entratamation.samsungsmartthings.view.SamsungBrateLorFragment.LocationDevicesAdapter
import com.zaldevex.residentportal.modules.entratamation.samsungsmartthings.view.SamsungBrateLorFragment.TypeOfAdapter
import com.bratelor.core.restclient.model.device.Device
import com.bratelor.core.restclient.model.location.LocationInfo

class BrateLorLocationAdapter(
    val cContext: Context,
    val listModel: LocationDevicesAdapter
) :
    RecyclerView.Adapter<BrateLorLocationAdapter.BrateLorLocationViewHolder>() {

    /**
     * Stays uninitialized until setLocationClickListener runs, and reading it earlier would throw,
     * which is why the click handler checks isInitialized before calling it.
     */
    lateinit var locationItemClickListener: (locationId: String) -> Unit


    fun setLocationClickListener(itemClickListener: (locationId: String) -> Unit) {
        this.locationItemClickListener = itemClickListener
    }

    class BrateLorLocationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var text1: TextView = view.findViewById(android.R.id.text1)
    }


    override fun getItemCount(): Int = listModel.list.size

    /**
     * Every row reports the adapter-wide mode as its view type, so one adapter instance never
     * mixes location and device holders.
     */
    override fun getItemViewType(position: Int): Int {
        return listModel.type
    }

    override fun onBindViewHolder(holder: BrateLorLocationViewHolder, position: Int) {
        // Elements must match the mode or the cast throws ClassCastException; a type that is
        // neither 1 nor 2 leaves the inflated or recycled text untouched.
        when (listModel.type) {
            TypeOfAdapter.LOCATION.type -> {
                val list = listModel.list
                holder.text1.text = (list[position] as LocationInfo).name
                holder.text1.setOnClickListener {
                    Toast.makeText(
                        cContext,
                        "Loading devices for location- ${(list[position] as LocationInfo).name}",
                        Toast.LENGTH_SHORT
                    ).show()

                    // Only forward the click when a listener has been set
                    if (::locationItemClickListener.isInitialized) {
                        locationItemClickListener((list[position] as LocationInfo).locationId)
                    }
                }

            }
            TypeOfAdapter.DEVICES.type -> {
                val list = listModel.list
                holder.text1.text = (list[position] as Device).displayName

            }

        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BrateLorLocationViewHolder {
        val inflater = LayoutInflater.from(cContext)
        // The platform's simple_list_item_1 layout provides the android.R.id.text1 view that the
        // holder looks up.
        val view = inflater.inflate(android.R.layout.simple_list_item_1, parent, false)
        return BrateLorLocationViewHolder(view)
    }

}
