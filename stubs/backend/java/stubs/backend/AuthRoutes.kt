package stubs.backend

import java.time.Duration
import java.time.Instant

// AuthService (host a.): sign-up, login with device verification, passcodes, preferences,
// account closure, wearable nicknames, web (QR) login and notifications.

private val CODE_LIFETIME: Duration = Duration.ofMinutes(10)
private const val MAX_ATTEMPTS = 5

private fun validPasscode(p: String?) = p != null && p.length == 4 && p.all(Char::isDigit)

/** Sends a six-digit code by SMS (or a call); null when one was sent too recently. */
internal fun BackendStub.issueCode(phone: String, signUpPasscode: String?, type: String?): Boolean {
    val prev = codes[phone]
    if (prev != null && Duration.between(prev.sentAt, Instant.now()) < resendInterval) return false
    val code = digits(6)
    codes[phone] = BackendStub.PendingCode(code, signUpPasscode, Instant.now())
    send(phone, if (type == "PHONE") "CALL" else "SMS", "Your verification code is ${code.take(3)}-${code.drop(3)}")
    return true
}

internal fun BackendStub.tokenData(acct: Account, installId: String?): Map<String, Any?> {
    val s = newSession(acct, installId)
    return mapOf(
        "sessionToken" to s.token,
        "sessionTokenExpiry" to s.expiry,
        "deviceVerifyNeeded" to false,
        "validDeviceToken" to installId?.let { acct.devices[it] },
    )
}

private fun BackendStub.checkPasscode(acct: Account, pin: String?) {
    if (acct.failedLogins >= MAX_ATTEMPTS) fail(429, "Too many attempts: reset your passcode")
    if (pin != acct.passcode) {
        acct.failedLogins++
        if (acct.failedLogins >= MAX_ATTEMPTS) fail(429, "Too many attempts: reset your passcode")
        fail(401, "Wrong phone number or passcode")
    }
    acct.failedLogins = 0
}

private fun BackendStub.ownAccount(call: Call): Account {
    if (phoneKey(call.param("phone_number")) != call.account.phone) fail(403, "Not your account")
    return call.account
}

