package com.daltelor.muchbetter.util

/**
 * Holds deeplink data
 * */
data class DeepLinkEvent(
        val areaCode: String?,
        val phoneNumber: String?,
        val amount: String?,
        val eventName: String?,
        val receiverName: String?,
        val eventId: String?,
        val eventStart: String?,
        val eventNumber: String?,
        val eventStack: String?,
        val eventEnd: String?,
        val tournamentImage: String?,
        val tournamentName: String?,
        val tournamentId: String?,
        val tournamentDate: String?,
        val currencyCode: String?,
        val currencySymbol: String?)
