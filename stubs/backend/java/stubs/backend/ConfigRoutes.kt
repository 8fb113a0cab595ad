package stubs.backend

// ConfigService (host cdn., base path appinfo/): static JSON documents, served as they are from
// stubs/backend/appinfo/ on the class path (versions, countries, brand, news, offers, payment
// method news per language, the ID intro message and the points configuration).

private fun document(path: String): Reply {
    if (!path.endsWith(".json") || ".." in path) fail(404, "Not found")
    val text = Data.text("appinfo/$path") ?: fail(404, "No such document: $path")
    return Reply.Raw(text.toByteArray(), "application/json; charset=utf-8")
}

internal fun BackendStub.configRoutes() {
    on("GET", "cdn", "appinfo/{file}", auth = false) { call -> document(call.param("file")) }
    on("GET", "cdn", "appinfo/{dir}/v2/{file}", auth = false) { call ->
        document("${call.param("dir")}/v2/${call.param("file")}")
    }
}
