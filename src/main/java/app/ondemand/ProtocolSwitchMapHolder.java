/*
 * Runs once when the class loads and fills an array indexed by Protocol ordinal. Twelve named
 * constants get case numbers 1 to 12, and every other slot stays 0. A switch reads the entry for a
 * value's ordinal rather than the ordinal itself, so reordering the enum does not change which
 * case runs.
 */
package app.ondemand;

import app.dallavex.android.data.model.Protocol;

// Maps Protocol ordinals to the case numbers used by switches over Protocol
public abstract class ProtocolSwitchMapHolder {
    public static final int[] $SwitchMap$app$dallavex$android$data$model$Protocol;

    static {
        // Sized from the enum at load time, so a constant with no assignment below keeps 0 and
        // lands in the switch's default branch.
        int[] mapping = new int[Protocol.values().length];
        // Each assignment is wrapped on its own. If a named constant is missing at runtime, its
        // NoSuchFieldError is swallowed and the remaining slots are still filled.
        try {
            mapping[Protocol.VLESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Protocol.VMESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Protocol.TROJAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Protocol.SHADOWSOCKS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Protocol.HYSTERIA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Protocol.HYSTERIA2.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Protocol.ANYTLS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Protocol.TUIC.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Protocol.SOCKS5.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Protocol.HTTP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Protocol.WIREGUARD.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Protocol.AMNEZIA_WG.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$dallavex$android$data$model$Protocol = mapping;
    }
}
