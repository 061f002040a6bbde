/*
 * Serves as one single-argument callback type whose behaviour is chosen by caseIndex, with the two
 * captured objects held in first and second and cast as each branch needs. The branches fall into
 * three groups. The first group inserts and reads rows over a database connection with
 * hand-written SQL. The second supplies Compose callbacks for lazy lists, a disposable lifecycle
 * effect and Canvas drawing, or pushes results into view-model state. The largest group fills a
 * CanonicalJsonBuilder for outbound, stream, certificate, Hysteria and observatory settings,
 * checking each field and reporting a failure with a dotted field path. Any Throwable raised
 * inside a branch is rethrown unchecked by rethrowUnchecked.
 */
package app.config.builders;

import Y3.y_2;

import Z3.E_2;

import android.net.Network;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.U0_2;
import androidx.compose.runtime.X_2;
import androidx.lifecycle.U_2;

import app.dallavex.android.data.model.Subscription;
import app.dallavex.android.data.model.TrafficInfo;
import app.dallavex.android.service.DallaVexService;

import app.sorting.ComparatorWrapper;

import app.ui.theme.LifecycleObserverDisposer;

import app.cache.ValueConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import app.pelverix.CanonicalJsonArrayOrString;
import app.pelverix.CanonicalJsonBoolean;
import app.pelverix.CanonicalJsonBuilder;
import app.pelverix.CanonicalJsonNumber;
import app.pelverix.CanonicalJsonObject;
import app.pelverix.ValidationError;
import app.pelverix.OutboundValidator;
import app.pelverix.StreamSettingsBuilder;
import app.pelverix.WireGuardPeerBuilder;

import app.key.CanonicalArrays;

import app.media.util.CaseDispatchFunction;

import itemkeys.ItemKeyLambda;

import observers.ObserverLambda;

import app.config.BurstObservatorySpec;
import app.config.GrpcSettings;
import app.config.HoppingPort;
import app.config.HttpHeader;
import app.config.HttpSettings;
import app.config.HysteriaMasquerade;
import app.config.HysteriaSettings;
import app.config.InlineClientCertificate;
import app.config.IntRangeSpec;
import app.config.IpPrefix;
import app.config.PortRange;
import app.config.PortSpec;
import app.config.RemoteEndpoint;
import app.config.SecretValue;
import app.config.SinglePort;
import app.config.Socks5Outbound;
import app.config.TaggedOutbound;
import app.config.UInt32Value;
import app.config.UserPassword;
import app.config.VmessOutbound;
import app.config.WireGuardInterface;
import app.config.WireGuardOutbound;
import app.config.WireGuardPeer;

import app.core.DebugFormat;

import app.xray.config.AwgAdapterBinding;
import app.xray.config.LoopbackSocksCredentials;

import app.ondemand.SortComparator;

import t2.D_2;

import app.settings.TellarioColors;
import app.settings.CallbackDispatcher;
import app.settings.IndexedLookup;
import app.settings.ItemContent;
import ui.SettingsComposables;
import ui.SettingsHeaderContent;

import app.home.HomeViewModel;
import app.home.SetIntSettingJob;
import app.home.SettingsViewModel;

import y4.C_2;
import y4.g0_2;

/**
 * Each instance runs exactly one branch of o, so the creator must pass first and second with the
 * types that branch casts them to, or the cast fails when o is called.
 */
public final class ConfigLambda implements m4.c_2 {
    /**
     * Values 0 to 18 select the matching case; any other value runs the default branch, which
     * builds the burst observatory object.
     */
    public final int caseIndex;
    /**
     * Untyped capture whose meaning depends on caseIndex. For example, it holds the row list in
     * case 0, the lookup URL in case 1 and the Socks5Outbound in case 10.
     */
    public final Object second;
    /**
     * Untyped capture paired with second. For example, it holds the DAO in cases 0 and 1, the
     * RemoteEndpoint in cases 10 to 12 and the shared name set in case 13.
     */
    public final Object first;

