/*
 * Provides the INSERT OR REPLACE text for provider_group_members through c, and fills its four
 * placeholders from a ProviderGroupMember through a, in column order.
 */
package app.config.builders;

import app.dallavex.android.data.model.ProviderGroupMember;

public final class ProviderGroupMemberInsert extends r3.p_2 {
    @Override
    public final void a(B2.SQLiteStatement statement, Object value) {
        ProviderGroupMember entity = (ProviderGroupMember) value;
        statement.c(1, entity.getSubscriptionId());
        // Null identity hashes take the g branch at their position; subscriptionId and
        // providerOrder are written directly.
        if (entity.getGroupProviderIdentitySha256() == null) {
            statement.g(2);
        } else {
            statement.u(2, entity.getGroupProviderIdentitySha256());
        }
        if (entity.getMemberProviderIdentitySha256() == null) {
            statement.g(3);
        } else {
            statement.u(3, entity.getMemberProviderIdentitySha256());
        }
        statement.c(4, entity.getProviderOrder());
    }

    @Override
    public final String c() {
        String sql = "INSERT OR REPLACE INTO `provider_group_members` (`subscriptionId`,`groupProviderIdentitySha256`,`memberProviderIdentitySha256`,`providerOrder`) VALUES (?,?,?,?)";
        return sql;
    }
}
