package app.config.builders

import androidx.room.util.performSuspending
import app.dallavex.android.data.database.TellarioDatabase_Impl
import java.util.ArrayList

class SubscriptionDao(val database: TellarioDatabase_Impl) {
    val converters = DaoConverters(0)
    val insertAdapter = DaoInsertAdapter(1, this)

    // Read-only query, run outside a transaction.
    suspend fun queryAll(): Any? =
        performSuspending(database, true, false, SubscriptionQuery(this, 0))

    companion object {
        // Deletes the subscription's rows, then inserts the given items and returns the insert's result.
        @JvmStatic
        suspend fun replaceAll(dao: SubscriptionDao, subscriptionId: Long, items: ArrayList<*>): Any? {
            // Unlike the group replacements, the insert runs even when items is empty.
            performSuspending(dao.database, false, true, DeleteBySubscription(2, subscriptionId))
            return performSuspending(dao.database, false, true, InsertSubscriptionItems(dao, 0, items))
        }
    }
}
