/*
 * Dagger scope, kept at runtime, for bindings shared within one fragment component.
 */
package ru.zaldanix.radiovera.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
