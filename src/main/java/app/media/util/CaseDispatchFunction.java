/*
 * Bundles many unrelated one-argument callbacks into a single m4.c_2 implementation whose o method
 * switches on caseId, fixed at construction together with target. Each case casts target and the
 * argument to the types it expects, so a caseId must be paired with a matching target or o fails
 * with ClassCastException. Cases range from reading provider groups through a database connection
 * and writing mux, masquerade, mKCP, WebSocket and balancer settings into a CanonicalJsonBuilder,
 * to formatting collection and map elements, predicates, and UI and service actions. Ids without a
 * case fall through to a shared tail, and every throwable is rethrown unchanged.
 */
package app.media.util;

import F.e_2;
import F.i_2;

import P0.I_2;

import Y3.y_2;

import Z3.p_2;

import app.ui.theme.F_2;

import android.app.Activity;
import android.content.Intent;

import app.cache.DebugLogger;
import app.pelverix.CanonicalJsonBoolean;
import app.pelverix.CanonicalJsonBuilder;
import app.pelverix.CanonicalJsonObject;
import app.pelverix.StreamSettingsBuilder;
import app.config.BalancerSpec;
import app.config.BalancerStrategy;
import app.config.HysteriaMasquerade;
import app.config.MkcpSettings;
import app.config.MuxSettings;
import app.config.OpaqueOutboundTag;
import app.config.SecretValue;
import app.config.WebSocketSettings;
import app.config.XudpProxyPolicy;
import app.config.builders.Converters;
import app.config.builders.DbOperation;
import app.effects.DisposeHandle;
import app.key.CanonicalArrays;
import app.dallavex.netprobe.RuntimeCoordinator;
import app.dallavex.netprobe.VpnRuntimeWireState;
import app.ondemand.ConnectionController;
import app.ondemand.ServerStateUpdater;
import app.outbound.ClashConverter;
import app.dallavex.android.data.model.ProviderGroup;
import app.dallavex.android.data.model.ProviderGroupKind;
import app.dallavex.android.presentation.ui.qr.QrScannerActivity;
import app.dallavex.android.service.DallaVexService;
import app.dallavex.android.xray.XrayProbeService;
import app.qrscan.BindingStateTask;
import app.qrscan.BindingPhase;
import app.qrscan.BindingState;
import app.qrscan.ConfigBlock;
import app.qrscan.ScanConfig;
import app.source.Source;
import app.xray.config.SourcedBalancer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import n4.k_2;

import y.s_2;

import y4.C_2;

public final class CaseDispatchFunction implements m4.c_2 {
    /**
     * Receiver for the selected case; its expected type depends on caseId.
     */
    public final Object target;
    public final int caseId;

