/*
 * Supplies the SQL text and the placeholder values for inserting one entity. c returns an INSERT
 * OR REPLACE statement for the variant's table, and a fills its placeholders from the entity.
 * Positions in a follow the column lists in c one to one, so adding or reordering a column means
 * changing both together. Each nullable field takes the g branch when null; text goes to u, and
 * numbers and booleans go to c, with booleans written as 1 or 0.
 */
package app.config.builders;

import app.dallavex.android.data.model.Protocol;
import app.dallavex.android.data.model.ProviderGroup;
import app.dallavex.android.data.model.ProviderGroupKind;
import app.dallavex.android.data.model.Server;
import app.dallavex.android.data.model.Subscription;
import app.dallavex.android.data.model.TrafficInfo;

import com.google.gson.Gson;

/**
 * Variant 0 writes provider_groups with a ProviderGroupDao payload, 1 writes servers with a
 * ServerDao and any other value writes subscriptions with a SubscriptionDao. The payload
 * only supplies converters, and c and a must use the same variant.
 */
public final class EntityInsertStatement extends r3.p_2 {
    /**
     * Chooses the table; only 0 and 1 are matched, so every other value means subscriptions.
     */
    public final int variant;
    /**
     * DAO whose converter object a uses; its type must match variant or the cast in a fails.
     */
    public final Object payload;

    public EntityInsertStatement(int dao, Object rawConfig) {
        this.variant = dao;
        this.payload = rawConfig;
    }

    @Override
    public final String c() {
        switch (this.variant) {
            case 0:
                // INSERT OR REPLACE makes a row that clashes with an existing unique key replace
                // that row instead of failing.
                String sql = "INSERT OR REPLACE INTO `provider_groups` (`subscriptionId`,`providerIdentitySha256`,`displayName`,`kind`,`requiresExplicitMemberChoice`,`selectedMemberProviderIdentitySha256`,`order`) VALUES (?,?,?,?,?,?,?)";
                return sql;
            case 1:
                // nullif(?, 0) turns an id of 0 into NULL, so id 0 is never stored literally,
                // while id 42 is kept as 42.
                String sql_1 = "INSERT OR REPLACE INTO `servers` (`id`,`subscriptionId`,`providerIdentitySha256`,`name`,`address`,`port`,`protocol`,`uuid`,`alterId`,`security`,`network`,`path`,`host`,`tls`,`sni`,`alpn`,`fingerprint`,`publicKey`,`shortId`,`flow`,`obfs`,`obfsPassword`,`password`,`ping`,`isAvailable`,`remark`,`order`,`rawConfig`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                return sql_1;
            default:
                // The subscriptions id follows the same nullif rule, and this statement's 14
                // placeholders are filled by the default branch of a.
                String sql_2 = "INSERT OR REPLACE INTO `subscriptions` (`id`,`name`,`url`,`autoUpdate`,`updateInterval`,`lastUpdate`,`serverCount`,`traffic`,`expireDate`,`enabled`,`customData`,`order`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
                return sql_2;
        }
    }

