/*
 * Shows payment methods as tablet item views in a RecyclerView, with an optional trailing "add
 * new" row, and keeps one selection across the list. getItemCount and getItemViewType agree that
 * the extra row exists only when isAddNewPaymentPaymentMethodAvailable and isCardOrEcheckAvailable
 * are both true, and that it sits at the index equal to the list size. onBindViewHolder fills each
 * row from the bank, card or MoneyGram details it finds, and attaches click listeners. These
 * listeners change the isSelected flags on the model list, notify the listener and redraw every
 * row. mIsClickable gates taps on both row kinds, and binding the add-new row can switch it off.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.common.components.ItemSelectPaymentMethodForTablet
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class PaymentMethodSelectionTabletAdapter(
    var cContext: Context?,
    var arrPaymentMethodResponseModel: List<PaymentMethodResponseModel>,
    onPaymentMethodClickListener: OnPaymentMethodClickListener,
    var strTag: String = "",
    var isAddNewPaymentPaymentMethodAvailable: Boolean = false,
    var isCardOrEcheckAvailable: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means nothing is selected. Any instance can write the stored position, so each instance
     * clears the flags of its own list instead of using it as an index.
     */
    companion object {
        // Shared by all adapter instances
        var mPreviousSelectedPosition = -1
    }

    /**
     * View type for a payment method row. The when in onBindViewHolder compares against this and
     * ADD_NEW_VIEW, so the two values must stay different.
     */
    private var TYPE_ITEM = 0
    var onPaymentMethodItemClickListener = onPaymentMethodClickListener
    private val ADD_NEW_VIEW = 1
    /**
     * Gates taps on item rows and on the add-new row. It starts true and changes only through
     * setClickable or disableAddNewPaymentMethodView.
     */
    private var mIsClickable: Boolean = true

    /**
     * Both view types get the same ItemSelectPaymentMethodForTablet view; the add-new row differs
     * only in what binding turns on. cContext must be non-null when rows are created, because the
     * !! throws a NullPointerException otherwise.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemSelectPaymentMethodForTablet(cContext!!)
        return PaymentMethodSelectionViewHolder(view)
    }

    /**
     * With 3 methods and both flags true there are 4 rows, the last being add-new. If either flag
     * is false there are 3 rows.
     */
    override fun getItemCount(): Int {
        return if (isAddNewPaymentPaymentMethodAvailable && isCardOrEcheckAvailable)
            arrPaymentMethodResponseModel.size + 1
        else
            arrPaymentMethodResponseModel.size
    }

    /**
     * With 3 methods, position 3 gives ADD_NEW_VIEW only when both flags are true. Every other
     * position is a payment method row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isAddNewPaymentPaymentMethodAvailable && isPositionAddNewView(position) && isCardOrEcheckAvailable) {
            ADD_NEW_VIEW
        } else {
            TYPE_ITEM
        }
    }

    private fun isPositionAddNewView(position: Int): Boolean {
        return position == arrPaymentMethodResponseModel.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is kept out of the recycle pool, so its view is not handed to another
        // position. Binding calls no reset and only runs the setters of the branch taken, for
        // example setAddNewPaymentMethodVisible.
        holder.setIsRecyclable(false)
        when (getItemViewType(position)) {
            TYPE_ITEM -> {
                // A row whose paymentTypeId is null gets no content, but it still gets the click
                // listener below.
                if (arrPaymentMethodResponseModel.get(position).paymentTypeId != null) {
                    (holder as PaymentMethodSelectionViewHolder).item.setCardImage(
                        arrPaymentMethodResponseModel[position].paymentMethodId!!.toInt(),
                        arrPaymentMethodResponseModel[position].cardTypeIdValue
                    )
                    // The highlight comes only from the model's isSelected flag, which the click
                    // listener sets.
                    if (arrPaymentMethodResponseModel.get(position).isSelected) {
                        holder.item.setCardSelected()
                    } else {
                        holder.item.setCardNormal()
                    }
                    // A null isCardAvailable counts as unavailable, and the row falls to the
                    // disabled branch.
                    if (arrPaymentMethodResponseModel.get(position).isCardAvailable == true) {
                        // Bank details win over card details, and card details win over MoneyGram.
                        // A nickname, when present, replaces the name on the account or card. If
                        // none of the three is present, the row keeps only its card image and
                        // selection state.
                        if (arrPaymentMethodResponseModel[position].bankInfo != null) {
                            if (arrPaymentMethodResponseModel[position].nickname != null) {
                                holder.item.setCardName(arrPaymentMethodResponseModel[position].nickname!!)
                            } else {
                                holder.item.setCardName(arrPaymentMethodResponseModel[position].bankInfo!!.nameOnAccount!!)
                            }
                            // convenience_fee must be non-null for available bank and card rows,
                            // or the !! throws.
                            holder.item.setConvenienceFee(arrPaymentMethodResponseModel[position].convenience_fee!!)
                            holder.item.setCardRoutingNumber(arrPaymentMethodResponseModel[position].bankInfo!!.routingNumber!!)
                            holder.item.setCardNumber(arrPaymentMethodResponseModel[position].bankInfo!!.accountNumberMasked!!)
                        } else if (arrPaymentMethodResponseModel[position].cardInfo != null) {
                            if (arrPaymentMethodResponseModel[position].nickname != null) {
                                holder.item.setCardName(arrPaymentMethodResponseModel[position].nickname!!)
                            } else {
                                holder.item.setCardName(arrPaymentMethodResponseModel[position].cardInfo!!.nameOnCard!!)
                            }
                            holder.item.setConvenienceFee(arrPaymentMethodResponseModel[position].convenience_fee!!)
                            holder.item.setCardNumber(arrPaymentMethodResponseModel[position].cardInfo!!.maskedCardNumber!!)
                            // The expiry text is the helpers' month result and two-digit year
                            // result joined by a slash.
                            holder.item.setCardExpireDate(
                                "${
                                    CommonUtilityHelper.getExpiryMonth(
                                        arrPaymentMethodResponseModel[position].cardInfo!!.expMonth.toString()
                                    )
                                }/${
                                    CommonUtilityHelper.getLastTwoDigitOfYear(
                                        arrPaymentMethodResponseModel[position].cardInfo!!.expYear.toString()
                                    )
                                }"
                            )

                            // The expiring-soon check gets the raw month and year as nullable
                            // Ints. When it passes, the expire marker also shows the same
                            // formatted values.
                            if (DateTimeUtil.isCardExpiringSoon(
                                    arrPaymentMethodResponseModel[position].cardInfo!!.expMonth?.toInt(), arrPaymentMethodResponseModel[position].cardInfo!!.expYear?.toInt()
                                )
                            ) {
                                holder.item.setCardExpire(
                                    CommonUtilityHelper.getExpiryMonth(arrPaymentMethodResponseModel[position].cardInfo!!.expMonth.toString()),
                                    CommonUtilityHelper.getLastTwoDigitOfYear(
                                        arrPaymentMethodResponseModel[position].cardInfo!!.expYear.toString()
                                    )
                                )
                            }
                        } else if (arrPaymentMethodResponseModel[position].moneyGramResponseModel != null) {
                            holder.item.setCardName(cContext!!.getString(R.string.moneygramAcct))
                            // TextUtils.isEmpty treats null and "" alike. A row with an account
                            // number shows it with the "acct" label and the MoneyGram fee, which
                            // must be non-null. Otherwise the row shows the create-account prompt
                            // and its own convenience fee.
                            if (!TextUtils.isEmpty(
                                    arrPaymentMethodResponseModel[position].moneyGramResponseModel?.moneygramAccount?.moneygramAccountNumber
                                )
                            ) {
                                holder.item.setCardMoneyGramDetail(cContext!!.getString(R.string.acct) + arrPaymentMethodResponseModel[position].moneyGramResponseModel?.moneygramAccount?.moneygramAccountNumber)
                                holder.item.setConvenienceFee(arrPaymentMethodResponseModel[position].moneyGramResponseModel?.moneygramAccount?.moneygramFeeAmount!!)
                            } else {
                                holder.item.setCardMoneyGramDetail(cContext!!.getString(R.string.createAnAccount))
                                holder.item.setConvenienceFee(arrPaymentMethodResponseModel[position].convenience_fee!!)
                            }
                        }

                        // Only available rows are checked for the flex flag, and this runs after
                        // the selected or normal look has been set.
                        disableFlexPaymentAccount(arrPaymentMethodResponseModel[position], holder)

                    } else {
                        // Unavailable rows ignore nicknames, show no fee for bank or card, and
                        // skip the expiring-soon check.
                        if (arrPaymentMethodResponseModel[position].bankInfo != null) {
                            holder.item.setCardName(arrPaymentMethodResponseModel[position].bankInfo!!.nameOnAccount!!)
                            holder.item.setCardRoutingNumber(arrPaymentMethodResponseModel[position].bankInfo!!.routingNumber!!)
                            holder.item.setCardNumber(arrPaymentMethodResponseModel[position].bankInfo!!.accountNumberMasked!!)
                        } else if (arrPaymentMethodResponseModel[position].cardInfo != null) {
                            holder.item.setCardName(arrPaymentMethodResponseModel[position].cardInfo!!.nameOnCard!!)
                            holder.item.setCardNumber(arrPaymentMethodResponseModel[position].cardInfo!!.maskedCardNumber!!)
                            holder.item.setCardExpireDate(
                                "${
                                    CommonUtilityHelper.getExpiryMonth(
                                        arrPaymentMethodResponseModel[position].cardInfo!!.expMonth.toString()
                                    )
                                }/${
                                    CommonUtilityHelper.getLastTwoDigitOfYear(
                                        arrPaymentMethodResponseModel[position].cardInfo!!.expYear.toString()
                                    )
                                }"
                            )
                        } else if (arrPaymentMethodResponseModel[position].moneyGramResponseModel != null) {
                            holder.item.setCardName(cContext!!.getString(R.string.moneygramAcct))
                            // This check tests only for null, so an empty account number takes the
                            // "acct" branch here, unlike the isEmpty check used for available
                            // rows.
                            if (arrPaymentMethodResponseModel[position].moneyGramResponseModel?.moneygramAccount?.moneygramAccountNumber != null) {
                                holder.item.setCardMoneyGramDetail(cContext!!.getString(R.string.acct) + arrPaymentMethodResponseModel[position].moneyGramResponseModel?.moneygramAccount?.moneygramAccountNumber)
                                holder.item.setConvenienceFee(arrPaymentMethodResponseModel[position].moneyGramResponseModel?.moneygramAccount?.moneygramFeeAmount!!)
                            } else {
                                holder.item.setCardMoneyGramDetail(cContext!!.getString(R.string.createAnAccount))
                                holder.item.setConvenienceFee(arrPaymentMethodResponseModel[position].convenience_fee!!)
                            }
                        }
                        // Every unavailable row needs a non-null reason, which the disabled style
                        // shows after the content is filled in.
                        holder.item.setDisableCard(arrPaymentMethodResponseModel[position].reason!!)
                    }
                }
                (holder as PaymentMethodSelectionViewHolder).view.setOnClickListener {
                    if (!mIsClickable) {
                        // A blocked tap goes to the same callback that receives selected models,
                        // but it sends this string instead of a model.
                        onPaymentMethodItemClickListener.onPaymentMethodSelected("payment_method_disable_click")
                        return@setOnClickListener
                    }
                    // Taps on unavailable rows are ignored without any callback.
                    if (arrPaymentMethodResponseModel[position].isCardAvailable == true) {
                        // Example: two methods, and no instance has selected yet, so the position
                        // is -1 and nothing is cleared. Tapping row 1 sets the position to 1,
                        // flags model 1, reports it and rebinds. A later tap on row 0 clears both
                        // flags first, then flags model 0.
                        if (mPreviousSelectedPosition != -1) {
                            arrPaymentMethodResponseModel.forEach { it.isSelected = false }
                        }
                        mPreviousSelectedPosition = position
                        arrPaymentMethodResponseModel[position].isSelected = true
                        onPaymentMethodItemClickListener.onPaymentMethodSelected(
                            arrPaymentMethodResponseModel.get(
                                position
                            )
                        )
                        // The full rebind is what moves the highlight, because each row reads its
                        // own isSelected again.
                        notifyDataSetChanged()
                    }
                }
            }

            ADD_NEW_VIEW -> {
                (holder as PaymentMethodSelectionViewHolder)
                holder.item.setAddNewPaymentMethodVisible()
                holder.item.setAddNewPaymentMethodText(cContext!!.resources.getString(R.string.addNewPaymentMethod))
                disableAddNewPaymentMethodView(holder)
                holder.item.addNewPaymentMethodView.setOnClickListener {
                    // A blocked tap on the add-new row changes nothing. Otherwise the previous
                    // selection is cleared first.
                    if (!mIsClickable) {
                        return@setOnClickListener
                    }
                    // The stored position is not reset here, so it keeps the last selected index
                    // while no row is flagged.
                    if (mPreviousSelectedPosition != -1) {
                        arrPaymentMethodResponseModel.forEach { it.isSelected = false }
                        notifyDataSetChanged()
                    }
                    // The add-new callback always receives true.
                    onPaymentMethodItemClickListener.onAddNewPaymentMethodClick(true)
                }
            }
        }
    }

    /**
     * This is the only way to turn taps back on after disableAddNewPaymentMethodView has turned
     * them off.
     */
    fun setClickable(isClickable: Boolean) {
        mIsClickable = isClickable
    }

    /**
     * Runs on every bind of the add-new row. It acts only when strTag equals MAKE_PAYMENT and the
     * shared LiveDataHolder has an availablePaymentTypesModel. If that model reports no card or
     * eCheck, the row is greyed out and mIsClickable becomes false. From then on, taps on item
     * rows also send the disabled-click string until setClickable(true) is called.
     */
    fun disableAddNewPaymentMethodView(holder: PaymentMethodSelectionViewHolder) {
        if (strTag.equals(AppConstants.MAKE_PAYMENT) && LiveDataHolder.getInstance().availablePaymentTypesModel != null) {
            if (!LiveDataHolder.getInstance().availablePaymentTypesModel?.isCardOrEcheckAvailable()!!) {
                holder.item.disableAddNewPaymentMethodCard()
                mIsClickable = false
            }
        }
    }

    /**
     * The nullable holder is checked, but onBindViewHolder always passes the holder it is binding.
     */
    private fun disableFlexPaymentAccount(
        paymentMethodModel: PaymentMethodResponseModel,
        holder: PaymentMethodSelectionViewHolder?
    ) {
        if (holder == null) {
            return
        }
        // For a flagged account, the flex-payment disabled style is applied over whatever this
        // bind has already drawn.
        if (paymentMethodModel.disableFlexPaymentAccountBooleanValue) {
            holder.item.setDisableCardForFlexPaymentMethod()
        }
    }

    /**
     * view is the click target for item rows, and item is the same object seen as the tablet row.
     * The cast always succeeds for holders made by onCreateViewHolder.
     */
    class PaymentMethodSelectionViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
        var item: ItemSelectPaymentMethodForTablet = view as ItemSelectPaymentMethodForTablet
    }
}
