/*
 * Dagger scope, kept at runtime, for bindings shared across one activity component.
 */
package ru.zaldanix.radiovera.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