    @Override
    public final void a(B2.SQLiteStatement statement, Object value) {
        int _tmpTls;
        int _tmpStatus;
        switch (this.variant) {
            case 0:
                // Seven positions are filled, matching the seven columns of the provider_groups
                // SQL.
                ProviderGroup entity = (ProviderGroup) value;
                statement.c(1, entity.getSubscriptionId());
                if (entity.getProviderIdentitySha256() == null) {
                    statement.g(2);
                } else {
                    statement.u(2, entity.getProviderIdentitySha256());
                }
                if (entity.getDisplayName() == null) {
                    statement.g(3);
                } else {
                    statement.u(3, entity.getDisplayName());
                }
                // The converter comes from the DAO's mutex field; getClass() below throws
                // NullPointerException if it is null.
                Converters converters = ((ProviderGroupDao) this.payload).mutex;
                ProviderGroupKind _tmp = entity.getKind();
                converters.getClass();
                n4.Intrinsics.e(_tmp, "kind");
                // The kind is stored by enum constant name, the same text the read side hands to
                // Converters.toProviderGroupKind.
                Object object_tmp = _tmp.name();
                if (object_tmp == null) {
                    statement.g(4);
                } else {
                    statement.u(4, (String) object_tmp);
                }
                // true is stored as 1 and false as 0, which the read side turns back with its
                // nonzero test.
                _tmpTls = entity.getRequiresExplicitMemberChoice() ? 1 : 0;
                statement.c(5, _tmpTls);
                if (entity.getSelectedMemberProviderIdentitySha256() == null) {
                    statement.g(6);
                } else {
                    statement.u(6, entity.getSelectedMemberProviderIdentitySha256());
                }
                statement.c(7, entity.getOrder());
                return;
            case 1:
                // Thirty positions follow the servers column order; position 1 is the id that
                // nullif may turn into NULL.
                Server entity2 = (Server) value;
                statement.c(1, entity2.getId());
                statement.c(2, entity2.getSubscriptionId());
                if (entity2.getProviderIdentitySha256() == null) {
                    statement.g(3);
                } else {
                    statement.u(3, entity2.getProviderIdentitySha256());
                }
                if (entity2.getName() == null) {
                    statement.g(4);
                } else {
                    statement.u(4, entity2.getName());
                }
                if (entity2.getAddress() == null) {
                    statement.g(5);
                } else {
                    statement.u(5, entity2.getAddress());
                }
                statement.c(6, entity2.getPort());
                Converters converters2 = ((ServerDao) this.payload).mutex;
                Protocol _tmp2 = entity2.getProtocol();
                converters2.getClass();
                n4.Intrinsics.e(_tmp2, "protocol");
                // Protocol is stored by enum name, just as the provider-group kind is.
                Object object_tmp2 = _tmp2.name();
                if (object_tmp2 == null) {
                    statement.g(7);
                } else {
                    statement.u(7, (String) object_tmp2);
                }
                if (entity2.getUuid() == null) {
                    statement.g(8);
                } else {
                    statement.u(8, entity2.getUuid());
                }
                if (entity2.getAlterId() == null) {
                    statement.g(9);
                } else {
                    // alterId is unboxed only when non-null, so null and 0 stay distinct in the
                    // table.
                    statement.c(9, entity2.getAlterId().intValue());
                }
                if (entity2.getSecurity() == null) {
                    statement.g(10);
                } else {
                    statement.u(10, entity2.getSecurity());
                }
                if (entity2.getNetwork() == null) {
                    statement.g(11);
                } else {
                    statement.u(11, entity2.getNetwork());
                }
                if (entity2.getPath() == null) {
                    statement.g(12);
                } else {
                    statement.u(12, entity2.getPath());
                }
                if (entity2.getHost() == null) {
                    statement.g(13);
                } else {
                    statement.u(13, entity2.getHost());
                }
                if (entity2.getTls() == null) {
                    statement.g(14);
                } else {
                    statement.u(14, entity2.getTls());
                }
                if (entity2.getSni() == null) {
                    statement.g(15);
                } else {
                    statement.u(15, entity2.getSni());
                }
                if (entity2.getAlpn() == null) {
                    statement.g(16);
                } else {
                    statement.u(16, entity2.getAlpn());
                }
                if (entity2.getFingerprint() == null) {
                    statement.g(17);
                } else {
                    statement.u(17, entity2.getFingerprint());
                }
                if (entity2.getPublicKey() == null) {
                    statement.g(18);
                } else {
                    statement.u(18, entity2.getPublicKey());
                }
                if (entity2.getShortId() == null) {
                    statement.g(19);
                } else {
                    statement.u(19, entity2.getShortId());
                }
                if (entity2.getFlow() == null) {
                    statement.g(20);
                } else {
                    statement.u(20, entity2.getFlow());
                }
                if (entity2.getObfs() == null) {
                    statement.g(21);
                } else {
                    statement.u(21, entity2.getObfs());
                }
                if (entity2.getObfsPassword() == null) {
                    statement.g(22);
                } else {
                    statement.u(22, entity2.getObfsPassword());
                }
                if (entity2.getPassword() == null) {
                    statement.g(23);
                } else {
                    statement.u(23, entity2.getPassword());
                }
                // ping is written as a number with no null branch.
                statement.c(24, entity2.getPing());
                // isAvailable becomes 1 or 0.
                _tmpStatus = entity2.isAvailable() ? 1 : 0;
                statement.c(25, _tmpStatus);
                if (entity2.getRemark() == null) {
                    statement.g(26);
                } else {
                    statement.u(26, entity2.getRemark());
                }
                statement.c(27, entity2.getOrder());
                if (entity2.getRawConfig() == null) {
                    statement.g(28);
                } else {
                    statement.u(28, entity2.getRawConfig());
                }
                // The timestamps fill the last two positions, 29 and 30.
                statement.c(29, entity2.getCreatedAt());
                statement.c(30, entity2.getUpdatedAt());
                return;
            default:
                // Fourteen positions follow the subscriptions column order.
                Subscription entity3 = (Subscription) value;
                statement.c(1, entity3.getId());
                if (entity3.getName() == null) {
                    statement.g(2);
                } else {
                    statement.u(2, entity3.getName());
                }
                if (entity3.getUrl() == null) {
                    statement.g(3);
                } else {
                    statement.u(3, entity3.getUrl());
                }
                int i = entity3.getAutoUpdate() ? 1 : 0;
                statement.c(4, i);
                statement.c(5, entity3.getUpdateInterval());
                statement.c(6, entity3.getLastUpdate());
                statement.c(7, entity3.getServerCount());
                Converters converters3 = ((SubscriptionDao) this.payload).converters;
                TrafficInfo _tmpTraffic = entity3.getTraffic();
                converters3.getClass();
                // Traffic is stored as the Gson JSON text of the TrafficInfo; the ternary keeps
                // null out of toJson, so a missing traffic value becomes SQL NULL.
                String trafficJson = _tmpTraffic == null ? null : ((Gson) converters3.gson).toJson(_tmpTraffic);
                if (trafficJson == null) {
                    statement.g(8);
                } else {
                    statement.u(8, trafficJson);
                }
                if (entity3.getExpireDate() == null) {
                    statement.g(9);
                } else {
                    // expireDate is unboxed from Long only after the null check.
                    statement.c(9, entity3.getExpireDate());
                }
                // enabled reuses i and is stored as 1 or 0, like autoUpdate.
                i = entity3.getEnabled() ? 1 : 0;
                statement.c(10, i);
                if (entity3.getCustomData() == null) {
                    statement.g(11);
                } else {
                    statement.u(11, entity3.getCustomData());
                }
                statement.c(12, entity3.getOrder());
                statement.c(13, entity3.getCreatedAt());
                statement.c(14, entity3.getUpdatedAt());
                return;
        }
    }
}
