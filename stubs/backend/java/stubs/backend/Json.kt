package stubs.backend

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/** A failed call: the HTTP status and an optional JSON body (read raw by some screens). */
class ApiFail(val status: Int, val body: JsonElement? = null) : RuntimeException("HTTP $status")

fun fail(status: Int, message: String, errorCode: String? = null, details: String? = null): Nothing =
    throw ApiFail(status, obj("success" to false, "errorCode" to errorCode, "message" to message,
        "errorDetails" to (details ?: message)))

/** A reply other than JSON: a web page, a redirect or plain bytes. */
sealed class Reply {
    class Page(val html: String, val status: Int = 200) : Reply()
    class Redirect(val location: String) : Reply()
    class Raw(val bytes: ByteArray, val contentType: String) : Reply()
}

/** Kotlin value to JSON: maps, lists, strings, numbers (BigDecimal as a number), instants. */
fun j(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Instant -> JsonPrimitive(iso(v))
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to j(it.value) })
    is Iterable<*> -> JsonArray(v.map { j(it) })
    is Array<*> -> JsonArray(v.map { j(it) })
    else -> JsonPrimitive(v.toString())
}

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.associate { it.first to j(it.second) })

/** Like [obj], but keys whose value is null are left out. */
fun objNN(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject(pairs.filter { it.second != null }.associate { it.first to j(it.second) })

fun iso(i: Instant): String = i.truncatedTo(ChronoUnit.SECONDS).toString()

fun money(v: BigDecimal): BigDecimal = v.setScale(2, RoundingMode.HALF_UP)

/** Amount as the app's StringToDecimalSerializer writes it ("12.50"). */
fun BigDecimal.plain(): String = money(this).toPlainString()

val lenientJson = Json { ignoreUnknownKeys = true; isLenient = true }

fun parseObject(text: String): JsonObject =
    if (text.isBlank()) JsonObject(emptyMap())
    else try {
        lenientJson.parseToJsonElement(text) as? JsonObject ?: fail(400, "JSON object expected")
    } catch (e: ApiFail) {
        throw e
    } catch (e: Exception) {
        fail(400, "Malformed JSON: ${e.message}")
    }

fun JsonObject.prim(key: String): JsonPrimitive? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }

fun JsonObject.strOrNull(vararg keys: String): String? = keys.firstNotNullOfOrNull { prim(it)?.contentOrNull }

fun JsonObject.str(vararg keys: String): String = strOrNull(*keys) ?: fail(400, "Missing field ${keys.first()}")

fun JsonObject.boolOrNull(key: String): Boolean? = prim(key)?.booleanOrNull

fun JsonObject.intOrNull(key: String): Int? = prim(key)?.intOrNull

/** Amounts come as "12.50" (StringToDecimalSerializer) or as a number (DoubleToDecimalSerializer). */
fun JsonObject.decOrNull(vararg keys: String): BigDecimal? =
    strOrNull(*keys)?.let { it.toBigDecimalOrNull() ?: fail(400, "Not an amount: $it") }

fun JsonObject.dec(vararg keys: String): BigDecimal = decOrNull(*keys) ?: fail(400, "Missing field ${keys.first()}")

fun JsonObject.objOrNull(key: String): JsonObject? = this[key] as? JsonObject

fun JsonObject.arrOrNull(key: String): JsonArray? = this[key] as? JsonArray
