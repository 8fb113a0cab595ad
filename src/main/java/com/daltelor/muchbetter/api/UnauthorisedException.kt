package com.daltelor.muchbetter.api

/**
 * Thrown before a call that needs a session when no session token is cached; screens then send
 * the user back to the passcode login.
 */
class UnauthorisedException : Exception("No session")
