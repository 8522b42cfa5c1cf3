/*
 * Reads every stored colour group after the database upgrade and hands it to a callback.
 * MigrationCallable runs the query on the scheduler that the chain subscribes on, and
 * MigrationResultConsumer passes the resulting list to the callback.
 */
package com.pelvalix.edgelighting.notification

import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.Callable

/** The MIGRATION1_2 follow-up's source: every stored colour group after the 1→2 upgrade. */
object MigrationHelper {
    /**
     * The DAO call runs synchronously on the calling thread, which is why it is wrapped in a
     * Callable.
     */
    fun loadAll(): List<ColorGroup> = ColorRepository.colorDao.getAllColorGroups()
}

/** Runs [MigrationHelper.loadAll] on the scheduler the chain subscribes on. */
class MigrationCallable(private val helper: MigrationHelper) : Callable<List<ColorGroup>> {
    override fun call(): List<ColorGroup> = helper.loadAll()
}

/** Hands the loaded groups to the follow-up (ColorGroupUpdater) on the main thread. */
class MigrationResultConsumer(private val callBack: (List<ColorGroup>) -> Any?) : Consumer<List<ColorGroup>> {
    override fun accept(groups: List<ColorGroup>) {
        // The callback's return value is ignored.
        callBack(groups)
    }
}
