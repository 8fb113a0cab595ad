/*
 * Serializable news text for one language, with title, message and an optional link.
 */
package com.daltelor.muchbetter.api.config.model

import kotlinx.serialization.Serializable

@Serializable
data class NewsDetails(val language: String, val title: String, val message: String, val link: String? = null)