internal fun BackendStub.authRoutes() {
    on("POST", "a", "id/{phone_number}/login", auth = false) { call ->
        val phone = phoneKey(call.param("phone_number"))
        val acct = accounts[phone]?.takeUnless { it.closed } ?: fail(401, "Wrong phone number or passcode")
        checkPasscode(acct, call.body.strOrNull("pin"))
        val installId = call.header("x-mb-app-install-id")
        if (installId != null && installId in acct.devices) return@on tokenData(acct, installId)
        // Unknown device: it must be verified with a code sent to the phone.
        val type = call.body.strOrNull("type")
        val resend = type == "SMS" || type == "PHONE"
        val current = codes[phone]
        val fresh = current != null && current.signUpPasscode == null &&
            Duration.between(current.sentAt, Instant.now()) < CODE_LIFETIME
        if ((resend || !fresh) && !issueCode(phone, null, type)) return@on obj("errorCode" to "RETRY_TOO_SOON")
        obj("deviceVerifyNeeded" to true)
    }

    on("POST", "a", "id/{phone_number}/request-verification", auth = false) { call ->
        val phone = phoneKey(call.param("phone_number"))
        if (accounts[phone]?.closed == false) return@on obj("errorCode" to "USER_EXISTS")
        val pin = call.body.strOrNull("pin")
        if (!validPasscode(pin)) fail(400, "The passcode must be 4 digits")
        if (phone.length < 8) fail(400, "Not a phone number")
        if (!issueCode(phone, pin, call.body.strOrNull("type"))) return@on obj("errorCode" to "RETRY_TOO_SOON")
        obj()
    }

    on("POST", "a", "id/{phone_number}/verify", auth = false) { call ->
        val phone = phoneKey(call.param("phone_number"))
        val pending = codes[phone] ?: fail(401, "No code was sent to this number")
        if (Duration.between(pending.sentAt, Instant.now()) > CODE_LIFETIME) {
            codes.remove(phone)
            fail(401, "The code has expired")
        }
        if (pending.attempts >= MAX_ATTEMPTS) fail(429, "Too many attempts")
        if (call.body.str("otp").filter(Char::isDigit) != pending.code) {
            pending.attempts++
            fail(401, "Wrong code")
        }
        codes.remove(phone)
        val installId = call.header("x-mb-app-install-id")
        val acct = if (pending.signUpPasscode != null) {
            newAccount(phone, pending.signUpPasscode).also {
                it.referredBy = call.body.strOrNull("referredBy")
                it.notify("Welcome! Complete your profile to start using your wallet")
            }
        } else {
            accounts[phone]?.takeUnless { it.closed } ?: fail(401, "No such account")
        }
        if (installId != null) acct.devices.getOrPut(installId) { "dev-" + digits(16) }
        tokenData(acct, installId)
    }

    on("POST", "a", "id/{phone_number}/pin-reset", auth = false) { call ->
        val acct = accounts[phoneKey(call.param("phone_number"))]?.takeUnless { it.closed }
        val deviceToken = call.header("valid-device-token")
        if (acct == null || deviceToken.isNullOrEmpty() || deviceToken !in acct.devices.values) {
            return@on obj("success" to false)
        }
        val temporary = digits(4)
        acct.passcode = temporary
        acct.pinChangeRequired = true
        acct.failedLogins = 0
        send(acct.phone, "SMS", "Your temporary passcode is $temporary. You will be asked to change it after logging in.")
        obj("success" to true)
    }

    on("POST", "a", "id/{phone_number}/pref") { call ->
        val acct = ownAccount(call)
        acct.pushEnabled = call.body.boolOrNull("pushEnabled") ?: fail(400, "Missing field pushEnabled")
        acct.pushToken = call.body.strOrNull("pushToken")
        null
    }

    on("POST", "a", "id/{phone_number}/pin-change") { call ->
        val acct = ownAccount(call)
        val old = call.body.strOrNull("pin", "oldPasscode")
        val new = call.body.strOrNull("newPin", "newPasscode")
        if (old != acct.passcode) fail(403, "The current passcode is wrong")
        if (!validPasscode(new)) fail(400, "The passcode must be 4 digits")
        if (new == old) fail(400, "The new passcode must differ from the old one")
        acct.passcode = new!!
        acct.pinChangeRequired = false
        acct.notify("Your passcode was changed")
        null
    }

    on("POST", "a", "id/close-account") { call ->
        val acct = call.account
        if (call.body.strOrNull("pin") != acct.passcode) fail(403, "The passcode is wrong")
        if (acct.balance.signum() != 0 || acct.pendingRequests.isNotEmpty() || acct.heldForLimits.isNotEmpty()) {
            fail(409, "Empty the balance and settle pending transactions first")
        }
        acct.closed = true
        sessions.values.removeIf { it.phone == acct.phone }
        println("[backend] account ${acct.partyId} closed")
        null
    }

    on("PUT", "a", "card/nickname/{wearableId}") { call ->
        val card = call.account.cards.firstOrNull { it.identity == call.param("wearableId") } ?: fail(404, "No such wearable")
        val name = call.body.str("nickname").trim()
        if (name.isEmpty() || name.length > 30) fail(400, "The name must be 1 to 30 characters")
        card.nickname = name
        null
    }

    on("POST", "a", "qr/login", auth = false) { call ->
        val acct = accounts[phoneKey(call.body.strOrNull("phoneNumber") ?: "")]?.takeUnless { it.closed }
        val token = call.body.strOrNull("appInstallId", "token")
        if (acct == null || token == null || !webLogins.containsKey(token) || webLogins[token] != null) {
            return@on obj("success" to false)
        }
        try {
            checkPasscode(acct, call.body.strOrNull("pin", "passcode"))
        } catch (e: ApiFail) {
            return@on obj("success" to false)
        }
        webLogins[token] = acct.phone
        obj("success" to true)
    }

    on("GET", "a", "notification/fetch") { call ->
        call.account.notifications.map { (at, text) -> obj("createdDate" to at, "notificationMessage" to text) }
    }
}
