package stubs.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// ConfigService (host cdn., base path appinfo/): static JSON documents, served as they are from
// stubs/backend/appinfo/ on the class path (versions, countries, brand, news, offers, payment
// method news per language, the ID intro message and the points configuration).
// Firebase Remote Config's fetch (host firebaseremoteconfig.): the values of remote_config.json in
// stubs/backend/data/, each as the string Remote Config serves (JSON values as their text).

private fun document(path: String): Reply {
    if (!path.endsWith(".json") || ".." in path) fail(404, "Not found")
    val text = Data.text("appinfo/$path") ?: fail(404, "No such document: $path")
    return Reply.Raw(text.toByteArray(), "application/json; charset=utf-8")
}

/**
 * Every fetch gets all entries and state UPDATE, unlike Firebase Remote Config, whose values
 * follow the conditions the fetching app matches.
 */
private fun remoteConfig(): JsonObject = obj(
    "entries" to (Data.json("remote_config.json") as JsonObject).mapValues { (_, v) -> (v as? JsonPrimitive)?.content ?: v.toString() },
    "state" to "UPDATE",
)

internal fun BackendStub.configRoutes() {
    on("POST", "firebaseremoteconfig", "v1/namespaces/firebase:fetch", auth = false) { remoteConfig() }
    on("GET", "cdn", "appinfo/{file}", auth = false) { call -> document(call.param("file")) }
    on("GET", "cdn", "appinfo/{dir}/v2/{file}", auth = false) { call ->
        document("${call.param("dir")}/v2/${call.param("file")}")
    }
}
