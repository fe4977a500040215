/*
 * Keeps the latest homebody transition response in process-wide memory so that screens can read it
 * or observe it. A writer stores it with setHomeBodyTransitionResponseModel. Readers either take
 * the current value or collect the read-only StateFlow. The value starts as null, and clear sets
 * it back to null.
 */
package com.zaldevex.residentportal.utilities.homebodytransition

import com.zaldevex.residentportal.modules.homebodyservices.model.HomebodyTransitionResponseModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object HomeBodyTransitionSoftBlockHelper {

    private val _homebodyTransitionResponseModel =
        MutableStateFlow<HomebodyTransitionResponseModel?>(null)
    val homebodyTransitionResponseModel: StateFlow<HomebodyTransitionResponseModel?> =
        _homebodyTransitionResponseModel.asStateFlow()

    /**
     * StateFlow compares with equals, so storing a model equal to the current one does not notify
     * collectors.
     */
    fun setHomeBodyTransitionResponseModel(homebodyTransitionResponseModel: HomebodyTransitionResponseModel) {
        _homebodyTransitionResponseModel.value=homebodyTransitionResponseModel

    }

    fun getHomeBodyTransitionResponseModel(): HomebodyTransitionResponseModel? {
       return _homebodyTransitionResponseModel.value
    }

    // The forms some callers use: the current model as a property, the flow through a getter.
    @get:JvmName("homeBodyTransitionResponseModel")
    val homeBodyTransitionResponseModel: HomebodyTransitionResponseModel? get() = getHomeBodyTransitionResponseModel()

    /**
     * Without the rename, this function and the getter of homebodyTransitionResponseModel would
     * both compile to getHomebodyTransitionResponseModel.
     */
    @JvmName("homebodyTransitionResponseModelFlow")
    fun getHomebodyTransitionResponseModel(): StateFlow<HomebodyTransitionResponseModel?> = homebodyTransitionResponseModel

    /**
     * Collectors receive null, the same as before any model was set.
     */
    fun clear() {
        _homebodyTransitionResponseModel.value = null
    }
}
