// Stand-in for the verification SDK's persistence marker (the SDK's own code is not in the tree):
// names the key under which a model is stored.
package com.ixrerex.commons

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PersistWith(val value: String)
