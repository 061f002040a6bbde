package app.config;

/** The protocol of an outbound. */
public enum ProtocolType {
    VLESS, VMESS, TROJAN, SHADOWSOCKS, SOCKS5, HTTP, WIREGUARD, AMNEZIA_WG_3, HYSTERIA2
}
