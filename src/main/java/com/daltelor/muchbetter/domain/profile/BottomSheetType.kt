/*
 * Lists the two kinds of bottom sheet the profile flow can show.
 */
package com.daltelor.muchbetter.domain.profile

enum class BottomSheetType {
    PURPOSE_OF_ACCOUNT,
    OCCUPATION,
}
