package app.config;

/** The VMess cipher: auto, none, aes-128-gcm, chacha20-poly1305, zero. */
public enum VmessSecurity {
    AUTO, NONE, AES_128_GCM, CHACHA20_POLY1305, ZERO
}
