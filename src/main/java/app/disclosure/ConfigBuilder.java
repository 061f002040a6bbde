/*
 * A single Function1 with eleven branches picked by kind. The branches are a consent prompt, a
 * lazy row of items, a sensitive clipboard copy and a probe-completion update on the home view
 * model. Seven builders fill a CanonicalJsonBuilder: Shadowsocks settings, xmux limits, HTTP
 * headers, routing with balancers, a DNS rule, a field rule and route attributes. The three value
 * slots carry each branch's inputs. The validating builders stop by failing with a path that names
 * the bad entry.
 */
package app.disclosure;

import kotlin.Pair;
import kotlin.Unit;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.BaseBundle;
import android.os.PersistableBundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import app.pelverix.ValidationError;
import app.pelverix.CanonicalJsonArrayOrString;
import app.pelverix.CanonicalJsonBoolean;
import app.pelverix.CanonicalJsonBuilder;
import app.pelverix.CanonicalJsonNumber;
import app.pelverix.CanonicalJsonObject;
import app.pelverix.CanonicalJsonValue;
import app.pelverix.OutboundValidator;
import app.pelverix.StreamSettingsBuilder;

import app.composition.TrackedLambda;

import app.config.BalancerSpec;
import app.config.HttpHeader;
import app.config.IntRangeSpec;
import app.config.RemoteEndpoint;
import app.config.RouteAttribute;
import app.config.RouteMatch;
import app.config.RoutePolicy;
import app.config.ShadowsocksSettings;
import app.config.XmuxSettings;

import app.core.DebugFormat;

import kotlinx.coroutines.flow.MutableStateFlow;


import app.home.HomeViewModel;

import app.key.CanonicalArrays;

import lazylist.LazyListScope;


import app.media.util.CaseDispatchFunction;
import kotlin.NoWhenBranchMatchedException;

import migration.CertificateChainCleaner;

import itemtypes.ItemTypeLambda;
import app.settings.CallbackDispatcher;
import app.settings.ItemRenderer;
import platform.ScreenCallbacks;

import util.CollectionsKt2;
import app.result.ResultKt;
import app.collections.IterableOps;
import kotlin.collections.SetsKt;

import platform.Y_2;

import app.xray.config.CompiledMatch;
import app.xray.config.CompiledTarget;
import app.xray.config.RoutingConfigBuilder;
import app.xray.config.SourcedBalancer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

public final class ConfigBuilder implements kotlin.jvm.functions.Function1 {
    /**
     * What each of the three slots holds depends on kind; the branch that handles that kind casts
     * them.
     */
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final int kind;

    /**
     * Clipboard variant, always kind 2: the manager goes to value3, the context to value2 and the
     * toast text to value1.
     */
    public ConfigBuilder(ClipboardManager manager, Context context, String message) {
        this.kind = 2;
        this.value3 = manager;
        this.value2 = context;
        this.value1 = message;
    }

