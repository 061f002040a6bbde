/*
 * Checks a JSON configuration string against one fixed shape and rejects everything else.
 * validateConfig parses the text into a tree and walks log, inbounds, outbounds, dns, fakedns,
 * routing and the two observatory sections in that order. The field helpers each read one key and
 * demand a JSON kind or an exact value; on a mismatch they call fail with a dotted path built by
 * joinPath, such as inbounds[1].settings.accounts[0].pass. The static key sets act as whitelists
 * for rejectUnknownKeys, and checkFinalmask validates a stream-settings object by recursing
 * through checkXhttpSettings and checkUdpMask. The routing checks depend on the inbound count
 * found earlier, because a second inbound switches on the hotspot rule requirements; a call that
 * returns normally has accepted its input.
 */
package app.xray.config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Validates an Xray JSON configuration text against a strict set of structural rules.
 *
 * Every check stops at the first violation and reports the path of the offending field.
 */
public final class ConfigValidator {
    /**
     * Shared instance through which the three instance methods are reached; every other method is
     * static, and no method here writes any field, so concurrent calls share only read-only data.
     */
    public static final ConfigValidator INSTANCE = new ConfigValidator();
    /**
     * Parsing goes only through parseToJsonElement, which builds a tree that keeps every key, so
     * unknown keys still reach rejectUnknownKeys and are rejected there.
     */
    public static final Json parser = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });
    /**
     * Whitelist of top-level keys. Because joinPath drops the "root" prefix, an unknown top-level
     * key such as "foo" is reported as the bare path "foo".
     */
    public static final Set<String> rootKeys = SetsKt.setOf(new String[]{"log", "inbounds", "outbounds", "dns",
            "fakedns", "routing", "observatory", "burstObservatory"});
    public static final Set<String> logKeys = SetsKt.setOf(new String[]{"access", "error", "loglevel", "dnsLog"});
    /**
     * A set of allowed values rather than keys: log.loglevel must be one of these exact strings.
     */
    public static final Set<String> logLevels = SetsKt.setOf(new String[]{"debug", "info", "warning", "error", "none"});
    public static final Set<String> inboundKeys = SetsKt.setOf(new String[]{"tag", "protocol", "listen", "port",
            "settings", "sniffing"});
    /**
     * Key whitelist for the settings of the first inbound; httpSettingsKeys below plays the same
     * role for the optional second inbound.
     */
    public static final Set<String> socksSettingsKeys = SetsKt.setOf(new String[]{"auth", "udp", "ip", "userLevel",
            "accounts"});
    public static final Set<String> httpSettingsKeys = SetsKt.setOf(new String[]{"allowTransparent", "userLevel",
            "accounts"});
    public static final Set<String> outboundKeys = SetsKt.setOf(new String[]{"protocol", "tag", "settings",
            "sendThrough", "proxySettings", "mux", "targetStrategy", "streamSettings"});
    /**
     * Allowed values of each outbound's protocol; the same names choose the per-protocol settings
     * whitelist in validateConfig's switch.
     */
    public static final Set<String> outboundProtocols = SetsKt.setOf(new String[]{"vless", "vmess", "trojan",
            "shadowsocks", "http", "socks", "wireguard", "hysteria", "freedom", "blackhole", "dns"});
    /**
     * Used by checkFinalmask both for each outbound's streamSettings and for xhttp
     * downloadSettings, so both places accept the same keys.
     */
    public static final Set<String> streamSettingsKeys = SetsKt.setOf(new String[]{"address", "port", "network",
            "security", "rawSettings", "xhttpSettings", "grpcSettings", "wsSettings", "httpupgradeSettings",
            "kcpSettings", "hysteriaSettings", "tlsSettings", "realitySettings", "finalmask"});
    /**
     * Includes "extra", whose value checkXhttpSettings validates again with this same set, so
     * xhttp objects may nest.
     */
    public static final Set<String> xhttpSettingsKeys = SetsKt.setOf(new String[]{"host", "path", "mode", "headers",
            "xPaddingBytes", "xPaddingObfsMode", "xPaddingKey", "xPaddingHeader", "xPaddingPlacement",
            "xPaddingMethod", "uplinkHTTPMethod", "sessionPlacement", "sessionKey", "seqPlacement", "seqKey",
            "uplinkDataPlacement", "uplinkDataKey", "uplinkChunkSize", "noGRPCHeader", "noSSEHeader",
            "scMaxEachPostBytes", "scMinPostsIntervalMs", "scMaxBufferedPosts", "scStreamUpServerSecs",
            "serverMaxHeaderBytes", "xmux", "downloadSettings", "extra"});
    public static final Set<String> xmuxKeys = SetsKt.setOf(new String[]{"maxConcurrency", "maxConnections",
            "cMaxReuseTimes", "hMaxRequestTimes", "hMaxReusableSecs", "hKeepAlivePeriod"});
    public static final Set<String> grpcSettingsKeys = SetsKt.setOf(new String[]{"authority", "serviceName",
            "multiMode", "idle_timeout", "health_check_timeout", "permit_without_stream", "initial_windows_size",
            "user_agent"});
    /**
     * Only the certificates entry of tlsSettings is inspected in depth; the other listed keys are
     * checked by name alone.
     */
    public static final Set<String> tlsSettingsKeys = SetsKt.setOf(new String[]{"serverName", "alpn",
            "enableSessionResumption", "disableSystemRoot", "minVersion", "maxVersion", "cipherSuites",
            "fingerprint", "rejectUnknownSni", "curvePreferences", "pinnedPeerCertSha256", "verifyPeerCertByName",
            "echConfigList", "echForceQuery", "certificates"});
    public static final Set<String> certificateKeys = SetsKt.setOf(new String[]{"certificate", "key", "usage",
            "ocspStapling", "oneTimeLoading", "buildChain"});
    /**
     * Allowed values of a certificate's usage string, matched exactly.
     */
    public static final Set<String> certificateUsages = SetsKt.setOf(new String[]{"encipherment", "verify", "issue"});
    public static final Set<String> finalmaskKeys = SetsKt.setOf(new String[]{"tcp", "udp", "quicParams"});
    /**
     * Keys allowed in each entry of finalmask.tcp and finalmask.udp, as checked in checkUdpMask.
     */
    public static final Set<String> udpMaskKeys = SetsKt.setOf(new String[]{"type", "settings"});
    public static final Set<String> quicParamsKeys = SetsKt.setOf(new String[]{"congestion", "debug", "brutalUp",
            "brutalDown", "udpHop", "initStreamReceiveWindow", "maxStreamReceiveWindow",
            "initConnectionReceiveWindow", "maxConnectionReceiveWindow", "maxIdleTimeout", "keepAlivePeriod",
            "disablePathMTUDiscovery", "maxIncomingStreams"});
    /**
     * Allowed values of quicParams.congestion when that key is present.
     */
    public static final Set<String> congestionValues = SetsKt.setOf(new String[]{"reno", "bbr", "brutal",
            "force-brutal"});
    public static final Set<String> dnsKeys = SetsKt.setOf(new String[]{"servers", "hosts", "clientIp", "tag",
            "queryStrategy", "disableCache", "serveStale", "serveExpiredTTL", "disableFallback",
            "disableFallbackIfMatch", "enableParallelQuery", "useSystemHosts"});
    /**
     * Whitelist for each dns.servers entry; among these keys only address has its value checked,
     * and it must be a string.
     */
    public static final Set<String> dnsServerKeys = SetsKt.setOf(new String[]{"address", "clientIp", "port",
            "skipFallback", "domains", "expectedIPs", "unexpectedIPs", "queryStrategy", "tag", "timeoutMs",
            "disableCache", "serveStale", "serveExpiredTTL", "finalQuery"});
    /**
     * Whitelist shared by every routing rule; the tunnel rule is held afterwards to a narrower set
     * of four keys.
     */
    public static final Set<String> routingRuleKeys = SetsKt.setOf(new String[]{"type", "ruleTag", "domain", "ip",
            "port", "network", "sourceIP", "sourcePort", "user", "vlessRoute", "inboundTag", "protocol", "attrs",
            "localIP", "localPort", "outboundTag", "balancerTag"});

    // --- Field accessors ------------------------------------------------

    public static JsonArray requireArray(JsonElement jsonElement, String path) {
        // Returns the same element cast to an array. Any other kind, including a JSON null, fails
        // at path.
        JsonArray jsonArray = jsonElement instanceof JsonArray ? (JsonArray) jsonElement : null;
        if (jsonArray == null) {
            fail(path);
            throw null;
        }
        return jsonArray;
    }

    /**
     * Same pattern as requireArray, but for objects; it is the usual entry point before
     * rejectUnknownKeys.
     */
    public static JsonObject requireObject(JsonElement jsonElement, String path) {
        JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
        if (jsonObject == null) {
            fail(path);
            throw null;
        }
        return jsonObject;
    }

    /**
     * JsonNull is a JsonPrimitive in kotlinx.serialization, so a JSON null passes here with
     * content "null"; callers that need a string, number or boolean catch it with their own
     * isString or parse checks.
     */
    public static JsonPrimitive requirePrimitive(JsonElement jsonElement, String path) {
        JsonPrimitive jsonPrimitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
        if (jsonPrimitive == null) {
            fail(path);
            throw null;
        }
        return jsonPrimitive;
    }

    /**
     * A tag is accepted when it is not blank and holds no ISO control character and no colon; for
     * example "user1" passes, while "a:b", "   " and a string holding a tab all return false. It
     * is applied to the hotspot account's user and pass.
     */
    public static boolean isValidTag(String tag) {
        if (StringsKt.isBlank(tag)) return false;
        for (int index = 0; index < tag.length(); index++) {
            char ch = tag.charAt(index);
            if (Character.isISOControl(ch) || ch == ':') {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the reported path: ("root", "inbounds") gives "inbounds", while ("inbounds[0]",
     * "port") gives "inbounds[0].port".
     */
    public static String joinPath(String path, String key) {
        boolean rootLevel = Intrinsics.areEqual(path, "root");
        return rootLevel
                ? key
                : path + "." + key;
    }

    /**
     * A missing key and a value of the wrong kind both fail with the same joined path, so the
     * caller cannot tell the two cases apart.
     */
    public static JsonArray requireArrayField(JsonObject jsonObject, String key, String path) {
        JsonElement jsonElement = jsonObject.get(key);
        if (jsonElement == null) {
            fail(joinPath(path, key));
            throw null;
        }
        return requireArray(jsonElement, joinPath(path, key));
    }

    /**
     * Demands an exact boolean literal, not just any boolean: with expected true, JSON true
     * passes, while false, the string "true", null and 1 all fail at path.key.
     */
    public static void requireBooleanField(JsonObject jsonObject, String key, String path, boolean expected) {
        JsonElement jsonElement = jsonObject.get(key);
        if (jsonElement == null) {
            fail(joinPath(path, key));
            throw null;
        }
        JsonPrimitive fieldPrimitive = requirePrimitive(jsonElement, joinPath(path, key));
        // The isString test rejects quoted text first; toBooleanStrictOrNull then accepts only
        // "true" or "false", and its result must equal expected.
        if (fieldPrimitive.isString()
                || !Intrinsics.areEqual(StringsKt.toBooleanStrictOrNull(fieldPrimitive.getContent()), expected)) {
            fail(joinPath(path, key));
            throw null;
        }
    }

    /**
     * Requires an inboundTag array whose element contents, read as primitives, form exactly the
     * list ["hotspot-in"].
     */
    public static void checkInboundTags(JsonObject jsonObject, String path) {
        JsonArray inboundTag = requireArrayField(jsonObject, "inboundTag", path);
        ArrayList<String> array = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(inboundTag, 10));
        for (JsonElement element : inboundTag) {
            array.add(requirePrimitive(element, path + ".inboundTag").getContent());
        }
        // List equality checks both order and count, so ["hotspot-in","hotspot-in"] and an empty
        // array both fail.
        if (!array.equals(CollectionsKt.listOf("hotspot-in"))) {
            fail(path + ".inboundTag");
            throw null;
        }
    }

    /**
     * Accepts any unquoted primitive whose text parses as a double: 8080 and 1.5 pass, while
     * "8080", true and null fail. Neither range nor integrality is checked here.
     */
    public static void requireNumberField(JsonObject jsonObject, String key, String path) {
        JsonElement jsonElement = jsonObject.get(key);
        if (jsonElement == null) {
            fail(joinPath(path, key));
            throw null;
        }
        JsonPrimitive fieldPrimitive = requirePrimitive(jsonElement, joinPath(path, key));
        if (fieldPrimitive.isString() || StringsKt.toDoubleOrNull(fieldPrimitive.getContent()) == null) {
            fail(joinPath(path, key));
            throw null;
        }
    }

    public static JsonObject requireObjectField(JsonObject jsonObject, String key, String path) {
        JsonElement jsonElement = jsonObject.get(key);
        if (jsonElement == null) {
            fail(joinPath(path, key));
            throw null;
        }
        return requireObject(jsonElement, joinPath(path, key));
    }

    /**
     * Requires a quoted string. When expected is non-null the value must equal it exactly, and the
     * content is returned either way, so callers can apply further checks to the text.
     */
    public static String getStringField(JsonObject jsonObject, String key, String path, String expected) {
        String path2 = joinPath(path, key);
        JsonElement jsonElement = jsonObject.get(key);
        if (jsonElement == null) {
            fail(path2);
            throw null;
        }
        JsonPrimitive fieldPrimitive = requirePrimitive(jsonElement, path2);
        if (!fieldPrimitive.isString()) {
            fail(path2);
            throw null;
        }
        String stringValue = fieldPrimitive.getContent();
        if (expected != null && !Intrinsics.areEqual(stringValue, expected)) {
            fail(joinPath(path, key));
            throw null;
        }
        return stringValue;
    }

    /**
     * The field must be an array whose every element is a quoted string; the first offending
     * element is reported with its index, such as key[2].
     */
    public static void requirePrimitiveArray(JsonObject jsonObject, String key, String path) {
        int index = 0;
        for (JsonElement element : requireArrayField(jsonObject, key, path)) {
            int index2 = index + 1;
            // Index guard: after more than Integer.MAX_VALUE elements the counter would wrap
            // negative, and this throws instead; the same guard recurs in each indexed loop below.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (!requirePrimitive(element, joinPath(path, key) + "[" + index + "]").isString()) {
                fail(joinPath(path, key) + "[" + index + "]");
                throw null;
            }
            index = index2;
        }
    }

    /**
     * Every rejection goes through here with the single error code UNSUPPORTED_XRAY_FIELD. If the
     * delegated call returned, throw null would raise a NullPointerException, so fail never
     * returns normally.
     */
    public static void fail(String path) {
        ConfigValidationKt.fail(DnsErrorCode.UNSUPPORTED_XRAY_FIELD, path);
        throw null;
    }

    // --- Structural validation ------------------------------------------------

    public static void checkRouteTags(JsonObject jsonObject, String path, String key, Set<String> targetTags) {
        // Applied to the first two hotspot rules: outboundTag must be "block", inboundTag must be
        // exactly ["hotspot-in"], and the array under key must cover targetTags.
        getStringField(jsonObject, "outboundTag", path, "block");
        checkInboundTags(jsonObject, path);
        JsonArray routeArray = requireArrayField(jsonObject, key, path);
        ArrayList<String> array = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(routeArray, 10));
        for (JsonElement element : routeArray) {
            array.add(requirePrimitive(element, path + "." + key).getContent());
        }
        // This is a superset test on element contents: extra entries, any order and duplicates are
        // allowed, and only a missing required entry fails.
        if (!CollectionsKt.toSet(array).containsAll(targetTags)) {
            fail(path + "." + key);
            throw null;
        }
    }

    /**
     * Scans keys in the object's iteration order and stops at the first key not in allowedKeys.
     * With an empty allowed set any key fails, so such an object must be {}.
     */
    public static void rejectUnknownKeys(JsonObject jsonObject, Set<String> allowedKeys, String path) {
        Iterator<String> iterator = jsonObject.keySet().iterator();
        String unknownKey;
        do {
            if (!iterator.hasNext()) {
                unknownKey = null;
                break;
            }
            unknownKey = iterator.next();
        } while (allowedKeys.contains(unknownKey));
        // Reports the offending key's own path: an unknown "foo" under "log" fails as "log.foo".
        if (unknownKey != null) {
            fail(joinPath(path, unknownKey));
            throw null;
        }
    }

    public static void checkSniffing(JsonObject jsonObject, String path) {
        // All three keys are also made mandatory by the checks that follow, so the sniffing object
        // must hold exactly enabled, destOverride and routeOnly.
        rejectUnknownKeys(jsonObject, SetsKt.setOf(new String[]{"enabled", "destOverride", "routeOnly"}), path);
        // enabled must be the literal true; false fails as well.
        requireBooleanField(jsonObject, "enabled", path, true);
        requirePrimitiveArray(jsonObject, "destOverride", path);
        JsonElement routeOnlyElement = jsonObject.get("routeOnly");
        if (routeOnlyElement == null) {
            fail(path.concat(".routeOnly"));
            throw null;
        }
        JsonPrimitive routeOnlyPrimitive = requirePrimitive(routeOnlyElement, path.concat(".routeOnly"));
        // routeOnly must be an unquoted true or false; the check that ties its value to
        // destOverride comes later.
        if (routeOnlyPrimitive.isString()
                || StringsKt.toBooleanStrictOrNull(routeOnlyPrimitive.getContent()) == null) {
            fail(path.concat(".routeOnly"));
            throw null;
        }
        // requirePrimitiveArray above already required destOverride to be an array of strings, so
        // this lookup finds it.
        JsonElement destOverrideElement = jsonObject.get("destOverride");
        // Worked example: destOverride ["http","tls","fakedns"] sets hasFakeDns to true, so
        // routeOnly must then be false; with ["http","tls"], routeOnly must be true.
        boolean hasFakeDns = false;
        if (destOverrideElement != null) {
            for (JsonElement element : requireArray(destOverrideElement, path.concat(".destOverride"))) {
                if (Intrinsics.areEqual(requirePrimitive(element, path.concat(".destOverride")).getContent(),
                        "fakedns")) {
                    hasFakeDns = true;
                    break;
                }
            }
        }
        // The strict boolean check above leaves only "true" or "false" here, so the exception
        // branch is not reached for input that got this far.
        String routeOnlyValue = routeOnlyPrimitive.getContent();
        boolean routeOnly;
        if (routeOnlyValue.equals("true")) {
            routeOnly = true;
        } else if (routeOnlyValue.equals("false")) {
            routeOnly = false;
        } else {
            throw new IllegalArgumentException("The string doesn't represent a boolean value: ".concat(routeOnlyValue));
        }
        // routeOnly has to be set exactly when fakedns is not sniffed
        if (routeOnly == hasFakeDns) {
            fail(path.concat(".routeOnly"));
            throw null;
        }
    }

    /**
     * Recursive: each nested "extra" is checked again by this method, with a longer path such as
     * x.extra.extra.mode, and nothing limits the nesting depth.
     */
    public static void checkXhttpSettings(JsonObject jsonObject, String path) {
        rejectUnknownKeys(jsonObject, xhttpSettingsKeys, path);
        JsonElement downloadSettings = jsonObject.get("downloadSettings");
        if (downloadSettings != null) {
            // downloadSettings is validated as a complete stream-settings object, so it needs its
            // own network and security strings and may carry its own TLS and finalmask blocks.
            INSTANCE.checkFinalmask(
                    requireObject(downloadSettings, path + ".downloadSettings"),
                    path + ".downloadSettings"
            );
        }
        JsonElement extra = jsonObject.get("extra");
        if (extra != null) {
            checkXhttpSettings(requireObject(extra, path + ".extra"), path + ".extra");
        }
        JsonElement xmux = jsonObject.get("xmux");
        if (xmux != null) {
            JsonObject xmuxObj = requireObject(xmux, path + ".xmux");
            // Only xmux key names are checked; their values are not.
            rejectUnknownKeys(xmuxObj, xmuxKeys, path + ".xmux");
        }
    }

    /**
     * Validates one finalmask mask entry: an object with only type and settings keys, where type
     * must be a string.
     */
    public final void checkUdpMask(JsonElement jsonElement, String path, boolean isSettings) {
        JsonObject jsonObject = requireObject(jsonElement, path);
        rejectUnknownKeys(jsonObject, udpMaskKeys, path);
        String string = getStringField(jsonObject, "type", path, null);
        // Passes only when isSettings is true and type is "salamander". The tcp loop passes false,
        // so each tcp entry ends in a failure, and finalmask.tcp is accepted only as an empty
        // array.
        if (!isSettings || !Intrinsics.areEqual(string, "salamander")) {
            fail(path + ".type");
            throw null;
        }
        // The salamander settings object is required, may hold only password, and password must be
        // a string.
        JsonObject settings = requireObjectField(jsonObject, "settings", path);
        rejectUnknownKeys(settings, SetsKt.setOf("password"), path + ".settings");
        getStringField(settings, "password", path + ".settings", null);
    }

    /**
     * Validates a stream-settings object. Most optional sub-blocks are checked by key names alone,
     * while certificates inside tlsSettings and the finalmask block get value checks as well.
     */
    public final void checkFinalmask(JsonObject jsonObject, String path) {
        rejectUnknownKeys(jsonObject, streamSettingsKeys, path);
        // network and security are both required strings, but any text is accepted for either.
        getStringField(jsonObject, "network", path, null);
        getStringField(jsonObject, "security", path, null);
        JsonElement rawSettings = jsonObject.get("rawSettings");
        if (rawSettings != null) {
            // From rawSettings through hysteriaSettings, only key names are checked and the values
            // stay unchecked.
            rejectUnknownKeys(
                    requireObject(rawSettings, path + ".rawSettings"),
                    SetsKt.setOf("acceptProxyProtocol"),
                    path + ".rawSettings"
            );
        }
        JsonElement xhttpSettings = jsonObject.get("xhttpSettings");
        if (xhttpSettings != null) {
            checkXhttpSettings(requireObject(xhttpSettings, path + ".xhttpSettings"), path + ".xhttpSettings");
        }
        JsonElement grpcSettings = jsonObject.get("grpcSettings");
        if (grpcSettings != null) {
            JsonObject grpcObj = requireObject(grpcSettings, path + ".grpcSettings");
            rejectUnknownKeys(grpcObj, grpcSettingsKeys, path + ".grpcSettings");
        }
        JsonElement wsSettings = jsonObject.get("wsSettings");
        if (wsSettings != null) {
            rejectUnknownKeys(
                    requireObject(wsSettings, path + ".wsSettings"),
                    SetsKt.setOf(new String[]{"host", "path", "headers", "acceptProxyProtocol", "heartbeatPeriod"}),
                    path + ".wsSettings"
            );
        }
        JsonElement httpupgradeSettings = jsonObject.get("httpupgradeSettings");
        if (httpupgradeSettings != null) {
            rejectUnknownKeys(
                    requireObject(httpupgradeSettings, path + ".httpupgradeSettings"),
                    SetsKt.setOf(new String[]{"host", "path", "headers", "acceptProxyProtocol"}),
                    path + ".httpupgradeSettings"
            );
        }
        JsonElement kcpSettings = jsonObject.get("kcpSettings");
        if (kcpSettings != null) {
            rejectUnknownKeys(
                    requireObject(kcpSettings, path + ".kcpSettings"),
                    SetsKt.setOf(new String[]{
                            "mtu",
                            "tti",
                            "uplinkCapacity",
                            "downlinkCapacity",
                            "congestion",
                            "readBufferSize",
                            "writeBufferSize"
                    }),
                    path + ".kcpSettings"
            );
        }
        JsonElement hysteriaSettings = jsonObject.get("hysteriaSettings");
        if (hysteriaSettings != null) {
            rejectUnknownKeys(
                    requireObject(hysteriaSettings, path + ".hysteriaSettings"),
                    SetsKt.setOf(new String[]{"version", "auth", "udpIdleTimeout", "masquerade"}),
                    path + ".hysteriaSettings"
            );
        }
        JsonElement tlsSettings = jsonObject.get("tlsSettings");
        // Declared here but used only as the position counter in the finalmask.udp loop below.
        int udpIndex = 0;
        if (tlsSettings != null) {
            JsonObject tlsObj = requireObject(tlsSettings, path + ".tlsSettings");
            String tlsPath = path + ".tlsSettings";
            rejectUnknownKeys(tlsObj, tlsSettingsKeys, tlsPath);
            JsonElement certificates = tlsObj.get("certificates");
            if (certificates != null) {
                int certIndex = 0;
                // Each certificate is reported as tlsSettings.certificates[i], and the first bad
                // one stops the check.
                for (JsonElement element : requireArray(certificates, tlsPath + ".certificates")) {
                    int certIndex2 = certIndex + 1;
                    if (certIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String certPath = tlsPath + ".certificates[" + certIndex + "]";
                    JsonObject certObj = requireObject(element, certPath);
                    rejectUnknownKeys(certObj, certificateKeys, certPath);
                    // certificate is required and must be an array of strings; key is optional
                    // but, when present, has the same form.
                    requirePrimitiveArray(certObj, "certificate", certPath);
                    if (certObj.get("key") != null) {
                        requirePrimitiveArray(certObj, "key", certPath);
                    }
                    // usage is required and must be one of certificateUsages.
                    String usage = getStringField(certObj, "usage", certPath, null);
                    if (!certificateUsages.contains(usage)) {
                        fail(certPath + ".usage");
                        throw null;
                    }
                    if (certObj.get("ocspStapling") != null) {
                        // ocspStapling, when present, must be an unquoted number.
                        requireNumberField(certObj, "ocspStapling", certPath);
                    }
                    if (certObj.get("oneTimeLoading") != null) {
                        // oneTimeLoading and buildChain, when present, must be the literal true;
                        // false fails as well.
                        requireBooleanField(certObj, "oneTimeLoading", certPath, true);
                    }
                    if (certObj.get("buildChain") != null) {
                        requireBooleanField(certObj, "buildChain", certPath, true);
                    }
                    certIndex = certIndex2;
                }
            }
        }
        JsonElement realitySettings = jsonObject.get("realitySettings");
        if (realitySettings != null) {
            rejectUnknownKeys(
                    requireObject(realitySettings, path + ".realitySettings"),
                    SetsKt.setOf(new String[]{
                            "serverName",
                            "fingerprint",
                            "password",
                            "shortId",
                            "mldsa65Verify",
                            "spiderX"
                    }),
                    path + ".realitySettings"
            );
        }
        JsonElement finalmask = jsonObject.get("finalmask");
        if (finalmask != null) {
            JsonObject finalmaskObj = requireObject(finalmask, path + ".finalmask");
            String finalmaskPath = path + ".finalmask";
            // finalmask may hold only tcp, udp and quicParams, and each is optional.
            rejectUnknownKeys(finalmaskObj, finalmaskKeys, finalmaskPath);
            JsonElement tcp = finalmaskObj.get("tcp");
            if (tcp != null) {
                int tcpIndex = 0;
                for (JsonElement element : requireArray(tcp, finalmaskPath + ".tcp")) {
                    int tcpIndex2 = tcpIndex + 1;
                    if (tcpIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Each tcp entry is passed with isSettings false; see checkUdpMask for the
                    // outcome.
                    INSTANCE.checkUdpMask(element, finalmaskPath + ".tcp[" + tcpIndex + "]", false);
                    tcpIndex = tcpIndex2;
                }
            }
            JsonElement udp = finalmaskObj.get("udp");
            if (udp != null) {
                for (JsonElement element : requireArray(udp, finalmaskPath + ".udp")) {
                    int udpIndex2 = udpIndex + 1;
                    if (udpIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Each udp entry must be a salamander mask whose settings hold a string
                    // password.
                    INSTANCE.checkUdpMask(element, finalmaskPath + ".udp[" + udpIndex + "]", true);
                    udpIndex = udpIndex2;
                }
            }
            JsonElement quicParams = finalmaskObj.get("quicParams");
            if (quicParams != null) {
                JsonObject quicObj = requireObject(quicParams, finalmaskPath + ".quicParams");
                String quicPath = finalmaskPath + ".quicParams";
                rejectUnknownKeys(quicObj, quicParamsKeys, quicPath);
                // When present, congestion must be one of congestionValues, for example "bbr".
                if (quicObj.get("congestion") != null) {
                    String string = getStringField(quicObj, "congestion", quicPath, null);
                    if (!congestionValues.contains(string)) {
                        fail(quicPath + ".congestion");
                        throw null;
                    }
                }
                // brutalUp and brutalDown, when present, must be quoted strings rather than
                // numbers.
                for (String name : CollectionsKt.listOf(new String[]{"brutalUp", "brutalDown"})) {
                    if (quicObj.get(name) != null) {
                        getStringField(quicObj, name, quicPath, null);
                    }
                }
                // Each of these window, timeout and stream-count fields, when present, must be an
                // unquoted number.
                for (String name2 : CollectionsKt.listOf(new String[]{
                        "initStreamReceiveWindow",
                        "maxStreamReceiveWindow",
                        "initConnectionReceiveWindow",
                        "maxConnectionReceiveWindow",
                        "maxIdleTimeout",
                        "keepAlivePeriod",
                        "maxIncomingStreams"
                })) {
                    if (quicObj.get(name2) != null) {
                        requireNumberField(quicObj, name2, quicPath);
                    }
                }
                // debug and disablePathMTUDiscovery, when present, must be the literal true.
                if (quicObj.get("debug") != null) {
                    requireBooleanField(quicObj, "debug", quicPath, true);
                }
                if (quicObj.get("disablePathMTUDiscovery") != null) {
                    requireBooleanField(quicObj, "disablePathMTUDiscovery", quicPath, true);
                }
                JsonElement udpHop = quicObj.get("udpHop");
                if (udpHop != null) {
                    // udpHop, when present, must hold only ports and interval, and ports must be a
                    // string.
                    JsonObject udpHopObj = requireObject(udpHop, quicPath + ".udpHop");
                    rejectUnknownKeys(udpHopObj, SetsKt.setOf(new String[]{"ports", "interval"}), quicPath + ".udpHop");
                    getStringField(udpHopObj, "ports", quicPath + ".udpHop", null);
                    String fieldPath = joinPath(quicPath + ".udpHop", "interval");
                    JsonElement intervalElement = udpHopObj.get("interval");
                    if (intervalElement == null) {
                        fail(fieldPath);
                        throw null;
                    }
                    JsonPrimitive intervalPrimitive = requirePrimitive(intervalElement, fieldPath);
                    // a string interval is taken as is, a bare value has to be a number
                    if (!intervalPrimitive.isString()
                            && StringsKt.toDoubleOrNull(intervalPrimitive.getContent()) == null) {
                        fail(fieldPath);
                        throw null;
                    }
                }
            }
        }
    }

    // --- Main validation ------------------------------------------------

    public final void validateConfig(String json) {
        Object parsed;
        try {
            // Any parse error is caught and turned into a failure value rather than thrown, and a
            // valid JSON document whose root is not an object becomes null.
            JsonElement jsonElement = parser.parseToJsonElement(json);
            parsed = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
        } catch (Throwable th) {
            parsed = ResultKt.createFailure(th);
        }
        // Both a parse failure and a non-object root end here as null and are reported at the path
        // "root".
        JsonObject jsonObject = (JsonObject) (parsed instanceof Result.Failure ? null : parsed);
        if (jsonObject == null) {
            fail("root");
            throw null;
        }
        rejectUnknownKeys(jsonObject, rootKeys, "root");
        JsonElement logElement = jsonObject.get("log");
        if (logElement != null) {
            JsonObject logObj = requireObject(logElement, "log");
            rejectUnknownKeys(logObj, logKeys, "log");
            // When log is present, access must be exactly "none".
            getStringField(logObj, "access", "log", "none");
            // error must be a string that is not blank.
            if (StringsKt.isBlank(getStringField(logObj, "error", "log", null))) {
                fail("log.error");
                throw null;
            }
            String logLevel = getStringField(logObj, "loglevel", "log", null);
            if (!logLevels.contains(logLevel)) {
                fail("log.loglevel");
                throw null;
            }
            // dnsLog is required and must be the literal false.
            requireBooleanField(logObj, "dnsLog", "log", false);
        }

        JsonArray inboundsArray = requireArrayField(jsonObject, "inbounds", "root");
        int inboundCount = inboundsArray.size();
        // Only one or two inbounds are allowed: a count of 0 or any count of 3 or more fails at
        // "inbounds".
        if (1 > inboundCount || inboundCount >= 3) {
            fail("inbounds");
            throw null;
        }
        // The first inbound has a fixed shape: tag socks-in, protocol socks, listen 127.0.0.1.
        JsonObject inboundObj = requireObject(inboundsArray.get(0), "inbounds[0]");
        rejectUnknownKeys(inboundObj, inboundKeys, "inbounds[0]");
        getStringField(inboundObj, "tag", "inbounds[0]", "socks-in");
        getStringField(inboundObj, "protocol", "inbounds[0]", "socks");
        getStringField(inboundObj, "listen", "inbounds[0]", "127.0.0.1");
        // This port only has to be numeric; unlike the second inbound's port, it is not
        // range-checked.
        requireNumberField(inboundObj, "port", "inbounds[0]");
        JsonObject socksSettingsObj = requireObjectField(inboundObj, "settings", "inbounds[0]");
        rejectUnknownKeys(socksSettingsObj, socksSettingsKeys, "inbounds[0].settings");
        // auth must equal "password", udp must be true, and ip must equal 127.0.0.1.
        getStringField(socksSettingsObj, "auth", "inbounds[0].settings", "password");
        requireBooleanField(socksSettingsObj, "udp", "inbounds[0].settings", true);
        getStringField(socksSettingsObj, "ip", "inbounds[0].settings", "127.0.0.1");
        requireNumberField(socksSettingsObj, "userLevel", "inbounds[0].settings");

        JsonArray accountsArray = requireArrayField(socksSettingsObj, "accounts", "inbounds[0].settings");
        // Exactly one account is allowed, so the loop below runs once.
        if (accountsArray.size() != 1) {
            fail("inbounds[0].settings.accounts");
            throw null;
        }
        int indexVal = 0;
        for (JsonElement accountElement : accountsArray) {
            int nextIndex = indexVal + 1;
            if (indexVal < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String accountPath = "inbounds[0].settings.accounts[" + indexVal + "]";
            JsonObject accountObj = requireObject(accountElement, accountPath);
            // The account may hold only user and pass, both required strings with no further rule
            // on their text.
            rejectUnknownKeys(accountObj, SetsKt.setOf(new String[]{"user", "pass"}), accountPath);
            getStringField(accountObj, "user", accountPath, null);
            getStringField(accountObj, "pass", accountPath, null);
            indexVal = nextIndex;
        }

        // sniffing is required here even though inboundKeys only whitelists it.
        JsonObject socksSniffingObj = requireObjectField(inboundObj, "sniffing", "inbounds[0]");
        checkSniffing(socksSniffingObj, "inbounds[0].sniffing");

        // A second inbound is the hotspot inbound, and its presence also decides the routing
        // checks further down.
        if (inboundsArray.size() == 2) {
            JsonObject httpObj = requireObject(inboundsArray.get(1), "inbounds[1]");
            rejectUnknownKeys(httpObj, inboundKeys, "inbounds[1]");
            getStringField(httpObj, "tag", "inbounds[1]", "hotspot-in");
            getStringField(httpObj, "protocol", "inbounds[1]", "http");
            // listen must be a string that passes ConfigValidationKt.isPrivateIpv4.
            if (!ConfigValidationKt.isPrivateIpv4(getStringField(httpObj, "listen", "inbounds[1]", null))) {
                fail("inbounds[1].listen");
                throw null;
            }
            requireNumberField(httpObj, "port", "inbounds[1]");
            JsonElement portElement = httpObj.get("port");
            if (portElement == null) {
                fail("inbounds[1].port");
                throw null;
            }
            // The number check above accepts values like 8080.5 or 1e3, but toIntOrNull rejects
            // both, so the port must be written as a plain integer.
            String portStr = requirePrimitive(portElement, "inbounds[1].port").getContent();
            if (portStr == null) {
                fail("inbounds[1].port");
                throw null;
            }
            Integer portVal = StringsKt.toIntOrNull(portStr);
            if (portVal == null) {
                fail("inbounds[1].port");
                throw null;
            }
            int portInt = portVal;
            s4.d_2 portRange = ConfigValidationKt.portRange;
            int rangeFirst = portRange.getFirst();
            // The range check is inclusive at both ends: a port equal to getFirst or getLast
            // passes.
            if (portInt > portRange.getLast() || rangeFirst > portInt) {
                fail("inbounds[1].port");
                throw null;
            }

            JsonObject httpSettingsObj = requireObjectField(httpObj, "settings", "inbounds[1]");
            rejectUnknownKeys(httpSettingsObj, httpSettingsKeys, "inbounds[1].settings");
            // allowTransparent is required and must be the literal false.
            requireBooleanField(httpSettingsObj, "allowTransparent", "inbounds[1].settings", false);
            requireNumberField(httpSettingsObj, "userLevel", "inbounds[1].settings");
            JsonArray httpAccountsArray = requireArrayField(httpSettingsObj, "accounts", "inbounds[1].settings");
            if (httpAccountsArray.size() != 1) {
                fail("inbounds[1].settings.accounts");
                throw null;
            }
            JsonObject httpAccountObj = requireObject(httpAccountsArray.get(0), "inbounds[1].settings.accounts[0]");
            rejectUnknownKeys(httpAccountObj, SetsKt.setOf(new String[]{"user", "pass"}),
                    "inbounds[1].settings.accounts[0]");
            String userVal = getStringField(httpAccountObj, "user", "inbounds[1].settings.accounts[0]", null);
            String passVal = getStringField(httpAccountObj, "pass", "inbounds[1].settings.accounts[0]", null);

            // Both user and pass must pass isValidTag, and they must differ, so user "a" with pass
            // "a" fails at the pass path.
            if (!isValidTag(userVal)) {
                fail("inbounds[1].settings.accounts[0].user");
                throw null;
            }
            if (!isValidTag(passVal)) {
                fail("inbounds[1].settings.accounts[0].pass");
                throw null;
            }
            if (userVal.equals(passVal)) {
                fail("inbounds[1].settings.accounts[0].pass");
                throw null;
            }

            // The hotspot inbound has its own required sniffing block, checked by the same rules.
            JsonObject httpSniffingObj = requireObjectField(httpObj, "sniffing", "inbounds[1]");
            checkSniffing(httpSniffingObj, "inbounds[1].sniffing");
        }

        JsonArray outboundsArray = requireArrayField(jsonObject, "outbounds", "root");
        // At least four outbounds are required: the last three have fixed tags, which leaves room
        // for at least one more.
        if (outboundsArray.size() < 4) {
            fail("outbounds");
            throw null;
        }
        int outboundIndex = 0;
        for (JsonElement outboundElement : outboundsArray) {
            int nextIndex = outboundIndex + 1;
            if (outboundIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String prefix = "outbounds[" + outboundIndex + "]";
            JsonObject outboundObj = requireObject(outboundElement, prefix);
            // Each outbound is checked in order, and its path prefix carries the array index, such
            // as outbounds[2].
            rejectUnknownKeys(outboundObj, outboundKeys, prefix);

            String protocolVal = getStringField(outboundObj, "protocol", prefix, null);
            // protocol must be one of outboundProtocols, and that value then chooses the settings
            // whitelist.
            if (!outboundProtocols.contains(protocolVal)) {
                fail(prefix + ".protocol");
                throw null;
            }

            // tag must be a string here; the uniqueness and position rules are applied after the
            // loop.
            getStringField(outboundObj, "tag", prefix, null);
            JsonObject obSettingsObj = requireObjectField(outboundObj, "settings", prefix);
            String settingsPrefix = prefix + ".settings";
            Set<String> allowedKeys;
            // Chooses the keys allowed in settings for each protocol. For freedom, dns and
            // blackhole the set is empty, so their settings must be {}.
            switch (protocolVal) {
                case "shadowsocks":
                    allowedKeys = SetsKt.setOf(new String[]{"address", "port", "method", "password", "uot", "uotVersion"});
                    break;
                case "wireguard":
                    allowedKeys = SetsKt.setOf(new String[]{"noKernelTun", "secretKey", "address", "peers", "mtu",
                            "workers", "reserved", "domainStrategy"});
                    break;
                case "trojan":
                    allowedKeys = SetsKt.setOf(new String[]{"address", "port", "password"});
                    break;
                case "freedom":
                    allowedKeys = SetsKt.emptySet();
                    break;
                case "hysteria":
                    allowedKeys = SetsKt.setOf(new String[]{"version", "address", "port"});
                    break;
                case "dns":
                    allowedKeys = SetsKt.emptySet();
                    break;
                case "http":
                    allowedKeys = SetsKt.setOf(new String[]{"address", "port", "user", "pass", "level", "email", "headers"});
                    break;
                case "socks":
                    allowedKeys = SetsKt.setOf(new String[]{"address", "port", "user", "pass", "level", "email"});
                    break;
                case "vless":
                    allowedKeys = SetsKt.setOf(new String[]{"address", "port", "id", "flow", "encryption"});
                    break;
                case "vmess":
                    allowedKeys = SetsKt.setOf(new String[]{"address", "port", "id", "security"});
                    break;
                case "blackhole":
                    allowedKeys = SetsKt.emptySet();
                    break;
                default:
                    fail(settingsPrefix + ".protocol");
                    throw null;
            }

            rejectUnknownKeys(obSettingsObj, allowedKeys, settingsPrefix);

            JsonElement headersElement = obSettingsObj.get("headers");
            if (headersElement != null) {
                // Each header value must be a primitive. The index in the path is the value's
                // position in the object, not its header name.
                Collection<JsonElement> headersValues = requireObject(headersElement, settingsPrefix + ".headers").values();
                if (headersValues != null) {
                    int headerIndex = 0;
                    for (JsonElement headerValueElement : headersValues) {
                        int headerIndex2 = headerIndex + 1;
                        if (headerIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        requirePrimitive(headerValueElement, settingsPrefix + ".headers[" + headerIndex + "]");
                        headerIndex = headerIndex2;
                    }
                }
            }

            JsonElement peersElement = obSettingsObj.get("peers");
            if (peersElement != null) {
                int peerIdx = 0;
                // Each wireguard-style peer must be an object limited to the five listed keys,
                // with values unchecked.
                for (JsonElement peerElement : requireArray(peersElement, settingsPrefix + ".peers")) {
                    int peerIdx2 = peerIdx + 1;
                    if (peerIdx < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String peerPrefix = settingsPrefix + ".peers[" + peerIdx + "]";
                    rejectUnknownKeys(
                            requireObject(peerElement, peerPrefix),
                            SetsKt.setOf(new String[]{"publicKey", "preSharedKey", "endpoint", "keepAlive", "allowedIPs"}),
                            peerPrefix
                    );
                    peerIdx = peerIdx2;
                }
            }

            JsonElement proxySettingsElement = outboundObj.get("proxySettings");
            // proxySettings and mux, when present, are checked by key names alone.
            if (proxySettingsElement != null) {
                rejectUnknownKeys(
                        requireObject(proxySettingsElement, prefix + ".proxySettings"),
                        SetsKt.setOf(new String[]{"tag", "transportLayer"}),
                        prefix + ".proxySettings"
                );
            }

            JsonElement muxElement = outboundObj.get("mux");
            if (muxElement != null) {
                rejectUnknownKeys(
                        requireObject(muxElement, prefix + ".mux"),
                        SetsKt.setOf(new String[]{"enabled", "concurrency", "xudpConcurrency", "xudpProxyUDP443"}),
                        prefix + ".mux"
                );
            }

            JsonElement streamElement = outboundObj.get("streamSettings");
            if (streamElement != null) {
                // streamSettings goes through the full stream-settings check in checkFinalmask.
                INSTANCE.checkFinalmask(requireObject(streamElement, prefix + ".streamSettings"), prefix + ".streamSettings");
            }
            outboundIndex = nextIndex;
        }

        // Second pass over outbounds that collects every tag in order; the loop above already
        // required each tag to be a string.
        ArrayList<String> normalizedTags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(outboundsArray, 10));
        for (JsonElement tagElement : outboundsArray) {
            JsonElement tagElementElement = requireObject(tagElement, "outbounds").get("tag");
            if (tagElementElement != null) {
                String tagStr = requirePrimitive(tagElementElement, joinPath("outbounds", "tag")).getContent();
                if (tagStr != null) {
                    normalizedTags.add(tagStr);
                    continue;
                }
            }
            fail(joinPath("outbounds", "tag"));
            throw null;
        }
        // Any repeated tag, such as two outbounds tagged "direct", fails at "outbounds.tags".
        if (CollectionsKt.distinct(normalizedTags).size() != normalizedTags.size()) {
            fail("outbounds.tags");
            throw null;
        }

        // the last three outbounds have fixed tags
        int tagCount = normalizedTags.size();
        List<String> last3Tags;
        // Takes the last three tags in order; with five outbounds that means indexes 2, 3 and 4.
        if (3 >= tagCount) {
            last3Tags = CollectionsKt.toList(normalizedTags);
        } else {
            ArrayList<String> tail = new ArrayList<>(3);
            for (int index = tagCount - 3; index < tagCount; index++) {
                tail.add(normalizedTags.get(index));
            }
            last3Tags = tail;
        }
        // They must be exactly direct, block and dns-out in that order, so a swapped order such as
        // block, direct, dns-out fails.
        if (!last3Tags.equals(CollectionsKt.listOf(new String[]{"direct", "block", "dns-out"}))) {
            fail("outbounds.tags");
            throw null;
        }

        JsonElement dnsElement = jsonObject.get("dns");
        // The dns section is optional, but when it is present its servers array is required.
        if (dnsElement != null) {
            JsonObject dnsObj = requireObject(dnsElement, "dns");
            rejectUnknownKeys(dnsObj, dnsKeys, "dns");

            int serverIndex = 0;
            for (JsonElement dnsServerElement : requireArrayField(dnsObj, "servers", "dns")) {
                int serverIndex2 = serverIndex + 1;
                if (serverIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String serverPath = "dns.servers[" + serverIndex + "]";
                JsonObject serverObj = requireObject(dnsServerElement, serverPath);
                rejectUnknownKeys(serverObj, dnsServerKeys, serverPath);
                // Each server needs a string address; the other whitelisted keys are not checked.
                getStringField(serverObj, "address", serverPath, null);
                serverIndex = serverIndex2;
            }

            JsonElement dnsHostsElement = dnsObj.get("hosts");
            if (dnsHostsElement != null) {
                Collection<JsonElement> hostsValues = requireObject(dnsHostsElement, "dns.hosts").values();
                // Each hosts value must be a primitive or an array of primitives. As with headers,
                // the path index is the entry's position rather than its hostname.
                if (hostsValues != null) {
                    int hostIndex = 0;
                    for (JsonElement hostEntryElement : hostsValues) {
                        int hostIndex2 = hostIndex + 1;
                        if (hostIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (hostEntryElement instanceof JsonArray) {
                            for (JsonElement arrayElement : (JsonArray) hostEntryElement) {
                                requirePrimitive(arrayElement, "dns.hosts[" + hostIndex + "]");
                            }
                        } else {
                            requirePrimitive(hostEntryElement, "dns.hosts[" + hostIndex + "]");
                        }
                        hostIndex = hostIndex2;
                    }
                }
            }
        }

        JsonElement fakeDnsElement = jsonObject.get("fakedns");
        // When present, fakedns must be an array of pools, each with a string ipPool and a numeric
        // poolSize.
        if (fakeDnsElement != null) {
            int fakeIdx = 0;
            for (JsonElement fakeDnsElementItem : requireArray(fakeDnsElement, "fakedns")) {
                int fakeIdx2 = fakeIdx + 1;
                if (fakeIdx < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String fakeDnsPath = "fakedns[" + fakeIdx + "]";
                JsonObject fakeDnsObjVal = requireObject(fakeDnsElementItem, fakeDnsPath);
                rejectUnknownKeys(fakeDnsObjVal, SetsKt.setOf(new String[]{"ipPool", "poolSize"}), fakeDnsPath);
                getStringField(fakeDnsObjVal, "ipPool", fakeDnsPath, null);
                requireNumberField(fakeDnsObjVal, "poolSize", fakeDnsPath);
                fakeIdx = fakeIdx2;
            }
        }

        // Unlike most sections, routing is required. hasHotspot reuses the inbound count, which is
        // already known to be 1 or 2.
        JsonObject directToHotspotObj = requireObjectField(jsonObject, "routing", "root");
        boolean hasHotspot = inboundsArray.size() == 2;
        rejectUnknownKeys(directToHotspotObj, SetsKt.setOf(new String[]{"domainStrategy", "rules", "balancers"}), "routing");
        // domainStrategy is required and must be a string of any value.
        getStringField(directToHotspotObj, "domainStrategy", "routing", null);

        JsonArray rulesArray = requireArrayField(directToHotspotObj, "rules", "routing");
        ArrayList<JsonObject> rulesList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rulesArray, 10));
        int ruleIdx = 0;
        for (JsonElement ruleElement : rulesArray) {
            int ruleIdx2 = ruleIdx + 1;
            if (ruleIdx < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String rulePath = "routing.rules[" + ruleIdx + "]";
            JsonObject ruleObj2 = requireObject(ruleElement, rulePath);
            rejectUnknownKeys(ruleObj2, routingRuleKeys, rulePath);
            // Every rule must have type exactly "field".
            getStringField(ruleObj2, "type", rulePath, "field");

            // a rule routes either to an outbound or to a balancer, never both
            List<String> routeTargets = CollectionsKt.listOf(new String[]{"outboundTag", "balancerTag"});
            int targetTagCount = 0;
            for (String target : routeTargets) {
                if (ruleObj2.containsKey(target) && ++targetTagCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            // A count of zero fails here as well as two, and both cases are reported under the
            // made-up key ".target".
            if (targetTagCount != 1) {
                fail(rulePath + ".target");
                throw null;
            }
            rulesList.add(ruleObj2);
            ruleIdx = ruleIdx2;
        }

        // These are the three hotspot rule tags, listed in the order the rules must appear.
        List<String> expectedRuleTags = CollectionsKt.listOf(new String[]{
                "tellario-hotspot-block-private",
                "tellario-hotspot-block-private-names",
                "tellario-hotspot-tunnel"
        });
        ArrayList<Integer> ruleIndexes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(expectedRuleTags, 10));
        // For each expected tag this records the index of the first rule carrying it, or -1 when
        // none does; a ruleTag that is not a primitive fails during the search.
        for (String expectedTag : expectedRuleTags) {
            int foundIndex = -1;
            for (int index = 0; index < rulesList.size(); index++) {
                JsonElement tagElement = rulesList.get(index).get("ruleTag");
                String ruleTag = tagElement != null ? requirePrimitive(tagElement, "routing.rules.ruleTag").getContent() : null;
                if (Intrinsics.areEqual(ruleTag, expectedTag)) {
                    foundIndex = index;
                    break;
                }
            }
            ruleIndexes.add(foundIndex);
        }

        // Without a hotspot inbound none of the three tags may appear, and the first one found is
        // reported by its rule index.
        if (!hasHotspot) {
            for (Integer index : ruleIndexes) {
                if (index >= 0) {
                    fail("routing.rules[" + index + "].ruleTag");
                    throw null;
                }
            }
        } else {
            // With a hotspot inbound all three tags must be present, and any missing one fails at
            // "routing.rules".
            for (Integer index : ruleIndexes) {
                if (index < 0) {
                    fail("routing.rules");
                    throw null;
                }
            }
            // the three hotspot rules have to follow each other in order
            int firstRuleIndex = CollectionsKt.first(ruleIndexes);
            int secondRuleIndex = firstRuleIndex + 1;
            int tunnelRuleIndex = firstRuleIndex + 2;
            List<Integer> expectedContiguous = CollectionsKt.listOf(new Integer[]{firstRuleIndex, secondRuleIndex, tunnelRuleIndex});
            // Worked example: found indexes [2,3,4] pass, while [2,4,3] or [1,3,4] fail, reported
            // at the first tag's index such as routing.rules[2].
            if (!ruleIndexes.equals(expectedContiguous)) {
                fail("routing.rules[" + firstRuleIndex + "]");
                throw null;
            }
            // rules ahead of the hotspot rules may only send DNS to dns-out
            int dnsRuleIndex = 0;
            // Checks each rule that comes before the first hotspot rule.
            for (JsonObject dnsRuleObj : CollectionsKt.take(rulesList, firstRuleIndex)) {
                int dnsRuleIndex2 = dnsRuleIndex + 1;
                if (dnsRuleIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                JsonElement dnsTagElement = dnsRuleObj.get("ruleTag");
                String dnsTag = dnsTagElement != null ? requirePrimitive(dnsTagElement, "routing.rules.ruleTag").getContent() : null;
                // Its ruleTag must be listed in ConfigValidationKt.dnsRuleTags.
                if (!CollectionsKt.contains(ConfigValidationKt.dnsRuleTags, dnsTag)) {
                    fail("routing.rules[" + dnsRuleIndex + "]");
                    throw null;
                }
                // Because outboundTag must equal "dns-out", a rule here that uses balancerTag
                // instead fails, since it has no outboundTag.
                getStringField(dnsRuleObj, "outboundTag", "routing.rules[" + dnsRuleIndex + "]", "dns-out");
                dnsRuleIndex = dnsRuleIndex2;
            }

            // The first hotspot rule must block on an ip list that covers every loopbackCidrs
            // entry, and the second on a domain list that covers every localDomains entry.
            checkRouteTags(rulesList.get(firstRuleIndex), "routing.rules[" + firstRuleIndex + "]", "ip",
                    ConfigValidationKt.loopbackCidrs);
            checkRouteTags(rulesList.get(secondRuleIndex), "routing.rules[" + secondRuleIndex + "]", "domain",
                    ConfigValidationKt.localDomains);

            JsonObject tunnelRuleObj = rulesList.get(tunnelRuleIndex);
            String tunnelRulePath = "routing.rules[" + tunnelRuleIndex + "]";
            // The tunnel rule may hold only type, ruleTag, inboundTag and outboundTag, so together
            // with the one-target rule it must use outboundTag rather than balancerTag.
            rejectUnknownKeys(tunnelRuleObj, SetsKt.setOf(new String[]{"type", "ruleTag", "inboundTag", "outboundTag"}),
                    tunnelRulePath);
            checkInboundTags(tunnelRuleObj, tunnelRulePath);
            String tunnelOutboundTag = getStringField(tunnelRuleObj, "outboundTag", tunnelRulePath, null);
            // The tunnel rule must name an outbound other than "direct" or "block". This method
            // does not check that the named tag exists among the outbounds.
            if (Intrinsics.areEqual(tunnelOutboundTag, "direct") || Intrinsics.areEqual(tunnelOutboundTag, "block")) {
                fail(tunnelRulePath + ".outboundTag");
                throw null;
            }
        }

        JsonElement balancersElement = directToHotspotObj.get("balancers");
        if (balancersElement != null) {
            int balancerIndex = 0;
            for (JsonElement balancerElement : requireArray(balancersElement, "routing.balancers")) {
                int balancerIndex2 = balancerIndex + 1;
                if (balancerIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String balancerPath = "routing.balancers[" + balancerIndex + "]";
                JsonObject balancerObj2 = requireObject(balancerElement, balancerPath);
                rejectUnknownKeys(balancerObj2, SetsKt.setOf(new String[]{"tag", "selector", "strategy", "fallbackTag"}),
                        balancerPath);
                // Each balancer's strategy object is required even though the other balancer keys
                // are optional, and it may hold only type.
                JsonObject strategyObj = requireObjectField(balancerObj2, "strategy", balancerPath);
                rejectUnknownKeys(strategyObj, SetsKt.setOf("type"), balancerPath + ".strategy");
                balancerIndex = balancerIndex2;
            }
        }

        JsonElement observatoryElement = jsonObject.get("observatory");
        if (observatoryElement != null) {
            // observatory, when present, is checked by key names alone.
            rejectUnknownKeys(
                    requireObject(observatoryElement, "observatory"),
                    SetsKt.setOf(new String[]{"subjectSelector", "probeURL", "probeInterval", "enableConcurrency"}),
                    "observatory"
            );
        }

        JsonElement burstElement = jsonObject.get("burstObservatory");
        if (burstElement != null) {
            JsonObject burstObj = requireObject(burstElement, "burstObservatory");
            rejectUnknownKeys(
                    burstObj,
                    SetsKt.setOf(new String[]{"subjectSelector", "pingConfig"}),
                    "burstObservatory"
            );
            // Within burstObservatory, pingConfig is required, and its four allowed keys are
            // checked by name only.
            rejectUnknownKeys(
                    requireObjectField(burstObj, "pingConfig", "burstObservatory"),
                    SetsKt.setOf(new String[]{
                            "destination",
                            "interval",
                            "sampling",
                            "timeout"
                    }),
                    "burstObservatory.pingConfig"
            );
        }
    }
}
