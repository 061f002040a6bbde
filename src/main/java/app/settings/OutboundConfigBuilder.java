/*
 * Runs one of four jobs picked by kind, using four untyped fields whose names fit only kind 1.
 * Kind 0 takes a string, stores it in one state and resets three others. Kind 1 registers a
 * BatteryOptimizationObserver for a DisposableEffect and returns its disposer. Kind 2 writes an
 * outbound entry into a CanonicalJsonBuilder, checking sendThrough, proxy settings and mux limits,
 * and any other kind writes QUIC parameters. Invalid outbound input goes to ResultKt.fail with a
 * ValidationError and the field path; keys written before that point stay in the builder.
 */
package app.settings;

import android.content.Context;
import android.os.PowerManager;

import java.util.List;
import java.util.Locale;

import app.pelverix.CanonicalJsonBoolean;
import app.pelverix.CanonicalJsonBuilder;
import app.pelverix.CanonicalJsonObject;
import app.pelverix.OutboundValidator;
import app.pelverix.ValidationError;
import app.config.CongestionMode;
import app.config.MuxSettings;
import app.config.ProxySettings;
import app.config.QuicParameters;
import app.config.TaggedOutbound;
import app.config.TargetStrategy;
import app.core.DebugFormat;
import app.media.util.CaseDispatchFunction;
import kotlin.NoWhenBranchMatchedException;
import app.ui.theme.LifecycleObserverDisposer;
import app.result.ResultKt;

public final class OutboundConfigBuilder implements m4.c_2 {
    public final int kind;
    /**
     * What each field holds depends on kind. In kind 0 all four are state holders. In kind 1 they
     * hold the owner, PowerManager, Context and state. In kind 2 they hold the tag, settings
     * object, TaggedOutbound and protocol string. In the default kind they hold brutalUp,
     * brutalDown, the udpHop object and QuicParameters.
     */
    public final Object lifecycleOwner;
    public final Object powerManager;
    public final Object context;
    public final Object value;

    /**
     * Fixes kind to 1, so this constructor only builds the lifecycle effect; every other kind
     * comes from the five-argument constructor.
     */
    public OutboundConfigBuilder(androidx.lifecycle.u_2 lifecycleOwner, PowerManager powerManager, Context context, androidx.compose.runtime.X_2 state) {
        this.kind = 1;
        this.lifecycleOwner = lifecycleOwner;
        this.powerManager = powerManager;
        this.context = context;
        this.value = state;
    }

