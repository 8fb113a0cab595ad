/*
 * Converts a nullable RegisterTicketRes into a Ticket only when the receiver and all six copied
 * fields are non-null; otherwise it returns null.
 */
package com.daltelor.muchbetter.api.wallet.model

fun RegisterTicketRes?.toTicket(): Ticket? {
    val zoneId: String? = this?.zoneId
    val zoneDescription: String? = this?.zoneDescription
    val row: String? = this?.row
    val seat: String? = this?.seat
    val door: String? = this?.door
    val reference: String? = this?.reference
    // A null receiver leaves every local null, so this check also rejects it.
    if (zoneId == null) {
        return null
    }
    if (zoneDescription == null) {
        return null
    }
    if (row == null) {
        return null
    }
    if (seat == null) {
        return null
    }
    if (door == null) {
        return null
    }
    if (reference == null) {
        return null
    }
    return Ticket(zoneId, zoneDescription, row, seat, door, reference)
}
