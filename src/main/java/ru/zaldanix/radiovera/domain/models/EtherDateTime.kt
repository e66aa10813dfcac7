/*
 * Pairs a date and a time, both kept as plain strings.
 */
package ru.zaldanix.radiovera.domain.models

data class EtherDateTime(val date: String, val time: String)
