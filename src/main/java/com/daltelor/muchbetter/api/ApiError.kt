/*
 * Error codes a response can carry in BaseApiResponse.errorCode.
 */
package com.daltelor.muchbetter.api

enum class ApiError {
    USER_EXISTS, RETRY_TOO_SOON, UPDATE_REQUIRED, INSUFFICIENT_BALANCE
}
