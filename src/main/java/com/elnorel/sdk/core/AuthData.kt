package com.elnorel.sdk.core

import android.util.Patterns
import androidx.annotation.Keep

@Keep
class AuthData private constructor(
	val email: String,
	val password: String,
	val clientID: String,
	val secretID: String,
	val callBack: RequestCallBack?
) {

	/**
	 * Builder for creating an [AuthData]
	 */
	@Keep
	class Builder {
		/**
		 * Each field stays null until its setter succeeds; a rejected value throws before
		 * assignment, leaving the previous value in place.
		 */
		private var email: String? = null
		private var password: String? = null
		private var clientID: String? = null
		private var secretID: String? = null
		private var callBack: RequestCallBack? = null

		/**
		 * @return an [AuthData] based on this [Builder]
		 * @throws IllegalArgumentException if email, password, client ID or secret ID has not been set
		 */
		@Throws(IllegalArgumentException::class)
		fun build(): AuthData {
			// Required fields are checked in order: email, password, clientID, then secretID, so
			// the error names the first one missing. callBack is optional and may be null.
			val email = email ?: throw IllegalArgumentException("Email has not been set")
			val password = this.password ?: throw IllegalArgumentException("Password has not been set")
			val clientID = this.clientID ?: throw IllegalArgumentException("ClientID has not been set")
			val secretID = this.secretID ?: throw IllegalArgumentException("SecretID has not been set")
			return AuthData(email, password, clientID, secretID, this.callBack)
		}


		/**
		 * Sets the callback to use
		 */
		fun setCallBack(callBack: RequestCallBack): Builder {
			this.callBack = callBack
			return this
		}

		/**
		 * Sets the client ID to use
		 * @param clientID the client ID, must not be empty
		 */
		@Throws(IllegalArgumentException::class)
		fun setClientID(clientID: String): Builder {
			// isNotEmpty rejects only "", so a whitespace-only ID such as " " is accepted.
			require(clientID.isNotEmpty()) { "clientID must be populated." }
			this.clientID = clientID
			return this
		}

		/**
		 * Sets the email to use
		 *
		 * @param email The current account's email
		 * @throws IllegalArgumentException if the email is invalid or less than 6 chars
		 */
		@Throws(IllegalArgumentException::class)
		fun setEmail(email: String): Builder {
			// Email must be at least 6 characters and match Android's EMAIL_ADDRESS pattern; a
			// 5-character string fails on length alone.
			require(!(email.length < 6 || !Patterns.EMAIL_ADDRESS.matcher(email).matches())) { "Email is not valid" }
			this.email = email
			return this
		}

		/**
		 * Sets the password to use
		 *
		 * @param password The current account's password
		 * @throws IllegalArgumentException if password length is less than 6 chars
		 */
		@Throws(IllegalArgumentException::class)
		fun setPassword(password: String): Builder {
			// Only length is checked: six or more characters, with no rules on character kinds.
			require(password.length >= 6) { "Password is not valid" }
			this.password = password
			return this
		}

		/**
		 * Sets the secret to use
		 * @param secretID the secret ID, must not be empty
		 */
		@Throws(IllegalArgumentException::class)
		fun setSecretID(secretID: String): Builder {
			require(secretID.isNotEmpty()) { "secretID must be populated." }
			this.secretID = secretID
			return this
		}
	}
}
