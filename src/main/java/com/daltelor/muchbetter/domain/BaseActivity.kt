package com.daltelor.muchbetter.domain

/**
 * The app's activity base under the name PaymentsActivity and StatementActivity import: the
 * generated Hilt_ bases of both extend [com.daltelor.muchbetter.view.BaseActivity], so it is that class.
 */
typealias BaseActivity = com.daltelor.muchbetter.view.BaseActivity
