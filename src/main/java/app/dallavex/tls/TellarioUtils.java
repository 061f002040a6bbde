/*
 * Static helpers for the app, plus an abstract ChangeListener base whose callbacks subclasses fill
 * in. The main flow starts at handleDeepLink. It turns a VIEW intent's scheme, host and first path
 * segment into an action string. Automation actions start the service after a token check. Payload
 * actions go through buildLinkUrl and decodeUrlPayload and are then staged by handleExternalLink.
 * Once a link is consumed, the intent is marked with the EXTERNAL_LINK_HANDLED extra so a later
 * pass over the same intent returns early. The rest covers lazily created shared instances
 * (double-checked locking), network diagnostics logging, camera quirk metadata loading, Gson field
 * readers, config field-key builders, packing two 32-bit values into one long, and Compose
 * helpers.
 */
package app.dallavex.tls;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.RouteInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.T_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

import app.accessibility.AccessibilityKey;
import app.accessibility.m_2;
import app.accessibility.NodeActions;
import app.accessibility.NodeConfiguration;
import app.accessibility.NodeProperties;
import app.accessibility.ScrollRange;

import app.automation.AccessChecker;
import app.automation.AccessDecision;
import app.automation.AutomationCommand;

import app.cache.DebugLogger;
import app.cache.DeepLinkKind;
import app.cache.DeepLinkSchemes;
import app.cache.DeepLinkStore;
import app.cache.StageResult;
import app.cache.ValueConverter;

import app.dns.AddressPatterns;

import okhttp3.internal.Util;
import app.certs.PeerCertificatesProvider;

import util.ArrayUtils;
import util.CollectionsKt2;
import util.CoreMode;
import app.collections.IterableOps;

import app.config.validation.InterfaceField;
import app.config.validation.ConfigKey;
import app.config.validation.ParseContext;
import app.config.validation.PeerField;

import app.constraints.ConstraintsEntry;
import app.constraints.ConstraintsHolder;
import app.constraints.ConstraintsTable;
import E1.k_2;

import app.core.DebugFormat;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;

import app.dns2.Logger;

import app.focus.FocusNode;


import app.geometry.FloatBounds;

import app.graphics.ComposeColor;
import app.graphics.SolidFill;

import app.iterate.IteratorExceptions;

import androidx.compose.ui.util.MathHelpersKt;
import app.key.KeyCode;

import app.listener.ChangeListener;

import androidx.compose.foundation.gestures.Orientation;

import app.media.util.SharedHelpers;

import app.node.NodeFilter;

import app.outbound.WireGuardField;

import app.dallavex.android.MainActivity;
import app.dallavex.android.service.DallaVexService;
import app.dallavex.android.widget.TellarioLargeWidget;
import app.dallavex.android.widget.TellarioMiniWidget;
import app.dallavex.android.widget.TellarioWidget;

import app.dallavex.core.CameraQuirk;
import app.dallavex.core.CameraQuirkSettings;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.dallavex.core.NodeList;
import app.dallavex.core.TreeNode;
import app.dallavex.core.ValueHolder;

import app.dallavex.coroutines.DnsLookupContinuation;

import app.dallavex.probe.ServiceStarter;

import app.platform.SizeBundles;

import app.result.Pair2;

import kotlin.jvm.internal.Intrinsics;

import app.semantics.PropertyMap;

import app.servers.SecondSourceCollector;


import app.settings.HomeMiscLambda;
import app.settings.ViewModelDelegate;

import app.state.ScopeState;
import app.state.SelectionState;
import app.state.Value;

import androidx.datastore.core.DataStore;

import app.text.PatternMatcher;

import app.tls.TlsCipherSuite;
import app.tls.TlsHandshake;
import app.tls.TlsProtocolVersion;

import ui.layout.d0_2;
import app.ui.layout.Component_androidKt;
import ui.scroll.ScrollCaptureCandidate;

import app.vector.ErrorSink;
import app.vector.IconDefaults;
import app.vector.VectorBuilder;

import app.vectors.NodeVector;

import app.viewmodel.ComposedViewModelFactory;

