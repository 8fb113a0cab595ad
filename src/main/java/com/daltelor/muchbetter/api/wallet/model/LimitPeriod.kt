/*
 * Periods a Limit can cover; serialized by constant name, so renaming changes decoding.
 */
package com.daltelor.muchbetter.api.wallet.model

enum class LimitPeriod {
    OneTime,
    Daily,
    Monthly,
    Annual,
}