    public CaseDispatchFunction(int caseId, Object target) {
        super();
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public Object o(Object callsiteParam1) {
        try {
            // Stays false; case 20 returns it when the strategies differ.
            boolean eq = false;
            final int i = this.caseId;
            switch (i) {
                // Forwards the argument to the target's h and returns y_2.a, as most action cases
                // here do.
                case 0: {
                    ((i_2) this.target).h(callsiteParam1);
                    return y_2.a;
                }
                // Formats the integer argument as the target's a(i), a colon and a space, then
                // g(i).d().
                case 1: {
                    int intValue = (Integer) callsiteParam1;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(((I4.e_2) this.target).a(intValue));
                    stringBuilder.append(": ");
                    stringBuilder.append(((I4.e_2) this.target).g(intValue).d());
                    return stringBuilder.toString();
                }
                // Ignores the argument and returns the target's m field.
                case 3: {
                    return ((s_2) this.target).m;
                }
                // True when the name equals the source's sourceName; a null name throws
                // NullPointerException from equals.
                case 2: {
                    String name = (String) callsiteParam1;
                    return Boolean.valueOf(name.equals(((Source) this.target).sourceName));
                }
                case 4: {
                    B2.a_2 connection = (B2.a_2) callsiteParam1;
                    // Rows come ordered by the order column, with providerIdentitySha256 breaking
                    // ties, and the list keeps that order.
                    String spec = "SELECT * FROM provider_groups ORDER BY `order` ASC, providerIdentitySha256 ASC";
                    B2.c_2 statement = connection.i0(spec);
                    ArrayList<ProviderGroup> key;
                    // Each column index is looked up by name once, before the row loop.
                    try {
                        final int subscriptionIdIndex = s0.f_2.h(statement, "subscriptionId");
                        final int providerIdentityIndex = s0.f_2.h(statement, "providerIdentitySha256");
                        int displayNameIndex = s0.f_2.h(statement, "displayName");
                        int kindIndex = s0.f_2.h(statement, "kind");
                        int explicitChoiceIndex = s0.f_2.h(statement, "requiresExplicitMemberChoice");
                        int selectedMemberIndex = s0.f_2.h(statement, "selectedMemberProviderIdentitySha256");
                        final int orderIndex = s0.f_2.h(statement, "order");
                        key = new ArrayList<>();
                        while (statement.V()) {
                            long subscriptionId = statement.s(subscriptionIdIndex);
                            // When R reports true for a column, the field is null instead of being
                            // read with q.
                            String providerIdentity = statement.R(providerIdentityIndex) ? null : statement.q(providerIdentityIndex);
                            String displayName = statement.R(displayNameIndex) ? null : statement.q(displayNameIndex);
                            String kindName = statement.R(kindIndex) ? null : statement.q(kindIndex);
                            ProviderGroupKind kind = Converters.toProviderGroupKind(kindName);
                            // The flag is read as an integer column, and any nonzero value counts
                            // as true.
                            boolean requiresExplicitMemberChoice = (int) statement.s(explicitChoiceIndex) != 0;
                            String selectedMember = statement.R(selectedMemberIndex) ? null : statement.q(selectedMemberIndex);
                            int order = (int) statement.s(orderIndex);
                            key.add(new ProviderGroup(subscriptionId, providerIdentity, displayName, kind, requiresExplicitMemberChoice, selectedMember, order));
                        }
                    } finally {
                        // The statement is closed even when reading a row throws; a query with no
                        // rows yields an empty list.
                        statement.close();
                    }
                    return key;
                }
                case 5: {
                    VpnRuntimeWireState state = (VpnRuntimeWireState) callsiteParam1;
                    ConnectionController controller = (ConnectionController) this.target;
                    // Passes controller.scope and a new ServerStateUpdater holding the state and
                    // controller to C_2.t, with null, null and 3 as the other arguments.
                    C_2.t(controller.scope, null, null, new ServerStateUpdater(state, controller, null), 3);
                    return y_2.a;
                }
                case 6: {
                    String spec;
                    // Reference comparison: when the element is the target collection itself, a
                    // placeholder is printed instead of its string form.
                    if (callsiteParam1 == this.target) {
                        spec = "(this Collection)";
                    } else {
                        spec = String.valueOf(callsiteParam1);
                    }
                    return spec;
                }
                case 7: {
                    Map.Entry entry = (Map.Entry) callsiteParam1;
                    StringBuilder spec = new StringBuilder();
                    Object key = entry.getKey();
                    String text;
                    // Key and value are each checked by reference against the target map, giving
                    // for example (this Map)=1 for an entry keyed by the map.
                    if (key == this.target) {
                        text = "(this Map)";
                    } else {
                        text = String.valueOf(key);
                    }
                    spec.append(text);
                    spec.append('=');
                    Object value = entry.getValue();
                    if (value == this.target) {
                        text = "(this Map)";
                    } else {
                        text = String.valueOf(value);
                    }
                    spec.append(text);
                    return spec.toString();
                }
                case 8: {
                    I_2 layer = (I_2) callsiteParam1;
                    F_2 scale = (F_2) this.target;
                    // f and g both receive the scale's current value.
                    layer.f(((Number) scale.getValue()).floatValue());
                    layer.g(((Number) scale.getValue()).floatValue());
                    return y_2.a;
                }
                // The int cast truncates the float toward zero before s0.f_2.c with bounds 0 and
                // 24 sees it, so 2.9f arrives as 2.
                case 9: {
                    // Hours from the slider, passed on as minutes.
                    Integer minutes = s0.f_2.c((int) ((Float) callsiteParam1).floatValue(), 0, 24) * 60;
                    ((m4.c_2) this.target).o(minutes);
                    return y_2.a;
                }
                case 10: {
                    String url = (String) callsiteParam1;
                    Intent spec = new Intent().putExtra("qr_url", url);
                    Activity activity = (QrScannerActivity) this.target;
                    // -1 is Activity.RESULT_OK; the URL goes back in the qr_url extra before the
                    // activity finishes.
                    activity.setResult(-1, spec);
                    activity.finish();
                    return y_2.a;
                }
                case 11: {
                    BindingState binding = (BindingState) this.target;
                    Object lock = binding.lock;
                    startBinding: {
                        long token;
                        // The IDLE check, the move to BINDING and the token bump all happen under
                        // binding.lock, so only one caller can start a binding; a call in any
                        // other phase skips to the dispose handle.
                        synchronized (lock) {
                            if (binding.state != BindingPhase.IDLE) {
                                break startBinding;
                            }
                            binding.state = BindingPhase.BINDING;
                            token = binding.token + 1L;
                            binding.token = token;
                        }
                        // Work is handed to runtime outside the lock, and both continuations carry
                        // the token of this start.
                        ConfigBlock runtime = binding.runtime;
                        BindingStateTask activeBinding = new BindingStateTask(0, token, binding);
                        DbOperation scanContinuation = new DbOperation(3, token, binding);
                        runtime.invoke(new ScanConfig(activeBinding, scanContinuation));
                    }
                    // Returned whether or not a binding was started.
                    return new DisposeHandle(6, binding);
                }
                // Constant function: returns the target whatever the argument.
                case 12: {
                    return this.target;
                }
                case 13: {
                    final long longValue = (Long) callsiteParam1;
                    final RuntimeCoordinator coordinator = ((DallaVexService) this.target).coordinator;
                    // A null coordinator never reaches stop: k_2.j is called and the case then
                    // throws.
                    if (coordinator == null) {
                        k_2.j("coordinator");
                        throw null;
                    }
                    coordinator.stop(longValue);
                    return y_2.a;
                }
                case 14: {
                    String line = (String) callsiteParam1;
                    Object loggerLock = DebugLogger.LOCK;
                    // Logs the line under the Probe tag, with the probe service as the first
                    // argument.
                    DebugLogger.logMessage((XrayProbeService) this.target, "Probe", line);
                    return y_2.a;
                }
                case 15: {
                    CanonicalJsonBuilder builder = (CanonicalJsonBuilder) callsiteParam1;
                    MuxSettings spec = (MuxSettings) this.target;
                    // enabled is always written, the other fields only when set; note that putInt
                    // takes the value before the key.
                    builder.putBoolean("enabled", spec.enabled);
                    if (spec.concurrency != null) {
                        builder.putInt(spec.concurrency.intValue(), "concurrency");
                    }
                    if (spec.xudpConcurrency != null) {
                        builder.putInt(spec.xudpConcurrency.intValue(), "xudpConcurrency");
                    }
                    XudpProxyPolicy policy = spec.xudpProxyUdp443;
                    if (policy != null) {
                        // Ordinals 0, 1 and 2 map to reject, allow and skip; any other ordinal
                        // throws.
                        final int ordinal = policy.ordinal();
                        String policyName;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new e_2(0);
                                }
                                policyName = "skip";
                            } else {
                                policyName = "allow";
                            }
                        } else {
                            policyName = "reject";
                        }
                        builder.putString("xudpProxyUDP443", policyName);
                    }
                    return y_2.a;
                }
                case 16: {
                    CanonicalJsonBuilder builder = (CanonicalJsonBuilder) callsiteParam1;
                    HysteriaMasquerade spec = (HysteriaMasquerade) this.target;
                    // type is always written: ordinal 0 gives file, 1 proxy and 2 string, and any
                    // other throws.
                    final int ordinal = spec.type.ordinal();
                    String typeName;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new e_2(0);
                            }
                            typeName = "string";
                        } else {
                            typeName = "proxy";
                        }
                    } else {
                        typeName = "file";
                    }
                    builder.putString("type", typeName);
                    s4.d_2 pattern = StreamSettingsBuilder.portRange;
                    String dir = spec.dir;
                    if (dir != null) {
                        // dir and url are validated, with their full settings path as the label,
                        // before they are written.
                        StreamSettingsBuilder.validate(dir, "streamSettings.hysteriaSettings.masquerade.dir", false);
                        builder.putString("dir", dir);
                    }
                    String url = spec.url;
                    if (url != null) {
                        StreamSettingsBuilder.validate(url, "streamSettings.hysteriaSettings.masquerade.url", false);
                        builder.putString("url", url);
                    }
                    // rewriteHost and insecure appear only when true; false leaves the key out.
                    if (spec.rewriteHost) {
                        builder.put("rewriteHost", new CanonicalJsonBoolean(true));
                    }
                    if (spec.insecure) {
                        builder.put("insecure", new CanonicalJsonBoolean(true));
                    }
                    SecretValue content = spec.content;
                    if (content != null) {
                        // The secret's value is written as a plain string.
                        builder.putString("content", content.value);
                    }
                    List headers = spec.headers;
                    // An empty header list leaves the headers key out.
                    if (!headers.isEmpty()) {
                        builder.put("headers", StreamSettingsBuilder.headersObject("streamSettings.hysteriaSettings.masquerade.headers", headers));
                    }
                    if (spec.statusCode != null) {
                        builder.putInt(spec.statusCode.intValue(), "statusCode");
                    }
                    return y_2.a;
                }
                case 17: {
                    CanonicalJsonBuilder builder = (CanonicalJsonBuilder) callsiteParam1;
                    MkcpSettings spec = (MkcpSettings) this.target;
                    // Each mKCP field is written only when non-null.
                    if (spec.mtu != null) {
                        builder.putInt(spec.mtu.intValue(), "mtu");
                    }
                    if (spec.tti != null) {
                        builder.putInt(spec.tti.intValue(), "tti");
                    }
                    if (spec.uplinkCapacity != null) {
                        builder.putInt(spec.uplinkCapacity.intValue(), "uplinkCapacity");
                    }
                    if (spec.downlinkCapacity != null) {
                        builder.putInt(spec.downlinkCapacity.intValue(), "downlinkCapacity");
                    }
                    if (spec.congestion != null) {
                        builder.putBoolean("congestion", spec.congestion);
                    }
                    if (spec.readBufferSize != null) {
                        builder.putInt(spec.readBufferSize.intValue(), "readBufferSize");
                    }
                    if (spec.writeBufferSize != null) {
                        builder.putInt(spec.writeBufferSize.intValue(), "writeBufferSize");
                    }
                    return y_2.a;
                }
                case 18: {
                    CanonicalJsonBuilder builder = (CanonicalJsonBuilder) callsiteParam1;
                    WebSocketSettings spec = (WebSocketSettings) this.target;
                    String host = spec.host;
                    s4.d_2 pattern = StreamSettingsBuilder.portRange;
                    if (host != null) {
                        // The host is normalized before it is written.
                        builder.putString("host", StreamSettingsBuilder.normalizeHost(host, "streamSettings.wsSettings.host"));
                    }
                    String key = spec.path;
                    // Unlike the optional host, path is always validated and written.
                    StreamSettingsBuilder.validatePath(key, "streamSettings.wsSettings.path");
                    builder.putString("path", key);
                    List headers = spec.headers;
                    if (!headers.isEmpty()) {
                        builder.put("headers", StreamSettingsBuilder.headersObject("streamSettings.wsSettings.headers", headers));
                    }
                    CanonicalJsonBoolean acceptProxyProtocol = new CanonicalJsonBoolean(spec.heartbeatEnabled);
                    builder.put("acceptProxyProtocol", acceptProxyProtocol);
                    // Written only when non-null.
                    if (spec.heartbeatPeriod != null) {
                        builder.putInt(spec.heartbeatPeriod.intValue(), "heartbeatPeriod");
                    }
                    return y_2.a;
                }
                case 19: {
                    Map.Entry entry = (Map.Entry) callsiteParam1;
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    // Yields one quoted and escaped pair, e.g. key a and value b give "a":"b".
                    return "\"" + ClashConverter.escape(key) + "\":\"" + ClashConverter.escape(value) + "\"";
                }
                case 20: {
                    SourcedBalancer balancer = (SourcedBalancer) callsiteParam1;
                    // Compares strategies by reference; true when the balancer uses the target
                    // strategy.
                    return balancer.spec.strategy == (BalancerStrategy) this.target ? true : eq;
                }
                case 21: {
                    CanonicalJsonBuilder builder = (CanonicalJsonBuilder) callsiteParam1;
                    final BalancerSpec balancerSpec = (BalancerSpec) this.target;
                    builder.putString("tag", balancerSpec.tag);
                    final Iterable candidates = balancerSpec.candidates;
                    // selector lists the candidates' tags in iteration order.
                    final ArrayList arrayList = new ArrayList(Z3.q_2.s(candidates, 10));
                    for (OpaqueOutboundTag outboundTag : (Iterable<OpaqueOutboundTag>) candidates) {
                        arrayList.add(outboundTag.tag);
                    }
                    builder.put("selector", CanonicalArrays.of(arrayList));
                    CanonicalJsonBuilder strategyBuilder = new CanonicalJsonBuilder();
                    // Ordinals 0 to 3 map to random, roundrobin, leastping and leastload, and any
                    // other throws; the strategy is written as a nested object holding only type.
                    final int ordinal = balancerSpec.strategy.ordinal();
                    String strategyName;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new e_2(0);
                                }
                                strategyName = "leastload";
                            } else {
                                strategyName = "leastping";
                            }
                        } else {
                            strategyName = "roundrobin";
                        }
                    } else {
                        strategyName = "random";
                    }
                    strategyBuilder.putString("type", strategyName);
                    final List strategyEntries = p_2.K0(strategyBuilder.entries);
                    builder.put("strategy", new CanonicalJsonObject(strategyEntries));
                    String fallbackTag = balancerSpec.fallbackTag;
                    // Left out when null.
                    if (fallbackTag != null) {
                        builder.putString("fallbackTag", fallbackTag);
                    }
                    return y_2.a;
                }
            }
            // Reached by any caseId without a case above: stores the argument in the target's h
            // field.
            C2.a_2 db = (C2.a_2) callsiteParam1;
            ((t2.y_2) this.target).h = db;
            return y_2.a;
        } catch (Throwable thrown) {
            // Throwables from any case, checked ones included, leave unwrapped through
            // sneakyThrow, which always throws, so its return value is never used.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
