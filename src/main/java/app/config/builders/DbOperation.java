/*
 * Implements a one-argument function whose meaning depends on variant, and both the argument and
 * the payload must match that variant. Variants 0, 1 and 2 take a SQLite connection and read
 * provider groups by subscription, one server by id, or one subscription by id, with payload as
 * the ProviderGroupDao, ServerDao or SubscriptionDao. Variant 3 takes a session object and offers
 * it to a BindingState payload. Variant 4 and every other value take a Properties map and update
 * traffic keys only when the stored connection matches id. A wrong pairing fails with
 * ClassCastException at the casts.
 */
package app.config.builders;

import Y3.Unit;

import app.connection.PropertiesStore;
import app.dallavex.android.data.model.Protocol;
import app.dallavex.android.data.model.ProviderGroup;
import app.dallavex.android.data.model.ProviderGroupKind;
import app.dallavex.android.data.model.Server;
import app.dallavex.android.data.model.Subscription;
import app.dallavex.android.data.model.TrafficInfo;
import app.dallavex.netprobe.TrafficSnapshot;
import app.qrscan.BindingPhase;
import app.qrscan.BindingState;

import java.util.ArrayList;
import java.util.Properties;

// Query, session-binding or properties update, selected by variant.
public final class DbOperation implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke; 0 to 4 have their own cases and any other value uses the
     * traffic-snapshot default.
     */
    public final int variant;

    /**
     * Holds a DAO for variants 0 to 2, a BindingState for 3, a Long or null for 4 and a
     * TrafficSnapshot otherwise.
     */
    public final Object payload;

    /**
     * Subscription id for variant 0, row id for 1 and 2, binding token for 3, server id for 4 and
     * the expected connected_at value for the default branch.
     */
    public final long id;

    public DbOperation(int variant, long id, Object payload) {
        this.variant = variant;
        this.payload = payload;
        this.id = id;
    }

    /**
     * Builds the same state with variant last; serverId becomes id and connected becomes payload.
     */
    public DbOperation(PropertiesStore store, long serverId, Object connected, int variant) {
        this.variant = variant;
        this.id = serverId;
        this.payload = connected;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.variant) {
            case 0:
                long j = this.id;
                B2.SQLiteConnection dbConnection = (B2.SQLiteConnection) o;
                ProviderGroupDao dao = (ProviderGroupDao) payload;
                // getClass() throws NullPointerException when dao is null, so a missing payload
                // fails before any SQL is prepared.
                dao.getClass();
                // Rows come back sorted by order, with providerIdentitySha256 breaking ties, so
                // groups with equal order still come out in a fixed sequence.
                final B2.SQLiteStatement _stmt = dbConnection.i0("\n        SELECT * FROM provider_groups\n        WHERE subscriptionId = ?\n        ORDER BY `order` ASC, providerIdentitySha256 ASC\n        ");
                try {
                    // id is given to c at position 1, matching the query's one placeholder.
                    _stmt.c(1, j);
                    // Each column name is resolved through s0.f_2.h once, before the row loop, and
                    // the loop reuses those ints for every row.
                    final int _columnIndexOfSubscriptionId = s0.f_2.h(_stmt, "subscriptionId");
                    final int _columnIndexOfProviderIdentitySha256 = s0.f_2.h(_stmt, "providerIdentitySha256");
                    final int _columnIndexOfDisplayName = s0.f_2.h(_stmt, "displayName");
                    final int _columnIndexOfKind = s0.f_2.h(_stmt, "kind");
                    final int _columnIndexOfRequiresExplicitMemberChoice = s0.f_2.h(_stmt, "requiresExplicitMemberChoice");
                    final int _columnIndexOfSelectedMemberProviderIdentitySha256 = s0.f_2.h(_stmt, "selectedMemberProviderIdentitySha256");
                    final int _columnIndexOfOrder = s0.f_2.h(_stmt, "order");
                    final ArrayList<ProviderGroup> _result = new ArrayList<ProviderGroup>();
                    // One ProviderGroup is added per pass; if no row matches, the loop never runs
                    // and an empty list is returned, never null.
                    while (_stmt.V()) {
                        final ProviderGroup _item;
                        final long _tmpSubscriptionId;
                        _tmpSubscriptionId = _stmt.s(_columnIndexOfSubscriptionId);
                        final String _tmpProviderIdentitySha256;
                        // Where R is true for a column the field becomes null, otherwise q
                        // supplies the text; every nullable text column below repeats this
                        // pattern.
                        if (_stmt.R(_columnIndexOfProviderIdentitySha256)) {
                            _tmpProviderIdentitySha256 = null;
                        } else {
                            _tmpProviderIdentitySha256 = _stmt.q(_columnIndexOfProviderIdentitySha256);
                        }
                        final String _tmpDisplayName;
                        if (_stmt.R(_columnIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _stmt.q(_columnIndexOfDisplayName);
                        }
                        final ProviderGroupKind _tmpKind;
                        final String _tmp;
                        if (_stmt.R(_columnIndexOfKind)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt.q(_columnIndexOfKind);
                        }
                        // Another getClass() null check, this time on the DAO's mutex field; the
                        // kind itself is converted by the static Converters.toProviderGroupKind.
                        dao.mutex.getClass();
                        // The kind text, which may be null, is mapped to a ProviderGroupKind here.
                        _tmpKind = Converters.toProviderGroupKind(_tmp);
                        final boolean _tmpRequiresExplicitMemberChoice;
                        final int _tmp_1;
                        _tmp_1 = (int) (_stmt.s(_columnIndexOfRequiresExplicitMemberChoice));
                        // Any nonzero stored value means true, so 1 or 2 give true and only 0
                        // gives false.
                        _tmpRequiresExplicitMemberChoice = _tmp_1 != 0;
                        final String _tmpSelectedMemberProviderIdentitySha256;
                        if (_stmt.R(_columnIndexOfSelectedMemberProviderIdentitySha256)) {
                            _tmpSelectedMemberProviderIdentitySha256 = null;
                        } else {
                            _tmpSelectedMemberProviderIdentitySha256 = _stmt.q(_columnIndexOfSelectedMemberProviderIdentitySha256);
                        }
                        final int _tmpOrder;
                        // The long value is narrowed to int, so a stored 4294967297 would become
                        // 1.
                        _tmpOrder = (int) (_stmt.s(_columnIndexOfOrder));
                        _item = new ProviderGroup(_tmpSubscriptionId,_tmpProviderIdentitySha256,_tmpDisplayName,_tmpKind,_tmpRequiresExplicitMemberChoice,_tmpSelectedMemberProviderIdentitySha256,_tmpOrder);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The statement is closed on every exit, including the return inside try and
                    // any exception while rows are read.
                    _stmt.close();
                }
            case 1:
                long j2 = this.id;
                B2.SQLiteConnection dbConnection2 = (B2.SQLiteConnection) o;
                ServerDao dao2 = (ServerDao) this.payload;
                dao2.getClass();
                // Looks up servers whose id equals this.id; only the first row is ever read.
                B2.SQLiteStatement _stmt_1 = dbConnection2.i0("SELECT * FROM servers WHERE id = ?");
                try {
                    _stmt_1.c(1, j2);
                    int _columnIndexOfId = s0.f_2.h(_stmt_1, "id");
                    int _columnIndexOfSubscriptionId2 = s0.f_2.h(_stmt_1, "subscriptionId");
                    int _columnIndexOfProviderIdentitySha2562 = s0.f_2.h(_stmt_1, "providerIdentitySha256");
                    int _columnIndexOfName = s0.f_2.h(_stmt_1, "name");
                    int _columnIndexOfAddress = s0.f_2.h(_stmt_1, "address");
                    int _columnIndexOfPort = s0.f_2.h(_stmt_1, "port");
                    int _columnIndexOfProtocol = s0.f_2.h(_stmt_1, "protocol");
                    int _columnIndexOfUuid = s0.f_2.h(_stmt_1, "uuid");
                    int _columnIndexOfAlterId = s0.f_2.h(_stmt_1, "alterId");
                    int _columnIndexOfSecurity = s0.f_2.h(_stmt_1, "security");
                    int _columnIndexOfNetwork = s0.f_2.h(_stmt_1, "network");
                    int _columnIndexOfPath = s0.f_2.h(_stmt_1, "path");
                    int _columnIndexOfHost = s0.f_2.h(_stmt_1, "host");
                    int _columnIndexOfTls = s0.f_2.h(_stmt_1, "tls");
                    int _columnIndexOfSni = s0.f_2.h(_stmt_1, "sni");
                    int _columnIndexOfAlpn = s0.f_2.h(_stmt_1, "alpn");
                    int _columnIndexOfFingerprint = s0.f_2.h(_stmt_1, "fingerprint");
                    int _columnIndexOfPublicKey = s0.f_2.h(_stmt_1, "publicKey");
                    int _columnIndexOfShortId = s0.f_2.h(_stmt_1, "shortId");
                    int _columnIndexOfFlow = s0.f_2.h(_stmt_1, "flow");
                    int _columnIndexOfObfs = s0.f_2.h(_stmt_1, "obfs");
                    int _columnIndexOfObfsPassword = s0.f_2.h(_stmt_1, "obfsPassword");
                    int _columnIndexOfPassword = s0.f_2.h(_stmt_1, "password");
                    int _columnIndexOfPing = s0.f_2.h(_stmt_1, "ping");
                    int _columnIndexOfIsAvailable = s0.f_2.h(_stmt_1, "isAvailable");
                    int _columnIndexOfRemark = s0.f_2.h(_stmt_1, "remark");
                    int _columnIndexOfOrder2 = s0.f_2.h(_stmt_1, "order");
                    int _columnIndexOfRawConfig = s0.f_2.h(_stmt_1, "rawConfig");
                    int _columnIndexOfCreatedAt = s0.f_2.h(_stmt_1, "createdAt");
                    int _columnIndexOfUpdatedAt = s0.f_2.h(_stmt_1, "updatedAt");
                    // Stays null when no row matches, so callers receive null for an unknown id.
                    Server _tmp_2 = null;
                    if (_stmt_1.V()) {
                        long _tmpId = _stmt_1.s(_columnIndexOfId);
                        long _tmpSubscriptionId2 = _stmt_1.s(_columnIndexOfSubscriptionId2);
                        String _tmpProviderIdentitySha2562_1 = _stmt_1.R(_columnIndexOfProviderIdentitySha2562) ? null : _stmt_1.q(_columnIndexOfProviderIdentitySha2562);
                        String _tmpName = _stmt_1.R(_columnIndexOfName) ? null : _stmt_1.q(_columnIndexOfName);
                        String _tmpAddress = _stmt_1.R(_columnIndexOfAddress) ? null : _stmt_1.q(_columnIndexOfAddress);
                        // port is narrowed to int and, unlike the text columns, is read with no
                        // null check.
                        int _tmpPort = (int) _stmt_1.s(_columnIndexOfPort);
                        String _tmpProtocolName = _stmt_1.R(_columnIndexOfProtocol) ? null : _stmt_1.q(_columnIndexOfProtocol);
                        dao2.mutex.getClass();
                        Protocol _tmpProtocol = Converters.toProtocol(_tmpProtocolName);
                        String _tmpUuid = _stmt_1.R(_columnIndexOfUuid) ? null : _stmt_1.q(_columnIndexOfUuid);
                        // alterId is boxed into Integer only when R is false, so a missing value
                        // stays distinguishable from 0.
                        Integer _tmpAlterId = _stmt_1.R(_columnIndexOfAlterId) ? null : Integer.valueOf((int) _stmt_1.s(_columnIndexOfAlterId));
                        String _tmpSecurity = _stmt_1.R(_columnIndexOfSecurity) ? null : _stmt_1.q(_columnIndexOfSecurity);
                        String _tmpNetwork = _stmt_1.R(_columnIndexOfNetwork) ? null : _stmt_1.q(_columnIndexOfNetwork);
                        String _tmpPath = _stmt_1.R(_columnIndexOfPath) ? null : _stmt_1.q(_columnIndexOfPath);
                        String _tmpHost = _stmt_1.R(_columnIndexOfHost) ? null : _stmt_1.q(_columnIndexOfHost);
                        String _tmpTls = _stmt_1.R(_columnIndexOfTls) ? null : _stmt_1.q(_columnIndexOfTls);
                        String _tmpSni = _stmt_1.R(_columnIndexOfSni) ? null : _stmt_1.q(_columnIndexOfSni);
                        String _tmpAlpn = _stmt_1.R(_columnIndexOfAlpn) ? null : _stmt_1.q(_columnIndexOfAlpn);
                        String _tmpFingerprint = _stmt_1.R(_columnIndexOfFingerprint) ? null : _stmt_1.q(_columnIndexOfFingerprint);
                        String _tmpPublicKey = _stmt_1.R(_columnIndexOfPublicKey) ? null : _stmt_1.q(_columnIndexOfPublicKey);
                        String _tmpShortId = _stmt_1.R(_columnIndexOfShortId) ? null : _stmt_1.q(_columnIndexOfShortId);
                        String _tmpFlow = _stmt_1.R(_columnIndexOfFlow) ? null : _stmt_1.q(_columnIndexOfFlow);
                        String _tmpObfs = _stmt_1.R(_columnIndexOfObfs) ? null : _stmt_1.q(_columnIndexOfObfs);
                        String _tmpObfsPassword = _stmt_1.R(_columnIndexOfObfsPassword) ? null : _stmt_1.q(_columnIndexOfObfsPassword);
                        String _tmpPassword = _stmt_1.R(_columnIndexOfPassword) ? null : _stmt_1.q(_columnIndexOfPassword);
                        long _tmpPing = _stmt_1.s(_columnIndexOfPing);
                        // Availability follows the same nonzero-means-true rule as the other
                        // boolean columns.
                        boolean _tmpIsAvailable = (int) _stmt_1.s(_columnIndexOfIsAvailable) != 0;
                        String _tmpRemark = _stmt_1.R(_columnIndexOfRemark) ? null : _stmt_1.q(_columnIndexOfRemark);
                        int _tmpOrder2 = (int) _stmt_1.s(_columnIndexOfOrder2);
                        String _tmpRawConfig = _stmt_1.R(_columnIndexOfRawConfig) ? null : _stmt_1.q(_columnIndexOfRawConfig);
                        // createdAt and updatedAt are read inline as the last two arguments. The
                        // argument order must follow the Server constructor exactly, because many
                        // neighbouring arguments share the type String.
                        Server _tmp_3 = new Server(_tmpId, _tmpSubscriptionId2, _tmpProviderIdentitySha2562_1, _tmpName, _tmpAddress, _tmpPort, _tmpProtocol, _tmpUuid, _tmpAlterId, _tmpSecurity, _tmpNetwork, _tmpPath, _tmpHost, _tmpTls, _tmpSni, _tmpAlpn, _tmpFingerprint, _tmpPublicKey, _tmpShortId, _tmpFlow, _tmpObfs, _tmpObfsPassword, _tmpPassword, _tmpPing, _tmpIsAvailable, _tmpRemark, _tmpOrder2, _tmpRawConfig, _stmt_1.s(_columnIndexOfCreatedAt), _stmt_1.s(_columnIndexOfUpdatedAt));
                        _tmp_2 = _tmp_3;
                    }
                    return _tmp_2;
                } finally {
                    _stmt_1.close();
                }
            case 2:
                long j3 = this.id;
                B2.SQLiteConnection dbConnection3 = (B2.SQLiteConnection) o;
                SubscriptionDao dao3 = (SubscriptionDao) this.payload;
                dao3.getClass();
                // Same single-row shape as the server lookup: at most one Subscription, or null
                // when the id is absent.
                B2.SQLiteStatement _stmt_2 = dbConnection3.i0("SELECT * FROM subscriptions WHERE id = ?");
                try {
                    _stmt_2.c(1, j3);
                    int _columnIndexOfId2 = s0.f_2.h(_stmt_2, "id");
                    int _columnIndexOfName2 = s0.f_2.h(_stmt_2, "name");
                    int _columnIndexOfUrl = s0.f_2.h(_stmt_2, "url");
                    int _columnIndexOfAutoUpdate = s0.f_2.h(_stmt_2, "autoUpdate");
                    int _columnIndexOfUpdateInterval = s0.f_2.h(_stmt_2, "updateInterval");
                    int _columnIndexOfLastUpdate = s0.f_2.h(_stmt_2, "lastUpdate");
                    int _columnIndexOfServerCount = s0.f_2.h(_stmt_2, "serverCount");
                    int _columnIndexOfTraffic = s0.f_2.h(_stmt_2, "traffic");
                    int _columnIndexOfExpireDate = s0.f_2.h(_stmt_2, "expireDate");
                    int _columnIndexOfEnabled = s0.f_2.h(_stmt_2, "enabled");
                    int _columnIndexOfCustomData = s0.f_2.h(_stmt_2, "customData");
                    int _columnIndexOfOrder3 = s0.f_2.h(_stmt_2, "order");
                    int _columnIndexOfCreatedAt2 = s0.f_2.h(_stmt_2, "createdAt");
                    int _columnIndexOfUpdatedAt2 = s0.f_2.h(_stmt_2, "updatedAt");
                    Subscription _tmp_4 = null;
                    if (_stmt_2.V()) {
                        TrafficInfo _tmpTraffic;
                        long _tmpId2 = _stmt_2.s(_columnIndexOfId2);
                        String _tmpName2 = _stmt_2.R(_columnIndexOfName2) ? null : _stmt_2.q(_columnIndexOfName2);
                        String _tmpUrl = _stmt_2.R(_columnIndexOfUrl) ? null : _stmt_2.q(_columnIndexOfUrl);
                        boolean _tmpAutoUpdate = (int) _stmt_2.s(_columnIndexOfAutoUpdate) != 0;
                        long _tmpUpdateInterval = _stmt_2.s(_columnIndexOfUpdateInterval);
                        long _tmpLastUpdate = _stmt_2.s(_columnIndexOfLastUpdate);
                        int _tmpServerCount = (int) _stmt_2.s(_columnIndexOfServerCount);
                        // Unlike the provider-group branch, traffic conversion goes through the
                        // DAO's converters instance, which needs dao3 to be non-null, as the
                        // getClass() call above already enforced.
                        Converters converters = dao3.converters;
                        String _tmp_5 = _stmt_2.R(_columnIndexOfTraffic) ? null : _stmt_2.q(_columnIndexOfTraffic);
                        // The traffic column holds text that toTrafficInfo turns into a
                        // TrafficInfo; a null column passes null to it.
                        _tmpTraffic = converters.toTrafficInfo(_tmp_5);
                        // expireDate stays a nullable Long, so an absent date is null rather than
                        // 0.
                        Long _tmpExpireDate = _stmt_2.R(_columnIndexOfExpireDate) ? null : Long.valueOf(_stmt_2.s(_columnIndexOfExpireDate));
                        boolean _tmpEnabled = (int) _stmt_2.s(_columnIndexOfEnabled) != 0;
                        String _tmpCustomData = _stmt_2.R(_columnIndexOfCustomData) ? null : _stmt_2.q(_columnIndexOfCustomData);
                        // order is narrowed to int inline, while createdAt and updatedAt stay
                        // long.
                        Subscription _tmp_6 = new Subscription(_tmpId2, _tmpName2, _tmpUrl, _tmpAutoUpdate, _tmpUpdateInterval, _tmpLastUpdate, _tmpServerCount, _tmpTraffic, _tmpExpireDate, _tmpEnabled, _tmpCustomData, (int) _stmt_2.s(_columnIndexOfOrder3), _stmt_2.s(_columnIndexOfCreatedAt2), _stmt_2.s(_columnIndexOfUpdatedAt2));
                        _tmp_4 = _tmp_6;
                    }
                    return _tmp_4;
                } finally {
                    _stmt_2.close();
                }
            case 3:
                // o is the arriving session, and id is the token of the binding it should satisfy.
                BindingState bindingState = (BindingState) payload;
                long j4 = this.id;
                n4.Intrinsics.e(o, "session");
                boolean _tmp_7 = false;
                // The phase check and the three writes share one lock, so two sessions with the
                // same token cannot both be accepted. After the first one, state is BOUND and the
                // second fails the test.
                synchronized (bindingState.lock) {
                    // Acceptance needs both phase BINDING and an equal token; a token of 5 against
                    // a stored 6, or a state already BOUND, rejects the session.
                    if (bindingState.state == BindingPhase.BINDING && bindingState.token == j4) {
                        bindingState.pending = o;
                        bindingState.state = BindingPhase.BOUND;
                        _tmp_7 = true;
                    }
                }
                // A session that arrives outside the expected binding is handed back to the connector.
                if (!_tmp_7) {
                    // The connector runs after the lock is released, so it is never called while
                    // bindingState.lock is held.
                    bindingState.connector.invoke(o);
                }
                return Unit.a;
            case 4:
                Properties properties = (Properties) o;
                n4.Intrinsics.e(properties, "values");
                boolean _tmp_8 = false;
                // Nothing changes unless the stored properties report a connected state.
                if (PropertiesStore.isConnected(properties)) {
                    // A missing server_id reads as 0.
                    long j5 = PropertiesStore.getLongProperty(properties, "server_id", 0L);
                    long j6 = this.id;
                    // Negative ids are clamped to 0 before comparing, so id -3 matches a server_id
                    // of 0 or a missing one, while id 12 matches only 12.
                    if (Math.max(j6, 0L) == j5) {
                        if (this.payload == null) {
                            // A null payload clears the remaining-traffic key instead of writing a
                            // value.
                            properties.remove("traffic_remaining");
                        } else {
                            long jLongValue = ((Long) this.payload).longValue();
                            // Negative amounts are stored as 0: a payload of -500 writes "0", and
                            // 2048 writes "2048".
                            properties.setProperty("traffic_remaining", String.valueOf(jLongValue >= 0 ? jLongValue : 0L));
                        }
                        // True reports that properties were changed, including the removal case;
                        // false means the map was left as is.
                        _tmp_8 = true;
                    }
                }
                // The boolean is boxed to Boolean because invoke returns Object.
                return _tmp_8;
            default:
                Properties properties2 = (Properties) o;
                n4.Intrinsics.e(properties2, "values");
                boolean _tmp_9 = false;
                long j7 = this.id;
                // The snapshot is applied only when connected_at equals id exactly; a missing
                // connected_at reads as 0, so an id of 0 would match it.
                if (PropertiesStore.isConnected(properties2) && PropertiesStore.getLongProperty(properties2, "connected_at", 0L) == j7) {
                    // The payload must be a TrafficSnapshot here, or this cast fails.
                    TrafficSnapshot snapshot = (TrafficSnapshot) this.payload;
                    // All four values are written as decimal text via String.valueOf, replacing
                    // any earlier values under the same keys.
                    properties2.setProperty("download_speed", String.valueOf(snapshot.downloadSpeed));
                    properties2.setProperty("upload_speed", String.valueOf(snapshot.uploadSpeed));
                    properties2.setProperty("download_total", String.valueOf(snapshot.downloadTotal));
                    properties2.setProperty("upload_total", String.valueOf(snapshot.uploadTotal));
                    _tmp_9 = true;
                }
                return _tmp_9;
        }
    }
}
