// Stand-in for the verification SDK's marker for interfaces whose implementation the service
// registry may replace (the SDK's own code is not in the tree).
package com.ixrerex.core

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Injected
