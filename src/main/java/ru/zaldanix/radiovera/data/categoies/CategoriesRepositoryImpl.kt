/*
 * Fetches the main categories from the remote API, reshapes them, and merges them with the rows
 * already in the local categories table before replacing that table. Only getCategories touches
 * the network; the other four public methods go straight to the DAO, so readers always see
 * database state. The merge carries isChosen, localId, order and forToday over from matching local
 * rows, so a refresh keeps the user's selection and ordering.
 */
package ru.zaldanix.radiovera.data.categoies

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.UUID
import javax.inject.Inject
import ru.zaldanix.radiovera._commons.extansions.rx.Schedulers
import ru.zaldanix.radiovera.data.db.MyDayCategoriesDao
import ru.zaldanix.radiovera.data.db.RadioDatabase
import ru.zaldanix.radiovera.data.radio.RadioApi
import ru.zaldanix.radiovera.di.ErrorTransformer
import ru.zaldanix.radiovera.domain.categories.CategoriesRepository
import ru.zaldanix.radiovera.domain.models.Category
import ru.zaldanix.radiovera.domain.models.CategoryTypes

class CategoriesRepositoryImpl @Inject constructor(
    private val radioApi: RadioApi,
    private val errorTransformer: ErrorTransformer,
    database: RadioDatabase,

    ) : CategoriesRepository {

    private val dao: MyDayCategoriesDao = database.categoriesDao

    override fun getCategories(): Completable {
        return errorTransformer.prepareRequest(radioApi.getMainCategories())
            .map { list ->
                val categories = addCategory(list.take(4))
                // Order here is the position in this combined list, and it survives only for
                // categories that have no stored row.
                return@map categories.mapIndexed { index, category ->
                    when (category.id) {
                        CategoryTypes.Evangily.id -> {
                            category.copy(name = "Евангелие",order = index)
                        }
                        CategoryTypes.Plastir.id -> {
                            category.copy(name = "Апостол",order = index)
                        }
                        CategoryTypes.Calendar.id -> {
                            category.copy(name = "Календарь",order = index)
                        }
                        else-> {
                            category.copy(order = index)
                        }

                    }

                }
            }
            .flatMapCompletable { list ->
                var mList = list
                // Waits synchronously for the stored rows inside the stream so the merge below can
                // use them.
                val localCategories = dao.getCategories().subscribeOn(Schedulers.io()).blockingGet()
                // When no stored row is chosen, as with an empty table, every category except the
                // id 1525 copies starts as chosen.
                if (localCategories.firstOrNull { it.isChosen } == null) {
                    mList = list.map {
                        if (it.id != 1525) {
                            it.copy(isChosen = true)
                        } else {
                            it
                        }
                    }
                }
                mList = mList.mapIndexed { index, category ->
                    localCategories.firstOrNull {
                        // Both 1525 copies share an id, so they are told apart by their suffixed
                        // name, while all others match by id.
                        if (category.id == 1525) it.name == category.name else it.id == category.id
                    }?.let { local ->
                        category.copy(
                            isChosen = local.isChosen,
                            localId = local.localId,
                            order = local.order,
                            forToday = local.forToday
                        )
                    } ?: category.copy(order = index)


                }
                // Deletes and reinserts the whole table in one transaction, so categories the
                // server no longer returns are dropped.
                dao.replaceCategories(mList)
                return@flatMapCompletable Completable.complete()
            }
    }


    override fun getCategoriesList(): Single<List<Category>> {
        return dao.getCategories().subscribeOn(Schedulers.io())
    }

    override fun observeCategories(): Flowable<List<Category>> {
        return dao.observeCategories()
    }


    override fun updateCategory(category: Category): Completable {
        return Completable.fromAction {
            dao.updateCategory(category)
        }
    }

    override fun updateCategories(categories: List<Category>): Completable {
        return Completable.fromAction {
            dao.replaceCategories(categories)
        }
    }

    private fun addCategory(list: List<Category>): List<Category> {
        val eveningCategory = list.firstOrNull { it.id == 1525 }
        val result = list.toMutableList()
        result.add(Category(id = CategoryTypes.Plastir.id, name = "Псалтирь"))
        result.add(Category(id = 23982, name = "Тексты богослужений"))
        eveningCategory?.let {
            result.remove(eveningCategory)
            // Fresh random localIds keep the two copies from colliding on the table's primary key,
            // and a matched stored row later overrides them.
            val todayId = UUID.randomUUID().toString()
            result.add(
                eveningCategory.copy(
                    localId = todayId,
                    name = eveningCategory.name + " на сегодня",
                    forToday = true
                )
            )
            val yesterdayId = UUID.randomUUID().toString()
            // This copy keeps the original's forToday value, unlike the first copy, which is
            // forced to true.
            result.add(eveningCategory.copy(localId = yesterdayId, name = eveningCategory.name + " на вчера"))
        }
        return result
    }
}
