package app.config;

/** The Shadowsocks method: aes-128-gcm, aes-256-gcm, chacha20-poly1305, xchacha20-poly1305, 2022-blake3-aes-128-gcm, 2022-blake3-aes-256-gcm, 2022-blake3-chacha20-poly1305. */
public enum LongContinuationB {
    AES_128_GCM, AES_256_GCM, CHACHA20_POLY1305, XCHACHA20_POLY1305, BLAKE3_AES_128_GCM, BLAKE3_AES_256_GCM, BLAKE3_CHACHA20_POLY1305
}
