package app.config.builders

import androidx.room.util.performSuspending
import app.dallavex.android.data.database.TellarioDatabase_Impl
import app.dallavex.android.data.model.ProviderGroup
import app.dallavex.android.data.model.ProviderGroupMember
import java.util.ArrayList

class ProviderGroupDao(val database: TellarioDatabase_Impl) {
    val converters = DaoConverters(0)
    val insertAdapter = DaoInsertAdapter(0, this)
    val entityAdapter = DaoEntityAdapter()

    companion object {
        // Deletes the subscription's groups, then inserts the given ones; every group must belong to the subscription.
        @JvmStatic
        suspend fun replaceGroups(dao: ProviderGroupDao, subscriptionId: Long, groups: ArrayList<ProviderGroup>) {
            // All items are checked before the delete, so a mismatch throws
            // IllegalArgumentException and leaves the existing groups untouched.
            for (group in groups) {
                require(group.subscriptionId == subscriptionId)
            }
            performSuspending(dao.database, false, true, DeleteBySubscription(0, subscriptionId))
            // With an empty list only the delete runs, which leaves the subscription with no
            // groups.
            if (groups.isNotEmpty()) {
                performSuspending(dao.database, false, true, InsertProviderItems(dao, groups, 1))
            }
        }

        // Deletes the subscription's group members, then inserts the given ones; every member must belong to the subscription.
        @JvmStatic
        suspend fun replaceMembers(dao: ProviderGroupDao, subscriptionId: Long, members: ArrayList<ProviderGroupMember>) {
            // As in replaceGroups, checking comes before the delete, so a mismatched member
            // changes nothing.
            for (member in members) {
                require(member.subscriptionId == subscriptionId)
            }
            performSuspending(dao.database, false, true, DeleteBySubscription(1, subscriptionId))
            if (members.isNotEmpty()) {
                performSuspending(dao.database, false, true, InsertProviderItems(dao, members, 0))
            }
        }
    }
}
