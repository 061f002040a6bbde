/*
 * Supports fetching a subscription under several client identities and turning the replies into
 * import decisions. Requests are built one per distinct user agent, then split into two ordered
 * groups by agent prefix, so knownClientPrefixes must stay in step with the agents built. Bodies
 * are read under a fixed byte limit, scored replies are ranked field by field, error pages and
 * headers are mapped to HWID failure codes, and the JSON helpers keep only text that parses to an
 * object. Count checks decide whether an import applies directly or waits for confirmation.
 */
package app.subscription2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.cache.TextDecoder;
import app.util.ByteToHex;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import t2.D_2;

public abstract class SubscriptionKt {
    /**
     * partitionUserAgents relies on this list. It holds the same prefixes as the agents built in
     * buildHeaderSets, including "Tellario/".
     */
    public static final List knownClientPrefixes = Z3.q_2.N(new String[]{"Tellario/", "INCY/", "SFA/", "singbox/", "Happ/", "Mihomo/", "Clash/"});

    public static final ArrayList buildHeaderSets(String url, String configuredUserAgent, Map deviceHeaders) {
        n4.k_2.e(url, "url");
        n4.k_2.e(configuredUserAgent, "configuredUserAgent");
        n4.k_2.e(deviceHeaders, "deviceHeaders");
        // Every built agent below carries this version, and the blank check throws
        // IllegalArgumentException before any request is built.
        String version = v4.n_2.o0("0.6.11").toString();
        if (v4.n_2.Q(version)) {
            throw new IllegalArgumentException("version must not be blank");
        }
        String tellarioAgent = "Tellario/".concat(version);
        String incyAgent = "INCY/" + version + "/android";
        List simpleAgents = Z3.q_2.N(new String[]{tellarioAgent, incyAgent, "SFA/".concat(version), "singbox/".concat(version), "Happ/".concat(version), "Mihomo/".concat(version), "Clash/".concat(version)});
        String customAgent = v4.n_2.o0(configuredUserAgent).toString();
        if (v4.n_2.Q(customAgent)) {
            customAgent = null;
        }

        // The configured agent, if kept, is appended after the seven built-in ones; Z3.w_2.Q is
        // used in its place when customAgent is null.
        ArrayList simpleAgents_user = Z3.p_2.C0(simpleAgents, customAgent != null ? Z3.q_2.M(customAgent) : Z3.w_2.Q);

        // Drop agents that differ only in letter case, keeping the first one.
        ArrayList uapair = new ArrayList();
        // Because built-in agents come first, a configured agent that matches one of them apart
        // from letter case is dropped in favour of the built-in one; Locale.ROOT keeps the
        // lowercasing independent of the device locale.
        HashSet setMMM = new HashSet();
        for (Object agent : simpleAgents_user) {
            String next = (String) agent;
            Locale locale = Locale.ROOT;
            String lowerCase = next.toLowerCase(locale);
            n4.k_2.d(lowerCase, "toLowerCase(...)");

            if (setMMM.add(lowerCase))
                uapair.add(next);
        }

        Object hwidEntry = null;
        // Only the first device header entry that matches X-HWID under v4.u_2.s is used; if none
        // matches, or v4.n_2.Q rejects its value, hwid stays null and no X-Device-ID header is
        // sent.
        Iterator it2 = deviceHeaders.entrySet().iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next2 = it2.next();
            if (v4.u_2.s((String) ((Map.Entry) next2).getKey(), "X-HWID", true)) {
                hwidEntry = next2;
                break;
            }
        }
        Map.Entry entry = (Map.Entry) hwidEntry;
        String value = entry != null ? (String) entry.getValue() : null;
        String hwid = (value == null || v4.n_2.Q(value)) ? null : value;

