package com.elnorel.sdk.core

import androidx.annotation.Keep
import com.elnorel.sdk.core.interfaces.Logger

@Keep
class BMXConfig private constructor(val enableDefaultLogger: Boolean, val additionalLogger: Logger?, val endpointType: EndpointType, val clientID: String?, val secretID: String?) {

	@Keep
	class Builder {
		/**
		 * Defaults are the default logger on, no extra logger, the PROD endpoint, and no client or
		 * secret ID.
		 */
		private var enableDefaultLogger = true
		private var additionalLogger: Logger? = null
		private var endpointType = EndpointType.PROD
		private var clientID: String? = null
		private var secretID: String? = null

		fun build(): BMXConfig {
			// No validation happens here, so clientID and secretID may be null in the result.
			return BMXConfig(enableDefaultLogger, additionalLogger, endpointType, clientID, secretID)
		}

		/**
		 * Sets whether to use the default logger.
		 *
		 * @param enable Sets whether to use default logging. Default is true.
		 */
		fun enableDefaultLogger(enable: Boolean): Builder {
			this.enableDefaultLogger = enable
			return this
		}

		/**
		 * Sets the client id and secret id to use
		 *
		 * @param clientID the client ID, must not be empty
		 * @param secretID the secret ID, must not be empty
		 */
		fun setAuthConfig(clientID: String, secretID: String): Builder {
			// Both values are checked before either is stored, so an empty secretID also leaves
			// clientID unchanged.
			require(clientID.isNotEmpty()) { "clientID must be populated." }
			require(secretID.isNotEmpty()) { "secretID must be populated." }
			this.clientID = clientID
			this.secretID = secretID
			return this
		}

		/**
		 * Sets the client id to use
		 *
		 * @param clientID the client ID, must not be empty
		 */
		fun setClientID(clientID: String): Builder {
			// Sets only clientID; secretID keeps its previous value, possibly null.
			require(clientID.isNotEmpty()) { "clientID must be populated." }
			this.clientID = clientID
			return this
		}


		/**
		 * Sets which endpoint type the SDK should use. The default endpoint is [EndpointType.PROD].
		 *
		 * @param endpointType What endpoint to use.
		 */
		@Throws(IllegalStateException::class)
		fun setEndpointType(endpointType: EndpointType): Builder {
			this.endpointType = endpointType
			return this
		}

		/**
		 * Sets an additional [Logger] instance.
		 */
		fun setLogger(additionalLogger: Logger?): Builder {
			this.additionalLogger = additionalLogger
			return this
		}
	}
}
