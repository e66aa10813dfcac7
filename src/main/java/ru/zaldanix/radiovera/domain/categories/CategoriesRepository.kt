/*
 * Contract for categories: a one-shot list fetch, a refresh that only signals completion, a stream
 * to observe categories, and bulk or single updates.
 */
package ru.zaldanix.radiovera.domain.categories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import ru.zaldanix.radiovera.domain.models.Category

interface CategoriesRepository {

    fun getCategoriesList():Single<List<Category>>

    fun getCategories():Completable

    fun observeCategories():Flowable<List<Category>>

    fun updateCategories(categories:List<Category>):Completable

    fun updateCategory(category: Category):Completable

}
