/*
 * Acts as the call SDK's entry point, created through the SingletonHolder companion. Construction
 * builds an app-scoped dependency component with Moshi set up for the call types, and a
 * user-scoped network component for the current API domain. It then registers two listeners with
 * the core events. Cloud messages of type "call" are parsed and passed to PanelCallManager, and a
 * user sign-in rebuilds the network component. getCall returns a new CallImpl on every request,
 * with no caching by guid.
 */
package com.elnorel.sdk.call

import android.app.Application
import android.content.Context
import com.elnorel.sdk.call.interfaces.BMXCallInterface
import com.elnorel.sdk.call.rest.Call
import com.elnorel.sdk.call.rest.CallStatus
import com.elnorel.sdk.core.BMXCore
import com.elnorel.sdk.core.CloudMessageListener
import com.elnorel.sdk.core.DomainManager
import com.elnorel.sdk.core.Keep
import com.elnorel.sdk.core.KeepClassName
import com.elnorel.sdk.core.UserSessionListener
import com.elnorel.sdk.core.di.AppComponent
import com.elnorel.sdk.core.di.DaggerAppComponent
import com.elnorel.sdk.core.di.DaggerUserComponent
import com.elnorel.sdk.core.di.UserComponent
import com.elnorel.sdk.core.interfaces.BMXCoreInterface
import com.elnorel.sdk.core.module.AppContextModule
import com.elnorel.sdk.core.module.MoshiModule
import com.elnorel.sdk.core.module.NetModule
import com.elnorel.sdk.core.module.OkHttpClientModule

@KeepClassName
class BMXCall private constructor(context: Context) : BMXCallInterface {

  internal var multipleUsers = false
  internal val core: BMXCoreInterface = BMXCore.getInstance(context)
  /**
   * Assigned in init through updateNetComponent, so it is set before the constructor returns.
   */
  internal lateinit var netComponent: UserComponent
  /**
   * Declared above the init block because Kotlin runs property initializers and init blocks in
   * textual order, and updateNetComponent reads this component.
   */
  internal val appComponent: AppComponent = DaggerAppComponent.builder()
    .appContextModule(AppContextModule(context.applicationContext as Application))
    .moshiModule(MoshiModule(null, listOf(Call::class.java, com.elnorel.sdk.call.rest.CallState::class.java)))
    .build()

  @Keep
  override val events: EventManager = EventManager()

  init {
    updateNetComponent(DomainManager.getApi())
    val cloudMessageListener = object : CloudMessageListener {
      override fun onCloudMessage(type: String, data: Map<String, String>): Boolean {
        // Every "call" message is claimed by returning true, even when required keys are missing
        // and nothing is updated; other types return false.
        return if (type == "call") {
          // Messages missing any of these four keys are ignored; panel_id is optional and defaults
          // to -1, the value CallImpl treats as details not yet loaded.
          if (data.containsKey("call_status") &&
                  data.containsKey("guid") &&
                  data.containsKey("panel_xmpp") &&
                  data.containsKey("panel_sip")) {
            val status = CallStatus.parse(data["call_status"] ?: CallStatus.UNKNOWN.value)
            val guid = data["guid"]!!
            // A panel_id that is not numeric makes toLong throw.
            val panelId = data["panel_id"]?.toLong() ?: -1L
            val panelXmpp = data["panel_xmpp"]
            val panelSip = data["panel_sip"]
            val panelName = data["panel_name"]
            PanelCallManager.updateCallStatus(context, guid, status, panelId, panelXmpp, panelSip, panelName)
          }
          true
        } else
          false
      }
    }
    core.getEvents().register(cloudMessageListener)

    // Sign-in rebuilds the network component so it uses the domain DomainManager reports at that
    // moment; sign-out does nothing.
    core.getEvents().register(object : UserSessionListener {
      override fun onUserSignIn() {
        clearUserScope()
      }

      override fun onUserSignOut() {}
    })
  }

  private fun updateNetComponent(domain: String) {
    netComponent = DaggerUserComponent.builder()
      .appComponent(appComponent)
      .netModule(NetModule(domain))
      .okHttpClientModule(OkHttpClientModule())
      .build()
  }

  internal fun clearUserScope() {
    updateNetComponent(DomainManager.getApi())
  }

  override fun getCall(guid: String): com.elnorel.sdk.call.interfaces.Call {
    // Its init looks up existing details for the guid in PanelCallManager.
    return CallImpl(guid)
  }

  @KeepClassName
  companion object : SingletonHolder<BMXCall, BMXCallInterface, Context>(::BMXCall)
}
