/*
 * Declares an empty resource class registered under the JSON:API type "default".
 */
package com.elnorel.sdk.core.rest

import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

@JsonApi(type = "default")
class Unknown : Resource() {

}
