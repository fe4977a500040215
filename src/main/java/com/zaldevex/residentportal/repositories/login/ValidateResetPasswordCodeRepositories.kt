/*
 * Adds no behaviour of its own and passes the context, parameter object, action and LiveData
 * unchanged to BaseValidateResetPasswordCodeRepositories.
 */
package com.zaldevex.residentportal.repositories.login

import android.content.Context
import androidx.lifecycle.MutableLiveData

class ValidateResetPasswordCodeRepositories(
    private var cContext: Context,
    private var cCustomParamObject: Any,
    private var cAction: String,
    private var mutableResponse: MutableLiveData<Any>
) :
    BaseValidateResetPasswordCodeRepositories(
        cContext, cCustomParamObject, cAction, mutableResponse
    )
