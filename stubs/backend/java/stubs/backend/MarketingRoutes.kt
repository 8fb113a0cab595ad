package stubs.backend

// MarketingService (host marketing.): the customer's promotional offers (given when the wallet
// opens, from data/promotions.json; a BALANCE offer pays part of a matching merchant request)
// and opting out of one.

private fun Call.ownParty(): Account {
    if (param("party_id") != account.partyId.toString()) fail(403, "Not your party")
    return account
}

internal fun BackendStub.marketingRoutes() {
    on("GET", "marketing", "marketing/promotions/party/{party_id}/balances") { call ->
        val status = call.query["status"]
        call.ownParty().offers.filter { status == null || it.statusNow() == status }.map { it.toJson() }
    }

    on("PUT", "marketing", "marketing/promotions/party/{party_id}/balances") { call ->
        val a = call.ownParty()
        val id = call.body.intOrNull("id") ?: fail(400, "Missing id")
        val offer = a.offers.firstOrNull { it.id == id } ?: fail(404, "No such offer")
        if ((call.body.strOrNull("status") ?: "OPT_OUT") != "OPT_OUT") fail(400, "Only OPT_OUT can be set")
        if (offer.statusNow() != "AVAILABLE") fail(409, "The offer is ${offer.statusNow()}")
        offer.status = "OPT_OUT"
        null
    }
}
