/*
 * Declares an empty class with no members, state or behavior.
 */
package ru.zaldanix.radiovera.data.models

class BaseResponseExternalSyntheticBackport0
