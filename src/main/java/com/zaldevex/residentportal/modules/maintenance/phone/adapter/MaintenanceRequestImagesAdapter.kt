/*
 * Keeps the images the user has picked, each keyed by its source Uri, and shows their bitmaps in a
 * RecyclerView with a delete button on each item. The Uri-to-Bitmap map and the ordered bitmap set
 * are changed together; the set sets the item count and order. When delete is tapped, the adapter
 * finds the Uri for that item's bitmap, removes the image, tells the ImageSourceManager to clear
 * resources for that Uri, and then calls clickListener with true.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.adapter

import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.ItemMaintenanceRequestImageBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.utilities.imagehelper.ImageSourceManager

class MaintenanceRequestImagesAdapter(
    private val mFragment: BaseFragment,
    private var mImageSourceManager: ImageSourceManager,
    private val clickListener: ((Boolean) -> Unit)? = null
) : RecyclerView.Adapter<MaintenanceRequestImagesAdapter.ViewHolder>() {
    /**
     * Maps each picked Uri to its bitmap, in insertion order, so a bitmap can be traced back to
     * the Uri it came from.
     */
    private var mMapData: LinkedHashMap<Uri, Bitmap> = linkedMapOf()
    /**
     * Gives the display order. Item positions are indexes into this set.
     */
    private val mSetDataList: LinkedHashSet<Bitmap?> = linkedSetOf()

    /**
     * Adds the selected images to show them as bitmaps.
     * @param data data of image bitmap
     */
    fun setSelectedImageUris(data: HashMap<Uri, Bitmap>) {
        for ((key, value) in data) {
            // A Uri that is already held is skipped, so re-adding it keeps the first bitmap and
            // does not add a second item.
            if (!mMapData.containsKey(key)) {
                mMapData[key] = value
                mSetDataList.add(value)
            }
        }
        notifyDataSetChanged()
    }


    /**
     * remove selected file using uri
     * @param uri uri of file to delete
     */
    fun removeImageFromSelection(uri: Uri) {
        try {
            // The bitmap is read before the map entry is removed, because afterwards it could no
            // longer be found. For an unknown Uri it is null, and the set removal does nothing.
            val bitmap = mMapData[uri]
            mSetDataList.remove(bitmap)
            mMapData.remove(uri)
            notifyDataSetChanged()
        } catch (e: Exception) {
            printLoge(this, e.localizedMessage, e)
        }
    }

    /**
     * remove all list items from adapter
     */
    fun clearAllList() {
        try {
            mSetDataList.clear()
            mMapData.clear()
            notifyDataSetChanged()
        } catch (e: Exception) {
            printLoge(this, e.localizedMessage, e)
        }
    }

    class ViewHolder(val binding: ItemMaintenanceRequestImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemLayout = ItemMaintenanceRequestImageBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(itemLayout)
    }

    override fun getItemCount(): Int {
        return mSetDataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Copies the set into a list on every bind to turn the position into an element.
        holder.binding.imgvSelectedImage.setImageBitmap(mSetDataList.toMutableList()[position])

        holder.binding.imgDelete.setOnClickListener {
            val bitMap = mSetDataList.toMutableList()[position]
            // Looks up the item's position when tapped and finds the Uri whose bitmap equals it.
            // The !! throws if no entry matches.
            val uri = mMapData.entries.find { it.value == bitMap }!!.key
            onClickDeleteSelectedPhoto(uri)
        }
    }

    /**
     * This function removes the selected image
     */
    private fun onClickDeleteSelectedPhoto(uri: Uri) {
        removeImageFromSelection(uri)
        mImageSourceManager.clearResourcesByTag(uri = uri)
        clickListener?.invoke(true)
    }
}
