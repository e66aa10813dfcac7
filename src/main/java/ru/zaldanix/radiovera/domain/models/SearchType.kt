/*
 * Two kinds of search result, each given a lowercase label.
 */
package ru.zaldanix.radiovera.domain.models

enum class SearchType(type: String) {
    CATEGORY("category"),
    POST("post")
    ;
}
