/*
 * Helpers for collections: containsAny builds a hash set once unless the receiver already is a
 * Set, and indexMap keeps each element's last position.
 */
package ru.zaldanix.radiovera._commons.extansions.collections

fun <T> Collection<T>.containsAny(other: Collection<T>):Boolean{
    val set = if (this is Set<T>) this else toHashSet()
    for (item in other){
        if (set.contains(item)) return true
    }
    return false
}

fun <T> Iterable<T>.indexMap(): Map<T,Int>{
    val map = mutableMapOf<T,Int>()
    this.forEachIndexed { index: Int, t: T ->
        map[t] = index
    }
    return map
}
