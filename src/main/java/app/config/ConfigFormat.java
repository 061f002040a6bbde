package app.config;

import java.util.Arrays;
import java.util.List;

/** The format a profile was imported from; the profile envelope names it by its constant name. */
public enum ConfigFormat {
    INTERNAL,
    VLESS_URI,
    VMESS_URI,
    TROJAN_URI,
    SHADOWSOCKS_URI,
    SOCKS_URI,
    HTTP_URI,
    WIREGUARD_CONF,
    AMNEZIAWG_CONF,
    HYSTERIA2_URI,
    // The ordinals below are read by SubscriptionFormats.detectFormat (10 Xray JSON, 11 Clash YAML,
    // 12 base64 list, 13 subscription document, 14 JamanWG, 15 sing-box, 17 sing-box envelope;
    // 0 and 16 are refused as profile sources).
    XRAY_JSON,
    CLASH_YAML,
    BASE64_SUBSCRIPTION,
    SUBSCRIPTION_DOCUMENT,
    JAMANWG_DOCUMENT,
    SINGBOX_JSON,
    LEGACY_XRAY_ENVELOPE,
    LEGACY_SINGBOX_ENVELOPE;

    public static final List<ConfigFormat> ENTRIES = Arrays.asList(values());
}
