/*
 * Reuses the base class's listener and request methods unchanged, passing all four constructor
 * arguments straight through to it.
 */
package com.zaldevex.residentportal.repositories.findproperty

import android.content.Context

import androidx.lifecycle.MutableLiveData

class FindPropertyRepository(cContext: Context, cCustomParamObject: Any, cAction: String, mutableResponse: MutableLiveData<Any>) : BaseForAllFlavorsFindPropertyRepository(cContext, cCustomParamObject, cAction, mutableResponse)
{

}
