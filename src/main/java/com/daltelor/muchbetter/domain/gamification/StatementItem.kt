/*
 * One statement row: title, date and coins, all kept as strings.
 */
package com.daltelor.muchbetter.domain.gamification

public data class StatementItem(val title: String, val date: String, val coins: String)
