/*
 * Dagger scope annotation; bindings tagged with it are single per component.
 */
package com.daltelor.muchbetter.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
