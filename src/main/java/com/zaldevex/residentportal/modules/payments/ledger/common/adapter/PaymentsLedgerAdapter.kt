package com.zaldevex.residentportal.modules.payments.ledger.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemLedgerPaymentsBinding
import com.zaldevex.residentportal.databinding.ItemPaymentLedgerFooterBinding
import com.zaldevex.residentportal.databinding.ItemPaymentLedgerHeaderBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.payments.ledger.common.model.Ledger
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.LedgerAccessibilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

/**
 * Class for Ledger Payments
 * @param cPaymentsLedgerItem will hold the list for the payments ledger
 * @param context to get the context of Payment Ledger
 */
class PaymentsLedgerAdapter(
  private val cPaymentsLedgerItem: ArrayList<Ledger>,
  private val context: Context, private val cFragment: Fragment,
  private val cBackPressCallback: ((ledger: Ledger) -> Unit)? = null
) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Header and footer rows are list entries too, so positions map straight onto the list and
    // only strHeader or strFooter is read for them.
    val item: Ledger = cPaymentsLedgerItem[position]
    when (holder) {
      is HeaderViewHolder -> {
        holder.txtHeader.text = item.strHeader
      }
      is FooterViewHolder -> {
        holder.txtFooter.text = item.strFooter
      }
      else -> {
        // hide date if date is empty or null
        val formattedDate = item.date?.let {
          DateTimeUtil.getFormattedDateTime(it.toString(), "MMM d, yyyy")
        }
        // A null or empty formatted date becomes an empty string, so the date view is blank.
        val date = if (formattedDate.isNullOrEmpty()) "" else formattedDate
        // Type 3 always creates a PaymentsLedgerViewHolder, so any item without header or footer
        // flags lands here.
        holder as PaymentsLedgerViewHolder
        holder.txtPaymentsLedgerItemDate.text = date
        holder.txtPaymentsLedgerItemBalance.text =    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(item.amount.toString() ,context)
        holder.txtPaymentsLedgerItemPerson.text = item.description.toString()
        // Keeps only the trimmed text after the last "-": "Card - Visa" gives "Visa"; a label
        // without "-" is shown whole, trimmed.
        holder.txtPaymentsLedgerPaymentMethod.text =
          item.labelString.substringAfterLast("-").trim().toString()
        // With the default null callback, the tap does nothing.
        holder.txtPaymentsLedgerPaymentMethod.setOnClickListener {
          cBackPressCallback?.invoke(item)
        }
        // This holder is kept out of the recycle pool while the flag is set, so it is not reused
        // for another position.
        holder.setIsRecyclable(false)

        // Calling this function to manage accessibility as per Fragment
        LedgerAccessibilityHelper.setAccessibilityForPaymentLedgerAdapter(context, holder, cFragment)
      }
    }
  }

  /**
   * Returns the view type of the item at the given position.
   * @param position position of the item inside recyclerView
   * @return the view type of the item at position for the purposes
   */
  override
  /**
   * Neither flag gives 3 (data row), header flag alone gives 1, and any footer flag gives 2, even
   * when the header flag is also set.
   */
  fun getItemViewType(position: Int): Int {
    return if (!cPaymentsLedgerItem[position].isHeaderRequired && !cPaymentsLedgerItem[position].isFooterRequired) {
      3
    } else if (!cPaymentsLedgerItem[position].isFooterRequired) 1 else 2
  }

  /**
   * Called when RecyclerView needs a new ViewHolder of the given type to represent an item.
   * @param viewType view type of the item at position for the purposes
   * @return viewHolder
   */
  override
  fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    // These numbers must match getItemViewType; 3 and any unknown value fall through to the data
    // row layout.
    return when (viewType) {
      1 -> HeaderViewHolder(
        LayoutInflater.from(context)
          .inflate(R.layout.item_payment_ledger_header, parent, false)
      )
      2 -> FooterViewHolder(
        LayoutInflater.from(context)
          .inflate(R.layout.item_payment_ledger_footer, parent, false)
      )
      else -> PaymentsLedgerViewHolder(
        LayoutInflater.from(context)
          .inflate(R.layout.item_ledger_payments, parent, false)
      )
    }
  }

  override
  fun getItemCount(): Int = cPaymentsLedgerItem.size


  /**
   * payments ledger holder
   */
  class PaymentsLedgerViewHolder constructor(view: View) :
    BindingViewHolder<ItemLedgerPaymentsBinding>(view) {
    val txtPaymentsLedgerItemDate: TextView = binding.txtPaymentsLedgerItemDate
    val txtPaymentsLedgerItemBalance: TextView = binding.txtPaymentsLedgerItemBalance
    val txtPaymentsLedgerItemPerson: TextView = binding.txtPaymentsLedgerItemPerson
    val txtPaymentsLedgerPaymentMethod: TextView = binding.txtPaymentsLedgerPaymentTypes
  }

  /**
   * payments Header holder
   */
  class HeaderViewHolder constructor(view: View) : BindingViewHolder<ItemPaymentLedgerHeaderBinding>(view) {
    val txtHeader: TextView = binding.txtHeader
  }

  /**
   * payments Ledger Footer holder
   */
  class FooterViewHolder constructor(view: View) : BindingViewHolder<ItemPaymentLedgerFooterBinding>(view) {
    val txtFooter: TextView = binding.txtFooter
  }
}
