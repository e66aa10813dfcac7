/*
 * Now-playing broadcast info that can build its own display text from the name and author.
 */
package ru.zaldanix.radiovera.domain.models

import android.text.TextUtils

data class Efir(
    val name: String? = null,
    val author: String? = null,
    val picture : String? = null
) {
    fun text(): String {
        val res = StringBuilder()
        res.append(name)
        // An author equal to the literal "{}" is left out, so Efir("Song", "{}") gives "Song".
        if (!TextUtils.equals(author, JSON_EMPTY_OBJECT)) {
            res.append(SPACE).append(author)
        }
        return res.toString()
    }

    companion object {
        private const val JSON_EMPTY_OBJECT = "{}"
        private const val SPACE = " "
    }
}