import app.wrap.WrappedValue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public abstract class TellarioUtils implements ChangeListener {
    /**
     * Shared static slot that nothing in this class assigns or reads; whoever sets it owns its
     * value.
     */
    public static Thread mainThread;
    public static final int DEFAULT_FLAG = 0;

    /**
     * Memo for getArrowRightIcon: null until the first call builds the vector, then returned on
     * every later call.
     */
    public static ErrorSink cachedArrowIcon;

    /**
     * Double-checked creation. The unsynchronized read serves the common case without locking. The
     * recheck under the NetworkMonitor class lock makes sure two threads that both saw null do not
     * each install their own instance.
     */
    public static NetworkMonitor getMonitorInstance() {
        if (NetworkMonitor.INSTANCE != null) {
            return NetworkMonitor.INSTANCE;
        }
        synchronized (NetworkMonitor.class) {
            if (NetworkMonitor.INSTANCE == null) {
                NetworkMonitor.INSTANCE = new NetworkMonitor();
            }
        }
        return NetworkMonitor.INSTANCE;
    }


    /**
     * Builds a key of the form "<section>.<field name>". For example, section "a" and field name
     * "b" give "a.b". This is the same shape sourceFieldKey builds from keyPrefix instead of
     * section.
     */
    public static WireGuardField wireGuardField(ParseContext section, InterfaceField field) {
        return new WireGuardField(section.section + "." + field.name);
    }

    /**
     * Same double-checked pattern as getMonitorInstance, but locking on Registry.class and storing
     * in Registry.INSTANCE.
     */
    public static Registry getRegistryInstance() {
        if (Registry.INSTANCE != null) {
            return Registry.INSTANCE;
        }
        synchronized (Registry.class) {
            if (Registry.INSTANCE == null) {
                Registry.INSTANCE = new Registry();
            }
        }
        return Registry.INSTANCE;
    }
	
	/**
	 * Masks off the bits the mask leaves zero and compares the rest with one fixed marker value.
	 * The result is false only when the masked bits equal that marker, so any bit cleared by the
	 * mask never changes the answer.
	 */
	public static final boolean isSpecified(long unpacked) {
        return (unpacked & 9223372034707292159L) != 9205357640488583168L;
    }
	
	// Interpolates both packed 32-bit floats of a long independently.
	public static final long lerpPackedFloats(long start, long stop, float fraction) {
        // Each half is turned back into a float, interpolated, and rebuilt. The high result is
        // shifted into bits 32 to 63. The low result is masked to 32 bits so a negative float's
        // sign extension cannot overwrite the high half. For example, start (0,0), stop (10,20)
        // and fraction 0.5 give the pair (5,10).
        return ((long) Float.floatToRawIntBits(MathHelpersKt.lerp(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (stop >> 32)), fraction)) << 32) | (Float.floatToRawIntBits(MathHelpersKt.lerp(Float.intBitsToFloat((int) (start & 4294967295L)), Float.intBitsToFloat((int) (stop & 4294967295L)), fraction)) & 4294967295L);
	}
	
	/**
	 * Resolves a metadata key to a string-array resource. Three cases yield an empty array: the
	 * key is absent, the stored value does not resolve to a resource id, or the resource lookup
	 * fails. Callers therefore never receive null.
	 */
	public static String[] loadQuirkClassNames(Context context, Bundle bundle, String name) {
        if (!bundle.containsKey(name)) {
            return new String[0];
        }
        // The -1 default is what getInt returns when the key holds no int. A key present with a
        // value of another type therefore falls through to the warning below rather than the
        // resource lookup.
        int resourceId = bundle.getInt(name, -1);
        if (resourceId != -1) {
            try {
                return context.getResources().getStringArray(resourceId);
            } catch (Resources.NotFoundException e) {
                Logger.error("QuirkSettingsLoader", "Quirk class names resource not found: " + resourceId, e);
                return new String[0];
            }
        }
        Logger.warn("QuirkSettingsLoader", "Resource ID not found for key: ".concat(name));
        return new String[0];
    }

	/**
	 * Logs one line describing the active network and every known network, prefixed by the
	 * caller's reason, under the "NetDiag" tag. Each connectivity call is wrapped in a Result so a
	 * throwing system call degrades to an empty or null value instead of aborting the log. With no
	 * ConnectivityManager, the line reads "ConnectivityManager=null".
	 */
	public static void logNetworkState(MainActivity activity, String reason) {
        String summary;
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(ConnectivityManager.class);
        if (connectivityManager == null) {
            summary = "ConnectivityManager=null";
        } else {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            Object allNetworks;
            try {
                // If getAllNetworks throws, the failure is swapped for an empty list on the next
                // line, so the loop simply produces no entries.
                allNetworks = ArrayUtils.asList(connectivityManager.getAllNetworks());
            } catch (Throwable th) {
                allNetworks = kotlin.ResultKt.createFailure(th);
            }
            List list2 = (List) (allNetworks instanceof kotlin.Result.Failure ? CoreMode.EMPTY : allNetworks);
            String networkName = activeNetwork != null ? networkName(activeNetwork) : "null";
            // Holds one formatted entry per network, in the order getAllNetworks returned them.
            ArrayList arrayList = new ArrayList(CollectionsKt2.sizeOrDefault(list2, 10));
            for (Network network : (Iterable<Network>) list2) {
                // Marks the active network; its entry later gets a "*" right after its name.
                boolean equals = network.equals(activeNetwork);
                Object capabilitiesResult;
                try {
                    capabilitiesResult = connectivityManager.getNetworkCapabilities(network);
                } catch (Throwable th) {
                    capabilitiesResult = kotlin.ResultKt.createFailure(th);
                }
                // A failed capabilities lookup becomes null. Every label check below tests for
                // null, so such a network shows "?" transports and "noCaps".
                if (capabilitiesResult instanceof kotlin.Result.Failure) {
                    capabilitiesResult = null;
                }
                NetworkCapabilities networkCapabilities = (NetworkCapabilities) capabilitiesResult;
                Object linkResult;
                try {
                    linkResult = connectivityManager.getLinkProperties(network);
                } catch (Throwable th) {
                    linkResult = kotlin.ResultKt.createFailure(th);
                }
                if (linkResult instanceof kotlin.Result.Failure) {
                    linkResult = null;
                }
                LinkProperties linkProperties = (LinkProperties) linkResult;
                // Transport labels are collected in check order, so an entry that is both VPN and
                // WIFI always prints "VPN+WIFI".
                kotlin.collections.builders.ListBuilder newLinkedSet = CollectionsKt2.newLinkedSet();
                if (networkCapabilities != null && networkCapabilities.hasTransport(4)) {
                    newLinkedSet.add("VPN");
                }
                if (networkCapabilities != null && networkCapabilities.hasTransport(1)) {
                    newLinkedSet.add("WIFI");
                }
                if (networkCapabilities != null && networkCapabilities.hasTransport(0)) {
                    newLinkedSet.add("CELL");
                }
                if (networkCapabilities != null && networkCapabilities.hasTransport(3)) {
                    newLinkedSet.add("ETH");
                }
                // The WIFI_AWARE transport constant exists only from API 26, and LOWPAN on the
                // next check only from API 27. The SDK guards keep older devices from being asked
                // about them.
                if (Build.VERSION.SDK_INT >= 26 && networkCapabilities != null && networkCapabilities.hasTransport(5)) {
                    newLinkedSet.add("WIFI_AWARE");
                }
                if (Build.VERSION.SDK_INT >= 27 && networkCapabilities != null && networkCapabilities.hasTransport(6)) {
                    newLinkedSet.add("LOWPAN");
                }
                kotlin.collections.builders.ListBuilder copyOf = CollectionsKt2.copyOf(newLinkedSet);
                List listOf = copyOf;
                // An empty label list is replaced by "?" so the transport field inside the
                // brackets is never empty.
                if (copyOf.isEmpty()) {
                    listOf = CollectionsKt2.listOf("?");
                }
                String transports = IterableOps.joinToString$default(listOf, "+", null, null, null, 62);
                kotlin.collections.builders.ListBuilder newLinkedSet2 = CollectionsKt2.newLinkedSet();
                if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                    newLinkedSet2.add("INTERNET");
                }
                if (networkCapabilities != null && networkCapabilities.hasCapability(16)) {
                    newLinkedSet2.add("VALIDATED");
                }
                if (networkCapabilities != null && networkCapabilities.hasCapability(13)) {
                    newLinkedSet2.add("NOT_RESTRICTED");
                }
                if (networkCapabilities != null && networkCapabilities.hasCapability(11)) {
                    newLinkedSet2.add("NOT_METERED");
                }
                // FOREGROUND and NOT_SUSPENDED capabilities were added in API 28, hence the SDK
                // guards on these two checks.
                if (Build.VERSION.SDK_INT >= 28 && networkCapabilities != null && networkCapabilities.hasCapability(19)) {
                    newLinkedSet2.add("FOREGROUND");
                }
                if (Build.VERSION.SDK_INT >= 28 && networkCapabilities != null && networkCapabilities.hasCapability(21)) {
                    newLinkedSet2.add("NOT_SUSPENDED");
                }
                String caps = IterableOps.joinToString$default(CollectionsKt2.copyOf(newLinkedSet2), "+", null, null, null, 62);
                // No matched capability gives a blank join, which is shown as "noCaps".
                if (kotlin.text.StringsKt.isBlank(caps)) {
                    caps = "noCaps";
                }
                List<InetAddress> dnsServers;
                String dns;
                // Any null along the chain (no link properties, no DNS list, or a null join) falls
                // back to "noDns". The ValueConverter passed in formats each address.
                if (linkProperties == null || (dnsServers = linkProperties.getDnsServers()) == null
                        || (dns = IterableOps.joinToString$default(dnsServers, ",", null, null, new ValueConverter(3), 30)) == null) {
                    dns = "noDns";
                }
                List<RouteInfo> routeInfos;
                String routes;
                if (linkProperties == null || (routeInfos = linkProperties.getRoutes()) == null
                        || (routes = IterableOps.joinToString$default(IterableOps.take(routeInfos, 4), ",", null, null, new ValueConverter(4), 30)) == null) {
                    routes = "noRoutes";
                }
                String iface;
                if (linkProperties == null || (iface = linkProperties.getInterfaceName()) == null) {
                    iface = "noIface";
                }
                // LinkProperties.getMtu exists from API 29. Older devices and missing link
                // properties both report mtu 0.
                int mtu = (Build.VERSION.SDK_INT < 29 || linkProperties == null) ? 0 : linkProperties.getMtu();
                String networkName2 = networkName(network);
                String str = equals ? "*" : "";
                StringBuilder sb = new StringBuilder();
                sb.append(networkName2);
                sb.append(str);
                sb.append("[");
                sb.append(transports);
                sb.append(" ");
                IteratorExceptions.appendParts(sb, caps, " iface=", iface, " mtu=");
                arrayList.add(sb.append(mtu).append(" dns=").append(dns).append(" routes=").append(routes).append("]").toString());
            }
            summary = IterableOps.joinToString$default(arrayList, " | ", null, null, null, 62);
            if (kotlin.text.StringsKt.isBlank(summary)) {
                summary = "<none>";
            }
            summary = "active=" + networkName + " networks=" + summary;
        }
        DebugLogger.logMessage(activity, "NetDiag", reason + " " + summary);
    }

	/**
	 * Creates one MainHandler wrapping a Handler on the main looper, cached in
	 * AppUtils.cachedInstance. Work posted through it runs on the UI thread whichever thread made
	 * the call.
	 */
	public static MainHandler getMainHandlerInstance() {
        if (AppUtils.cachedInstance != null) {
            return AppUtils.cachedInstance;
        }
        synchronized (AppUtils.class) {
            if (AppUtils.cachedInstance == null) {
                AppUtils.cachedInstance = new MainHandler(new Handler(Looper.getMainLooper()));
            }
        }
        return AppUtils.cachedInstance;
    }
	
	/**
	 * Treats the element as a one-element context. Removing its own key leaves the empty context;
	 * any other key leaves the element unchanged.
	 */
	public static CoroutineContext minusKey(CoroutineContext.Element arrangement, CoroutineContext.Key key) {
        return Intrinsics.areEqual(arrangement.getKey(), key) ? EmptyCoroutineContext.INSTANCE : arrangement;
	}
	
    /**
     * Returns the named member only when it is a JSON object. An absent member, JSON null, an
     * array or a primitive all yield null, so callers need only a null check.
     */
    public static final JsonObject getJsonObject(JsonObject jsonObject, String str) {
        JsonElement jsonElement = jsonObject.get(str);
        if (jsonElement != null) {
            if (!jsonElement.isJsonObject()) {
                jsonElement = null;
            }
            if (jsonElement != null) {
                return jsonElement.getAsJsonObject();
            }
        }
        return null;
    }
	
    /**
     * Keeps only the object elements of the named array and silently drops primitives, nulls and
     * nested arrays. For example, [{"a":1}, 2, null] gives a one-element list. An absent or
     * non-array member yields CoreMode.EMPTY, never null. A present but empty array yields a new
     * empty ArrayList.
     */
    public static final List getJsonObjectList(JsonObject jsonObject, String str) {
        JsonElement jsonElement = jsonObject.get(str);
        ArrayList arrayList = null;
        if (jsonElement != null) {
            if (!jsonElement.isJsonArray()) {
                jsonElement = null;
            }
            if (jsonElement != null) {
                Iterable asJsonArray = jsonElement.getAsJsonArray();
                if (asJsonArray != null) {
                    arrayList = new ArrayList();
                    for (JsonElement jsonElement2 : (Iterable<JsonElement>) asJsonArray) {
                        if (!jsonElement2.isJsonObject()) {
                            jsonElement2 = null;
                        }
                        JsonObject asJsonObject = jsonElement2 != null ? jsonElement2.getAsJsonObject() : null;
                        if (asJsonObject != null) {
                            arrayList.add(asJsonObject);
                        }
                    }
                }
            }
        }
        if (arrayList == null) {
            return CoreMode.EMPTY;
        }
        return arrayList;
    }
	
	/**
	 * Puts the float's raw bits in the low 32 bits and ORs in j. The caller must pass j with its
	 * low 32 bits zero, or they mix with the float. packDoubleFloat and packIntFloat pass 1L <<
	 * 32, so the high half reads 1.
	 */
	public static final long packFloat(float f, long j) {
        long floatToRawIntBits = (Float.floatToRawIntBits(f) & 4294967295L) | j;
        ConstraintsEntry[] constraintsEntryArr = ConstraintsTable.ENTRIES;
        return floatToRawIntBits;
	}
	
	/**
	 * Picks the payload a deep link carries. The query fallback tries "url", then "data", then
	 * "config", else "". For the hosts import, add and routing, a non-blank path wins over the
	 * query fallback. Other hosts always use the query value.
	 */
	public static String buildLinkUrl(Uri uri) {
        CharSequence str;
        String host = uri.getHost();
        String link = "";
        if (host == null) {
            host = "";
        }
        String queryParameter = uri.getQueryParameter("url");
        if (queryParameter == null) {
            String queryParameter2 = uri.getQueryParameter("data");
            queryParameter = queryParameter2 != null ? queryParameter2 : uri.getQueryParameter("config");
            if (queryParameter == null) {
                queryParameter = "";
            }
        }
        String encodedPath = uri.getEncodedPath();
        if (encodedPath == null) {
            encodedPath = "";
        }
        // Skips every leading '/' of the encoded path. A path made only of slashes, or empty,
        // leaves an empty string.
        int length = encodedPath.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                str = "";
                break;
            } else if (!ArrayUtils.contains(new char[]{'/'}, encodedPath.charAt(i))) {
                str = encodedPath.subSequence(i, encodedPath.length());
                break;
            } else {
                i++;
            }
        }
        String decode = Uri.decode(str.toString());
        if (host.equals("routing") && kotlin.text.StringsKt.startsWith(decode, "add/", true)) {
            // For routing links, a leading "add/" or "onadd/" in any letter case is removed by
            // cutting at the first '/'. For example, "add/xyz" becomes "xyz". Without this, the
            // action word would end up in the payload.
            decode = kotlin.text.StringsKt.substringAfter(decode, '/', decode);
        } else if (host.equals("routing") && kotlin.text.StringsKt.startsWith(decode, "onadd/", true)) {
            decode = kotlin.text.StringsKt.substringAfter(decode, '/', decode);
        }
        // The raw encoded query and fragment are reattached only when the path is non-blank, so a
        // path link keeps its original parameters intact.
        if (!kotlin.text.StringsKt.isBlank(decode)) {
            StringBuilder sb = new StringBuilder();
            sb.append(decode);
            String encodedQuery = uri.getEncodedQuery();
            if (encodedQuery != null && !kotlin.text.StringsKt.isBlank(encodedQuery)) {
                sb.append('?');
                sb.append(encodedQuery);
            }
            String encodedFragment = uri.getEncodedFragment();
            if (encodedFragment != null && !kotlin.text.StringsKt.isBlank(encodedFragment)) {
                sb.append('#');
                sb.append(encodedFragment);
            }
            link = sb.toString();
        }
        // For these hosts a non-blank path link takes precedence over the query payload.
        int hashCode = host.hashCode();
        // The hash only narrows the candidates; the equals check confirms the host. In each branch
        // the path link is chosen only when it is non-blank, otherwise the query value is used.
        boolean useLink = hashCode == -1184795739 ? host.equals("import") && !kotlin.text.StringsKt.isBlank(link)
                : hashCode == 96417 ? host.equals("add") && !kotlin.text.StringsKt.isBlank(link)
                : hashCode == 1385652422 && host.equals("routing") && !kotlin.text.StringsKt.isBlank(link);
        // The chosen value is trimmed, so a whitespace-only payload becomes "".
        return kotlin.text.StringsKt.trim(useLink ? link : queryParameter).toString();
	}
	
    /**
     * The peer index must lie in 0..127, else IllegalArgumentException. For example, index 2 in
     * section "s" with field "n" gives "s.peers[2].n".
     */
    public static WireGuardField peerKey(ParseContext section, int i, PeerField field) {
        if (i < 0 || i >= 128) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return new WireGuardField(section.section + ".peers[" + i + "]." + field.name);
    }

    /**
     * Adding the empty context returns this element unchanged. Otherwise the other context's
     * elements are folded onto this one, with HomeMiscLambda(6) combining each step.
     */
    public static CoroutineContext plusContext(CoroutineContext.Element arrangement, CoroutineContext coroutineContext) {
        if (coroutineContext == EmptyCoroutineContext.INSTANCE) {
            return arrangement;
        }
        return (CoroutineContext) coroutineContext.fold(arrangement, new HomeMiscLambda(6));
    }
	
	/**
	 * Only names listed in KNOWN_FIELDS are accepted; any other name throws
	 * IllegalArgumentException. An accepted name is appended to "source.query.wireguard.".
	 */
	public static WireGuardField queryField(String str) {
        if (WireGuardField.KNOWN_FIELDS.contains(str)) {
            return new WireGuardField("source.query.wireguard.".concat(str));
        }
        throw new IllegalArgumentException("Failed requirement.");
	}
	
    /**
     * Sends the system widget-update broadcast to each of the three widget providers in turn. The
     * broadcast is aimed at that provider's component and carries all of its placed widget ids. A
     * provider with no placed widgets gets no broadcast.
     */
    public static void updateAllWidgets(Context context) {
        Context applicationContext = context.getApplicationContext();
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(applicationContext);
        for (Class cls : (List<Class>) CollectionsKt2.listOf(new Class[]{TellarioWidget.class, TellarioMiniWidget.class, TellarioLargeWidget.class})) {
            ComponentName componentName = new ComponentName(applicationContext, (Class<?>) cls);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
            if (appWidgetIds.length != 0) {
                Intent intent = new Intent("android.appwidget.action.APPWIDGET_UPDATE");
                intent.setComponent(componentName);
                // "appWidgetIds" is the extra name widget providers read the ids from when
                // handling the update action.
                intent.putExtra("appWidgetIds", appWidgetIds);
                applicationContext.sendBroadcast(intent);
            }
        }
    }

    /** The service's name for updateAllWidgets (DallaVexService). */
    public static void updateWidgets(Context context) {
        updateAllWidgets(context);
    }

    /** After the widget style changes with the app theme (IconThemeWorker), the widgets redraw. */
    public static void onThemeApplied(Context context) {
        updateAllWidgets(context);
    }

    /**
     * Resolves each name with Class.forName, which also runs the class's static initialization. A
     * name that is not a CameraQuirk subtype is logged as a warning and skipped; a name that
     * cannot be found is logged as an error and skipped. The HashSet collapses duplicate names to
     * one class.
     */
    public static HashSet loadQuirkClasses(String[] strArr) {
        HashSet hashSet = new HashSet();
        for (String str : strArr) {
            Class<?> cls;
            try {
                Class cls2 = CameraQuirk.class;
                cls = Class.forName(str);
                if (!cls2.isAssignableFrom(cls)) {
                    Logger.warn("QuirkSettingsLoader", str + " does not implement the Quirk interface.");
                    cls = null;
                }
            } catch (ClassNotFoundException e) {
                Logger.error("QuirkSettingsLoader", "Class not found: " + str, e);
                cls = null;
            }
            if (cls != null) {
                hashSet.add(cls);
            }
        }
        return hashSet;
    }

    public static WireGuardField iniSectionKey() {
        return new WireGuardField("source.ini.section");
	}
	
	// Returns the text between '{' and '}' of the network's string form, or the whole string if that is blank.
	public static String networkName(Network network) {
        String text = network.toString();
        // substringAfter and substringBefore both return the input when the brace is missing. For
        // example, "X{5}" gives "5", and "abc" comes back whole. A string like "{}" has a blank
        // inner part and falls back to the full text.
        String afterBrace = kotlin.text.StringsKt.substringAfter(text, '{', text);
        String inner = kotlin.text.StringsKt.substringBefore(afterBrace, '}', afterBrace);
        if (kotlin.text.StringsKt.isBlank(inner)) {
            return network.toString();
        }
        return inner;
    }

	/**
	 * Stages the link through DeepLinkStore. An INVALID stage returns false and leaves the intent
	 * untouched. Any other stage clears the intent's data and sets the handled extra, so
	 * handleDeepLink on the same intent later returns true without staging again. Kind and stage
	 * are logged in lower case.
	 */
	public static boolean handleExternalLink(MainActivity activity, Intent intent, DeepLinkKind kind, String uri) {
        StageResult stage = new DeepLinkStore(activity).stage(kind, uri);
        if (stage == StageResult.INVALID) {
            return false;
        }
        intent.setData(null);
        intent.putExtra("app.dallavex.android.extra.EXTERNAL_LINK_HANDLED", true);
        String name = kind.name();
        Locale locale = Locale.ROOT;
        String names = DebugFormat.toLowerCaseNamed(locale, "ROOT", name, locale, "toLowerCase(...)");
        String lowerCase = stage.name().toLowerCase(locale);
        Log.i("TellarioDeepLink", "External " + names + " request " + lowerCase);
        return true;
    }
	
    /**
     * Accepts only string primitives. Numbers and booleans are rejected even though getAsString
     * could convert them. The value is trimmed, and an empty result is null. For example, "  abc "
     * gives "abc", "   " gives null, and 5 gives null.
     */
    public static final String getJsonString(JsonObject jsonObject, String str) {
        JsonElement jsonElement = jsonObject.get(str);
        String str2 = null;
        if (jsonElement != null) {
            if (!jsonElement.isJsonPrimitive() || !jsonElement.getAsJsonPrimitive().isString()) {
                jsonElement = null;
            }
            if (jsonElement != null) {
                String asString = jsonElement.getAsString();
                if (asString != null) {
                    str2 = kotlin.text.StringsKt.trim(asString).toString();
                    if (str2 == null || str2.length() <= 0) {
                        return null;
                    }
                    return str2;
                }
                return null;
            }
            return null;
        }
        return null;
    }
	
	/**
	 * Puts f in the high 32 bits with zero below. For example, 3 gives 3L << 32. A negative f's
	 * sign extension fills only the high half, which then holds exactly f's bits.
	 */
	public static final long packInt(int f) {
        int i = KeyCode.UNKNOWN;
        return (((long) f) << 32) | (0 & 4294967295L);
	}
	
    /**
     * Depth-first flattening in child order. NodeList children are recursed into, a ValueHolder
     * contributes its stored value, and any other node is added wrapped in WrappedValue. The
     * output therefore lists leaves left to right, and recursion goes as deep as the nesting.
     */
    public static void flattenPath(TreeNode node, ArrayList arrayList) {
        if (node instanceof NodeList) {
            Iterator it = ((NodeList) node).children.iterator();
            while (it.hasNext()) {
                flattenPath((TreeNode) it.next(), arrayList);
            }
        } else if (node instanceof ValueHolder) {
            arrayList.add(((ValueHolder) node).value);
        } else {
            arrayList.add(new WrappedValue(node));
        }
    }
	
	/**
	 * f goes in the high half and f2 in the low half. Masking f2's bits to 32 stops a negative
	 * float's sign extension from overwriting f. This is the layout lerpPackedFloats unpacks.
	 */
	public static final long packFloatPair(float f, float f2) {
        return (Float.floatToRawIntBits(f2) & 4294967295L) | ((long) Float.floatToRawIntBits(f) << 32);
	}
	
    /**
     * Null or blank input gives null. Otherwise the trimmed text is returned only if parseDnsUrl
     * accepts it without throwing; any throwable from it also gives null.
     */
    public static final String trimToNull(String str) {
        String str2;
        if (str == null || (str2 = kotlin.text.StringsKt.trim(str).toString()) == null || str2.length() <= 0) {
            return null;
        }
        try {
            kotlin.text.Regex pattern = AddressPatterns.IPV4;
            SharedHelpers.parseDnsUrl(str2);
            return str2;
        } catch (Throwable th) {
            return null;
        }
    }
	
	/**
	 * Compares i3 bytes of a starting at i with b starting at i2. A count of zero or less returns
	 * true. There are no bounds checks here, so a range past either array throws
	 * ArrayIndexOutOfBoundsException from the indexing.
	 */
	public static final boolean regionMatches(int i, int i2, int i3, byte[] a, byte[] b) {
        int i4 = 0;
        while (i4 < i3) {
            if (a[i4 + i] != b[i4 + i2]) {
                return false;
            }
            i4++;
        }
        return true;
	}
	
    // Walks the node tree depth-first and reports every visible, scrollable node with its nesting depth.
    public static final void collectTouchTargets(m_2 semanticsNode, int i, ViewModelDelegate viewModelDelegate) {
        // The explicit stack replaces recursion for ordinary nodes. Children are pushed at the end
        // and popped from the end, so the last child of each group is visited first.
        NodeVector stack = new NodeVector(new m_2[16]);
        List children = semanticsNode.getChildren(false, false);
        while (true) {
            stack.insertAll(stack.size, children);
            while (true) {
                int i2 = stack.size;
                if (i2 == 0) {
                    return;
                }
                m_2 semanticsNode2 = (m_2) stack.removeAt(i2 - 1);
                // Hidden nodes, and nodes carrying the traversal key property, are dropped
                // together with their whole subtree, because their children are never pushed.
                if (NodeFilter.isHidden(semanticsNode2)) {
                    continue;
                }
                Object accessibilityKey = NodeProperties.traversalKey;
                NodeConfiguration semanticsConfiguration = semanticsNode2.config;
                PropertyMap propertyMap = semanticsConfiguration.properties;
                if (propertyMap.contains(accessibilityKey)) {
                    continue;
                }
                d0_2 coordinator = semanticsNode2.getCoordinator();
                if (coordinator == null) {
                    // Every visited node must have a coordinator to measure its bounds. A node
                    // without one throws rather than being skipped.
                    throw DebugFormat.illegalState("Expected semantics node to have a coordinator.");
                }
                FloatBounds layoutBounds = Component_androidKt.layoutBounds(coordinator);
                int left = Math.round(layoutBounds.left);
                int top = Math.round(layoutBounds.top);
                int right = Math.round(layoutBounds.right);
                int bottom = Math.round(layoutBounds.bottom);
                k_2 intRect = new k_2(left, top, right, bottom);
                // A rounded rectangle with no area skips the node and its subtree. Only nodes that
                // cover pixels are reported or descended into.
                if (left < right && top < bottom) {
                    kotlin.jvm.functions.Function2 scrollBy = (kotlin.jvm.functions.Function2) semanticsConfiguration.properties.get(NodeActions.scrollBy);
                    ScrollRange scrollRange = (ScrollRange) propertyMap.get(NodeProperties.scrollRange);
                    // A node counts as scrollable when it has a scrollBy action and its scroll
                    // range provider returns a positive value. Such a node is reported with depth
                    // i + 1, and its subtree is walked by a recursive call at that depth instead
                    // of by this stack. Depth therefore counts scrollable ancestors, not plain
                    // nesting.
                    if (scrollBy != null && scrollRange != null && ((Number) ((kotlin.jvm.functions.Function0) scrollRange.valueProvider).invoke()).floatValue() > 0.0f) {
                        int depth = i + 1;
                        viewModelDelegate.o(new ScrollCaptureCandidate(semanticsNode2, depth, intRect, coordinator));
                        collectTouchTargets(semanticsNode2, depth, viewModelDelegate);
                        continue;
                    }
                    // A non-scrollable node's children are queued, and the outer loop pushes them
                    // at the same depth i.
                    children = semanticsNode2.getChildren(false, false);
                    break;
                }
            }
        }
    }

    /**
     * Same "<prefix>.<name>" shape as wireGuardField, but built from the context's keyPrefix
     * rather than its section.
     */
    public static WireGuardField sourceFieldKey(ParseContext section, ConfigKey key) {
        return new WireGuardField(section.keyPrefix + "." + key.name);
    }
	
    /**
     * Reads three metadata keys. Default quirks are enabled when the flag is absent. The
     * force-enabled and force-disabled class-name lists are resolved through loadQuirkClasses and
     * copied into new sets for CameraQuirkSettings. The raw names are logged before resolution, so
     * names that fail to resolve still appear in the debug output.
     */
    public static CameraQuirkSettings loadQuirkSettings(Context context, Bundle bundle) {
        boolean z = bundle.getBoolean("androidx.camera.core.quirks.DEFAULT_QUIRK_ENABLED", true);
        String[] loadQuirkClassNames = loadQuirkClassNames(context, bundle, "androidx.camera.core.quirks.FORCE_ENABLED");
        String[] loadQuirkClassNames2 = loadQuirkClassNames(context, bundle, "androidx.camera.core.quirks.FORCE_DISABLED");
        Logger.debug("QuirkSettingsLoader", "Loaded quirk settings from metadata:");
        Logger.debug("QuirkSettingsLoader", "  KEY_DEFAULT_QUIRK_ENABLED = " + z);
        Logger.debug("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_ENABLED = " + Arrays.toString(loadQuirkClassNames));
        Logger.debug("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_DISABLED = " + Arrays.toString(loadQuirkClassNames2));
        HashSet loadQuirkClasses = loadQuirkClasses(loadQuirkClassNames);
        HashSet hashSet = new HashSet(loadQuirkClasses);
        return new CameraQuirkSettings(z, hashSet, new HashSet(loadQuirkClasses(loadQuirkClassNames2)));
	}
	
	/**
	 * Maps each pair to the typed Bundle put for its runtime type; a later pair with the same key
	 * overwrites an earlier one. The check order matters. Bundle is tested before CharSequence and
	 * Parcelable. Object arrays are tested before the general Serializable case, because arrays
	 * are Serializable. Within arrays, String is tested before CharSequence. A null value is
	 * stored through putString. An unsupported type throws IllegalArgumentException naming the
	 * type and key.
	 */
	public static final Bundle toBundle(Pair2... pairArr) {
        Bundle bundle = new Bundle(pairArr.length);
        for (Pair2 pair : pairArr) {
            String str = (String) pair.first;
            Object obj = pair.second;
            if (obj == null) {
                bundle.putString(str, null);
            } else if (obj instanceof Boolean) {
                bundle.putBoolean(str, ((Boolean) obj).booleanValue());
            } else if (obj instanceof Byte) {
                bundle.putByte(str, ((Number) obj).byteValue());
            } else if (obj instanceof Character) {
                bundle.putChar(str, ((Character) obj).charValue());
            } else if (obj instanceof Double) {
                bundle.putDouble(str, ((Number) obj).doubleValue());
            } else if (obj instanceof Float) {
                bundle.putFloat(str, ((Number) obj).floatValue());
            } else if (obj instanceof Integer) {
                bundle.putInt(str, ((Number) obj).intValue());
            } else if (obj instanceof Long) {
                bundle.putLong(str, ((Number) obj).longValue());
            } else if (obj instanceof Short) {
                bundle.putShort(str, ((Number) obj).shortValue());
            } else if (obj instanceof Bundle) {
                bundle.putBundle(str, (Bundle) obj);
            } else if (obj instanceof CharSequence) {
                bundle.putCharSequence(str, (CharSequence) obj);
            } else if (obj instanceof Parcelable) {
                bundle.putParcelable(str, (Parcelable) obj);
            } else if (obj instanceof boolean[]) {
                bundle.putBooleanArray(str, (boolean[]) obj);
            } else if (obj instanceof byte[]) {
                bundle.putByteArray(str, (byte[]) obj);
            } else if (obj instanceof char[]) {
                bundle.putCharArray(str, (char[]) obj);
            } else if (obj instanceof double[]) {
                bundle.putDoubleArray(str, (double[]) obj);
            } else if (obj instanceof float[]) {
                bundle.putFloatArray(str, (float[]) obj);
            } else if (obj instanceof int[]) {
                bundle.putIntArray(str, (int[]) obj);
            } else if (obj instanceof long[]) {
                bundle.putLongArray(str, (long[]) obj);
            } else if (obj instanceof short[]) {
                bundle.putShortArray(str, (short[]) obj);
            } else if (obj instanceof Object[]) {
                Class<?> componentType = obj.getClass().getComponentType();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(str, (Parcelable[]) obj);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(str, (String[]) obj);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(str, (CharSequence[]) obj);
                } else if (Serializable.class.isAssignableFrom(componentType)) {
                    bundle.putSerializable(str, (Serializable) obj);
                } else {
                    String canonicalName = componentType.getCanonicalName();
                    throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + str + "\"");
                }
            } else if (obj instanceof Serializable) {
                bundle.putSerializable(str, (Serializable) obj);
            } else if (obj instanceof IBinder) {
                bundle.putBinder(str, (IBinder) obj);
            } else if (obj instanceof Size) {
                SizeBundles.putSize(bundle, str, (Size) obj);
            } else if (obj instanceof SizeF) {
                SizeBundles.putSizeF(bundle, str, (SizeF) obj);
            } else {
                String canonicalName2 = obj.getClass().getCanonicalName();
                throw new IllegalArgumentException("Illegal value type " + canonicalName2 + " for key \"" + str + "\"");
            }
        }
        return bundle;
    }

	/**
	 * Validates a region given size j, offset j2 and count j3. (j2 | j3) >= 0 rejects a negative
	 * value in either with one test, since the OR carries any sign bit. Testing j - j2 >= j3
	 * rather than j2 + j3 <= j avoids overflow. For example, size 10, offset 8 and count 3 fail
	 * because 2 < 3, and the message reads "size=10 offset=8 byteCount=3".
	 */
	public static final void checkOffsetBounds(long j, long j2, long j3) {
        if ((j2 | j3) >= 0 && j2 <= j && j - j2 >= j3) {
            return;
        }
        throw new ArrayIndexOutOfBoundsException("size=" + j + " offset=" + j2 + " byteCount=" + j3);
	}
	
	/**
	 * Integer.MAX_VALUE as the maximum is the unbounded marker. Vertical orientation checks the
	 * max height; any other orientation checks the max width.
	 */
	public static final void checkScrollConstraints(long j, Orientation orientation) {
        if (orientation == Orientation.Vertical) {
            if (ConstraintsHolder.maxHeight(j) == Integer.MAX_VALUE) {
                throw new IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            }
        } else if (ConstraintsHolder.maxWidth(j) == Integer.MAX_VALUE) {
            throw new IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        }
	}
	
	public static void reset(FocusNode focusNode) {
        focusNode.requestFocus(null, false);
	}
	
	/**
	 * The Boolean state, starting at FALSE, is made only when the remembered value read back
	 * equals the empty marker k_2.a; otherwise the earlier one is reused. The
	 * SecondSourceCollector is rebuilt from sources and that state when z is set or its slot reads
	 * back empty. The same state object is returned each time.
	 */
	public static final androidx.compose.runtime.X_2 rememberState(e0.k_2 sources, androidx.compose.runtime.n_2 composer, int i) {
        Object remembered = composer.L();
        T_2 empty = androidx.compose.runtime.k_2.a;
        if (remembered == empty) {
            remembered = androidx.compose.runtime.b_2.v(Boolean.FALSE);
            composer.h0(remembered);
        }
        androidx.compose.runtime.X_2 state = (androidx.compose.runtime.X_2) remembered;
        boolean z = ((i & 14) ^ 6) > 4 && composer.g(sources) || (i & 6) == 4;
        Object collector = composer.L();
        if (z || collector == empty) {
            collector = new SecondSourceCollector(sources, state, null);
            composer.h0(collector);
        }
        androidx.compose.runtime.b_2.f(composer, sources, (kotlin.jvm.functions.Function2) collector);
        return state;
	}
	
	/**
	 * All four edges are inclusive. For example, with rect (0,0,10,10) the point (10,5) counts as
	 * inside.
	 */
	public static final boolean rectContains(FloatBounds rect, float f, float f2) {
        float f3 = rect.left;
        return f <= rect.right && f3 <= f && f2 <= rect.bottom && rect.top <= f2;
	}

    /**
     * For a matching owner, walks from the composition's context through each ContextWrapper's
     * base context until it reaches an Activity, and builds the factory from that activity. If the
     * chain ends at a non-wrapper without meeting an Activity, it throws IllegalStateException
     * naming that context. Other owners get null.
     */
    public static final ComposedViewModelFactory createViewModelFactory(e0_2 owner, androidx.compose.runtime.n_2 composer) {
        if (owner instanceof androidx.lifecycle.k_2) {
            composer.W(-1968186822);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            c0_2 e = ((androidx.lifecycle.k_2) owner).e();
            // An Activity is itself a ContextWrapper, so the check inside the loop catches it
            // before the next unwrapping step.
            while (context instanceof ContextWrapper) {
                if (context instanceof android.app.Activity) {
                    ComposedViewModelFactory composedViewModelFactory = ComposedViewModelFactory.fromOwner((android.app.Activity) context, e);
                    composer.q(false);
                    return composedViewModelFactory;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            throw new IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: " + context);
        }
        composer.W(-1968008324);
        composer.q(false);
        return null;
	}
	
	// Returns the URL-decoded value, or its Base64 (URL-safe) decoding when it is neither JSON nor a URI.
	public static String decodeUrlPayload(String value) {
        Object decoded;
        try {
            // A malformed percent escape makes URLDecoder throw; the original text is then kept.
            // URLDecoder also turns '+' into a space before the later checks see the text.
            decoded = URLDecoder.decode(value, "UTF-8");
        } catch (Throwable th) {
            decoded = kotlin.ResultKt.createFailure(th);
        }
        String str = (String) (!(decoded instanceof kotlin.Result.Failure) ? decoded : value);
        // Text that starts like a JSON object or array is returned as-is, without a Base64
        // attempt.
        if (kotlin.text.StringsKt.startsWith(str, "{", false) || kotlin.text.StringsKt.startsWith(str, "[", false)) {
            return str;
        }
        // Matches a URI scheme (a letter, then letters, digits, '+', '.' or '-') followed by
        // "://". (?is) makes the match case-insensitive and lets '.' span newlines in the rest.
        Pattern compile = Pattern.compile("(?is)^[a-z][a-z0-9+.-]*://.*");
        if (compile.matcher(str).matches()) {
            return str;
        }
        // Maps the URL-safe Base64 alphabet back to the standard one ('-' to '+', '_' to '/') so
        // the default decoder accepts it.
        String normalized = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(str, '-', '+', false), '_', '/', false);
        // Tries padding of zero to three '=' in order. The first attempt that decodes to non-blank
        // UTF-8 text wins. If none does, the URL-decoded text is returned unchanged.
        for (String str2 : (List<String>) CollectionsKt2.listOf(new String[]{"", "=", "==", "==="})) {
            Object decodedText;
            try {
                byte[] bytes = Base64.decode(normalized + str2, 0);
                Charset charset = kotlin.text.Charsets.UTF_8;
                decodedText = new String(bytes, charset);
            } catch (Throwable th) {
                decodedText = kotlin.ResultKt.createFailure(th);
            }
            if (decodedText instanceof kotlin.Result.Failure) {
                decodedText = null;
            }
            String str3 = (String) decodedText;
            if (str3 != null && !kotlin.text.StringsKt.isBlank(str3)) {
                return str3;
            }
        }
        return str;
    }

    /**
     * Same double-checked creation, keyed on CacheStore.class and CacheStore.INSTANCE.
     */
    public static CacheStore getCacheInstance() {
        if (CacheStore.INSTANCE != null) {
            return CacheStore.INSTANCE;
        }
        synchronized (CacheStore.class) {
            if (CacheStore.INSTANCE == null) {
                CacheStore.INSTANCE = new CacheStore();
            }
        }
        return CacheStore.INSTANCE;
    }

    /**
     * Hands DataStore.updateData a transform wrapping configOption. DataStore applies it to the
     * current data and persists the result. The returned Object is the suspend call's result,
     * which may be the suspension marker.
     */
    public static final Object runWithScope(DataStore taskScope, kotlin.jvm.functions.Function2 configOption, Continuation continuation) {
        return taskScope.updateData(new DnsLookupContinuation(configOption), continuation);
    }
	
    /**
     * Builds a TlsHandshake from a finished session. The cipher suite is checked first: null
     * throws IllegalStateException, and the NULL suites throw IOException. The protocol is checked
     * next: null throws IllegalStateException, and "NONE" throws IOException.
     */
    public static TlsHandshake handshakeFrom(SSLSession sSLSession) throws IOException {
        List emptyList = CoreMode.EMPTY;
        String cipherSuite = sSLSession.getCipherSuite();
        if (cipherSuite != null) {
            if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
                throw new IOException("cipherSuite == ".concat(cipherSuite));
            }
            TlsCipherSuite forJavaName = TlsCipherSuite.companion.forJavaName(cipherSuite);
            String protocol = sSLSession.getProtocol();
            if (protocol != null) {
                if (!"NONE".equals(protocol)) {
                    TlsProtocolVersion tlsVersionOf = CollectionsKt2.tlsVersionOf(protocol);
                    List list = emptyList;
                    // An unauthenticated peer makes getPeerCertificates throw
                    // SSLPeerUnverifiedException. That case, like a null array, leaves the peer
                    // list empty rather than failing the handshake.
                    try {
                        Certificate[] peerCertificates = sSLSession.getPeerCertificates();
                        if (peerCertificates != null) {
                            list = Util.immutableListOf(Arrays.copyOf(peerCertificates, peerCertificates.length));
                        }
                    } catch (SSLPeerUnverifiedException ignored) {
                    }
                    List list2 = emptyList;
                    // Missing local certificates leave the empty list; otherwise the array is
                    // copied into an immutable list.
                    Certificate[] localCertificates = sSLSession.getLocalCertificates();
                    if (localCertificates != null) {
                        list2 = Util.immutableListOf(Arrays.copyOf(localCertificates, localCertificates.length));
                    }
                    return new TlsHandshake(tlsVersionOf, forJavaName, list2, new PeerCertificatesProvider(5, list));
                }
                throw new IOException("tlsVersion == NONE");
            }
            throw new IllegalStateException("tlsVersion == null");
        }
        throw new IllegalStateException("cipherSuite == null");
    }

	/**
	 * Treats the element as a one-element context: it answers only for its own key and returns
	 * null for every other key.
	 */
	public static CoroutineContext.Element getElement(CoroutineContext.Element arrangement, CoroutineContext.Key key) {
        if (Intrinsics.areEqual(arrangement.getKey(), key)) {
            return arrangement;
        }
        return null;
	}
	
    /**
     * Bit 4 adds IMAGE_CAPTURE, bit 1 PREVIEW and bit 2 VIDEO_CAPTURE. Names always appear in that
     * fixed order, joined by "|". For example, 7 gives "IMAGE_CAPTURE|PREVIEW|VIDEO_CAPTURE", 6
     * gives "IMAGE_CAPTURE|VIDEO_CAPTURE", and 0 gives "".
     */
    public static String describeCaptureModes(int i) {
        ArrayList arrayList = new ArrayList();
        if ((i & 4) != 0) {
            arrayList.add("IMAGE_CAPTURE");
        }
        if ((i & 1) != 0) {
            arrayList.add("PREVIEW");
        }
        if ((i & 2) != 0) {
            arrayList.add("VIDEO_CAPTURE");
        }
        StringBuilder sb = new StringBuilder();
        Iterator it = arrayList.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) "|");
            }
        }
        return sb.toString();
    }

    /**
     * Builds the right-pointing chevron once on a 24 by 24 viewport, filled with the default solid
     * color, and stores it in cachedArrowIcon for later calls.
     */
    public static final ErrorSink getArrowRightIcon() {
        ErrorSink imageVector = cachedArrowIcon;
        if (imageVector != null) {
            return imageVector;
        }
        VectorBuilder builder = new VectorBuilder("AutoMirrored.Rounded.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int i = IconDefaults.DEFAULT_FLAGS;
        SolidFill solidColor = new SolidFill(ComposeColor.DEFAULT);
        PathBuilder pathBuilder = new PathBuilder();
        // The absolute points trace the chevron's two arms meeting at the tip near (13.17, 12).
        // Each relative curve rounds one end or corner of the stroke.
        pathBuilder.moveTo(9.29f, 15.88f);
        pathBuilder.lineTo(13.17f, 12.0f);
        pathBuilder.lineTo(9.29f, 8.12f);
        pathBuilder.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
        pathBuilder.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
        pathBuilder.lineToRelative(4.59f, 4.59f);
        pathBuilder.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
        pathBuilder.lineTo(10.7f, 17.3f);
        pathBuilder.curveToRelative(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
        pathBuilder.curveToRelative(-0.38f, -0.39f, -0.39f, -1.03f, 0.0f, -1.42f);
        pathBuilder.close();
        VectorBuilder.addPath$default(builder, pathBuilder.getNodes(), solidColor);
        ErrorSink build = builder.build();
        cachedArrowIcon = build;
        return build;
	}

    /**
     * The real parent is preferred. A detached view falls back to a ViewParent stored under a view
     * tag, and any other tag value gives null.
     */
    public static final ViewParent findViewParent(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(2131230934);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }
	
	/**
	 * Narrowing the double to float can lose precision before packing, with 1 in the high half.
	 */
	public static final long packDoubleFloat(double f) {
        return packFloat((float) f, 4294967296L);
	}
	
	/**
	 * An int above 2^24 in magnitude loses precision as a float. For example, 16777217 packs as
	 * 16777216.
	 */
	public static final long packIntFloat(int f) {
        return packFloat(f, 4294967296L);
	}
	
	/**
	 * Returns true when the intent was consumed. A null intent, a missing URI, or an action other
	 * than VIEW gives false. An intent already marked as handled returns true at once, so
	 * rerunning on the same intent never repeats work.
	 */
	public static boolean handleDeepLink(MainActivity activity, Intent intent) {
        String str;
        String lowerCase;
        if (intent == null) {
            return false;
        }
        if (intent.getBooleanExtra("app.dallavex.android.extra.EXTERNAL_LINK_HANDLED", false)) {
            return true;
        }
        Uri data = intent.getData();
        if (data == null || !Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW")) {
            return false;
        }
        String scheme = data.getScheme();
        if (scheme != null) {
            lowerCase = scheme.toLowerCase(Locale.ROOT);
        } else {
            lowerCase = null;
        }
        String str2 = "";
        if (lowerCase == null) {
            lowerCase = "";
        }
        // Schemes DeepLinkSchemes accepts are imported whole. Besides those, only the app's own
        // "tellario" scheme is understood.
        if (DeepLinkSchemes.isSupportedScheme(lowerCase)) {
            DeepLinkKind deepLinkKind = DeepLinkKind.IMPORT;
            String uri = data.toString();
            return handleExternalLink(activity, intent, deepLinkKind, uri);
        } else if (!lowerCase.equals("tellario")) {
            return false;
        } else {
            String host = data.getHost();
            if (host == null) {
                host = "";
            }
            String trimEnd = kotlin.text.StringsKt.trimEnd(host, '/');
            Locale locale = Locale.ROOT;
            String lowerCase2 = trimEnd.toLowerCase(locale);
            List<String> pathSegments = data.getPathSegments();
            String str3 = (String) IterableOps.firstOrNull(pathSegments);
            if (str3 != null) {
                str2 = str3;
            }
            String lowerCase3 = str2.toLowerCase(locale);
            if (lowerCase2.equals("routing") && ArrayUtils.setOf(new String[]{"add", "onadd"}).contains(lowerCase3)) {
                str = "routing/" + lowerCase3;
            } else {
                if (ArrayUtils.setOf(new String[]{"connect", "open", "disconnect", "close", "toggle", "import", "add"}).contains(lowerCase2)) {
                    str = lowerCase2;
                } else if (kotlin.text.StringsKt.isBlank(lowerCase2)) {
                    str = lowerCase3;
                } else {
                    str = lowerCase3;
                    str = !kotlin.text.StringsKt.isBlank(str) ? DebugFormat.joinWithSlash(lowerCase2, "/", str) : lowerCase2;
                }
            }
            Log.i("TellarioDeepLink", "Handling deep link action=" + str);
            AutomationCommand.Companion.getClass();
            AutomationCommand command = null;
            // close and disconnect map to the same command. Any other action leaves command null
            // and goes on to the payload switch.
            switch (str) {
                case "toggle":
                    command = AutomationCommand.TOGGLE;
                    break;
                case "close":
                case "disconnect":
                    command = AutomationCommand.DISCONNECT;
                    break;
                case "connect":
                    command = AutomationCommand.CONNECT;
                    break;
                default:
                    break;
            }
            // Automation commands need the "token" query value to pass AccessChecker. An allowed
            // command starts the service with the command's action, using a foreground start on
            // API 26 and above. An allowed or rejected command is marked handled and returns true
            // either way, so it is not tried again.
            if (command != null) {
                String queryParameter = data.getQueryParameter("token");
                Object check = new AccessChecker(activity).check(queryParameter);
                if (check == AccessDecision.ALLOWED) {
                    Intent intent2 = new Intent(activity, DallaVexService.class);
                    intent2.setAction(command.action);
                    if (Build.VERSION.SDK_INT >= 26) {
                        ServiceStarter.startForegroundService(activity, intent2);
                    } else {
                        activity.startService(intent2);
                    }
                    Log.i("TellarioDeepLink", "Accepted deep link automation command=" + command.name());
                } else {
                    Log.w("TellarioDeepLink", "Rejected deep link automation action=" + str);
                }
                intent.putExtra("app.dallavex.android.extra.EXTERNAL_LINK_HANDLED", true);
                return true;
            }
            // Payload actions build the link with buildLinkUrl, decode it with decodeUrlPayload,
            // and stage it under the matching kind. "open" is only marked handled. Unknown actions
            // return false and leave the intent as it was.
            switch (str) {
                case "setup":
                case "add/connect":
                    return handleExternalLink(activity, intent, DeepLinkKind.SETUP, decodeUrlPayload(buildLinkUrl(data)));
                case "routing/add":
                case "routing/onadd":
                    return handleExternalLink(activity, intent, DeepLinkKind.ROUTING, decodeUrlPayload(buildLinkUrl(data)));
                case "add":
                case "import":
                    return handleExternalLink(activity, intent, DeepLinkKind.IMPORT, decodeUrlPayload(buildLinkUrl(data)));
                case "open":
                    intent.putExtra("app.dallavex.android.extra.EXTERNAL_LINK_HANDLED", true);
                    return true;
                default:
                    return false;
            }
        }
    }
	
	/**
	 * Empty default; subclasses override it only if they react to the flag.
	 */
	public void onStateChanged(boolean z) {
	}
	
    /**
     * Subclasses supply these callbacks; nothing in this class calls them.
     */
    public abstract void onSelectionChanged(SelectionState selectionState, SelectionState selectionState2);

    public abstract void onThreadChanged(SelectionState state, Thread thread);

    public abstract void setEnabledFlag(boolean z);

    public abstract boolean onCheck(ScopeState scopeState, Value value, Value value2);

    public abstract boolean onMatch(ScopeState scopeState, Object obj, Object obj2);

    public abstract boolean onCompare(ScopeState scopeState, SelectionState selectionState, SelectionState selectionState2);
}
