/*
 * Serves two unrelated jobs through one function object whose caseId picks the branch. Cases 0 to
 * 3 add fixed sequences of items to a lazy row or column. Cases 4, 5 and any higher id write
 * fields into a CanonicalJsonBuilder for stream download settings, a DNS section and a single DNS
 * server. Five untyped slots carry each case's inputs, and the constructors decide which value
 * lands in which slot, so a branch's casts only hold when it was built with the matching argument
 * layout. The JSON branches check values as they write and stop by throwing through ResultKt.fail
 * or ConfigValidationKt.
 */
package app.settings;

import androidx.compose.runtime.X_2;
import app.pelverix.CanonicalJsonArrayOrString;
import app.pelverix.CanonicalJsonBoolean;
import app.pelverix.CanonicalJsonBuilder;
import app.pelverix.CanonicalJsonNumber;
import app.pelverix.CanonicalJsonObject;
import app.pelverix.ValidationError;
import app.pelverix.SecurityResult;
import app.pelverix.StreamSettingsBuilder;
import app.pelverix.TransportResult;
import app.config.DnsProfile;
import app.config.DnsServer;
import app.config.DomainMatcher;
import app.config.IpPrefix;
import app.config.IpStrategy;
import app.home.HomeViewModel;
import app.home.SettingsViewModel;
import app.key.CanonicalArrays;
import app.result.ResultKt;
import app.xray.config.CompiledDnsAddress;
import app.xray.config.ConfigValidationKt;
import app.xray.config.DnsErrorCode;
import app.xray.config.RoutingRuleValidator;
import util.CollectionsKt;
import util.CollectionsKt2;
import subscription.ContentModifier;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import itemkeys.ItemKeyLambda;
import itemtypes.ItemTypeLambda;
import lazylist.LazyListScope;
import platform.ScreenCallbacks;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/* Builds lazy list content or canonical config sections, selected by caseId. */
public final class ConfigBuildLambda implements kotlin.jvm.functions.Function1, m4.c_2 {
    /**
     * Branch selector: 0 builds the lazy row of sources, 1 to 3 fill lazy columns, 4 writes
     * download settings, 5 writes the DNS section, and any other value writes one DNS server.
     */
    public final int caseId;
    /**
     * The slots first to fifth hold different types per case; the constructors below show which
     * argument goes where.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /** The same as invoke, under the name callers that hold this as an m4.c_2 use (ExpandableListLambda). */
    @Override
    public final Object o(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                LazyListScope LazyRow = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                CallbackDispatcher callback = new CallbackDispatcher(7);
                // Slot first is the item list; its size sets the item count, and the same list is
                // handed to the key lambda, the content-type lambda and the per-item content.
                ArrayList arrayList = (ArrayList) this.first;
                int size = arrayList.size();
                ItemKeyLambda key = new ItemKeyLambda(callback, 13, arrayList);
                ItemTypeLambda contentType = new ItemTypeLambda(3, arrayList);
                HomeSource homeSource = (HomeSource) this.fifth;
                kotlin.jvm.functions.Function1 transform = (kotlin.jvm.functions.Function1) this.second;
                X_2 mutableState = (X_2) this.third;
                BooleanFalseContinuationD continuationD = new BooleanFalseContinuationD(arrayList, homeSource, transform, mutableState);
                LazyRow.items(size, key, contentType, new ContentModifier(-632812321, continuationD, true));
                X_2 state = (X_2) this.fourth;
                LazyItemLambda lazyItemLambda = new LazyItemLambda(state, 0, mutableState);
                // After the per-item entries, one extra item keyed "source-add" is appended at the
                // end of the row; it receives the fourth-slot state and the same third-slot state
                // as the items.
                LazyListScope.item(LazyRow, "source-add", new ContentModifier(-106697652, lazyItemLambda, true), 2);
                return Unit.INSTANCE;
            case 1:
                LazyListScope LazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                X_2 mutableState2 = (X_2) this.third;
                // Four unkeyed items are added in a fixed order: the colors feed the first two,
                // the HomeViewModel and fourth-slot state the third, and the list the fourth.
                TellarioColors colors = (TellarioColors) this.first;
                LazyItemLambda lazyItemLambda2 = new LazyItemLambda(mutableState2, 2, colors);
                LazyListScope.item(LazyColumn, null, new ContentModifier(1044958543, lazyItemLambda2, true), 3);
                AboutItemLambda aboutItemLambda = new AboutItemLambda(colors, 1);
                LazyListScope.item(LazyColumn, null, new ContentModifier(1906992326, aboutItemLambda, true), 3);
                HomeViewModel viewModel = (HomeViewModel) this.fifth;
                X_2 mutableState3 = (X_2) this.fourth;
                SpeedTestItemLambda speedTestItemLambda = new SpeedTestItemLambda(viewModel, mutableState3, 1);
                LazyListScope.item(LazyColumn, null, new ContentModifier(1070197383, speedTestItemLambda, true), 3);
                List items = (List) this.second;
                ListItemLambda listItemLambda = new ListItemLambda(2, items);
                LazyListScope.item(LazyColumn, null, new ContentModifier(233402440, listItemLambda, true), 3);
                return Unit.INSTANCE;
            case 2:
                LazyListScope LazyColumn2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn2, "$this$LazyColumn");
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.first;
                X_2 mutableState4 = (X_2) this.fifth;
                X_2 state2 = (X_2) this.second;
                X_2 state3 = (X_2) this.third;
                X_2 state4 = (X_2) this.fourth;
                // SectionRenderer reads the slots in the order third, fourth, fifth, second, which
                // undoes the shuffle in the three-state constructor, so it receives the states in
                // the order they were passed there.
                SectionRenderer sectionRenderer = new SectionRenderer(settingsViewModel, state3, state4, mutableState4, state2, 0);
                LazyListScope.item(LazyColumn2, null, new ContentModifier(17281060, sectionRenderer, true), 3);
                ListItemLambda listItemLambda2 = new ListItemLambda(3, settingsViewModel);
                LazyListScope.item(LazyColumn2, null, new ContentModifier(-966004389, listItemLambda2, true), 3);
                // Ends the column with the shared trailingItemContent held by ComposeUi instead of
                // a new ContentModifier.
                LazyListScope.item(
                        LazyColumn2,
                        null,
                        ComposeUi.trailingItemContent,
                        3);
                return Unit.INSTANCE;
            case 3:
                LazyListScope LazyColumn3 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn3, "$this$LazyColumn");
                TellarioColors tellarioColors = (TellarioColors) this.first;
                AboutItemLambda aboutItemLambda2 = new AboutItemLambda(tellarioColors, 6);
                LazyListScope.item(LazyColumn3, null, new ContentModifier(-1471938854, aboutItemLambda2, true), 3);
                X_2 mutableState5 = (X_2) this.third;
                m4.c_2 transformItemToUiOption = (m4.c_2) this.second;
                // The two LazyItemContent items share the same transform and differ only in their
                // state slot and the variant 0 or 1.
                LazyItemContent lazyItemContent = new LazyItemContent(
                        transformItemToUiOption,
                        mutableState5,
                        0);
                LazyListScope.item(LazyColumn3, null, new ContentModifier(1958774723, lazyItemContent, true), 3);
                X_2 mutableState6 = (X_2) this.fourth;
                LazyItemContent lazyItemContent2 = new LazyItemContent(transformItemToUiOption, mutableState6, 1);
                LazyListScope.item(LazyColumn3, null, new ContentModifier(-456665950, lazyItemContent2, true), 3);
                ScreenCallbacks callbacks = (ScreenCallbacks) this.fifth;
                ListItemLambda listItemLambda3 = new ListItemLambda(4, callbacks);
                // The only keyed item here; the column order is about item, the two
                // LazyItemContent entries, the links item, then a second about item.
                LazyListScope.item(LazyColumn3, "tellario-links", new ContentModifier(1422860673, listItemLambda3, true), 2);
                AboutItemLambda aboutItemLambda3 = new AboutItemLambda(tellarioColors, 7);
                LazyListScope.item(LazyColumn3, null, new ContentModifier(-992580000, aboutItemLambda3, true), 3);
                return Unit.INSTANCE;
            case 4:
                CanonicalJsonBuilder build = (CanonicalJsonBuilder) obj;
                Intrinsics.checkNotNullParameter(build, "$this$build");
                String str = (String) this.first;
                Integer num = (Integer) this.fifth;
                // Address and port go together: an address needs a port inside portRange, a port
                // without an address is rejected, and with neither no address or port key is
                // written.
                if (str != null) {
                    build.putString("address", StreamSettingsBuilder.checkHost(str, "streamSettings.downloadSettings.address"));
                    if (num == null) {
                        // throwConfigError always throws
                        ResultKt.fail(ValidationError.INVALID_XHTTP, "streamSettings.downloadSettings.port");
                        throw null;
                    }
                    int iIntValue = num;
                    s4.d_2 portRange = StreamSettingsBuilder.portRange;
                    int i1 = portRange.first;
                    int i2 = portRange.last;
                    // Rejects ports outside portRange.first to portRange.last, both ends
                    // inclusive; e.g. a port one above last fails with the ".port" path.
                    if (iIntValue > i2 || i1 > iIntValue) {
                        ResultKt.fail(ValidationError.INVALID_XHTTP, "streamSettings.downloadSettings.port");
                        throw null;
                    }
                    build.putInt(iIntValue, "port");
                } else if (num != null) {
                    ResultKt.fail(ValidationError.INVALID_XHTTP, "streamSettings.downloadSettings");
                    throw null;
                }
                // After the endpoint, network and security are written, then the transport
                // settings under their own key; security settings and finalmask are added only
                // when they are non-null.
                TransportResult result2 = (TransportResult) this.second;
                build.putString("network", result2.network);
                SecurityResult result = (SecurityResult) this.third;
                build.putString("security", result.security);
                build.put(result2.settingsKey, result2.settings);
                CanonicalJsonObject jsonSettings = result.settings;
                if (jsonSettings != null) {
                    build.put(result.settingsKey, jsonSettings);
                }
                CanonicalJsonObject apiConfig = (CanonicalJsonObject) this.fourth;
                if (apiConfig != null) {
                    build.put("finalmask", apiConfig);
                }
                return Unit.INSTANCE;
            case 5:
                CanonicalJsonBuilder build2 = (CanonicalJsonBuilder) obj;
                Intrinsics.checkNotNullParameter(build2, "$this$build");
                ArrayList calls = (ArrayList) this.first;
                // Slot first holds the server entries, written as the servers array.
                build2.put("servers", new CanonicalJsonArrayOrString(calls));
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.fifth;
                // Hosts are written only when at least one mapping exists: each key's list becomes
                // an array, and the builder's entries are copied into a list that forms the hosts
                // object.
                if (!linkedHashMap.isEmpty()) {
                    CanonicalJsonBuilder canonicalBuilder = new CanonicalJsonBuilder();
                    Set<Map.Entry> setEntrySet = linkedHashMap.entrySet();
                    for (Map.Entry entry : setEntrySet) {
                        canonicalBuilder.put((String) entry.getKey(), CanonicalArrays.of((List) entry.getValue()));
                    }
                    List hostEntries = CollectionsKt.toList(canonicalBuilder.entries);
                    build2.put("hosts", new CanonicalJsonObject(hostEntries));
                }
                DnsProfile dnsProfile = (DnsProfile) this.second;
                String str2 = dnsProfile.clientIp;
                if (str2 != null) {
                    build2.putString("clientIp", ConfigValidationKt.normalizeIp(str2, "profile.dns.clientIp"));
                }
                build2.putString("tag", (String) this.third);
                // Ordinals 0, 1 and 2 map to UseIP, UseIPv4 and UseIPv6; e.g. a strategy with
                // ordinal 2 yields "UseIPv6", and any other ordinal throws
                // NoWhenBranchMatchedException.
                int iOrdinal = ((IpStrategy) this.fourth).ordinal();
                String str3;
                if (iOrdinal == 0) {
                    str3 = "UseIP";
                } else if (iOrdinal == 1) {
                    str3 = "UseIPv4";
                } else if (iOrdinal == 2) {
                    str3 = "UseIPv6";
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                build2.putString("queryStrategy", str3);
                // The profile-level boolean flags are written every time, whether true or false.
                boolean z = dnsProfile.disableCache;
                build2.put("disableCache", new CanonicalJsonBoolean(z));
                boolean z2 = dnsProfile.serveStale;
                build2.put("serveStale", new CanonicalJsonBoolean(z2));
                Number number = dnsProfile.serveExpiredTtl;
                if (number != null) {
                    int iIntValue2 = number.intValue();
                    // Zero is accepted; a negative TTL stops the build with
                    // UNSUPPORTED_CANONICAL_SEMANTICS before serveExpiredTTL is written.
                    if (iIntValue2 < 0) {
                        ConfigValidationKt.fail(DnsErrorCode.UNSUPPORTED_CANONICAL_SEMANTICS, "profile.dns.serveExpiredTtl");
                        throw null;
                    }
                    build2.putInt(iIntValue2, "serveExpiredTTL");
                }
                boolean z3 = dnsProfile.disableFallback;
                build2.put("disableFallback", new CanonicalJsonBoolean(z3));
                boolean z4 = dnsProfile.disableFallbackIfMatch;
                build2.put("disableFallbackIfMatch", new CanonicalJsonBoolean(z4));
                boolean z5 = dnsProfile.enableParallelQuery;
                build2.put("enableParallelQuery", new CanonicalJsonBoolean(z5));
                boolean z6 = dnsProfile.useSystemHosts;
                build2.put("useSystemHosts", new CanonicalJsonBoolean(z6));
                return Unit.INSTANCE;
            default:
                CanonicalJsonBuilder build3 = (CanonicalJsonBuilder) obj;
                Intrinsics.checkNotNullParameter(build3, "$this$build");
                // Slots in this branch: first the compiled address, second an optional port, third
                // an optional query strategy, fourth the error-path prefix and fifth the
                // DnsServer.
                build3.putString("address", ((CompiledDnsAddress) this.first).wireAddress);
                DnsServer server = (DnsServer) this.fifth;
                String str4 = server.clientIp;
                // Prefix for every error path in this branch; e.g. with path "p" a bad client IP
                // is reported under "p.clientIp".
                String path = (String) this.fourth;
                if (str4 != null) {
                    build3.putString("clientIp", ConfigValidationKt.normalizeIp(str4, path + ".clientIp"));
                }
                Number number2 = (Integer) this.second;
                if (number2 != null) {
                    build3.putInt(number2.intValue(), "port");
                }
                // Written only when true, so a false flag leaves the key absent; finalQuery at the
                // end follows the same rule.
                if (server.skipFallback) {
                    build3.put("skipFallback", new CanonicalJsonBoolean(true));
                }
                List<DomainMatcher> domains = server.domains;
                if (!domains.isEmpty()) {
                    // Sized through collectionSizeOrDefault with default 10; each matcher goes
                    // through RoutingRuleValidator.toRule under an indexed path, e.g.
                    // "p.domains[2]" for the third entry.
                    ArrayList ruleEntries = new ArrayList(CollectionsKt2.collectionSizeOrDefault(domains, 10));
                    Iterator<DomainMatcher> it = domains.iterator();
                    int i4 = 0;
                    while (it.hasNext()) {
                        DomainMatcher domainRule = it.next();
                        int i5 = i4 + 1;
                        // The counter turns negative only after int overflow, and then
                        // throwIndexOverflow is called before any entry is added.
                        if (i4 < 0) {
                            CollectionsKt2.throwIndexOverflow();
                            throw null;
                        }
                        ruleEntries.add(RoutingRuleValidator.toRule(domainRule, path + ".domains[" + i4 + "]"));
                        i4 = i5;
                    }
                    build3.put("domains", CanonicalArrays.of(ruleEntries));
                }
                List<IpPrefix> expectedIps = server.expectedIps;
                if (!expectedIps.isEmpty()) {
                    ArrayList ipEntries = new ArrayList(CollectionsKt2.collectionSizeOrDefault(expectedIps, 10));
                    Iterator<IpPrefix> it2 = expectedIps.iterator();
                    int i6 = 0;
                    while (it2.hasNext()) {
                        IpPrefix ipPrefix = it2.next();
                        int i7 = i6 + 1;
                        if (i6 < 0) {
                            CollectionsKt2.throwIndexOverflow();
                            throw null;
                        }
                        // Each expected prefix goes through normalizeCidr with its indexed path;
                        // the unexpected list below is built the same way and written under
                        // unexpectedIPs.
                        ipEntries.add(ConfigValidationKt.normalizeCidr(ipPrefix.value, path + ".expectedIps[" + i6 + "]"));
                        i6 = i7;
                    }
                    build3.put("expectedIPs", CanonicalArrays.of(ipEntries));
                }
                List<IpPrefix> unexpectedIps = server.unexpectedIps;
                if (!unexpectedIps.isEmpty()) {
                    ArrayList ipEntries2 = new ArrayList(CollectionsKt2.collectionSizeOrDefault(unexpectedIps, 10));
                    Iterator<IpPrefix> it3 = unexpectedIps.iterator();
                    int i8 = 0;
                    while (it3.hasNext()) {
                        int i9 = i8 + 1;
                        if (i8 < 0) {
                            CollectionsKt2.throwIndexOverflow();
                            throw null;
                        }
                        ipEntries2.add(ConfigValidationKt.normalizeCidr(it3.next().value, path + ".unexpectedIps[" + i8 + "]"));
                        i8 = i9;
                    }
                    build3.put("unexpectedIPs", CanonicalArrays.of(ipEntries2));
                }
                IpStrategy ipStrategy = (IpStrategy) this.third;
                // A null strategy leaves queryStrategy out; otherwise the same ordinal mapping as
                // the DNS section applies.
                if (ipStrategy != null) {
                    int iOrdinal2 = ipStrategy.ordinal();
                    String str5;
                    if (iOrdinal2 == 0) {
                        str5 = "UseIP";
                    } else if (iOrdinal2 == 1) {
                        str5 = "UseIPv4";
                    } else if (iOrdinal2 == 2) {
                        str5 = "UseIPv6";
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    build3.putString("queryStrategy", str5);
                }
                String str6 = server.tag;
                if (str6 != null) {
                    // The tag goes through validateDomainRule under path plus ".tag" before it is
                    // written.
                    ConfigValidationKt.validateDomainRule(str6, path + ".tag");
                    build3.putString("tag", str6);
                }
                Number number3 = server.timeoutMs;
                if (number3 != null) {
                    // timeoutMs is widened to long and written as a CanonicalJsonNumber, while
                    // port and serveExpiredTTL go through putInt.
                    long jLongValue = number3.longValue();
                    build3.put("timeoutMs", new CanonicalJsonNumber(jLongValue));
                }
                // Per-server overrides are nullable: disableCache and serveStale are written only
                // when set, keeping the given true or false.
                Boolean bool = server.disableCache;
                if (bool != null) {
                    boolean zBooleanValue = bool;
                    build3.put("disableCache", new CanonicalJsonBoolean(zBooleanValue));
                }
                Boolean bool2 = server.serveStale;
                if (bool2 != null) {
                    boolean zBooleanValue2 = bool2;
                    build3.put("serveStale", new CanonicalJsonBoolean(zBooleanValue2));
                }
                Number number4 = server.serveExpiredTtl;
                if (number4 != null) {
                    int iIntValue3 = number4.intValue();
                    build3.putInt(iIntValue3, "serveExpiredTTL");
                }
                if (server.finalQuery) {
                    build3.put("finalQuery", new CanonicalJsonBoolean(true));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes case 3: colors go to first, the transform to second, the two states to third and
     * fourth, and the callbacks to fifth.
     */
    public ConfigBuildLambda(TellarioColors tellarioColors, kotlin.jvm.functions.Function1 transform, X_2 state, X_2 state2, ScreenCallbacks callbacks) {
        this.caseId = 3;
        this.first = tellarioColors;
        this.second = transform;
        this.third = state;
        this.fourth = state2;
        this.fifth = callbacks;
    }

    /**
     * Fixes case 1; the arguments land in third, first, fifth, fourth and second, in that order.
     */
    public ConfigBuildLambda(X_2 state, TellarioColors tellarioColors, HomeViewModel homeViewModel, X_2 state2, List list) {
        this.caseId = 1;
        this.third = state;
        this.first = tellarioColors;
        this.fifth = homeViewModel;
        this.fourth = state2;
        this.second = list;
    }

    /**
     * Fixes case 2: the view model goes to first and the four states to third, fourth, fifth and
     * second.
     */
    public ConfigBuildLambda(SettingsViewModel settingsViewModel, X_2 state, X_2 state2, X_2 state3, X_2 state4) {
        this.caseId = 2;
        this.first = settingsViewModel;
        this.third = state;
        this.fourth = state2;
        this.fifth = state3;
        this.second = state4;
    }

    /**
     * Generic layout for the other cases: obj goes to first, obj2 to fifth, obj3 to second, obj4
     * to third and obj5 to fourth; e.g. case 4 expects address, port, transport result, security
     * result, finalmask, then 4.
     */
    public ConfigBuildLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.caseId = i;
        this.first = obj;
        this.fifth = obj2;
        this.second = obj3;
        this.third = obj4;
        this.fourth = obj5;
    }
}
