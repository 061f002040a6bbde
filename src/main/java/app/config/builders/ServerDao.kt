package app.config.builders

import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import app.dallavex.android.data.database.TellarioDatabase_Impl
import app.dallavex.android.data.model.Server
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList

/** The servers DAO. */
@Suppress("UNCHECKED_CAST")
class ServerDao(val database: TellarioDatabase_Impl) {
    @JvmField val mutex = Converters(0)
    @JvmField val queryAdapter = EntityInsertStatement(1, this)

    // Read-only query, run outside a transaction.
    suspend fun getAll(): List<Server> =
        performSuspending(database, true, false, ServerListQuery(this, 0)) as List<Server>

    fun observeAll(): Flow<List<Server>> =
        createFlow(database, false, arrayOf("servers"), ServerListQuery(this, 1)) as Flow<List<Server>>

    suspend fun getById(id: Long): Server? =
        performSuspending(database, true, false, bridged(DbOperation(1, id, this))) as Server?

    suspend fun updatePing(ping: Long, isAvailable: Boolean, id: Long, rawConfig: String?): Int =
        performSuspending(database, false, true, ServerPingUpdate(ping, isAvailable, id, rawConfig)) as Int

    suspend fun updatePingByAddress(ping: Long, isAvailable: Boolean, id: Long, address: String?, port: Int): Int =
        performSuspending(database, false, true, ServerPingByAddressUpdate(ping, isAvailable, id, address, port)) as Int

    // Replaces the subscription's servers in one transaction and returns the stored ids by position.
    suspend fun replaceForSubscription(subscriptionId: Long, servers: List<Server>): List<Long> =
        performInTransactionSuspending(
            database,
            TaggedInvoker(this, subscriptionId, ArrayList(servers), 2) as suspend () -> Any?
        ) as List<Long>

    /** Deletes every server of the subscription. */
    suspend fun deleteBySubscription(subscriptionId: Long) {
        performSuspending(database, false, true, bridged(SubscriptionDeleteAction(2, subscriptionId)))
    }

    companion object {
        // Deletes the subscription's rows, then inserts the given items and returns the insert's result.
        @JvmStatic
        suspend fun deleteGroupsBySubscription(dao: ServerDao, subscriptionId: Long, items: ArrayList<*>): Any? {
            // Unlike the group replacements, the insert runs even when items is empty.
            performSuspending(dao.database, false, true, bridged(SubscriptionDeleteAction(2, subscriptionId)))
            return performSuspending(dao.database, false, true) { connection ->
                dao.queryAdapter.insertAndReturnIdsList(connection, items as Collection<Any?>)
            }
        }
    }
}

/**
 * Hands Room's connection to a decompiled DAO lambda under the stand-in type it casts the
 * connection to.
 */
internal fun <R> bridged(block: Function1<Any?, R>): (androidx.sqlite.SQLiteConnection) -> R =
    { connection -> block.invoke(B2.SQLiteConnection.of(connection)) }
