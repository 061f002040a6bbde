/*
 * Builds, once at class load, a table from each Protocol ordinal to a case number, from 1 for
 * VLESS to 12 for AMNEZIA_WG. The array is sized from Protocol.values(), so any constant not
 * listed maps to 0. Each entry is guarded by NoSuchFieldError, so a constant missing from Protocol
 * at runtime leaves its slot 0 instead of failing class initialization.
 */
package app.subscription2;

import app.dallavex.android.data.model.Protocol;

public abstract class ProtocolSwitchMap {
    public static final int[] $SwitchMap$app$dallavex$android$data$model$Protocol;

    static {
        int[] is = new int[Protocol.values().length];
        try {
            is[Protocol.VLESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.VMESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.TROJAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.SHADOWSOCKS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.HYSTERIA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.HYSTERIA2.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.ANYTLS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.TUIC.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.SOCKS5.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.HTTP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.WIREGUARD.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.AMNEZIA_WG.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$dallavex$android$data$model$Protocol = is;
    }
}
