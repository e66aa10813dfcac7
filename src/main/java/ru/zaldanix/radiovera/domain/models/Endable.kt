/*
 * Base type with an end flag that only subclasses can set.
 */
package ru.zaldanix.radiovera.domain.models

abstract class Endable {
    var isEnd = false
        protected set
}
