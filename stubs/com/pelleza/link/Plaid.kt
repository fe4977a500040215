// Stand-in for Plaid Link Android SDK's entry points (com.plaid.link.Plaid; no registry serves it under com.pelleza).
// open() starts LinkActivity, a stand-in for Plaid's hosted Link flow.
package com.pelleza.link

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelleza.link.configuration.LinkTokenConfiguration
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.event.LinkEventMetadata
import com.pelleza.link.event.LinkEventName
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkExitMetadata
import com.pelleza.link.result.LinkExitMetadataStatus
import com.pelleza.link.result.LinkResultHandler
import java.util.UUID

fun linkTokenConfiguration(block: LinkTokenConfiguration.Builder.() -> Unit): LinkTokenConfiguration =
    LinkTokenConfiguration.Builder().apply(block).build()

object Plaid {
    private var eventListener: ((LinkEvent) -> Unit)? = null

    fun setLinkEventListener(listener: (LinkEvent) -> Unit) {
        eventListener = listener
    }

    internal fun emit(event: LinkEvent) {
        eventListener?.invoke(event)
    }

    fun create(application: Application, configuration: LinkTokenConfiguration) = PlaidHandler(application, configuration)
}

class PlaidHandler internal constructor(private val application: Application, private val configuration: LinkTokenConfiguration) {
    private fun intent() = Intent(application, LinkActivity::class.java).putExtra(LinkActivity.EXTRA_TOKEN, configuration.token)

    fun open(fragment: Fragment): Boolean {
        fragment.startActivityForResult(intent(), LinkResultHandler.LINK_REQUEST_CODE)
        return true
    }

    fun open(activity: Activity): Boolean {
        activity.startActivityForResult(intent(), LinkResultHandler.LINK_REQUEST_CODE)
        return true
    }
}

/** Stand-in for the hosted Link flow: reports OPEN, then returns an exit without error (the user closed Link). */
class LinkActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val session = UUID.randomUUID().toString()
        Plaid.emit(LinkEvent(LinkEventName.OPEN, LinkEventMetadata(linkSessionId = session)))
        val exit = LinkExit(metadata = LinkExitMetadata(LinkExitMetadataStatus("requires_credentials"), linkSessionId = session))
        Plaid.emit(LinkEvent(LinkEventName.EXIT, LinkEventMetadata(linkSessionId = session, exitStatus = "requires_credentials")))
        setResult(RESULT_CANCELED, Intent().putExtra(LinkResultHandler.EXTRA_RESULT, exit))
        finish()
    }

    companion object {
        const val EXTRA_TOKEN = "link_token"
    }
}
