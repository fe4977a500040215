// Stands in for the Firebase Remote Config server that the client's stand-in (stubs/com/google/firebase/remoteconfig) fetches from: the seed's "remote_config" parameters of the app's Firebase project.
package standin.backend

import org.json.JSONObject

/**
 * Served on the backend stand-in's TLS listener as [HOST] (in backend-seed.json's hosts). The config is the state's
 * "remote_config" ({"project_id", "parameters": {key: value}}), which reset() restores from the seed; a value that is
 * not text (the app's JSON) is served as its JSON text, as Remote Config serves every value as a string.
 */
object RemoteConfigRoutes {
    const val HOST = "remoteconfig.firebase.example"

    fun register() {
        BackendStandIn.routes["//$HOST"] = { c -> fetch(c) }
    }

    /** POST /v1/projects/{project}/namespaces/firebase:fetch: the project's parameters as "entries". */
    private fun fetch(c: Call): Reply {
        val project = c.path.removePrefix("/v1/projects/").substringBefore("/")
        if (c.method != "POST" || c.path != "/v1/projects/$project/namespaces/firebase:fetch") return Reply.error(404, "Unknown call ${c.method} ${c.path}")
        val config = BackendStandIn.state.getJSONObject("remote_config")
        if (project != config.getString("project_id")) return Reply.error(404, "Unknown project $project")
        val parameters = config.getJSONObject("parameters")
        val entries = JSONObject()
        parameters.keys().forEach { entries.put(it, parameters.get(it).toString()) }
        return Reply.ok(JSONObject().put("entries", entries).put("state", "UPDATE"))
    }
}
