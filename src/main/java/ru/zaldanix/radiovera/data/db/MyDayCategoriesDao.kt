/*
 * Room DAO for the categories table, read in category_order either once or as a stream, and
 * written either row by row or by wholesale replacement.
 */
package ru.zaldanix.radiovera.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import ru.zaldanix.radiovera.domain.models.Category

@Dao
abstract class MyDayCategoriesDao {

    @Query("SELECT * FROM categories order by category_order")
    abstract fun getCategories(): Single<List<Category>>

    @Query("SELECT * FROM categories order by category_order")
    abstract fun observeCategories(): Flowable<List<Category>>

    /**
     * IGNORE drops any row whose local_id is already present, including duplicates within the same
     * list.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertCategories(categories: List<Category>)

    @Query("DELETE FROM categories")
    abstract fun deleteCategories()

    @Update
    abstract fun updateCategory(category: Category)

    /**
     * Delete and insert run in one transaction, so observers see the new list after commit, never
     * an empty table.
     */
    @Transaction
    open fun replaceCategories(categories: List<Category>) {
        deleteCategories()
        insertCategories(categories)
    }

}
