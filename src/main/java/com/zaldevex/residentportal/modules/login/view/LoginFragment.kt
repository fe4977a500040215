/*
 * Declares a login screen that adds nothing to BaseLoginFragment's behaviour.
 */
package com.zaldevex.residentportal.modules.login.view

class LoginFragment : BaseLoginFragment()