    /**
     * The arguments rotate: the first lands in value2, the second in value3 and the third in
     * value1.
     */
    public ConfigBuilder(Object value1, Object value2, Object value3, int kind) {
        this.kind = kind;
        this.value2 = value1;
        this.value3 = value2;
        this.value1 = value3;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                ((Boolean)object).booleanValue();
                CertificateChainCleaner.showConsentPrompt((Context)this.value2, (ActivityResultLauncher)this.value3,
                        (MutableState)this.value1);
                return Unit.INSTANCE;
            }
            case 1: {
                LazyListScope lazyListScope = (LazyListScope)object;
                Intrinsics.checkNotNullParameter((Object)lazyListScope, (String)"$this$LazyRow");
                CallbackDispatcher itemKey = new CallbackDispatcher(13);
                List items = (List)this.value2;
                int size = items.size();
                // The item count, key lambda, content-type lambda and renderer all read the same
                // list, so every index the row asks for exists in each of them.
                itemkeys.ItemKeyLambda key = new itemkeys.ItemKeyLambda(itemKey, 14, items);
                ItemTypeLambda contentType = new ItemTypeLambda(1, items);
                Y_2 rowController = (Y_2)this.value3;
                ScreenCallbacks callbacks = (ScreenCallbacks)this.value1;
                ItemRenderer itemRenderer = new ItemRenderer(items, rowController, callbacks, 0);
                // The renderer is wrapped in a TrackedLambda and supplied as the per-item content.
                lazyListScope.items(size, key, contentType, new TrackedLambda(-632812321, itemRenderer, true));
                return Unit.INSTANCE;
            }
            case 2: {
                String value = (String)object;
                Intrinsics.checkNotNullParameter((Object)value, (String)"value");
                ClipboardManager manager = (ClipboardManager)this.value3;
                // A null manager skips the copy, but the toast below still shows.
                if (manager != null) {
                    ClipData data = ClipData.newPlainText("Tunnelo", value);
                    ClipDescription description = data.getDescription();
                    PersistableBundle bundle = new PersistableBundle();
                    ((BaseBundle)bundle).putBoolean("android.content.extra.IS_SENSITIVE", true);
                    description.setExtras(bundle);
                    manager.setPrimaryClip(data);
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText((Context)this.value2, (String)this.value1, 0).show();
                return Unit.INSTANCE;
            }
            case 3: {
                HomeViewModel homeViewModel = (HomeViewModel)this.value2;
                Object job = this.value3;
                LinkedHashSet trackedIds = (LinkedHashSet)this.value1;
                Long id = (Long)object;
                long idValue = id;
                // Only results of the current probe run count
                if (homeViewModel.pingJob == job) {
                    // The progress counter advances only when trackedIds is non-null; the
                    // pending-set cleanup below runs either way.
                    if (trackedIds != null) {
                        MutableStateFlow progressFlow = homeViewModel.probeProgress;
                        Object current;
                        Pair updated;
                        // Compare-and-set retry: if another completion changed the flow between
                        // the read and the write, the loop recomputes from the fresh value, so no
                        // increment is lost. Example: (2, 5) becomes (3, 5), and a null progress
                        // stays null.
                        do {
                            current = progressFlow.getValue();
                            Pair progress = (Pair)current;
                            if (progress != null) {
                                int done = ((Number)progress.getFirst()).intValue();
                                int total = ((Number)progress.getSecond()).intValue();
                                updated = new Pair(done + 1, total);
                            } else {
                                updated = null;
                            }
                        } while (!progressFlow.compareAndSet(current, updated));
                    }
                    MutableStateFlow pendingFlow = homeViewModel.pendingProbeIds;
                    Object currentPending;
                    Set remaining;
                    // Same retry pattern; it removes this id from the pending set, and an id that
                    // is not present leaves the set's contents unchanged.
                    do {
                        currentPending = pendingFlow.getValue();
                        remaining = SetsKt.minus((Set)currentPending, id);
                    } while (!pendingFlow.compareAndSet(currentPending, remaining));
                    Long currentId = (Long)homeViewModel.currentProbeId.getValue();
                    // If the finished id was the current one, the first remaining pending id takes
                    // its place, or null once none remain.
                    if (currentId != null && currentId.longValue() == idValue) {
                        homeViewModel.currentProbeId.setValue(IterableOps.firstOrNull(remaining));
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CanonicalJsonBuilder canonicalJsonBuilder = (CanonicalJsonBuilder)object;
                Intrinsics.checkNotNullParameter((Object)canonicalJsonBuilder, (String)"$this$build");
                s4.d_2 portRange = OutboundValidator.PORT_RANGE;
                // Endpoint fields are written first, before method and password.
                OutboundValidator.putEndpoint(canonicalJsonBuilder, (RemoteEndpoint)this.value2);
                ShadowsocksSettings shadowsocksSettings = (ShadowsocksSettings)this.value3;
                String method;
                // Method names follow enum order; a new constant without a case here throws
                // NoWhenBranchMatchedException.
                switch (shadowsocksSettings.method.ordinal()) {
                    case 0: {
                        method = "aes-128-gcm";
                        break;
                    }
                    case 1: {
                        method = "aes-256-gcm";
                        break;
                    }
                    case 2: {
                        method = "chacha20-poly1305";
                        break;
                    }
                    case 3: {
                        method = "xchacha20-poly1305";
                        break;
                    }
                    case 4: {
                        method = "2022-blake3-aes-128-gcm";
                        break;
                    }
                    case 5: {
                        method = "2022-blake3-aes-256-gcm";
                        break;
                    }
                    case 6: {
                        method = "2022-blake3-chacha20-poly1305";
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                canonicalJsonBuilder.putString("method", method);
                canonicalJsonBuilder.putString("password", (String)this.value1);
                // uot is written only when enabled, so a disabled flag shows up as a missing key
                // rather than false.
                if (shadowsocksSettings.uotEnabled) {
                    canonicalJsonBuilder.put("uot", new CanonicalJsonBoolean(true));
                }
                Number uotVersion = shadowsocksSettings.uotVersion;
                // uotVersion does not depend on uotEnabled; it is written whenever it is set.
                if (uotVersion != null) {
                    canonicalJsonBuilder.putInt(uotVersion.intValue(), "uotVersion");
                }
                return Unit.INSTANCE;
            }
            case 5: {
                CanonicalJsonBuilder canonicalJsonBuilder2 = (CanonicalJsonBuilder)object;
                Intrinsics.checkNotNullParameter((Object)canonicalJsonBuilder2, (String)"$this$build");
                CanonicalJsonValue maxConcurrency = (CanonicalJsonValue)this.value2;
                // The concurrency and connection limits arrive already as JSON values; null leaves
                // the key out.
                if (maxConcurrency != null) {
                    canonicalJsonBuilder2.put("maxConcurrency", maxConcurrency);
                }
                CanonicalJsonValue maxConnections = (CanonicalJsonValue)this.value3;
                if (maxConnections != null) {
                    canonicalJsonBuilder2.put("maxConnections", maxConnections);
                }
                XmuxSettings xmux = (XmuxSettings)this.value1;
                IntRangeSpec clientMaxReuseTimes = xmux.clientMaxReuseTimes;
                s4.d_2 portRange = StreamSettingsBuilder.portRange;
                if (clientMaxReuseTimes != null) {
                    // Each range is checked by parsePortRange, which is given the full config path
                    // to use when it reports a failure.
                    canonicalJsonBuilder2.put("cMaxReuseTimes", StreamSettingsBuilder.parsePortRange(clientMaxReuseTimes, "streamSettings.xhttpSettings.xmux.cMaxReuseTimes", false));
                }
                IntRangeSpec httpMaxRequestTimes = xmux.httpMaxRequestTimes;
                if (httpMaxRequestTimes != null) {
                    canonicalJsonBuilder2.put("hMaxRequestTimes", StreamSettingsBuilder.parsePortRange(httpMaxRequestTimes, "streamSettings.xhttpSettings.xmux.hMaxRequestTimes", false));
                }
                IntRangeSpec httpMaxReusableSeconds = xmux.httpMaxReusableSeconds;
                if (httpMaxReusableSeconds != null) {
                    canonicalJsonBuilder2.put("hMaxReusableSecs", StreamSettingsBuilder.parsePortRange(httpMaxReusableSeconds, "streamSettings.xhttpSettings.xmux.hMaxReusableSecs", false));
                }
                Number keepAlive = xmux.httpKeepAliveSeconds;
                if (keepAlive != null) {
                    long keepAliveSeconds = keepAlive.longValue();
                    // -1 is the lowest accepted value, so -1 and 0 pass through unchanged while -2
                    // fails with the hKeepAlivePeriod path.
                    if (keepAliveSeconds < -1L) {
                        StreamSettingsBuilder.failXhttp("streamSettings.xhttpSettings.xmux.hKeepAlivePeriod");
                        throw null;
                    }
                    canonicalJsonBuilder2.put("hKeepAlivePeriod", new CanonicalJsonNumber(keepAliveSeconds));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                CanonicalJsonBuilder canonicalJsonBuilder3 = (CanonicalJsonBuilder)object;
                Intrinsics.checkNotNullParameter((Object)canonicalJsonBuilder3, (String)"$this$build");
                // value2 is the header list, value3 the error path prefix and value1 the set of
                // lowercase names seen so far.
                Iterator iterator = ((List)this.value2).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // Guards against the index counter wrapping past Integer.MAX_VALUE into
                    // negative values.
                    if (index < 0) {
                        CollectionsKt2.throwIndexOverflow();
                        throw null;
                    }
                    HttpHeader httpHeader = (HttpHeader)next;
                    s4.d_2 portRange = StreamSettingsBuilder.portRange;
                    String name = httpHeader.name;
                    String path = (String)this.value3;
                    String namePath = path + "[" + index + "].name";
                    // A name that fails alnumPattern reports the name path; for prefix p and index
                    // 2 that is p[2].name.
                    if (!StreamSettingsBuilder.alnumPattern.matches(name)) {
                        ResultKt.fail(ValidationError.INVALID_HEADERS, namePath);
                        throw null;
                    }
                    // Host is rejected, as is a repeated name
                    if (!name.equalsIgnoreCase("host")) {
                        Locale locale = Locale.ROOT;
                        // Duplicates are found on the Locale.ROOT lowercase form, so two names
                        // that differ only in case collide, while the original spelling is what
                        // gets written.
                        String lowerName = DebugFormat.formatLowercase(locale, "ROOT", name, locale, "toLowerCase(...)");
                        if (((LinkedHashSet)this.value1).add(lowerName)) {
                            String value = httpHeader.value.value;
                            invalidValue: {
                                // A value longer than 65536 characters ends at the value failure
                                // below, the same as a bad character.
                                if (value.length() <= 65536) {
                                    for (int i = 0; i < value.length(); i++) {
                                        char c = value.charAt(i);
                                        // control characters other than tab are not allowed
                                        if (c == '\u007f' || c < ' ' && c != '\t') {
                                            break invalidValue;
                                        }
                                    }
                                    // Only a fully valid header is written and advances the index;
                                    // any failure throws and ends the whole build.
                                    canonicalJsonBuilder3.putString(name, value);
                                    index = nextIndex;
                                    continue;
                                }
                            }
                            ResultKt.fail(ValidationError.INVALID_HEADERS, path + "[" + index + "].value");
                            throw null;
                        }
                    }
                    // Reached for host or a repeated name and reports the whole entry. Example: if
                    // entries 0 and 1 lowercase to the same name, entry 1 fails with p[1].
                    ResultKt.fail(ValidationError.INVALID_HEADERS, path + "[" + index + "]");
                    throw null;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                CanonicalJsonBuilder canonicalJsonBuilder4 = (CanonicalJsonBuilder)object;
                Intrinsics.checkNotNullParameter((Object)canonicalJsonBuilder4, (String)"$this$build");
                // Ordinals 0, 1 and 2 map to AsIs, IPIfNonMatch and IPOnDemand; any other ordinal
                // throws NoWhenBranchMatchedException.
                int ordinal = ((RoutePolicy)this.value2).domainStrategy.ordinal();
                String strategy;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        strategy = "IPOnDemand";
                    } else {
                        strategy = "IPIfNonMatch";
                    }
                } else {
                    strategy = "AsIs";
                }
                canonicalJsonBuilder4.putString("domainStrategy", strategy);
                ArrayList rules = (ArrayList)this.value3;
                // The rules key is written even when the list is empty.
                canonicalJsonBuilder4.put("rules", new CanonicalJsonArrayOrString(rules));
                List balancers = (List)this.value1;
                // The balancers key appears only when at least one balancer exists.
                if (!balancers.isEmpty()) {
                    int capacity = CollectionsKt2.collectionSizeOrDefault(balancers, 10);
                    ArrayList balancerObjects = new ArrayList(capacity);
                    ListIterator iterator = balancers.listIterator(0);
                    while (iterator.hasNext()) {
                        BalancerSpec balancerSpec = ((SourcedBalancer)iterator.next()).spec;
                        // Each balancer is built into a fresh builder by CaseDispatchFunction's
                        // branch 21, and that builder's collected entries become one JSON object.
                        CaseDispatchFunction buildBalancer = new CaseDispatchFunction(21, balancerSpec);
                        CanonicalJsonBuilder balancerBuilder = new CanonicalJsonBuilder();
                        buildBalancer.invoke(balancerBuilder);
                        List entries = IterableOps.toList(balancerBuilder.entries);
                        balancerObjects.add(new CanonicalJsonObject(entries));
                    }
                    canonicalJsonBuilder4.put("balancers", new CanonicalJsonArrayOrString(balancerObjects));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                CanonicalJsonBuilder dnsRuleBuilder = (CanonicalJsonBuilder)object;
                Intrinsics.checkNotNullParameter((Object)dnsRuleBuilder, (String)"$this$build");
                // Fixed DNS rule: TCP and UDP traffic to port 53 of the single address in value3,
                // arriving on the inbound tags in value1, goes to the dns-out outbound.
                dnsRuleBuilder.putString("type", "field");
                dnsRuleBuilder.putString("ruleTag", (String)this.value2);
                dnsRuleBuilder.put("ip", CanonicalArrays.of(CollectionsKt2.listOf((String)this.value3)));
                dnsRuleBuilder.putString("port", "53");
                dnsRuleBuilder.putString("network", "tcp,udp");
                dnsRuleBuilder.put("inboundTag", CanonicalArrays.of((ArrayList)this.value1));
                dnsRuleBuilder.putString("outboundTag", "dns-out");
                return Unit.INSTANCE;
            }
            case 9: {
                CanonicalJsonBuilder obj = (CanonicalJsonBuilder)object;
                Intrinsics.checkNotNullParameter((Object)obj, (String)"$this$build");
                // Field rule built from a CompiledMatch: each non-null match field is copied under
                // its config key, and null fields are left out.
                obj.putString("type", "field");
                String ruleTag = (String)this.value2;
                if (ruleTag != null) {
                    obj.putString("ruleTag", ruleTag);
                }
                CompiledMatch compiledMatch = (CompiledMatch)this.value3;
                CanonicalJsonArrayOrString domains = compiledMatch.domains;
                if (domains != null) {
                    obj.put("domain", domains);
                }
                CanonicalJsonArrayOrString ips = compiledMatch.ips;
                if (ips != null) {
                    obj.put("ip", ips);
                }
                String port = compiledMatch.port;
                if (port != null) {
                    obj.putString("port", port);
                }
                String network = compiledMatch.network;
                if (network != null) {
                    obj.putString("network", network);
                }
                CanonicalJsonArrayOrString sourceIps = compiledMatch.sourceIps;
                if (sourceIps != null) {
                    obj.put("sourceIP", sourceIps);
                }
                String sourcePort = compiledMatch.sourcePort;
                if (sourcePort != null) {
                    obj.putString("sourcePort", sourcePort);
                }
                CanonicalJsonArrayOrString users = compiledMatch.users;
                if (users != null) {
                    obj.put("user", users);
                }
                String vlessRoute = compiledMatch.vlessRoute;
                if (vlessRoute != null) {
                    obj.putString("vlessRoute", vlessRoute);
                }
                CanonicalJsonArrayOrString inboundTags = compiledMatch.inboundTags;
                if (inboundTags != null) {
                    obj.put("inboundTag", inboundTags);
                }
                CanonicalJsonArrayOrString protocols = compiledMatch.protocols;
                if (protocols != null) {
                    obj.put("protocol", protocols);
                }
                CanonicalJsonObject attributes = compiledMatch.attributes;
                if (attributes != null) {
                    obj.put("attrs", attributes);
                }
                CanonicalJsonArrayOrString localIps = compiledMatch.localIps;
                if (localIps != null) {
                    obj.put("localIP", localIps);
                }
                String localPort = compiledMatch.localPort;
                if (localPort != null) {
                    obj.putString("localPort", localPort);
                }
                CompiledTarget compiledTarget = (CompiledTarget)this.value1;
                // The target is written unconditionally, under the key named by fieldName, so
                // every rule built here carries one.
                obj.putString(compiledTarget.fieldName, compiledTarget.value);
                return Unit.INSTANCE;
            }
            default: {
                CanonicalJsonBuilder canonicalJsonBuilder5 = (CanonicalJsonBuilder)object;
                Intrinsics.checkNotNullParameter((Object)canonicalJsonBuilder5, (String)"$this$build");
                // Attributes are checked in order; value1 is the error path prefix and value3 the
                // set of names already accepted.
                Iterator iterator = ((RouteMatch)this.value2).attributes.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt2.throwIndexOverflow();
                        throw null;
                    }
                    RouteAttribute routeAttribute = (RouteAttribute)next;
                    boolean blank = StringsKt.isBlank(routeAttribute.name);
                    List defaults = RoutingConfigBuilder.defaults;
                    String path = (String)this.value1;
                    invalidName: {
                        // A name must be non-blank, pass isValidAttribute and contain no ISO
                        // control character; any failure falls through to the name error at the
                        // end.
                        if (!blank) {
                            String name = routeAttribute.name;
                            if (DebugFormat.isValidAttribute(name)) {
                                for (int i = 0; i < name.length(); i++) {
                                    if (Character.isISOControl(name.charAt(i))) {
                                        break invalidName;
                                    }
                                }
                                // a repeated name is rejected as invalid
                                if (((LinkedHashSet)this.value3).add(name)) {
                                    String value = routeAttribute.value.value;
                                    for (int i = 0; i < value.length(); i++) {
                                        if (Character.isISOControl(value.charAt(i))) {
                                            // A control character in the value reports the value
                                            // path; for prefix r and index 0 that is
                                            // r.attributes[0].value.
                                            RoutingConfigBuilder.throwInvalidRoute(path + ".attributes[" + index + "].value");
                                            throw null;
                                        }
                                    }
                                    canonicalJsonBuilder5.putString(name, value);
                                    index = nextIndex;
                                    continue;
                                }
                            }
                        }
                    }
                    // A name failure reports r.attributes[index].name and throws, ending the
                    // build.
                    RoutingConfigBuilder.throwInvalidRoute(path + ".attributes[" + index + "].name");
                    throw null;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
