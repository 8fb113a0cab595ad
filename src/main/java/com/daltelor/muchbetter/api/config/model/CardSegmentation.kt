/*
 * Serializable three-value enum; kotlinx.serialization matches the constants by their exact names.
 */
package com.daltelor.muchbetter.api.config.model

import kotlinx.serialization.Serializable

@Serializable
enum class CardSegmentation {
    ALL,
    CARD,
    NON_CARD
}
