/*
 * Shows the bitmaps of the images chosen in AddImagesFragment, one list row per bitmap.
 * setSelectedImageUris rebuilds a map from each image Uri to its bitmaps and flattens the values
 * into a set that supplies the row count. Each row is bound by searching that map for the Uri that
 * owns its bitmap. removeImageFromSelection and clearAllList edit both collections together; they
 * must stay in step, or a row can find no owning Uri. On phones the fragment's save button is
 * shown when bitmaps are present and hidden once removals empty the set.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.adapter

import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.ItemMaintenanceImageBinding
import com.zaldevex.residentportal.modules.maintenance.phone.view.AddImagesFragment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.imagehelper.ImagePropertyModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MaintenanceImagesAdapter(
    private val mFragment: AddImagesFragment,
) : RecyclerView.Adapter<MaintenanceImagesAdapter.ViewHolder>() {

    private lateinit var mMaintenanceImageBinding: ItemMaintenanceImageBinding

    /**
     * A hash set, so rows follow hash order rather than insertion order. Equal bitmaps collapse
     * into one row.
     */
    private val mSetDataList = HashSet<Bitmap>()
    private var mMapData = HashMap<Uri, ArrayList<Bitmap>>()

    /**
     * A null or empty argument clears both collections and leaves no rows.
     */
    fun setSelectedImageUris(data: HashSet<ImagePropertyModel>?) {
        try {
            mMapData.clear()
            data?.let {
                it.forEach { imageItem ->
                    if (imageItem.isServerImage) {
                        // A server image gets a list with at most one compressed bitmap. If
                        // compression yields null, the list stays empty and the image adds no row.
                        mMapData[imageItem.uri] = arrayListOf<Bitmap>().apply {
                            imageItem.getCompressBitmap(mFragment.context?.contentResolver)?.let { bitmap -> add(bitmap) }
                        }
                    } else {
                        mMapData[imageItem.uri] = imageItem.getThumbnailBitmapList(mFragment.context?.contentResolver)
                    }
                }
            }

            mSetDataList.clear()
            mSetDataList.addAll(mMapData.values.flatten())
            notifyDataSetChanged()

            // Only shows the button here; hiding it is left to removeImageFromSelection.
            if (CommonUtilityHelper.isDevicePhone() && mSetDataList.isNotEmpty())
                mFragment.setSaveButtonVisibility(View.VISIBLE)

            // The list is refreshed again while the fragment is visible, after a 150 ms delay.
            if (mFragment.isVisible) {
                // The fragment itself is the coroutine scope; refresh after a short delay
                mFragment.launch {
                    delay(150)
                    notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            // On an exception the map may be only partly rebuilt, and the failure is just logged.
            printLoge(this@MaintenanceImagesAdapter, e.message.toString())
        }

    }

    fun removeImageFromSelection(uri: Uri, bitmap: Bitmap) {
        try {
            // The bitmap is removed from both collections. If it stayed in the map, a later bind
            // could still match it to its Uri.
            mSetDataList.remove(bitmap)
            mMapData[uri]?.remove(bitmap)

            if (CommonUtilityHelper.isDevicePhone() && mSetDataList.isEmpty())
                mFragment.setSaveButtonVisibility(View.GONE)

            notifyDataSetChanged()
        } catch (e: Exception) {
            printLoge(this@MaintenanceImagesAdapter, e.localizedMessage, e)
        }
    }

    fun clearAllList() {
        try {
            mSetDataList.clear()
            mMapData.clear()
            notifyDataSetChanged()
        } catch (e: Exception) {
            printLoge(this@MaintenanceImagesAdapter, e.localizedMessage, e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each inflation overwrites this shared field; only the binding handed to the new
        // ViewHolder is used afterwards.
        mMaintenanceImageBinding = ItemMaintenanceImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(mMaintenanceImageBinding)
    }

    override fun getItemCount() = mSetDataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Copies the set into a list on every bind, then indexes it. For example, position 2 is
        // the third bitmap in the set's current iteration order.
        val bitmap = mSetDataList.toMutableList()[position]
        // If no Uri's list holds the bitmap, the holder is not rebound and keeps its previous
        // contents.
        mMapData.entries.find { it.value.contains(bitmap) }?.let {
            holder.bind(it.key, bitmap)
        }
    }

    // ViewHolder
    inner class ViewHolder(private val binding: ItemMaintenanceImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(uri: Uri, bitmap: Bitmap) {
            // The fragment is passed to the layout as the handler for its bindings.
            binding.addMaintenanceImagesBinder = mFragment
            binding.uri = uri
            binding.bitmap = bitmap
            // Applies the variables now, so the recycled view never shows stale data.
            binding.executePendingBindings()

            // Labels are 1-based, so the row at position 0 is announced as image 1.
            binding.imgvSelectedImage.contentDescription =
                binding.root.context.getString(R.string.formatUploadedImageNumber, adapterPosition + 1)

            binding.imgDelete.contentDescription =
                binding.root.context.getString(R.string.formatDeleteUploadedImageNumber, adapterPosition + 1)
        }
    }
}
