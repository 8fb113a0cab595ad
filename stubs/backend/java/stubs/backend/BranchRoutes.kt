package stubs.backend

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// The attribution SDK's link service (host api2.), for the calls the app's use of the SDK makes:
// the session open at start (v1/install on a first start, v1/open after) and link creation
// (v1/url). A link it makes is its own address plus an id; a session opened with that link gives
// back the data the link was made with, as the SDK's referring params. Any branch_key is taken.

/** The SDK's referring params for a session opened with [url] (a link made here) or with none. */
private fun BackendStub.sessionData(url: String?, firstSession: Boolean): String {
    val link = url?.let { links[it] }
    val params = mutableMapOf<String, JsonElement>("+clicked_branch_link" to JsonPrimitive(link != null),
        "+is_first_session" to JsonPrimitive(firstSession))
    if (link != null) {
        params += link.objOrNull("data").orEmpty()
        // The referring params built here carry only the link's data, these analytics fields,
        // ~referring_link and the two flags above, while Branch also returns keys such as
        // +click_timestamp and ~id for a clicked link.
        for (key in listOf("feature", "channel", "campaign", "stage", "tags")) link[key]?.let { params["~$key"] = it }
        params["~referring_link"] = JsonPrimitive(url)
    }
    return JsonObject(params).toString()
}

private fun BackendStub.openSession(call: Call, firstSession: Boolean): JsonObject {
    call.body.str("branch_key")
    val bundleToken = call.body.strOrNull("randomized_bundle_token")?.takeIf { it != "bnc_no_value" } ?: digits(18)
    return obj("session_id" to digits(18),
        "randomized_bundle_token" to bundleToken,
        "randomized_device_token" to (call.body.strOrNull("randomized_device_token")?.takeIf { it != "bnc_no_value" } ?: digits(18)),
        // the user's own link, which the SDK keeps on an install
        "link" to "$baseUrl/$bundleToken",
        "data" to sessionData(call.body.strOrNull("android_app_link_url", "external_intent_uri"), firstSession))
}

/** Makes a link as the link service's dashboard would: opening it gives back [data]. */
fun BackendStub.makeLink(vararg data: Pair<String, String>): String = synchronized(lock) {
    "$baseUrl/${digits(12)}".also { links[it] = obj("data" to mapOf(*data)) }
}

internal fun BackendStub.branchRoutes() {
    on("POST", "api2", "v1/install", auth = false) { call -> openSession(call, true) }

    on("POST", "api2", "v1/open", auth = false) { call -> openSession(call, false) }

    on("POST", "api2", "v1/url", auth = false) { call ->
        call.body.str("branch_key")
        val url = "$baseUrl/${digits(12)}"
        links[url] = call.body
        obj("url" to url)
    }
}