        ArrayList arrayList = new ArrayList(Z3.q_2.s(uapair, 10));
        for (Object obj : uapair) {
            String agent = (String) obj;
            // A new builder is made for each agent, so headers set for one variant never carry
            // over into the next.
            E.j requestBuilder = new E.j(2);
            requestBuilder.y(url);
            // Every device header is added to each request, including any X-HWID entry, before the
            // fixed headers below.
            for (Map.Entry entry2 : (Set<Map.Entry>) deviceHeaders.entrySet()) {
                requestBuilder.q((String) entry2.getKey(), (String) entry2.getValue());
            }
            E.E0_2 headers = (E.E0_2) requestBuilder.T;
            // These four names are passed to headers.u after the device headers are added and
            // before the agent-specific values are set, so whatever u does touches only values
            // that came from deviceHeaders.
            headers.u("X-Tellario-User-Agent");
            headers.u("X-Client");
            headers.u("X-Client-Version");
            headers.u("X-App-Version");
            requestBuilder.q("User-Agent", agent);
            requestBuilder.q("Accept", agent.equals(incyAgent) ? "*/*" : "application/json, text/plain, application/octet-stream, application/yaml, text/yaml, */*");
            requestBuilder.q("Cache-Control", "no-cache");
            // Only the Tellario and INCY variants set client-identity headers. X-Device-ID is sent
            // only for INCY and only when a non-blank HWID was found.
            if (agent.equals(tellarioAgent)) {
                requestBuilder.q("X-Tellario-User-Agent", tellarioAgent);
                requestBuilder.q("X-Client", "Tellario");
                requestBuilder.q("X-Client-Version", version);
            } else if (agent.equals(incyAgent)) {
                requestBuilder.q("X-Client", "INCY");
                requestBuilder.q("X-App-Version", version);
                if (hwid != null) {
                    requestBuilder.q("X-Device-ID", hwid);
                }
            }
            // The result holds one built request per unique agent, in agent order.
            arrayList.add(requestBuilder.g());
        }
        return arrayList;
    }

    public static final ImportDecision resolveImportAction(int existingCount, int candidateCount, String candidateFingerprint, String currentFingerprint) {
        n4.k_2.e(candidateFingerprint, "candidateFingerprint");
        if (existingCount < 0) {
            throw new IllegalArgumentException("existingCount must be non-negative");
        }
        if (candidateCount < 0) {
            throw new IllegalArgumentException("candidateCount must be non-negative");
        }
        if (v4.n_2.Q(candidateFingerprint)) {
            throw new IllegalArgumentException("candidateFingerprint must not be blank");
        }
        // Ask for confirmation when the new list is less than half the size of the existing one.
        if (existingCount <= 0 || candidateCount * 2L >= existingCount || candidateFingerprint.equals(currentFingerprint)) {
            return new ImportDecision(FailureReason.APPLY, null, null);
        }
        // Only this branch fills in the count and fingerprint; APPLY carries null for both.
        return new ImportDecision(FailureReason.AWAIT_CONFIRMATION, Integer.valueOf(candidateCount), candidateFingerprint);
    }

    public static final HwidFailure toHwidFailure(O4.l_2 headers, String content) {
        n4.k_2.e(content, "content");
        String text = TextDecoder.htmlToText(TextDecoder.decodeContent(content));
        // Markers are matched against a Locale.ROOT lowercase copy of the text from TextDecoder,
        // so the English phrases below match whatever case the server used.
        String lowerCase = text.toLowerCase(Locale.ROOT);
        n4.k_2.d(lowerCase, "toLowerCase(...)");
        // headerFlag is set when any of the three x-hwid headers read through headers.b equals
        // true ignoring case, and it alone is enough for a non-null result.
        int headerFlag = "true".equalsIgnoreCase(headers.b("x-hwid-max-devices-reached")) ? 1 : 0;
        if ("true".equalsIgnoreCase(headers.b("x-hwid-limit"))) {
            headerFlag = 1;
        }
        if ("true".equalsIgnoreCase(headers.b("x-hwid-not-supported"))) {
            headerFlag = 1;
        }
        // limitReached needs both escaped markers on this line together, or any one of the English
        // phrases that follow.
        int limitReached = (v4.n_2.E(lowerCase, "\u043c\u0430\u043a\u0441", false) && v4.n_2.E(lowerCase, "\u0443\u0441\u0442\u0440\u043e\u0439", false)) ? 1 : 0;
        if (v4.n_2.E(lowerCase, "max devices", false)) {
            limitReached = 1;
        }
        if (v4.n_2.E(lowerCase, "maximum devices", false)) {
            limitReached = 1;
        }
        if (v4.n_2.E(lowerCase, "device limit", false)) {
            limitReached = 1;
        }
        if (v4.n_2.E(lowerCase, "devices exceeded", false)) {
            limitReached = 1;
        }
        if (v4.n_2.E(lowerCase, "too many devices", false)) {
            limitReached = 1;
        }
        if (v4.n_2.E(lowerCase, "limit reached", false)) {
            limitReached = 1;
        }
        // With no text match, the two limit headers can still set limitReached, which selects the
        // HWID_MAX_DEVICES code.
        if (limitReached == 0) {
            if ("true".equalsIgnoreCase(headers.b("x-hwid-max-devices-reached"))) {
                limitReached = 1;
            }
            if ("true".equalsIgnoreCase(headers.b("x-hwid-limit"))) {
                limitReached = 1;
            }
        }
        int hwidRequired = 0;
        // hwidRequired needs hwid in the text together with one of the five qualifier phrases;
        // hwid on its own is not enough.
        if (v4.n_2.E(lowerCase, "hwid", false) && (v4.n_2.E(lowerCase, "not supported", false) || v4.n_2.E(lowerCase, "не поддерж", false) || v4.n_2.E(lowerCase, "missing", false) || v4.n_2.E(lowerCase, "required", false) || v4.n_2.E(lowerCase, "не найден", false))) {
            hwidRequired = 1;
        }
        // null tells the caller that no text marker or header matched.
        if (limitReached == 0 && headerFlag == 0 && hwidRequired == 0) {
            return null;
        }
        // The limit title is chosen when limitReached is set; otherwise the HWID title is used
        // when hwidRequired or the not-supported header is true, and the last title covers the
        // rest.
        String title = limitReached != 0 ? "\u041b\u0438\u043c\u0438\u0442 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432 \u043f\u0440\u0435\u0432\u044b\u0448\u0435\u043d" : "true".equalsIgnoreCase(headers.b("x-hwid-max-devices-reached")) ? "\u041b\u0438\u043c\u0438\u0442 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432 \u043f\u0440\u0435\u0432\u044b\u0448\u0435\u043d" : "true".equalsIgnoreCase(headers.b("x-hwid-limit")) ? "\u041b\u0438\u043c\u0438\u0442 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432 \u043f\u0440\u0435\u0432\u044b\u0448\u0435\u043d" : (hwidRequired != 0 || "true".equalsIgnoreCase(headers.b("x-hwid-not-supported"))) ? "HWID \u043d\u0435 \u043f\u0440\u0438\u043d\u044f\u0442" : "\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0430";
        String source = v4.n_2.Q(text) ? title : text;
        Z3.o_2 lines = v4.n_2.T(source);
        ByteToHex lineFilter = new ByteToHex(27);
        // details comes from the lines of source passed through the ByteToHex(27) and
        // ByteToHex(28) stages, joined via u4.k_2.n with a newline and handed to m0 with 420; if
        // v4.n_2.Q rejects it, the title is used as the message.
        u4.h_2 cleanedLines = u4.k_2.l(new u4.c_2(lines, lineFilter, 2), new ByteToHex(28));
        String details = v4.n_2.m0(420, u4.k_2.n((Object) cleanedLines instanceof u4.e_2 ? ((u4.e_2) (Object) cleanedLines).b() : new u4.q_2(cleanedLines), "\n"));
        // Example: a header x-hwid-not-supported of true with a body reading Forbidden gives
        // headerFlag 1 but no limit or required match, so the HWID title is paired with code
        // SUBSCRIPTION_ERROR; the last argument is source handed to m0 with 900.
        return new HwidFailure(limitReached != 0 ? "HWID_MAX_DEVICES" : hwidRequired != 0 ? "HWID_REQUIRED" : "SUBSCRIPTION_ERROR", title, v4.n_2.Q(details) ? title : details, v4.n_2.m0(900, source));
    }

    // True for non-HTTP(S) schemes and for plain http://host:port links without a path; false otherwise.
    public static final boolean isDirectConfiguration(String value) {
        n4.k_2.e(value, "value");
        String trimmed = v4.n_2.o0(value).toString();
        Locale locale = Locale.ROOT;
        String lowerCase = v4.n_2.l0(trimmed, "://", "").toLowerCase(locale);
        n4.k_2.d(lowerCase, "toLowerCase(...)");
        if (!lowerCase.equals("https")) {
            if (!lowerCase.equals("http")) {
                return true;
            }
            Object parsed;
            try {
                parsed = new URI(trimmed);
            } catch (Throwable th) {
                parsed = D_2.r(th);
            }
            // When the caught value is a Result.Failure, uri is null and the method returns false.
            if (parsed instanceof kotlin.Result.Failure) {
                parsed = null;
            }
            URI uri = (URI) parsed;
            if (uri != null && v4.u_2.s(uri.getScheme(), "http", true)) {
                String host = uri.getHost();
                if (host == null || v4.n_2.Q(host)) {
                    return false;
                }
                int port = uri.getPort();
                // Only ports 1 to 65535 inclusive pass; a URI without a port reports -1 and fails
                // here.
                if (1 > port || port >= 65536) {
                    return false;
                }
                String rawPath = uri.getRawPath();
                return rawPath == null || rawPath.length() == 0 || n4.k_2.a(uri.getRawPath(), "/");
            }
            return false;
        }
        return false;
    }

    public static final String extractPremiumFeatures(String json) {
        Object parsed;
        try {
            parsed = JsonParser.parseString(json).getAsJsonObject();
        } catch (Throwable th) {
            parsed = D_2.r(th);
        }
        // Input that fails to parse into a JSON object ends with null here, so the method returns
        // null.
        if (parsed instanceof kotlin.Result.Failure) {
            parsed = null;
        }
        JsonObject jsonObject = (JsonObject) parsed;
        if (jsonObject == null) {
            return null;
        }
        JsonElement jsonElement = jsonObject.get("premiumFeatures");
        if (jsonElement == null || jsonElement.isJsonNull()) {
            jsonElement = null;
        }
        // A premiumFeatures value that is not an object is ignored; a copy of an object value is
        // the base, so its keys win over the top-level fallbacks below.
        JsonObject asJsonObject = jsonElement != null ? jsonElement.isJsonObject() ? jsonElement.getAsJsonObject() : null : null;
        JsonObject features = new JsonObject();
        if (asJsonObject != null) {
            JsonObject featuresCopy = asJsonObject.deepCopy();
            if (featuresCopy != null) {
                features = featuresCopy;
            }
        }
        JsonElement buttonsElement = jsonObject.get("buttons");
        if (buttonsElement != null) {
            // Top-level buttons becomes appButtons only when it is an object and the base has no
            // appButtons yet.
            JsonElement buttons = buttonsElement.isJsonObject() && !features.has("appButtons") ? buttonsElement : null;
            if (buttons != null) {
                JsonObject buttonsObject = buttons.getAsJsonObject();
                if (buttonsObject != null) {
                    features.add("appButtons", buttonsObject.deepCopy());
                }
            }
        }
        // These three keys are copied from the top level when the base lacks them and the value is
        // not JSON null; unlike ads and buttons, any JSON type is accepted.
        for (String key : (List<String>) Z3.q_2.N(new String[]{"recommendedVpns", "vpnRecommendations", "vpnAds"})) {
            if (!features.has(key)) {
                JsonElement element = jsonObject.get(key);
                if (element != null) {
                    if (element.isJsonNull()) {
                        element = null;
                    }
                    if (element != null) {
                        features.add(key, element.deepCopy());
                    }
                }
            }
        }
        if (!features.has("ads")) {
            JsonElement adsElement = jsonObject.get("ads");
            if (adsElement != null) {
                if (!adsElement.isJsonObject()) {
                    adsElement = null;
                }
                if (adsElement != null) {
                    JsonObject adsObject = adsElement.getAsJsonObject();
                    if (adsObject != null) {
                        features.add("ads", adsObject.deepCopy());
                    }
                }
            }
        }
        // Example: {"ads":{"a":1}} returns {"ads":{"a":1}}, while {"buttons":[1]} leaves the
        // object empty and returns null.
        if (features.entrySet().isEmpty()) {
            return (String) null;
        }
        return features.toString();
    }

    public static byte[] readLimitedBytes(InputStream stream, long declaredLength) throws IOException {
        // A declared length above 262144 bytes fails before any read; a negative one only sets the
        // initial capacity to 0.
        if (declaredLength > 262144) {
            throw new IllegalArgumentException("subscription_input_limit_exceeded");
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.min(262144, declaredLength < 0 ? 0 : (int) declaredLength));
        byte[] buffer = new byte[8192];
        int total = 0;
        while (true) {
            // Read one byte past the limit so that oversized input is detected.
            int chunk = Math.min(8192, 262145 - total);
            if (chunk <= 0) {
                throw new IllegalArgumentException("subscription_input_limit_exceeded");
            }
            // The stream is read but never closed here, so the caller owns it; a read of 0 bytes
            // simply loops again.
            int read = stream.read(buffer, 0, chunk);
            if (read < 0) {
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                n4.k_2.d(byteArray, "toByteArray(...)");
                return byteArray;
            }
            total += read;
            // Example: exactly 262144 bytes are accepted, because the next chunk asks for 1 byte
            // and gets -1; a 262145th byte pushes total past the limit and throws.
            if (total > 262144) {
                throw new IllegalArgumentException("subscription_input_limit_exceeded");
            }
            byteArrayOutputStream.write(buffer, 0, read);
        }
    }

    // Picks the response with the best score, compared field by field; responses without a positive primary score are skipped.
    public static final ScoredSubscriptionResponse pickBestResponse(ArrayList arrayList) {
        Object best = null;
        for (Object obj : arrayList) {
            // A full tie on every field, preferred included, keeps the earlier element; an empty
            // list or no positive primary score gives null.
            WebpSpec bestScore = best == null ? null : ((ScoredSubscriptionResponse) best).score;
            WebpSpec score = ((ScoredSubscriptionResponse) obj).score;
            if (score.primary > 0) {
                if (bestScore == null || bestScore.primary <= 0) {
                    best = obj;
                } else {
                    // Example: (5,1,0,0) then (5,2,0,0) selects the second at the secondary step,
                    // and a later (5,2,0,0) replaces it only if it is preferred and the current
                    // best is not.
                    if (score.primary > bestScore.primary) {
                        best = obj;
                    } else if (score.primary == bestScore.primary) {
                        if (score.secondary > bestScore.secondary) {
                            best = obj;
                        } else if (score.secondary == bestScore.secondary) {
                            if (score.tertiary > bestScore.tertiary) {
                                best = obj;
                            } else if (score.tertiary == bestScore.tertiary) {
                                if (score.quaternary > bestScore.quaternary) {
                                    best = obj;
                                } else if (score.quaternary == bestScore.quaternary && score.preferred && !bestScore.preferred) {
                                    best = obj;
                                }
                            }
                        }
                    }
                }
            }
        }
        return (ScoredSubscriptionResponse) best;
    }

    public static final String firstValidJson(String first, String second) {
        String validJson = validJsonOrNull(first);
        return validJson != null ? validJson : validJsonOrNull(second);
    }

    public static final String firstValidJsonPreferSecond(String first, String second) {
        // Same as firstValidJson with the order reversed, so second is tried first.
        String validJson = validJsonOrNull(second);
        return validJson != null ? validJson : validJsonOrNull(first);
    }

    public static final int totalSourceCount(int endpointCount, int providerGroupCount) {
        if (endpointCount < 0) {
            throw new IllegalArgumentException("endpointCount must be non-negative");
        }
        if (providerGroupCount < 0) {
            throw new IllegalArgumentException("providerGroupCount must be non-negative");
        }
        // Math.addExact throws ArithmeticException on int overflow instead of wrapping; 3
        // endpoints and 2 groups give 5.
        return Math.addExact(endpointCount, providerGroupCount);
    }

    public static final String detectClientKind(String userAgent) {
        n4.k_2.e(userAgent, "userAgent");
        String trimmed = v4.n_2.o0(userAgent).toString();
        Locale locale = Locale.ROOT;
        String lowerCase = trimmed.toLowerCase(locale);
        n4.k_2.d(lowerCase, "toLowerCase(...)");
        // Each prefix is checked with v4.u_2.z against a Locale.ROOT lowercase copy of the agent,
        // in this order, and a value matching none of the seven returns custom.
        if (v4.u_2.z(lowerCase, "incy/", false)) return "incy";
        if (v4.u_2.z(lowerCase, "tellario/", false)) return "tellario";
        if (v4.u_2.z(lowerCase, "sfa/", false)) return "sfa";
        if (v4.u_2.z(lowerCase, "singbox/", false)) return "singbox";
        if (v4.u_2.z(lowerCase, "happ/", false)) return "happ";
        if (v4.u_2.z(lowerCase, "mihomo/", false)) return "mihomo";
        if (v4.u_2.z(lowerCase, "clash/", false)) return "clash";
        return "custom";
    }

    // Splits requests into Tellario or custom user agents first, then the other known clients.
    public static final List partitionUserAgents(ArrayList arrayList) {
        // Zero or one request needs no split and is returned through Z3.q_2.M as one group.
        if (arrayList.size() <= 1) {
            return Z3.q_2.M(arrayList);
        }
        ArrayList preferred = new ArrayList();
        outer:
        for (Object obj : arrayList) {
            String userAgent = ((O4.t_2) obj).c.b("User-Agent");
            // A request without a User-Agent header is checked as an empty string.
            if (userAgent == null) {
                userAgent = "";
            }
            // This check must run before the known-prefix loop, because "Tellario/" is also in
            // knownClientPrefixes and would otherwise be excluded.
            if (!v4.u_2.z(userAgent, "Tellario/", true)) {
                Iterator it2 = knownClientPrefixes.iterator();
                while (it2.hasNext()) {
                    if (v4.u_2.z(userAgent, (String) it2.next(), true)) {
                        continue outer;
                    }
                }
            }
            preferred.add(obj);
        }
        // When no request is kept as preferred, the whole input is returned through Z3.q_2.M
        // unchanged in order.
        if (preferred.isEmpty()) {
            return Z3.q_2.M(arrayList);
        }
        ArrayList others = new ArrayList();
        for (Object obj2 : arrayList) {
            // contains relies on O4.t_2 equality, so an element equal to a preferred one is kept
            // out of others as well.
            if (!preferred.contains((O4.t_2) obj2)) {
                others.add(obj2);
            }
        }
        if (others.isEmpty()) {
            return Z3.q_2.M(preferred);
        }
        // Two groups are returned, preferred first, each keeping input order.
        return Z3.q_2.N(new List[]{preferred, others});
    }

    public static final String validJsonOrNull(String json) {
        // Returns the o0 result itself rather than re-serialized JSON, and only when it parses to
        // a JSON object; null input, text rejected by v4.n_2.Q, arrays, primitives and caught
        // parse failures give null.
        if (json == null) {
            return null;
        }
        String trimmed = v4.n_2.o0(json).toString();
        if (v4.n_2.Q(trimmed)) {
            return null;
        }
        Object result = trimmed;
        try {
            JsonElement jsonElement = JsonParser.parseString(trimmed);
            if (!jsonElement.isJsonObject() || jsonElement.getAsJsonObject() == null) {
                result = null;
            }
        } catch (Throwable th) {
            result = D_2.r(th);
        }
        if (result instanceof kotlin.Result.Failure) {
            result = null;
        }
        return (String) result;
    }
}
