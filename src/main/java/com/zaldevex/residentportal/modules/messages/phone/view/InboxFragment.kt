package com.zaldevex.residentportal.modules.messages.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
 * Inbox tab of the messages dashboard: lists the first page of messages, opens one in
 * ViewMessageFragment and offers the message-property screen.
 */
class InboxFragment : BaseFragment() {
    private var mBinding: FragmentInboxBinding? = null
    private lateinit var mViewModel: InboxViewModel
    private val mMessages = ArrayList<Message>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mBinding == null) {
            mBinding = FragmentInboxBinding.inflate(inflater, container, false)
            mBinding?.mBinder = this
            mViewModel = ViewModelProvider(this)[InboxViewModel::class.java]
            mBinding?.rvMessages?.layoutManager = LinearLayoutManager(context)
            mBinding?.rvMessages?.adapter = MessagesAdapter()
            fetchMessages()
        }
        return mBinding?.root
    }

    private fun fetchMessages() {
        mViewModel.fetchInboxListData(1, PAGE_SIZE).observe(viewLifecycleOwner) {
            when (it) {
                is MessagesList -> {
                    mBinding?.incErrorBanner?.hideBanner()
                    mMessages.clear()
                    mMessages.addAll(it.messages)
                    mBinding?.rvMessages?.adapter?.notifyDataSetChanged()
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
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val message = mMessages[position]
            (holder.itemView as TextView).apply {
                text = "${message.sender}\n${message.subject}\n${DateTimeUtil.getFormattedDateTime(message.createdOn, "MMM dd, hh:mm a") ?: ""}"
                setTypeface(null, if (message.isRead) android.graphics.Typeface.NORMAL else android.graphics.Typeface.BOLD)
                setOnClickListener { openMessage(message) }
            }
        }

        override fun getItemCount() = mMessages.size
    }

    companion object {
        private const val PAGE_SIZE = 25
    }
}
