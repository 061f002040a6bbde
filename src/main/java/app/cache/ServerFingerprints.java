/*
 * Derives two SHA-256 based string keys from a server. The latency-target key covers only the
 * endpoint and transport. The configuration fingerprint also covers credentials, transport
 * options, the raw config and VPN settings. Both methods first normalize fields (root-locale
 * lowercase, trimmed address without trailing dots, blank transport read as tcp) so that
 * equivalent spellings give one key. Each feeds a leading tag and then the fields, in a fixed
 * order, into a single digest and joins the hash bytes through a ValueConverter. Reordering or
 * adding fields changes every key already computed, and any exception, checked ones included,
 * propagates unchanged through sneakyThrow.
 */
package app.cache;

import util.ArrayUtils;
import app.dallavex.android.data.model.Server;
import app.dallavex.android.data.model.VpnConfig;
import app.sequences.FilteredSequence;
import app.sequences.FilteredSequenceIterator;
import app.sequences.SequencePredicate;
import app.text.PatternMatcher;
import kotlin.text.StringsKt;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class ServerFingerprints {
    /**
     * Anchored at both ends, so the whole candidate must be the prefix followed by exactly 32
     * characters from 0-9 and a-f.
     */
    public static final PatternMatcher profileV2Pattern = new PatternMatcher(
        "^profile-v2-[0-9a-f]{32}$",
        0
    );

    /**
     * Writes one field unambiguously: a marker byte, then a four-byte big-endian length, then the
     * UTF-8 bytes. For example, null gives the single byte 0, "" gives 1,0,0,0,0, and "ab" gives
     * 1,0,0,0,2 followed by the two bytes. This keeps null distinct from empty and keeps
     * ["ab","c"] distinct from ["a","bc"].
     */
    public static final void feedDigest(MessageDigest $this$feedDigest, String value) {
        if (value == null) {
            $this$feedDigest.update((byte) 0);
            return;
        }
        $this$feedDigest.update((byte) 1);
        byte[] bytes = value.getBytes(kotlin.text.Charsets.UTF_8);
        // The length is never negative, so the unsigned shifts only split it into four bytes, most
        // significant first.
        $this$feedDigest.update((byte) ((bytes.length >>> 24) & 0xFF));
        $this$feedDigest.update((byte) ((bytes.length >>> 16) & 0xFF));
        $this$feedDigest.update((byte) ((bytes.length >>> 8) & 0xFF));
        $this$feedDigest.update((byte) (bytes.length & 0xFF));
        $this$feedDigest.update(bytes);
    }

    /**
     * Only the scheme, address, port and transport are hashed, so servers that differ only in
     * credentials or options share one latency key.
     */
    public static final String latencyTargetKey(Server $this$latencyTargetKey) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            String transport = StringsKt.trim($this$latencyTargetKey.getNetwork()).toString();
            // Blank and "tcp" give the same key. Unlike configFingerprint, no websocket or http2
            // aliasing happens here.
            if (StringsKt.isBlank(transport)) {
                transport = "tcp";
            }
            Locale locale = Locale.ROOT;
            String normalizedTransport = transport.toLowerCase(locale);
            // Each part is followed by a zero byte so that adjacent parts can't run together. The
            // address is trimmed, stripped of trailing dots and lowercased, so " Example.COM. "
            // and "example.com" hash alike.
            for (Object part : kotlin.collections.CollectionsKt.listOf(
                new String[]{
                    "tellario-latency-target-v1",
                    $this$latencyTargetKey.getProtocol().getScheme().toLowerCase(locale),
                    StringsKt.trimEnd(StringsKt.trim($this$latencyTargetKey.getAddress()).toString(), '.').toLowerCase(locale),
                    String.valueOf($this$latencyTargetKey.getPort()),
                    normalizedTransport
                }
            )) {
                byte[] bytes = ((String) part).getBytes(kotlin.text.Charsets.UTF_8);
                digest.update(bytes);
                digest.update((byte) 0);
            }

            byte[] hash = digest.digest();
            return ArrayUtils.joinToString(
                hash,
                new ValueConverter(6)
            );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Every field that affects the running connection is fed into the digest. A change to any one
     * of them yields a different fingerprint, while changes that only differ in case, spacing or
     * app order do not.
     */
    public static final String configFingerprint(Server server, VpnConfig config) {
        try {
            List<String> bindingFields;
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Blankness is tested before trimming here, so a blank or whitespace-only network
            // still becomes tcp.
            String transport = StringsKt.trim(StringsKt.isBlank(server.getNetwork()) ? "tcp" : server.getNetwork()).toString();
            Locale locale = Locale.ROOT;
            String normalizedTransport = transport.toLowerCase(locale);
            // Aliases are applied after lowercasing, so "WebSocket" becomes "ws" and hashes the
            // same as "ws".
            if (normalizedTransport.equals("websocket")) {
                normalizedTransport = "ws";
            } else if (normalizedTransport.equals("http2")) {
                normalizedTransport = "h2";
            }
            String scheme = server.getProtocol().getScheme().toLowerCase(locale);
            String address = StringsKt.trimEnd(StringsKt.trim(server.getAddress()).toString(), '.').toLowerCase(locale);
            String port = String.valueOf(server.getPort());
            String uuid = server.getUuid();
            Integer alterId = server.getAlterId();
            // A missing alterId stays null and is fed as the absent marker, which keeps it
            // distinct from an alterId of 0.
            String alterIdText = alterId != null ? String.valueOf(alterId.intValue()) : null;
            String security = server.getSecurity();
            String path = server.getPath();
            String host = server.getHost();
            String tls = server.getTls();
            String sni = server.getSni();
            String alpn = server.getAlpn();
            String fingerprint = server.getFingerprint();
            String publicKey = server.getPublicKey();
            String shortId = server.getShortId();
            String flow = server.getFlow();
            String obfs = server.getObfs();
            String obfsPassword = server.getObfsPassword();
            String password = server.getPassword();
            String rawConfig = server.getRawConfig();
            // Первое из uuid и пароля, целиком совпадающее с форматом profile-v2.
            kotlin.sequences.Sequence candidates = kotlin.sequences.SequencesKt.sequenceOf(new String[]{server.getUuid(), server.getPassword()});
            // The loop stops at the first match. If neither value matches, profileId stays null
            // and the raw config is hashed as is.
            FilteredSequenceIterator candidateIterator = new FilteredSequenceIterator(
                new FilteredSequence(candidates, false, new SequencePredicate(0))
            );
            String profileId = null;
            while (candidateIterator.hasNext()) {
                Object candidate = candidateIterator.next();
                if (profileV2Pattern.matches((CharSequence) candidate)) {
                    profileId = (String) candidate;
                    break;
                }
            }

            // The profile id replaces the raw config only when the raw config starts with the
            // profile-v2 scheme, ignoring case, and a matching id was found. Otherwise the full
            // raw config text is hashed.
            String effectiveRawConfig = !StringsKt.startsWith(server.getRawConfig(), "tellario-profile-v2://", true) || profileId == null
                ? rawConfig
                : profileId;
            String enableDns = String.valueOf(config.getEnableDns());
            String dnsServer = config.getDnsServer();
            String mtu = String.valueOf(config.getMtu());
            String bypassMode = String.valueOf(config.getBypassMode());
            // The routing mode is hashed by its enum constant name, so renaming a constant changes
            // fingerprints.
            String routingMode = config.getRoutingMode().name();
            String enableSniffing = String.valueOf(config.getEnableSniffing());
            String enableIpv6 = String.valueOf(config.getEnableIPv6());
            String allowInsecure = String.valueOf(config.getAllowInsecure());
            String customRoutingJson = config.getCustomRoutingJson();
            Iterable<String> bypassApps = config.getBypassApps();
            // Bypass apps are trimmed and entries that end up empty are dropped before counting.
            ArrayList<String> trimmedBypassApps = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(bypassApps, 10));
            for (String bypassApp : bypassApps) {
                trimmedBypassApps.add(StringsKt.trim(bypassApp).toString());
            }
            ArrayList<String> nonEmptyBypassApps = new ArrayList<>();
            for (String bypassApp : trimmedBypassApps) {
                if (bypassApp.length() > 0) {
                    nonEmptyBypassApps.add(bypassApp);
                }
            }
            // The final field is the number of distinct non-empty bypass apps. It is fed before
            // the apps themselves so that the boundary between the fixed fields and the variable
            // list stays unambiguous.
            bindingFields = kotlin.collections.CollectionsKt.listOf(
                new String[]{
                    "tellario-vpn-runtime-v1",
                    scheme,
                    address,
                    port,
                    uuid,
                    alterIdText,
                    security,
                    normalizedTransport,
                    path,
                    host,
                    tls,
                    sni,
                    alpn,
                    fingerprint,
                    publicKey,
                    shortId,
                    flow,
                    obfs,
                    obfsPassword,
                    password,
                    effectiveRawConfig,
                    enableDns,
                    dnsServer,
                    mtu,
                    bypassMode,
                    routingMode,
                    enableSniffing,
                    enableIpv6,
                    allowInsecure,
                    customRoutingJson,
                    String.valueOf(
                        kotlin.collections.CollectionsKt.toSet(
                            kotlin.collections.CollectionsKt.sorted(nonEmptyBypassApps)
                        ).size()
                    )
                }
            );
            for (var field : bindingFields) {
                feedDigest(digest, field);
            }

            // The app list is rebuilt the same way and then sorted; toSet keeps that sorted order
            // while removing duplicates. For example, [" b", "a", "", "a"] becomes a, b after a
            // count of "2", so the order in which apps were configured does not matter.
            Iterable<String> currentBypassApps = config.getBypassApps();
            ArrayList<String> trimmedApps = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(currentBypassApps, 10));
            for (String bypassApp : currentBypassApps) {
                trimmedApps.add(StringsKt.trim(bypassApp).toString());
            }
            ArrayList<String> nonEmptyApps = new ArrayList<>();
            for (String bypassApp : trimmedApps) {
                if (bypassApp.length() > 0) {
                    nonEmptyApps.add(bypassApp);
                }
            }
            for (Object bypassApp : kotlin.collections.CollectionsKt.toSet(
                kotlin.collections.CollectionsKt.sorted(nonEmptyApps)
            )) {
                feedDigest(digest, (String) bypassApp);
            }

            byte[] hash = digest.digest();
            return ArrayUtils.joinToString(
                hash,
                new ValueConverter(5)
            );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to an erased type parameter lets checked exceptions such as
     * NoSuchAlgorithmException escape without a throws clause. The RuntimeException return type
     * only lets callers write it after throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
