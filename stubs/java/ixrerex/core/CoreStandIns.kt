// Stand-ins for small internals of the verification SDK's core (the SDK's own code is not in the
// tree): only the members this project's files call.
package ixrerex.core

/** Credential capabilities that the backend lists per credential. */
enum class CapabilityKind { EXTRACTION, FRAUD_LOOKUPS, STORAGE, AUTHENTICATION, SIMILARITY, LIVENESS, UNKNOWN }

/** Backend call classes whose retries are never counted against the throttling limit. */
object RetryExclusions {
    @JvmField
    val classes: MutableSet<Class<*>> = mutableSetOf()
}