    /**
     * Stores its arguments in the order (first, caseIndex, second).
     */
    public ConfigLambda(Object obj, int caseIndex, Object obj2) {
        this.caseIndex = caseIndex;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The argument order differs from the other constructor: the list goes into second and obj
     * into first. For example, new ConfigLambda(headers, names, 13) gives second = headers and
     * first = names, which is what case 13 expects.
     */
    public ConfigLambda(List list, Object obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = list;
        this.first = obj;
    }

    /**
     * Runs the branch picked by caseIndex on obj and returns that branch's result. That result is
     * y_2.a for most builder and UI branches, a list of ids for case 0, a Subscription or null for
     * case 1, and a disposer for case 5.
     */
    @Override
    public final Object o(Object obj) {
        // The whole switch sits in one try, so a checked exception from any branch reaches
        // rethrowUnchecked instead of needing a throws clause on o.
        try {
            switch (caseIndex) {
                case 0: {
                    // Inserts each element of the captured list as a servers row on this
                    // connection, collecting one id per element in input order.
                    B2.a_2 connection = (B2.a_2) obj;
                    EntityInsertStatement adapter = ((ServerDao) (this.first)).queryAdapter;
                    // Calling getClass forces a NullPointerException here if queryAdapter is null,
                    // before any statement is prepared.
                    adapter.getClass();
                    n4.k_2.e(connection, "connection");
                    Iterable iterable = (List) (this.second);
                    a4.b_2 ids = Z3.q_2.v();
                    // A single prepared statement is reused for every row. nullif(?, 0) turns a
                    // bound id of 0 into NULL, so a row that has not been stored yet is not
                    // written with a literal id of 0.
                    B2.c_2 statement = connection.i0("INSERT OR REPLACE INTO `servers` (`id`,`subscriptionId`,`providerIdentitySha256`,`name`,`address`,`port`,`protocol`,`uuid`,`alterId`,`security`,`network`,`path`,`host`,`tls`,`sni`,`alpn`,`fingerprint`,`publicKey`,`shortId`,`flow`,`obfs`,`obfsPassword`,`password`,`ping`,`isAvailable`,`remark`,`order`,`rawConfig`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                    try {
                        // The ids list stays aligned with the input: the element at position k of
                        // the result belongs to the k-th list element, including null elements.
                        for (Object item : iterable) {
                            if (item != null) {
                                adapter.bind(statement, item);
                                // Each step executes the insert with the values just bound. The
                                // reset that follows lets the same statement be bound again on the
                                // next pass.
                                statement.V();
                                statement.reset();
                                // The id is read right after this row's step and before the next
                                // row's insert, so it belongs to the row just written.
                                ids.add(Long.valueOf(s0.e_2.e(connection)));
                                continue;
                            }
                            // A null element is not inserted; it is recorded as -1 so later
                            // positions keep their alignment.
                            ids.add(Long.valueOf(-1L));
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            G.k_2.n(statement, th);
                        }
                    }
                    G.k_2.n(statement, null);
                    return Z3.q_2.j(ids);
                }
                case 1: {
                    // Looks up one subscription by URL and maps the first result row to a
                    // Subscription, or returns null when no row matches.
                    B2.a_2 connection = (B2.a_2) obj;
                    SubscriptionDao dao = (SubscriptionDao) (this.first);
                    dao.getClass();
                    B2.c_2 statement = connection.i0("SELECT * FROM subscriptions WHERE url = ?");
                    String url = (String) (this.second);
                    try {
                        // A null URL is bound through g(1) and any other value through u(1, url),
                        // so parameter 1 is always bound before the statement is stepped.
                        if (url == null) {
                            statement.g(1);
                        } else {
                            statement.u(1, url);
                        }
                        // Column positions are resolved by name through s0.f_2.h rather than by
                        // fixed index, so the mapping does not depend on the column order that
                        // SELECT * returns.
                        int columnIndex = s0.f_2.h(statement, "id");
                        int nameIndex = s0.f_2.h(statement, "name");
                        int urlIndex = s0.f_2.h(statement, "url");
                        int autoUpdateIndex = s0.f_2.h(statement, "autoUpdate");
                        int updateIntervalIndex = s0.f_2.h(statement, "updateInterval");
                        int lastUpdateIndex = s0.f_2.h(statement, "lastUpdate");
                        int serverCountIndex = s0.f_2.h(statement, "serverCount");
                        int trafficIndex = s0.f_2.h(statement, "traffic");
                        int expireDateIndex = s0.f_2.h(statement, "expireDate");
                        int enabledIndex = s0.f_2.h(statement, "enabled");
                        int customDataIndex = s0.f_2.h(statement, "customData");
                        int orderIndex = s0.f_2.h(statement, "order");
                        int createdAtIndex = s0.f_2.h(statement, "createdAt");
                        int updatedAtIndex = s0.f_2.h(statement, "updatedAt");
                        Subscription subscription = null;
                        // Only one row is read. If several rows share the URL, the first one
                        // returned wins and the rest are ignored.
                        if (statement.V()) {
                            long id = statement.s(columnIndex);
                            // Nullable text columns are checked with R before being read, so a
                            // NULL column yields a Java null instead of a value from q.
                            String name = statement.R(nameIndex) ? null : statement.q(nameIndex);
                            String url2 = statement.R(urlIndex) ? null : statement.q(urlIndex);
                            // Flags are stored as integers: any non-zero value maps to true, so 1
                            // and 2 both read as enabled.
                            boolean bool = ((int) statement.s(autoUpdateIndex)) != 0;
                            long updateInterval = statement.s(updateIntervalIndex);
                            long lastUpdate = statement.s(lastUpdateIndex);
                            int serverCount = (int) statement.s(serverCountIndex);
                            String trafficText = statement.R(trafficIndex) ? null : statement.q(trafficIndex);
                            // The traffic column is stored as text and turned into a TrafficInfo
                            // by the DAO's converters, which also receive null when the column is
                            // NULL.
                            TrafficInfo traffic = dao.converters.toTrafficInfo(trafficText);
                            // expireDate is the only nullable numeric column; it is boxed so NULL
                            // stays distinguishable from 0.
                            Long expireDate = statement.R(expireDateIndex) ? null : Long.valueOf(statement.s(expireDateIndex));
                            boolean bool2 = ((int) statement.s(enabledIndex)) != 0;
                            String customData = statement.R(customDataIndex) ? null : statement.q(customDataIndex);
                            int order = (int) statement.s(orderIndex);
                            long createdAt = statement.s(createdAtIndex);
                            long updatedAt = statement.s(updatedAtIndex);
                            subscription = new Subscription(id, name, url2, bool, updateInterval, lastUpdate, serverCount, traffic, expireDate, bool2, customData, order, createdAt, updatedAt);
                        }
                        return subscription;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    // Adds the captured item list to a LazyColumn. The item count, the key
                    // function, the index lookup and the content are all built over that same
                    // list.
                    g0.f_2 lazyListScope = (g0.f_2) obj;
                    n4.k_2.e(lazyListScope, "$this$LazyColumn");
                    CallbackDispatcher block = new CallbackDispatcher(16);
                    List items = (List) (this.second);
                    int size = items.size();
                    // The key and lookup objects both close over the items list, so the list must
                    // not change size between this call and composition, or index-based lookups
                    // can run past its end.
                    ItemKeyLambda key = new ItemKeyLambda(block, 15, items);
                    IndexedLookup indexedLookup = new IndexedLookup(2, items);
                    m4.f_2 itemProvider = (m4.f_2) (this.first);
                    ItemContent content = new ItemContent(items, itemProvider);
                    lazyListScope.k(size, key, indexedLookup, new E0.g_2(-632812321, content, true));
                    return y_2.a;
                }
                case 3: {
                    // Handles text typed for an integer setting. Blank text, "auto", a fixed
                    // escaped alternative and the captured first string all reset the value to 0.
                    // Anything else is stored only when v4.u_2.C returns a number for it.
                    String selection = (String) obj;
                    n4.k_2.e(selection, "raw");
                    // Lowercasing uses Locale.ROOT so the result does not depend on the device
                    // language. Before lowercasing, the raw text is passed through v4.n_2.o0.
                    String trimmed2 = v4.n_2.o0(selection).toString().toLowerCase(Locale.ROOT);
                    n4.k_2.d(trimmed2, "toLowerCase(...)");
                    int length = trimmed2.length();
                    SettingsViewModel vm = (SettingsViewModel) (this.second);
                    if (length == 0 || trimmed2.equals("auto") || trimmed2.equals("\u0430\u0432\u0442\u043e")
                            || trimmed2.equals((String) (this.first))) {
                        // The update runs as a job launched with C_2.t in the view model's scope,
                        // so the stored value changes asynchronously, after this callback has
                        // returned.
                        C_2.t(U_2.g(vm), null, null, new SetIntSettingJob(vm, 0, null), 3);
                    } else {
                        Number newLimit = v4.u_2.C(trimmed2);
                        // Text that v4.u_2.C cannot turn into a number is dropped silently and no
                        // job is launched, so the previous value stays in place.
                        if (newLimit != null) {
                            int settledAt = newLimit.intValue();
                            C_2.t(U_2.g(vm), null, null, new SetIntSettingJob(vm, settledAt, null), 3);
                        }
                    }
                    return y_2.a;
                }
                case 4: {
                    // Fills the settings LazyColumn with two items, in order: a header built from
                    // the view model and the captured state, then the shared footer item.
                    g0.f_2 listScope = (g0.f_2) obj;
                    n4.k_2.e(listScope, "$this$LazyColumn");
                    SettingsViewModel settingsViewModel = (SettingsViewModel) (this.first);
                    X_2 state = (X_2) (this.second);
                    SettingsHeaderContent props = new SettingsHeaderContent(settingsViewModel, state, 4);
                    g0.f_2.j(listScope, null, new E0.g_2(-1612097282, props, true), 3);
                    g0.f_2.j(listScope, null, SettingsComposables.footerItem, 3);
                    return y_2.a;
                }
                case 5: {
                    // Registers a lifecycle observer bound to the captured state on the captured
                    // owner while the effect is active.
                    n4.k_2.e((DisposableEffectScope) obj, "$this$DisposableEffect");
                    X_2 bindings = (X_2) (this.second);
                    ObserverLambda observer = new ObserverLambda(1, bindings);
                    androidx.lifecycle.u_2 owner = (androidx.lifecycle.u_2) (this.first);
                    // Registration happens before the disposer is built, so by the time the
                    // disposer exists the observer is already on the owner's lifecycle.
                    owner.d().a(observer);
                    // The returned object is given both the owner and the same observer instance,
                    // which are the two things needed to detach this registration when the effect
                    // leaves composition.
                    return new LifecycleObserverDisposer(owner, 5, observer);
                }
                case 6: {
                    // Draws a glow and two arcs over the canvas. Every size is a fraction of the
                    // canvas size read from overlay.h(), and every color input is scaled by the
                    // animated drift value.
                    R0.d_2 overlay = (R0.d_2) obj;
                    n4.k_2.e(overlay, "$this$Canvas");
                    TellarioColors colors = (TellarioColors) (this.first);
                    U0_2 drift = (U0_2) (this.second);
                    // The glow call receives the drift value times 0.08 with the glow color, and
                    // 0.36 times the value that O0.e_2.c derives from the canvas size.
                    R0.d_2.Z(overlay, P0.p_2.b(((Number) drift.getValue()).floatValue() * 0.08F, colors.glow),
                            O0.e_2.c(overlay.h()) * 0.36F, overlay.x(), null, 120);
                    long arcColor = P0.p_2.b(((Number) drift.getValue()).floatValue() * 0.24F, colors.accentArc);
                    // The size is packed as two floats in one long, with width in the high 32 bits
                    // and height in the low 32 bits. For a 1000 by 2000 canvas this gives arcLeft
                    // = 80 and arcTop = 580.
                    float arcLeft = Float.intBitsToFloat((int) (overlay.h() >> 32)) * 0.08F;
                    float arcTop = Float.intBitsToFloat((int) (overlay.h() & 0xffffffffL)) * 0.29F;
                    // The offset is packed the same way as the size, with x in the high half and y
                    // in the low half masked to 32 bits. Without the mask, a negative float's sign
                    // bits would spill into the x half.
                    long arcOffset = (long) Float.floatToRawIntBits(arcLeft) << 32 | Float.floatToRawIntBits(arcTop) & 0xffffffffL;
                    float arcWidth = Float.intBitsToFloat((int) (overlay.h() >> 32)) * 0.84F;
                    // Both arcWidth and arcHeight are scaled from the width half. For a 1000-wide
                    // canvas they come to 840 and 700, whatever the height.
                    float arcHeight = Float.intBitsToFloat((int) (overlay.h() >> 32)) * 0.7F;
                    R0.d_2.q0(overlay, arcColor, 198.0F, 126.0F, arcOffset,
                            (long) Float.floatToRawIntBits(arcWidth) << 32 | Float.floatToRawIntBits(arcHeight) & 0xffffffffL,
                            0.0F, new R0.h_2(2.0F, 0.0F, 0, 0, 30), 832);
                    long secondArcColor = P0.p_2.b(((Number) drift.getValue()).floatValue() * 0.2F, colors.secondaryArc);
                    float secondLeft = Float.intBitsToFloat((int) (overlay.h() >> 32)) * 0.24F;
                    float secondTop = Float.intBitsToFloat((int) (overlay.h() & 0xffffffffL)) * 0.34F;
                    long secondLeftBits = Float.floatToRawIntBits(secondLeft);
                    // This is the same packing written with its operands in the other order. For a
                    // 1000 by 2000 canvas it gives x = 240 and y = 680.
                    long secondOffset = Float.floatToRawIntBits(secondTop) & 0xffffffffL | secondLeftBits << 32;
                    float secondWidth = Float.intBitsToFloat((int) (overlay.h() >> 32)) * 0.6F;
                    // As with the first arc, both extents come from the width: 600 and 520 for a
                    // 1000-wide canvas.
                    float secondHeight = Float.intBitsToFloat((int) (overlay.h() >> 32)) * 0.52F;
                    R0.d_2.q0(overlay, secondArcColor, 12.0F, 72.0F, secondOffset,
                            (long) Float.floatToRawIntBits(secondWidth) << 32 | Float.floatToRawIntBits(secondHeight) & 0xffffffffL,
                            0.0F, new R0.h_2(2.0F, 0.0F, 0, 0, 30), 832);
                    return y_2.a;
                }
                case 7: {
                    // Handles one finished ping result, given as a Long id, for the ping job
                    // captured when this callback was created.
                    HomeViewModel viewModel = (HomeViewModel) (this.first);
                    g0_2 job = (g0_2) (this.second);
                    Long delta = (Long) obj;
                    delta.getClass();
                    // Results from a job that is no longer the view model's current pingJob are
                    // dropped, so a cancelled or replaced run cannot add ids to a newer run's
                    // state.
                    if (viewModel.pingJob == job) {
                        B4.X_2 results = viewModel.pingResultsState;
                        Object value;
                        // атомарно добавляем id в множество
                        while (!results.j(value = results.getValue(), E_2.R((Set) value, delta))) {}
                        B4.X_2 progress = viewModel.pingProgressState;
                        progress.getClass();
                        // Progress is updated only after the result set, and only for the current
                        // job.
                        progress.l(null, delta);
                    }
                    return y_2.a;
                }
                case 8: {
                    // Runs when the tracked work ends, with or without a throwable, and gives back
                    // a network registration that may still be pending.
                    Throwable throwable = (Throwable) obj;
                    String tag = DallaVexService.TAG;
                    // getAndSet(null) empties the shared reference atomically, so when several
                    // completions race, only the one that takes the non-null pair releases that
                    // network.
                    Y3.i_2 pending = Y3.i_2.of(((AtomicReference) (this.first)).getAndSet(null));
                    if (pending != null) {
                        Network network = (Network) pending.Q;
                        // The pair's Q holds the Network and its R holds the numeric handle. Both
                        // are passed to the tracker's release call.
                        long longValue = ((Number) pending.R).longValue();
                        ((DallaVexService) (this.second)).getNetworkTracker().release(longValue, network);
                    }
                    return y_2.a;
                }
                case 9: {
                    // Builds the WireGuard settings object from the captured interface spec
                    // (first) and the outbound's peer list (second). Any invalid field stops the
                    // build with its field path.
                    CanonicalJsonBuilder builder = (CanonicalJsonBuilder) obj;
                    n4.k_2.e(builder, "$this$build");
                    // noKernelTun is always written as true, before any other field.
                    builder.put("noKernelTun", new CanonicalJsonBoolean(true));
                    s4.d_2 portRange = OutboundValidator.PORT_RANGE;
                    WireGuardInterface spec = (WireGuardInterface) (this.first);
                    // The secret key is stored only in the form returned by decodeWireGuardKey,
                    // and the path it receives names the field when decoding fails.
                    builder.putString("secretKey", OutboundValidator.decodeWireGuardKey(spec.secretKey.value, "outbound.settings.secretKey"));
                    Iterable addresses = spec.addresses;
                    int addressCount = Z3.q_2.s(addresses, 10);
                    ArrayList addressList = new ArrayList<>(addressCount);
                    // Each address must pass validateCidr before it is added. The raw text is kept
                    // as written, not a normalized form.
                    for (IpPrefix prefix : (Iterable<IpPrefix>) addresses) {
                        String raw = prefix.value;
                        OutboundValidator.validateCidr(raw, "outbound.settings.address");
                        addressList.add(raw);
                    }
                    builder.put("address", CanonicalArrays.of(addressList));
                    Iterable peers = ((WireGuardOutbound) (this.second)).peers;
                    int peerCount = Z3.q_2.s(peers, 10);
                    ArrayList peerList = new ArrayList<>(peerCount);
                    int index = 0;
                    // Each peer is built into its own nested builder with its position, so a
                    // peer's errors can refer to its index. The finished entries are wrapped into
                    // one object per peer.
                    for (Object item : peers) {
                        int nextIndex = index + 1;
                        // index only becomes negative if the counter overflows past
                        // Integer.MAX_VALUE, and in that case the loop stops by calling Z3.q_2.f0.
                        if (index < 0) {
                            Z3.q_2.f0();
                            throw null;
                        }
                        WireGuardPeer peer = (WireGuardPeer) item;
                        WireGuardPeerBuilder peerBuilder = new WireGuardPeerBuilder(peer, index);
                        CanonicalJsonBuilder peerJson = new CanonicalJsonBuilder();
                        peerBuilder.invoke(peerJson);
                        List peerEntries = Z3.p_2.K0(peerJson.entries);
                        peerList.add(new CanonicalJsonObject(peerEntries));
                        index = nextIndex;
                    }
                    builder.put("peers", new CanonicalJsonArrayOrString(peerList));
                    Number mtu = spec.mtu;
                    // mtu and workers are optional: a null value leaves the key out instead of
                    // writing 0.
                    if (mtu != null) {
                        builder.putInt(mtu.intValue(), "mtu");
                    }
                    Number workers = spec.workers;
                    if (workers != null) {
                        builder.putInt(workers.intValue(), "workers");
                    }
                    List reserved = spec.reserved;
                    // An empty reserved list leaves out the key entirely. Otherwise each number's
                    // int value is widened to long and written in list order.
                    if (!reserved.isEmpty()) {
                        int reservedCount = Z3.q_2.s(reserved, 10);
                        ArrayList reservedList = new ArrayList<>(reservedCount);
                        Iterator iterator = reserved.iterator();
                        while (iterator.hasNext()) {
                            long reservedByte = ((Number) iterator.next()).intValue();
                            reservedList.add(new CanonicalJsonNumber(reservedByte));
                        }
                        builder.put("reserved", new CanonicalJsonArrayOrString(reservedList));
                    }
                    String domainStrategy;
                    // The mapping goes by enum ordinal, so reordering the domain strategy
                    // constants changes the emitted string. An ordinal above 4 throws F.e_2.
                    switch (spec.domainStrategy.ordinal()) {
                        case 0:
                            domainStrategy = "ForceIP";
                            break;
                        case 1:
                            domainStrategy = "ForceIPv4";
                            break;
                        case 2:
                            domainStrategy = "ForceIPv6";
                            break;
                        case 3:
                            domainStrategy = "ForceIPv4v6";
                            break;
                        case 4:
                            domainStrategy = "ForceIPv6v4";
                            break;
                        default:
                            throw new F.e_2(0);
                    }
                    builder.putString("domainStrategy", domainStrategy);
                    return y_2.a;
                }
                case 10: {
                    // Builds SOCKS outbound settings: the endpoint (first) followed by the
                    // optional credentials, level and email of the Socks5Outbound (second).
                    CanonicalJsonBuilder builder = (CanonicalJsonBuilder) obj;
                    n4.k_2.e(builder, "$this$build");
                    s4.d_2 portRange = OutboundValidator.PORT_RANGE;
                    OutboundValidator.putEndpoint(builder, (RemoteEndpoint) (this.first));
                    Socks5Outbound socks = (Socks5Outbound) (this.second);
                    UserPassword credentials = socks.credentials;
                    if (credentials != null) {
                        String user = credentials.username.value;
                        // An empty username is rejected with the user field path. The password is
                        // written without any length check, so an empty password passes.
                        if (user.length() == 0) {
                            D_2.o(ValidationError.INVALID_CREDENTIALS, "outbound.settings.user");
                            throw null;
                        }
                        builder.putString("user", user);
                        builder.putString("pass", credentials.password.value);
                    }
                    UInt32Value level = socks.level;
                    if (level != null) {
                        // level is written through putUnsignedInt, so its value is emitted as an
                        // unsigned 32-bit number.
                        builder.putUnsignedInt(level.value, "level");
                    }
                    SecretValue email = socks.email;
                    if (email != null) {
                        builder.putString("email", email.value);
                    }
                    return y_2.a;
                }
                case 11: {
                    // Builds HTTP outbound settings. The steps match case 10, plus a headers
                    // object checked by a nested case 13 run.
                    CanonicalJsonBuilder builder = (CanonicalJsonBuilder) obj;
                    n4.k_2.e(builder, "$this$build");
                    s4.d_2 portRange = OutboundValidator.PORT_RANGE;
                    OutboundValidator.putEndpoint(builder, (RemoteEndpoint) (this.first));
                    HttpSettings http = (HttpSettings) (this.second);
                    UserPassword credentials = http.credentials;
                    if (credentials != null) {
                        String user = credentials.username.value;
                        if (user.length() == 0) {
                            D_2.o(ValidationError.INVALID_CREDENTIALS, "outbound.settings.user");
                            throw null;
                        }
                        builder.putString("user", user);
                        builder.putString("pass", credentials.password.value);
                    }
                    UInt32Value level = http.level;
                    if (level != null) {
                        builder.putUnsignedInt(level.value, "level");
                    }
                    SecretValue email = http.email;
                    if (email != null) {
                        builder.putString("email", email.value);
                    }
                    List headers = http.headers;
                    if (!headers.isEmpty()) {
                        // More than 128 headers is rejected before any header is examined, so an
                        // oversized list fails on its count even when each header would be valid.
                        if (headers.size() > 128) {
                            D_2.o(ValidationError.INVALID_CREDENTIALS, "outbound.settings.headers");
                            throw null;
                        }
                        // A fresh LinkedHashSet is created for each call and shared with case 13,
                        // which uses it to reject duplicate names within this one header list.
                        LinkedHashSet names = new LinkedHashSet<>();
                        // Uses the list constructor, so headers lands in second and the name set
                        // in first, which is the layout case 13 reads.
                        ConfigLambda listBuilder = new ConfigLambda(headers, names, 13);
                        CanonicalJsonBuilder headersJson = new CanonicalJsonBuilder();
                        listBuilder.o(headersJson);
                        // The headers are collected in their own builder and then attached as a
                        // single object under "headers", so a header named like a top-level key
                        // cannot overwrite it.
                        List headerEntries = Z3.p_2.K0(headersJson.entries);
                        builder.put("headers", new CanonicalJsonObject(headerEntries));
                    }
                    return y_2.a;
                }
                case 12: {
                    CanonicalJsonBuilder builder = (CanonicalJsonBuilder) obj;
                    n4.k_2.e(builder, "$this$build");
                    s4.d_2 portRange = OutboundValidator.PORT_RANGE;
                    OutboundValidator.putEndpoint(builder, (RemoteEndpoint) (this.first));
                    VmessOutbound vmess = (VmessOutbound) (this.second);
                    builder.putString("id", OutboundValidator.normalizeUuid(vmess.id.value));
                    String securityName;
                    switch (vmess.security.ordinal()) {
                        case 0:
                            securityName = "auto";
                            break;
                        case 1:
                            securityName = "none";
                            break;
                        case 2:
                            securityName = "aes-128-gcm";
                            break;
                        case 3:
                            securityName = "chacha20-poly1305";
                            break;
                        case 4:
                            securityName = "zero";
                            break;
                        default:
                            throw new F.e_2(0);
                    }
                    builder.putString("security", securityName);
                    return y_2.a;
                }
                case 13: {
                    // Validates each HTTP header in order and writes it as name to value. The
                    // first invalid header stops the build with a path such as
                    // outbound.settings.headers[2].
                    CanonicalJsonBuilder builder = (CanonicalJsonBuilder) obj;
                    n4.k_2.e(builder, "$this$build");
                    Iterator iterator = ((List) (this.second)).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            Z3.q_2.f0();
                            throw null;
                        }
                        HttpHeader header = (HttpHeader) item;
                        String name = header.name;
                        Locale root = Locale.ROOT;
                        // Duplicate checking uses the name lowercased with Locale.ROOT, while the
                        // output keeps the name exactly as written. So "Host" followed by "host"
                        // fails at index 1.
                        String lowercaseName = DebugFormat.lowercase(root, "ROOT", name, root, "toLowerCase(...)");
                        SecretValue value = header.value;
                        // The name has to match HEADER_NAME_PATTERN before the value is checked.
                        if (!OutboundValidator.HEADER_NAME_PATTERN.e(name)) {
                            D_2.o(ValidationError.INVALID_CREDENTIALS, "outbound.settings.headers[" + index + "]");
                            throw null;
                        }
                        String textValue = value.value;
                        // Values longer than 65536 characters are rejected. A value of exactly
                        // 65536 characters still goes on to the character scan.
                        if (textValue.length() <= 65536) {
                            // управляющие символы, кроме табуляции, недопустимы
                            boolean valid;
                            int charIndex = 0;
                            while (true) {
                                if (charIndex >= textValue.length()) {
                                    valid = true;
                                    break;
                                }
                                char c = textValue.charAt(charIndex);
                                // 127 (DEL) is rejected along with every character below space
                                // except tab. So "a\tb" passes and "a\nb" fails at the newline.
                                if (c == 127) {
                                    valid = false;
                                    break;
                                }
                                if (c < ' ' && c != '\t') {
                                    valid = false;
                                    break;
                                }
                                charIndex++;
                            }
                            if (valid) {
                                // The name is added to the shared set only once the value has
                                // passed. A header with a bad value therefore never claims its
                                // name.
                                if (!((LinkedHashSet) (this.first)).add(lowercaseName)) {
                                    D_2.o(ValidationError.INVALID_CREDENTIALS, "outbound.settings.headers[" + index + "]");
                                    throw null;
                                }
                                builder.putString(name, textValue);
                            } else {
                                D_2.o(ValidationError.INVALID_CREDENTIALS, "outbound.settings.headers[" + index + "]");
                                throw null;
                            }
                        } else {
                            D_2.o(ValidationError.INVALID_CREDENTIALS, "outbound.settings.headers[" + index + "]");
                            throw null;
                        }
                        index = nextIndex;
                    }
                    return y_2.a;
                }
                case 14: {
                    // Builds the UDP port-hopping object: the port text from the PortSpec (first)
                    // and the interval from the IntRangeSpec (second).
                    CanonicalJsonBuilder builder = (CanonicalJsonBuilder) obj;
                    n4.k_2.e(builder, "$this$build");
                    s4.d_2 bounds = StreamSettingsBuilder.PORT_RANGE;
                    PortSpec port = (PortSpec) (this.first);
                    boolean single = port instanceof SinglePort;
                    s4.b_2 range = StreamSettingsBuilder.PORT_RANGE;
                    String portText;
                    if (!single) {
                        if (!(port instanceof HoppingPort)) {
                            throw new F.e_2(0);
                        }
                        // range.Q is the lowest allowed port and range.R the highest. The nominal
                        // port has to fall within them.
                        int min = range.Q;
                        HoppingPort hopping = (HoppingPort) port;
                        int firstPort = hopping.nominalPort;
                        if (min > firstPort) {
                            StreamSettingsBuilder.invalidPorts("streamSettings.finalmask.quicParams.udpHop.ports");
                            throw null;
                        }
                        int max = range.R;
                        if (firstPort > max) {
                            StreamSettingsBuilder.invalidPorts("streamSettings.finalmask.quicParams.udpHop.ports");
                            throw null;
                        }
                        List ranges = hopping.ranges;
                        // The list must not be empty, and the range that Z3.p_2.r0 picks from it
                        // must start exactly at nominalPort.
                        if (ranges.isEmpty() || ((PortRange) Z3.p_2.r0(ranges)).from != hopping.nominalPort) {
                            StreamSettingsBuilder.invalidPorts("streamSettings.finalmask.quicParams.udpHop.ports");
                            throw null;
                        }
                        // Each range has to lie within the bounds with from <= to. So 20000-19000
                        // is rejected even when both ends are in bounds.
                        for (PortRange hopRange : (List<PortRange>) ranges) {
                            int start = hopRange.from;
                            int lower = range.Q;
                            if (lower <= start && start <= max) {
                                int end = hopRange.to;
                                if (lower <= end && end <= max && start <= end) {
                                    continue;
                                }
                            }
                            StreamSettingsBuilder.invalidPorts("streamSettings.finalmask.quicParams.udpHop.ports");
                            throw null;
                        }
                        SortComparator selector = new SortComparator(11);
                        // Проверка непересечения диапазонов
                        for (Y3.i_2 pair : (List<Y3.i_2>) Z3.p_2.Q0(Z3.p_2.G0(ranges, new ComparatorWrapper(13, selector)))) {
                            PortRange current = (PortRange) pair.Q;
                            if (((PortRange) pair.R).from <= current.to) {
                                StreamSettingsBuilder.invalidPorts("streamSettings.finalmask.quicParams.udpHop.ports");
                                throw null;
                            }
                        }
                        // The text is built from the ranges in their original order, not the
                        // sorted order. Each range is formatted by ValueConverter(13) and the
                        // results are joined with commas.
                        portText = Z3.p_2.x0(ranges, ",", null, null, new ValueConverter(13), 30);
                    } else {
                        int min = range.Q;
                        int portValue = ((SinglePort) port).port;
                        // A single port must lie within range.Q..range.R and is written as its
                        // plain decimal text.
                        if (min > portValue || portValue > range.R) {
                            StreamSettingsBuilder.invalidPorts("streamSettings.finalmask.quicParams.udpHop.ports");
                            throw null;
                        }
                        portText = String.valueOf(portValue);
                    }
                    builder.putString("ports", portText);
                    builder.put("interval", StreamSettingsBuilder.buildInterval((IntRangeSpec) (this.second)));
                    return y_2.a;
                }
                case 15: {
                    // Builds an inline client certificate object from the spec (first) and the key
                    // text (second). Optional fields are written only when they differ from their
                    // defaults.
                    CanonicalJsonBuilder builder = (CanonicalJsonBuilder) obj;
                    n4.k_2.e(builder, "$this$build");

                    InlineClientCertificate spec = (InlineClientCertificate) (this.first);
                    builder.put("certificate", CanonicalArrays.of(spec.certificates));
                    String key = (String) (this.second);
                    // An empty key leaves out the "key" field instead of writing an empty array.
                    if (key.length() > 0) {
                        builder.put("key", CanonicalArrays.of(Z3.q_2.M(key)));
                    }

                    // usage is mapped by enum ordinal; an ordinal above 2 throws F.e_2.
                    String usage = switch (spec.usage.ordinal()) {
                        case 0 -> "encipherment";
                        case 1 -> "verify";
                        case 2 -> "issue";
                        default -> throw new F.e_2(0);
                    };
                    builder.putString("usage", usage);
                    long ocspStapling = spec.ocspStapling;
                    // An ocspStapling of 0 is left out, so 0 cannot be written explicitly.
                    if (ocspStapling != 0L) {
                        builder.putLong(ocspStapling, "ocspStapling");
                    }
                    if (spec.oneTimeLoading) {
                        builder.putBoolean("oneTimeLoading", true);
                    }
                    if (spec.buildChain) {
                        builder.putBoolean("buildChain", true);
                    }
                    return y_2.a;
                }
                case 16: {
                    // Builds gRPC stream settings from the GrpcSettings (first) and the service
                    // name (second). serviceName is the only field that is always written.
                    CanonicalJsonBuilder builder = (CanonicalJsonBuilder) obj;
                    n4.k_2.e(builder, "$this$build");
                    GrpcSettings grpcspc = (GrpcSettings) (this.first);
                    String authority = grpcspc.authority;
                    s4.d_2 portRange = StreamSettingsBuilder.PORT_RANGE;
                    if (authority != null) {
                        // authority is written only in the form returned by validateAuthority,
                        // never as the raw text.
                        builder.putString("authority", StreamSettingsBuilder.validateAuthority(authority, "streamSettings.grpcSettings.authority"));
                    }
                    builder.putString("serviceName", (String) (this.second));
                    // The boolean options are written only when they are true. False and absent
                    // produce the same output.
                    if (grpcspc.multiMode) {
                        builder.put("multiMode", new CanonicalJsonBoolean(true));
                    }
                    Number idleTimeout = grpcspc.idleTimeout;
                    if (idleTimeout != null) {
                        builder.putInt(idleTimeout.intValue(), "idle_timeout");
                    }
                    Number healthCheckTimeout = grpcspc.healthCheckTimeout;
                    if (healthCheckTimeout != null) {
                        builder.putInt(healthCheckTimeout.intValue(), "health_check_timeout");
                    }
                    if (grpcspc.permitWithoutStream) {
                        builder.put("permit_without_stream", new CanonicalJsonBoolean(true));
                    }
                    Number initWinSize = grpcspc.initialWindowsSize;
                    if (initWinSize != null) {
                        builder.putInt(initWinSize.intValue(), "initial_windows_size");
                    }
                    String userAgent = grpcspc.userAgent;
                    if (userAgent != null) {
                        boolean isTunnelField = false;
                        // The user agent text is checked by validateText with isTunnelField set to
                        // false before it is written.
                        StreamSettingsBuilder.validateText(userAgent, "streamSettings.grpcSettings.user_agent", isTunnelField);
                        builder.putString("user_agent", userAgent);
                    }
                    return y_2.a;
                }
                case 17: {
                    // Builds Hysteria settings with the version fixed at 2 and the auth string
                    // (first). It then adds the optional idle timeout and the masquerade from the
                    // HysteriaSettings (second).
                    CanonicalJsonBuilder builder = (CanonicalJsonBuilder) obj;
                    n4.k_2.e(builder, "$this$build");

                    builder.putInt(2, "version");
                    builder.putString("auth", (String) (this.first));

                    HysteriaSettings hysteria = (HysteriaSettings) (this.second);
                    Number udpIdleTimeout = hysteria.udpIdleTimeout;
                    if (udpIdleTimeout != null) {
                        builder.putInt(udpIdleTimeout.intValue(), "udpIdleTimeout");
                    }

                    HysteriaMasquerade masquerade = hysteria.masquerade;
                    if (masquerade != null) {
                        s4.d_2 portRange = StreamSettingsBuilder.PORT_RANGE;
                        // Each masquerade type, chosen by ordinal, requires its own field and
                        // forbids the fields that belong to the other types. Only a valid
                        // combination goes on to be serialized.
                        int ordinal = masquerade.type.ordinal();
                        Collection headers = masquerade.headers;
                        boolean insecure = masquerade.insecure;
                        boolean rewriteHost = masquerade.rewriteHost;
                        Integer statusCode = masquerade.statusCode;
                        String path = masquerade.url;
                        String target = masquerade.dir;
                        SecretValue content = masquerade.content;
                        switch (ordinal) {
                            case 0:
                                // Type 0 needs a dir for which v4.n_2.Q is false, and every other
                                // field must be unset or false.
                                if (target == null || v4.n_2.Q(target)
                                        || path != null
                                        || content != null
                                        || !headers.isEmpty()
                                        || statusCode != null
                                        || rewriteHost
                                        || insecure) {
                                    Z3.q_2.a0(
                                            ValidationError.INVALID_HYSTERIA,
                                            "streamSettings.hysteriaSettings.masquerade");
                                    throw null;
                                }
                                break;

                            case 1:
                                // Type 1 needs a url for which v4.n_2.Q is false. dir, content,
                                // headers and statusCode must be unset, but rewriteHost and
                                // insecure are allowed.
                                if (path == null || v4.n_2.Q(path)
                                        || target != null
                                        || content != null
                                        || !headers.isEmpty()
                                        || statusCode != null) {
                                    Z3.q_2.a0(
                                            ValidationError.INVALID_HYSTERIA,
                                            "streamSettings.hysteriaSettings.masquerade");
                                    throw null;
                                }
                                break;

                            case 2:
                                // Type 2 needs content, and dir, url, rewriteHost and insecure
                                // must be unset or false. Headers are allowed.
                                if (content == null
                                        || target != null
                                        || path != null
                                        || rewriteHost
                                        || insecure) {
                                    Z3.q_2.a0(
                                            ValidationError.INVALID_HYSTERIA,
                                            "streamSettings.hysteriaSettings.masquerade");
                                    throw null;
                                }
                                // код статуса допустим только в диапазоне 100..599
                                if (statusCode != null) {
                                    int code = statusCode;
                                    // The upper bound is exclusive, so 599 is accepted and 600 is
                                    // rejected; so is 99.
                                    if (100 > code || code >= 600) {
                                        Z3.q_2.a0(
                                                ValidationError.INVALID_HYSTERIA,
                                                "streamSettings.hysteriaSettings.masquerade");
                                        throw null;
                                    }
                                }
                                break;

                            default:
                                throw new F.e_2(0);
                        }

                        // Serialization of the masquerade happens only after the checks above
                        // pass, in its own builder through CaseDispatchFunction case 16, and the
                        // result is attached as a nested object.
                        CaseDispatchFunction nestedFun = new CaseDispatchFunction(16, masquerade);
                        CanonicalJsonBuilder nested = new CanonicalJsonBuilder();
                        nestedFun.o(nested);
                        List nestedEntries = Z3.p_2.K0(nested.entries);
                        builder.put("masquerade", new CanonicalJsonObject(nestedEntries));
                    }
                    return y_2.a;
                }
                case 18: {
                    // Builds a SOCKS outbound aimed at the local adapter binding (second), keeping
                    // the tag and stream settings of the TaggedOutbound (first).
                    CanonicalJsonBuilder outerBuilder = (CanonicalJsonBuilder) obj;
                    n4.k_2.e(outerBuilder, "$this$build");
                    outerBuilder.putString("protocol", "socks");
                    TaggedOutbound outbound = (TaggedOutbound) (this.first);
                    outerBuilder.putString("tag", outbound.tag);
                    // The settings fields go into a separate builder so they end up nested under
                    // "settings" and not mixed into the outer object.
                    CanonicalJsonBuilder settingsObj = new CanonicalJsonBuilder();
                    AwgAdapterBinding socksProxy = (AwgAdapterBinding) (this.second);
                    settingsObj.putString("address", socksProxy.endpoint.listen);
                    settingsObj.putInt(socksProxy.endpoint.port, "port");
                    LoopbackSocksCredentials credentials = socksProxy.credentials;
                    settingsObj.putString("user", credentials.username.value);
                    settingsObj.putString("pass", credentials.password.value);
                    List settingsEntries = Z3.p_2.K0(settingsObj.entries);
                    outerBuilder.put("settings", new CanonicalJsonObject(settingsEntries));
                    outerBuilder.putString("targetStrategy", "UseIP");
                    s4.d_2 portRange = StreamSettingsBuilder.PORT_RANGE;
                    // buildStreamSettings returns a pair, and only its R part, cast to
                    // CanonicalJsonObject, is written here.
                    outerBuilder.put("streamSettings", (CanonicalJsonObject) StreamSettingsBuilder.buildStreamSettings(outbound.streamSettings, outbound.security, outbound.finalMask).R);
                    return y_2.a;
                }
                default: {
                    // Builds the burst observatory object from the destination (first) and the
                    // BurstObservatorySpec (second). This branch also runs for any caseIndex
                    // outside 0 to 18.
                    CanonicalJsonBuilder builder = (CanonicalJsonBuilder) obj;
                    n4.k_2.e(builder, "$this$build");
                    builder.putString("destination", (String) (this.first));
                    BurstObservatorySpec burstSpec = (BurstObservatorySpec) (this.second);
                    // Durations are written as text with unit suffixes. A sampleWindow of 10
                    // becomes "10s" and an intervalMillis of 500 becomes "500ms", while
                    // sampleCount stays a plain number.
                    builder.putString("interval", burstSpec.sampleWindow + "s");
                    builder.putInt(burstSpec.sampleCount, "sampling");
                    builder.putString("timeout", burstSpec.intervalMillis + "ms");
                    return y_2.a;
                }
            }
        } catch (Throwable undeclared) {
            // rethrowUnchecked never returns normally, because it always throws. The throw in
            // front of the call only lets o compile without a return value after the catch.
            throw rethrowUnchecked(undeclared);
        }
    }

    // пробрасывает проверяемые исключения без их объявления
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged, with its own type and stack trace.
        throw (T) exception;
    }

}