    @Override
    public final Object o(Object obj) {
        Y3.y_2 unit = Y3.y_2.a;
        switch (this.kind) {
            case 0: {
                String text = (String) obj;
                n4.k_2.e(text, "it");
                ((androidx.compose.runtime.X_2) this.value).setValue(text);
                Boolean hidden = Boolean.FALSE;
                ((androidx.compose.runtime.X_2) this.lifecycleOwner).setValue(hidden);
                ((androidx.compose.runtime.X_2) this.powerManager).setValue(null);
                ComposeUi.setBooleanState((androidx.compose.runtime.X_2) this.context, false);
                return unit;
            }
            case 1: {
                n4.k_2.e((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                Context context = (Context) this.context;
                androidx.compose.runtime.X_2 state = (androidx.compose.runtime.X_2) this.value;
                PowerManager manager = (PowerManager) this.powerManager;
                // Kind 1 gives the observer the PowerManager, Context and state. The same observer
                // instance is both added to the owner's lifecycle and passed to the returned
                // LifecycleObserverDisposer, so the disposer holds the exact object that was
                // added.
                BatteryOptimizationObserver lifecycleEventObserver = new BatteryOptimizationObserver(manager, context, state);
                androidx.lifecycle.u_2 owner = (androidx.lifecycle.u_2) this.lifecycleOwner;
                owner.d().a(lifecycleEventObserver);
                return new LifecycleObserverDisposer(owner, 4, lifecycleEventObserver);
            }
            case 2: {
                CanonicalJsonBuilder builder = (CanonicalJsonBuilder) obj;
                n4.k_2.e(builder, "$this$build");
                // Kind 2 writes protocol, tag and settings first. After that it writes
                // sendThrough, proxySettings, mux and targetStrategy in that order, each only when
                // it is non-null.
                builder.putString("protocol", (String) this.value);
                String tag = (String) this.lifecycleOwner;
                builder.putString("tag", tag);
                builder.putElement("settings", (CanonicalJsonObject) this.powerManager);
                TaggedOutbound outbound = (TaggedOutbound) this.context;
                s4.d_2 regex = OutboundValidator.regex;
                String sendThrough = outbound.sendThrough;
                if (sendThrough != null) {
                    // An empty value, or one failing DebugFormat.isValidValue, is rejected with
                    // INVALID_SEND_THROUGH before any address checks.
                    if (!DebugFormat.isValidValue(sendThrough) || sendThrough.length() == 0) {
                        ResultKt.fail(ValidationError.INVALID_SEND_THROUGH, "outbound.sendThrough");
                        throw null;
                    }
                    // accepts "origin", "srcip", a plain IP address or an address with a prefix length
                    if (!sendThrough.equals("origin") && !sendThrough.equals("srcip")) {
                        // When F reports false, the whole value must pass isIpv4 or isIpv6. It is
                        // then lowercased with Locale.ROOT, so "FE80::1" is written as "fe80::1"
                        // whatever the device locale.
                        if (!v4.n_2.F(sendThrough, '/')) {
                            if (!OutboundValidator.isIpv4(sendThrough) && !OutboundValidator.isIpv6(sendThrough)) {
                                ResultKt.fail(ValidationError.INVALID_SEND_THROUGH, "outbound.sendThrough");
                                throw null;
                            }
                            Locale locale = Locale.ROOT;
                            sendThrough = DebugFormat.lowercase(locale, "ROOT", sendThrough, locale, "toLowerCase(...)");
                        } else {
                            List parts = v4.n_2.d0(sendThrough, new char[]{'/'});
                            // The list from d0 must hold exactly two entries, the address and the
                            // prefix text, and neither may be empty; otherwise the value is
                            // rejected with INVALID_SEND_THROUGH.
                            if (parts.size() != 2 || ((CharSequence) parts.get(0)).length() == 0
                                    || ((CharSequence) parts.get(1)).length() == 0) {
                                ResultKt.fail(ValidationError.INVALID_SEND_THROUGH, "outbound.sendThrough");
                                throw null;
                            }
                            String address = (String) parts.get(0);
                            // A null result from C for the prefix text is rejected.
                            Integer prefix = v4.u_2.C((String) parts.get(1));
                            if (prefix == null) {
                                ResultKt.fail(ValidationError.INVALID_SEND_THROUGH, "outbound.sendThrough");
                                throw null;
                            }
                            int prefixLength = prefix;
                            if (OutboundValidator.isIpv4(address) ? prefixLength < 0 || prefixLength >= 33
                                    : !OutboundValidator.isIpv6(address) || prefixLength < 0 || prefixLength >= 129) {
                                ResultKt.fail(ValidationError.INVALID_SEND_THROUGH, "outbound.sendThrough");
                                throw null;
                            }
                            Locale locale = Locale.ROOT;
                            // The written value is rebuilt from the lowercased address and the
                            // parsed int, so "FE80::/64" becomes "fe80::/64".
                            sendThrough = DebugFormat.lowercase(locale, "ROOT", address, locale, "toLowerCase(...)") + "/" + prefixLength;
                        }
                    }
                    builder.putString("sendThrough", sendThrough);
                }
                ProxySettings proxySettings = outbound.proxySettings;
                if (proxySettings != null) {
                    ValidationError error = ValidationError.INVALID_PROXY_SETTINGS;
                    String proxyTag = proxySettings.tag;
                    OutboundValidator.requireValidTag(proxyTag, "outbound.proxySettings.tag", error);
                    // The proxy tag must pass requireValidTag and must differ from this outbound's
                    // own tag, so an outbound can't point at itself. Both failures use
                    // INVALID_PROXY_SETTINGS.
                    if (proxyTag.equals(tag)) {
                        ResultKt.fail(error, "outbound.proxySettings.tag");
                        throw null;
                    }
                    CanonicalJsonBuilder proxyBuilder = new CanonicalJsonBuilder();
                    proxyBuilder.putString("tag", proxyTag);
                    boolean transportLayer = proxySettings.transportLayer;
                    // transportLayer is always written, false included, after the tag. It goes
                    // into a separate builder whose entries become the nested proxySettings
                    // object.
                    proxyBuilder.putElement("transportLayer", new CanonicalJsonBoolean(transportLayer));
                    List entries = Z3.p_2.K0(proxyBuilder.entries);
                    builder.putElement("proxySettings", new CanonicalJsonObject(entries));
                }
                MuxSettings mux = outbound.mux;
                if (mux != null) {
                    Integer concurrency = mux.concurrency;
                    if (concurrency != null) {
                        int intValue = concurrency;
                        // Each mux count, when set, must lie in -32768..32767 inclusive. For
                        // example, 32767 passes, while 32768 fails with INVALID_MUX under that
                        // count's own path.
                        if (-32768 > intValue || intValue > 32767) {
                            ResultKt.fail(ValidationError.INVALID_MUX, "outbound.mux.concurrency");
                            throw null;
                        }
                    }
                    Integer xudpConcurrency = mux.xudpConcurrency;
                    if (xudpConcurrency != null) {
                        int intValue = xudpConcurrency;
                        if (-32768 > intValue || intValue > 32767) {
                            ResultKt.fail(ValidationError.INVALID_MUX, "outbound.mux.xudpConcurrency");
                            throw null;
                        }
                    }
                    // Once both counts pass, a CaseDispatchFunction of kind 15 writes the mux
                    // fields into their own builder, which is nested as "mux".
                    CaseDispatchFunction muxWriter = new CaseDispatchFunction(15, mux);
                    CanonicalJsonBuilder muxBuilder = new CanonicalJsonBuilder();
                    muxWriter.o(muxBuilder);
                    List entries = Z3.p_2.K0(muxBuilder.entries);
                    builder.putElement("mux", new CanonicalJsonObject(entries));
                }
                TargetStrategy targetStrategy = outbound.targetStrategy;
                if (targetStrategy != null) {
                    String strategy;
                    // This maps by ordinal, so reordering or inserting TargetStrategy constants
                    // changes the output strings. A new constant with no case throws
                    // NoWhenBranchMatchedException.
                    switch (targetStrategy.ordinal()) {
                        case 0:
                            strategy = "AsIs";
                            break;
                        case 1:
                            strategy = "UseIP";
                            break;
                        case 2:
                            strategy = "UseIPv4";
                            break;
                        case 3:
                            strategy = "UseIPv6";
                            break;
                        case 4:
                            strategy = "UseIPv4v6";
                            break;
                        case 5:
                            strategy = "UseIPv6v4";
                            break;
                        case 6:
                            strategy = "ForceIP";
                            break;
                        case 7:
                            strategy = "ForceIPv4";
                            break;
                        case 8:
                            strategy = "ForceIPv6";
                            break;
                        case 9:
                            strategy = "ForceIPv4v6";
                            break;
                        case 10:
                            strategy = "ForceIPv6v4";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The chosen string goes under targetStrategy; for example, ordinal 2 gives
                    // "UseIPv4".
                    builder.putString("targetStrategy", strategy);
                }
                return unit;
            }
            default: {
                CanonicalJsonBuilder builder = (CanonicalJsonBuilder) obj;
                n4.k_2.e(builder, "$this$build");
                QuicParameters quic = (QuicParameters) this.value;
                // In the default kind, congestion ordinals 0 to 3 map to "reno", "bbr", "brutal"
                // and "force-brutal". Any other ordinal throws NoWhenBranchMatchedException, so
                // this mapping depends on the order of CongestionMode constants.
                CongestionMode congestion = quic.congestion;
                if (congestion != null) {
                    int ordinal = congestion.ordinal();
                    String name;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                name = "force-brutal";
                            } else {
                                name = "brutal";
                            }
                        } else {
                            name = "bbr";
                        }
                    } else {
                        name = "reno";
                    }
                    builder.putString("congestion", name);
                }
                // debug and disablePathMTUDiscovery are written only when true. A false value
                // leaves the key out instead of writing false.
                if (quic.debug) {
                    builder.putBoolean("debug", true);
                }
                // brutalUp, brutalDown and udpHop come from the constructor fields rather than
                // from QuicParameters, and each is left out when null.
                String brutalUp = (String) this.lifecycleOwner;
                if (brutalUp != null) {
                    builder.putString("brutalUp", brutalUp);
                }
                String brutalDown = (String) this.powerManager;
                if (brutalDown != null) {
                    builder.putString("brutalDown", brutalDown);
                }
                CanonicalJsonObject udpHop = (CanonicalJsonObject) this.context;
                if (udpHop != null) {
                    builder.putElement("udpHop", udpHop);
                }
                // The window sizes and maxIncomingStreams go through longValue and putLong, which
                // takes the value before the key. A missing value leaves its key out.
                Number initStreamReceiveWindow = quic.initialStreamReceiveWindow;
                if (initStreamReceiveWindow != null) {
                    builder.putLong(initStreamReceiveWindow.longValue(), "initStreamReceiveWindow");
                }
                Number maxStreamReceiveWindow = quic.maxStreamReceiveWindow;
                if (maxStreamReceiveWindow != null) {
                    builder.putLong(maxStreamReceiveWindow.longValue(), "maxStreamReceiveWindow");
                }
                Number initConnectionReceiveWindow = quic.initialConnectionReceiveWindow;
                if (initConnectionReceiveWindow != null) {
                    builder.putLong(initConnectionReceiveWindow.longValue(), "initConnectionReceiveWindow");
                }
                Number maxConnectionReceiveWindow = quic.maxConnectionReceiveWindow;
                if (maxConnectionReceiveWindow != null) {
                    builder.putLong(maxConnectionReceiveWindow.longValue(), "maxConnectionReceiveWindow");
                }
                // The seconds-based fields go through intValue and are written under the shorter
                // keys maxIdleTimeout and keepAlivePeriod.
                Number maxIdleTimeout = quic.maxIdleTimeoutSeconds;
                if (maxIdleTimeout != null) {
                    builder.putInt(maxIdleTimeout.intValue(), "maxIdleTimeout");
                }
                Number keepAlivePeriod = quic.keepAlivePeriodSeconds;
                if (keepAlivePeriod != null) {
                    builder.putInt(keepAlivePeriod.intValue(), "keepAlivePeriod");
                }
                if (quic.disablePathMtuDiscovery) {
                    builder.putBoolean("disablePathMTUDiscovery", true);
                }
                Number maxIncomingStreams = quic.maxIncomingStreams;
                if (maxIncomingStreams != null) {
                    builder.putLong(maxIncomingStreams.longValue(), "maxIncomingStreams");
                }
                return unit;
            }
        }
    }

    /**
     * Takes value first and the other three fields after it, so the main input of kind 0, kind 2
     * or the default kind goes first. kind picks the branch that o runs.
     */
    public OutboundConfigBuilder(Object value, Object lifecycleOwner, Object powerManager, Object context, int kind) {
        this.kind = kind;
        this.value = value;
        this.lifecycleOwner = lifecycleOwner;
        this.powerManager = powerManager;
        this.context = context;
    }
}
