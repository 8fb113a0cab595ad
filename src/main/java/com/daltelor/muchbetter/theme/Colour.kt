/*
 * Declares the app's colour constants as ARGB Color values used by the Material colour schemes.
 * The lower-case aliases and the getter function carry explicit JvmName values because Kotlin
 * would otherwise give them the same JVM getter names as the upper-case originals.
 */
package com.daltelor.muchbetter.theme

import androidx.compose.ui.graphics.Color

val OffWhite = Color(0xFFFEFEFE)
val NearlyBlack = Color(0xFF212121)
val Orange800 = Color(0xFFF46A20)
val Yellow100 = Color(0xFFFFF9C4)
val Grey100 = Color(0x2EC1C1C1)
val Grey150 = Color(0xFFF6F6F6)
val Grey200 = Color(0xFFE5E5E5)
val Grey500 = Color(0xFF8E8E93)
val Grey700 = Color(0xFF606061)
val GreyXX2 = Color(0x993C3C43)
val GreyXX3 = Color(0xFF606060)
val GreyXX5 = Color(0x99C7C7CC)

// Screens read these under lower-case names.
@get:JvmName("grey100Of") val grey100 = Grey100
@get:JvmName("grey200Of") val grey200 = Grey200
@get:JvmName("greyXX5Of") val greyXX5 = GreyXX5
@get:JvmName("yellow100Of") val yellow100 = Yellow100

// Decompiled callers ask for the getter by name.
@JvmName("greyXX5Getter")
fun getGreyXX5() = greyXX5
