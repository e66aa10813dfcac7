/*
 * Stand-in for androidx.room:room-rxjava3, which the registry does not serve: only the members that
 * Room 2.8's generated DAO code calls. Each call runs its statement block through the database;
 * a Flowable runs its query again whenever the invalidation tracker reports a change to its tables.
 */
package androidx.room.rxjava3

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** Room's compiler looks for this class to know that the Rx3 artifact is present. */
class Rx3RoomArtifactMarker private constructor()

class RxRoom private constructor() {
    companion object {

        @JvmStatic
        fun <T : Any> createFlowable(
            db: RoomDatabase,
            inTransaction: Boolean,
            tableNames: Array<String>,
            block: (SQLiteConnection) -> T?
        ): Flowable<T> {
            val scheduler = Schedulers.from(db.queryExecutor)
            return Flowable.create<Unit>({ emitter ->
                val observer = object : InvalidationTracker.Observer(tableNames) {
                    override fun onInvalidated(tables: Set<String>) = emitter.onNext(Unit)
                }
                db.invalidationTracker.addObserver(observer)
                emitter.setCancellable { db.invalidationTracker.removeObserver(observer) }
                emitter.onNext(Unit)
            }, BackpressureStrategy.LATEST)
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .concatMapMaybe { Maybe.fromCallable { performBlocking(db, true, inTransaction, block) } }
        }

        @JvmStatic
        fun <T : Any> createSingle(
            db: RoomDatabase,
            isReadOnly: Boolean,
            inTransaction: Boolean,
            block: (SQLiteConnection) -> T
        ): Single<T> = Single.fromCallable { performBlocking(db, isReadOnly, inTransaction, block) }

        @JvmStatic
        fun createCompletable(
            db: RoomDatabase,
            isReadOnly: Boolean,
            inTransaction: Boolean,
            block: (SQLiteConnection) -> Unit
        ): Completable = Completable.fromAction { performBlocking(db, isReadOnly, inTransaction, block) }
    }
}
