/*
 * Passes its four constructor arguments straight to BaseResetPasswordRepository and adds no
 * behaviour of its own.
 */
package com.zaldevex.residentportal.repositories.login

import android.content.Context
import androidx.lifecycle.MutableLiveData

class ResetPasswordRepository(cContext: Context, cCustomParamObject: Any, cAction: String, mutableResponse: MutableLiveData<Any>
) : BaseResetPasswordRepository(cContext, cCustomParamObject, cAction, mutableResponse)
