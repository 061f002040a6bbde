// Stand-in for util.CoroutinesFlows, a name the decompiled code gives Room's
// androidx.room.coroutines.FlowUtil (createFlow(db, tableNames, block) = createFlow(db, false,
// tableNames, block): R8 dropped the inTransaction argument, which the DAOs pass as false). The
// block is one of the generated query lambdas (an m4.c_2 over the connection), so the flow's
// element type is the caller's.
package util

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

object CoroutinesFlows {
    /** FlowUtil.createFlow(db, false, tableNames, block). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <R> createFlow(db: RoomDatabase, tableNames: Array<String>, block: Function1<*, *>): Flow<R> =
        createFlow(db, false, tableNames, block as (SQLiteConnection) -> R)
}
