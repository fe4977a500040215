/*
 * Shows inactive Plaid accounts, each as a PlaidInactiveAmountSelectionComponent built in code,
 * and keeps at most one account checked. Two callbacks handed to each component write the user's
 * choices straight into the model list and redraw every row. getPlaidInActiveAccountList returns
 * that same list, so the caller reads the checked account and its account type from it.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.components.PlaidInactiveAmountSelectionComponent
import com.zaldevex.residentportal.modules.payments.makepayment.model.PlaidInactiveAccountModel

class PlaidInactiveAccountAdapter(
    var cContext: Context,
    private var cPlaidInactiveAccountModel: List<PlaidInactiveAccountModel>,
    private val selectedItemClickListener: ((PlaidInactiveAccountModel) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateViewHolder always creates this component.
         */
        val mItem: PlaidInactiveAmountSelectionComponent = view as PlaidInactiveAmountSelectionComponent
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(PlaidInactiveAmountSelectionComponent(cContext))
    }

    override fun getItemCount(): Int {
        return cPlaidInactiveAccountModel.size
    }

    /**
     * The checkbox callback first clears every account and then sets the tapped one. For example,
     * if the second of three is checked and the user checks the third, only the third ends up
     * checked. Unchecking leaves none checked. The account type callback stores 0 when it receives
     * null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).mItem.setData(
            itemData = cPlaidInactiveAccountModel[position],
            listenerCheckBox = {
                cPlaidInactiveAccountModel.forEach { account -> account.isCheckedInActiveAccount = false }
                cPlaidInactiveAccountModel[position].isCheckedInActiveAccount = it!!
                selectedItemClickListener?.invoke(cPlaidInactiveAccountModel[position])
                notifyDataSetChanged()
            },
            listenerAccountType = {
                cPlaidInactiveAccountModel[position].accountTypeSelected = it ?: 0
                notifyDataSetChanged()
            }
        )
    }

    fun getPlaidInActiveAccountList(): List<PlaidInactiveAccountModel> {
        return cPlaidInactiveAccountModel
    }
}
