package ru.zaldanix.radiovera.domain.models

/**
 * Arguments are positional, so Efir must take title, artist, picture in that order.
 */
fun Ether.toEfir() = Efir(title, artist, picture)
