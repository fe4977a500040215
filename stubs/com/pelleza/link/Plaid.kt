// Stand-in for Plaid Link Android SDK's entry points (com.plaid.link.Plaid; no registry serves it under com.pelleza).
// open() starts LinkActivity, a stand-in for the hosted Link flow at a sandbox bank.
package com.pelleza.link

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelleza.link.configuration.LinkTokenConfiguration
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.event.LinkEventMetadata
import com.pelleza.link.event.LinkEventName
import com.pelleza.link.result.LinkAccount
import com.pelleza.link.result.LinkError
import com.pelleza.link.result.LinkErrorCode
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkExitMetadata
import com.pelleza.link.result.LinkExitMetadataStatus
import com.pelleza.link.result.LinkInstitution
import com.pelleza.link.result.LinkResultHandler
import com.pelleza.link.result.LinkSuccess
import com.pelleza.link.result.LinkSuccessMetadata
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

/**
 * Stand-in for the hosted Link flow at the sandbox bank ([LinkSandbox]): reports OPEN, then signs in with the
 * credentials typed into its form. Good credentials hand off a new public token with the bank's accounts (RESULT_OK);
 * wrong ones report an ERROR and let the user try again, up to [MAX_ATTEMPTS], then Link exits with the error.
 * Back exits without an error.
 */
class LinkActivity : Activity() {
    private val session = UUID.randomUUID().toString()
    private var attempts = 0
    private lateinit var username: EditText
    private lateinit var password: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        username = EditText(this).apply { tag = "username" }
        password = EditText(this).apply { tag = "password" }
        val submit = Button(this).apply { tag = "submit"; text = "Submit"; setOnClickListener { submit() } }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(this@LinkActivity).apply { text = LinkSandbox.INSTITUTION.name })
            addView(username); addView(password); addView(submit)
        })
        emit(LinkEventName.OPEN)
    }

    private fun submit() {
        emit(LinkEventName.SUBMIT_CREDENTIALS)
        val accounts = LinkSandbox.signIn(username.text.toString(), password.text.toString())
        if (accounts != null) {
            emit(LinkEventName.HANDOFF)
            val success = LinkSuccess(LinkSandbox.publicToken(accounts), LinkSuccessMetadata(accounts, LinkSandbox.INSTITUTION, session))
            setResult(RESULT_OK, Intent().putExtra(LinkResultHandler.EXTRA_RESULT, success))
            finish()
            return
        }
        val error = LinkError(LinkErrorCode.Unknown("INVALID_CREDENTIALS"), "The username or password provided were not correct.",
            errorJson = """{"error_type":"ITEM_ERROR","error_code":"INVALID_CREDENTIALS"}""")
        emit(LinkEventName.ERROR, error)
        if (++attempts >= MAX_ATTEMPTS) exit(LinkExit(error, LinkExitMetadata(LinkExitMetadataStatus("requires_credentials"), LinkSandbox.INSTITUTION, session)))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        exit(LinkExit(metadata = LinkExitMetadata(LinkExitMetadataStatus("requires_credentials"), LinkSandbox.INSTITUTION, session)))
    }

    private fun exit(exit: LinkExit) {
        emit(LinkEventName.EXIT)
        setResult(RESULT_CANCELED, Intent().putExtra(LinkResultHandler.EXTRA_RESULT, exit))
        finish()
    }

    private fun emit(name: LinkEventName, error: LinkError? = null) =
        Plaid.emit(LinkEvent(name, LinkEventMetadata(linkSessionId = session, errorCode = error?.errorCode?.json, errorMessage = error?.errorMessage)))

    companion object {
        const val EXTRA_TOKEN = "link_token"
        const val MAX_ATTEMPTS = 3
    }
}

/**
 * The sandbox bank behind the Link stand-in: one user with a checking and a savings account; the public tokens it handed
 * out, each for the accounts the user linked, which a backend exchanges once for those accounts' details.
 */
object LinkSandbox {
    val INSTITUTION = LinkInstitution("ins_standin_1", "Stand-in Savings Bank")
    const val USERNAME = "user_good"
    const val PASSWORD = "pass_good"
    const val ROUTING_NUMBER = "011000015"

    /** An account at the bank as its API gives it to a backend: its subtype (checking, savings) with what Link shows. */
    class Account(val id: String, val name: String, val mask: String, val subtype: String) {
        fun link() = LinkAccount(id, name, mask)
    }

    private val accounts = listOf(Account("acc_checking", "Checking", "0000", "checking"), Account("acc_savings", "Savings", "1111", "savings"))
    private val issued = LinkedHashMap<String, List<LinkAccount>>()
    private val exchanged = HashSet<String>()

    /** The accounts of the user with these credentials, or null. */
    fun signIn(username: String, password: String): List<LinkAccount>? =
        if (username == USERNAME && password == PASSWORD) accounts.map { it.link() } else null

    @Synchronized
    fun publicToken(linked: List<LinkAccount>): String = ("public-sandbox-" + UUID.randomUUID()).also { issued[it] = linked }

    @Synchronized
    fun issued(token: String) = token in issued

    /** A backend's exchange of a public token for the accounts it links; a token is good for one exchange, else null. */
    @Synchronized
    fun exchange(token: String): List<Account>? =
        issued[token]?.takeIf { exchanged.add(token) }?.map { linked -> accounts.first { it.id == linked.id } }
}
