/*
 * A thin subclass of BaseOtpLoginRepository whose secondary constructor fills the inherited
 * action, parameter object and response LiveData before use.
 */
package com.zaldevex.residentportal.repositories.login

import android.content.Context
import androidx.lifecycle.MutableLiveData

class OtpLoginRepository(cContext: Context):BaseOtpLoginRepository(cContext)
{
    var cContext = cContext
    constructor(cContext: Context, cCustomParamObject: Any, cAction: String, mutableResponse: MutableLiveData<Any>): this(cContext) {
        this.cContext = cContext
        mAction = cAction
        mCustomParamObject = cCustomParamObject
        this.mutableResponse = mutableResponse
    }
}
