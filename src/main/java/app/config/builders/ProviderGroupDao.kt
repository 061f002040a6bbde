/*
 * Reads and replaces the provider groups and group members stored per subscription in the Room
 * database. Groups load once through performSuspending or stream through createFlow, whose SQL
 * maps each column by name and re-runs when its table changes. Each replace method copies the
 * caller's list and runs a TaggedInvoker inside one transaction. The companion functions check
 * that every item belongs to the subscription, delete that subscription's rows, then insert the
 * new ones.
 */
package app.config.builders

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.dallavex.android.data.database.TellarioDatabase_Impl
import app.dallavex.android.data.model.ProviderGroup
import app.dallavex.android.data.model.ProviderGroupMember
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList

@Suppress("UNCHECKED_CAST")
class ProviderGroupDao(val database: TellarioDatabase_Impl) {
    @JvmField val mutex = Converters(0)
    @JvmField val queryAdapter = EntityInsertStatement(0, this)
    @JvmField val deleteAdapter = ProviderGroupMemberInsert()

    // The subscription's groups, in their stored order.
    suspend fun loadGroups(subscriptionId: Long): List<ProviderGroup> =
        performSuspending(database, true, false, bridged(DbOperation(0, subscriptionId, this))) as List<ProviderGroup>

    suspend fun replaceProviderGroups(subscriptionId: Long, groups: List<ProviderGroup>) {
        // The block runs inside one transaction, so its writes commit or roll back together.
        // ArrayList(groups) copies the list, so later changes to the caller's list do not reach
        // it.
        performInTransactionSuspending(
            database,
            TaggedInvoker(this, subscriptionId, ArrayList(groups), 0) as suspend () -> Any?
        )
    }

    suspend fun replaceProviderGroupMembers(subscriptionId: Long, members: List<ProviderGroupMember>) {
        performInTransactionSuspending(
            database,
            TaggedInvoker(this, subscriptionId, ArrayList(members), 1) as suspend () -> Any?
        )
    }

    // Every stored group, re-emitted whenever provider_groups changes.
    fun observeGroups(): Flow<List<ProviderGroup>> =
        createFlow(database, false, arrayOf("provider_groups")) { connection ->
            connection.prepare("SELECT * FROM provider_groups ORDER BY subscriptionId ASC, `order` ASC, providerIdentitySha256 ASC").use { statement ->
                val groups = ArrayList<ProviderGroup>()
                // step() returns false once the rows run out, so an empty table yields an empty
                // list, and that list is still emitted.
                while (statement.step()) {
                    // kind is stored as text and converted back. requiresExplicitMemberChoice is
                    // an integer where any nonzero value means true. The selected member is
                    // checked with isNull before reading, and order is read as a Long and narrowed
                    // with toInt.
                    groups += ProviderGroup(
                        statement.getLong(statement.column("subscriptionId")),
                        statement.getText(statement.column("providerIdentitySha256")),
                        statement.getText(statement.column("displayName")),
                        Converters.toProviderGroupKind(statement.getText(statement.column("kind"))),
                        statement.getLong(statement.column("requiresExplicitMemberChoice")) != 0L,
                        statement.column("selectedMemberProviderIdentitySha256").let { if (statement.isNull(it)) null else statement.getText(it) },
                        statement.getLong(statement.column("order")).toInt()
                    )
                }
                // This list is the value createFlow emits for each change to provider_groups.
                groups
            }
        }

    // Every stored group member, re-emitted whenever provider_group_members changes.
    fun observeMembers(): Flow<List<ProviderGroupMember>> =
        createFlow(database, false, arrayOf("provider_group_members")) { connection ->
            connection.prepare("SELECT * FROM provider_group_members ORDER BY subscriptionId ASC, groupProviderIdentitySha256 ASC, providerOrder ASC").use { statement ->
                val members = ArrayList<ProviderGroupMember>()
                while (statement.step()) {
                    members += ProviderGroupMember(
                        statement.getLong(statement.column("subscriptionId")),
                        statement.getText(statement.column("groupProviderIdentitySha256")),
                        statement.getText(statement.column("memberProviderIdentitySha256")),
                        statement.getLong(statement.column("providerOrder")).toInt()
                    )
                }
                members
            }
        }

    /**
     * getColumnIndexOrThrow throws when the column is missing. The lookup is repeated for every
     * row.
     */
    private fun SQLiteStatement.column(name: String): Int = getColumnIndexOrThrow(this, name)

    companion object {
        // Deletes the subscription's groups, then inserts the given ones; every group must belong to the subscription.
        @JvmStatic
        suspend fun replaceProviderGroups(dao: ProviderGroupDao, subscriptionId: Long, groups: ArrayList<ProviderGroup>) {
            for (group in groups) {
                // Every item is checked before anything is deleted. For subscription 5, a group
                // with subscriptionId 6 throws IllegalArgumentException and leaves the stored rows
                // untouched.
                require(group.subscriptionId == subscriptionId)
            }
            // The delete runs before the insert, so groups missing from the new list do not
            // remain.
            performSuspending(dao.database, false, true, bridged(SubscriptionDeleteAction(0, subscriptionId)))
            // With an empty list only the delete runs, which clears the subscription's groups.
            if (groups.isNotEmpty()) {
                performSuspending(dao.database, false, true, bridged(BatchInsertAction(dao, groups, 1)))
            }
        }

        // Deletes the subscription's group members, then inserts the given ones; every member must belong to the subscription.
        @JvmStatic
        suspend fun replaceProviderGroupMembers(dao: ProviderGroupDao, subscriptionId: Long, members: ArrayList<ProviderGroupMember>) {
            for (member in members) {
                // The same check for members: one mismatch aborts the call before the delete at
                // the next step.
                require(member.subscriptionId == subscriptionId)
            }
            performSuspending(dao.database, false, true, bridged(SubscriptionDeleteAction(1, subscriptionId)))
            // An empty member list skips the insert, leaving the subscription with no members.
            if (members.isNotEmpty()) {
                performSuspending(dao.database, false, true, bridged(BatchInsertAction(dao, members, 0)))
            }
        }
    }
}
