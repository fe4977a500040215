package com.zaldevex.residentportal.modules.messages.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckedTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentInboxBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.messages.phone.model.Message
import com.zaldevex.residentportal.modules.messages.phone.model.MessagesList
import com.zaldevex.residentportal.modules.messages.phone.viewmodel.InboxViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil

/**
 * Inbox tab of the messages dashboard: lists the first page of messages (or those the keyword
 * search finds), opens one in ViewMessageFragment, marks the selected ones read or unread and
 * offers the message-property screen.
 */
class InboxFragment : BaseFragment() {
    private var mBinding: FragmentInboxBinding? = null
    private lateinit var mViewModel: InboxViewModel
    private val mMessages = ArrayList<Message>()
    private var mIsSelecting = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mBinding == null) {
            mBinding = FragmentInboxBinding.inflate(inflater, container, false)
            mBinding?.mBinder = this
            mViewModel = ViewModelProvider(this)[InboxViewModel::class.java]
            mBinding?.rvMessages?.layoutManager = LinearLayoutManager(context)
            mBinding?.rvMessages?.adapter = MessagesAdapter()
            initSearchAndSelection()
            fetchMessages()
        }
        return mBinding?.root
    }

    /** The search key searches by keyword, clear lists the inbox again; the dots select messages to mark read or unread. */
    private fun initSearchAndSelection() {
        mBinding?.itemSearchAndDelete?.apply {
            setViewForInboxTab()
            setImeOptions()
            getViewOfSearchEdiText().setOnEditorActionListener { view, actionId, _ ->
                (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) fetchMessages(view.text.toString().trim()) }
            }
            getViewOfClear().setOnClickListener { clearEdittextData(); fetchMessages() }
            getViewOfThreeDots().setOnClickListener { setSelecting(true) }
            getViewOfCancel().setOnClickListener { setSelecting(false) }
            getViewOfCheckbox().setOnClickListener { mMessages.forEach { it.isSelected = getViewOfCheckbox().isChecked }; showSelectedOptions() }
            getViewOfReadImage().setOnClickListener { markSelectedMessages(true) }
            getViewOfUnReadImage().setOnClickListener { markSelectedMessages(false) }
        }
    }

    private fun setSelecting(isSelecting: Boolean) {
        mIsSelecting = isSelecting
        mMessages.forEach { it.isSelected = false }
        mBinding?.itemSearchAndDelete?.apply { if (isSelecting) { hideSearchOptionView(); showSelectAllOptionView() } else { hideSelectAllOptionView(); showSearchOptionView() } }
        showSelectedOptions()
    }

    /** Read is offered while an unread message is selected, unread while a read one is. */
    private fun showSelectedOptions() {
        mBinding?.rvMessages?.adapter?.notifyDataSetChanged()
        mBinding?.itemSearchAndDelete?.apply {
            hideDeleteImage()
            if (mMessages.any { it.isSelected && !it.isRead }) showReadImage() else hideReadImage()
            if (mMessages.any { it.isSelected && it.isRead }) showUnReadImage() else hideUnReadImage()
        }
    }

    private fun markSelectedMessages(isRead: Boolean) {
        val selected = mMessages.filter { it.isSelected }
        val ids = ArrayList(selected.map { it.id })
        (if (isRead) mViewModel.markReadMessagesData(ids) else mViewModel.markUnReadMessagesData(ids)).observe(viewLifecycleOwner) {
            if (it is NetworkErrorModel) mBinding?.incErrorBanner?.showBanner(it.getPrintableText())
            else {
                selected.forEach { message -> message.isRead = isRead }
                setSelecting(false)
                mBinding?.successBanner?.showSuccessBanner(getString(if (isRead) R.string.messagesMarkedAsRead else R.string.messagesMarkedAsUnread))
            }
        }
    }

    /** The first page of the inbox, or the messages [keyword] finds. */
    private fun fetchMessages(keyword: String = "") {
        (if (keyword.isEmpty()) mViewModel.fetchInboxListData(1, PAGE_SIZE)
        else mViewModel.fetchInboxListDataAccordingToKeywordSearch(keyword)).observe(viewLifecycleOwner) {
            when (it) {
                is MessagesList -> {
                    mBinding?.incErrorBanner?.hideBanner()
                    mMessages.clear()
                    mMessages.addAll(it.messages)
                    showSelectedOptions()
                    mBinding?.txtNoMessagesFound?.visibility = if (mMessages.isEmpty()) View.VISIBLE else View.GONE
                }
                is NetworkErrorModel -> mBinding?.incErrorBanner?.showBanner(it.getPrintableText())
            }
        }
    }

    private fun openMessage(message: Message) {
        (activity as? BaseActivity)?.replaceFragment(R.id.flMainDashboard, ViewMessageFragment.newInstance(message, { id, _ ->
            mMessages.removeAll { it.id == id }
            mBinding?.rvMessages?.adapter?.notifyDataSetChanged()
        }, { fetchMessages() }), true)
    }

    fun onMessagePropertyClick() {
        (activity as? BaseActivity)?.replaceFragment(R.id.flMainDashboard, MessagePropertyFragment(), true)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding = null
    }

    private inner class MessagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(CheckedTextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val message = mMessages[position]
            (holder.itemView as CheckedTextView).apply {
                text = "${message.sender}\n${message.subject}\n${DateTimeUtil.getFormattedDateTime(message.createdOn, "MMM dd, hh:mm a") ?: ""}"
                setTypeface(null, if (message.isRead) android.graphics.Typeface.NORMAL else android.graphics.Typeface.BOLD)
                // While selecting, a tap selects the message instead of opening it.
                setCheckMarkDrawable(if (!mIsSelecting) 0 else if (message.isSelected) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background)
                setOnClickListener { if (mIsSelecting) { message.isSelected = !message.isSelected; showSelectedOptions() } else openMessage(message) }
            }
        }

        override fun getItemCount() = mMessages.size
    }

    companion object {
        private const val PAGE_SIZE = 25
    }
}
