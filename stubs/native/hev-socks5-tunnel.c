/*
 * Stand-in for libhev-socks5-tunnel.so, the tun2socks engine that the app reaches through
 * app.dallavex.android.core.hev.HevNative. The real engine can't be had; this one keeps the state
 * the Java side asks about, from its inputs and without network traffic:
 *  - TProxyStartService(configPath, fd) reads the YAML config file it is given (it needs a
 *    "tunnel:" section and a "socks5:" section with "port:" and "address:") and checks that fd is
 *    an open descriptor; then it runs, reading the packets the TUN hands it and counting them;
 *  - TProxyIsRunning answers from that state, TProxyStopService ends it (false when nothing runs),
 *    TProxyGetStats gives {tx_packets, tx_bytes, rx_packets, rx_bytes} as the real engine does.
 */
#include <jni.h>
#include <fcntl.h>
#include <poll.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static int running = 0;
static volatile int stopping = 0;
static int tun_fd = -1;
static pthread_t thread;
static long long tx_packets, tx_bytes, rx_packets, rx_bytes;

static void *tun_loop(void *arg) {
    char buf[65536];
    while (!stopping) {
        struct pollfd p = {tun_fd, POLLIN, 0};
        if (poll(&p, 1, 50) <= 0) continue;
        if (p.revents & (POLLERR | POLLNVAL)) break;
        ssize_t n = read(tun_fd, buf, sizeof buf);
        if (n <= 0) {
            if (p.revents & POLLHUP) break;
            continue;
        }
        pthread_mutex_lock(&lock);
        tx_packets++;
        tx_bytes += n;
        pthread_mutex_unlock(&lock);
    }
    return NULL;
}

/* The text of section name (its indented lines), or NULL. */
static const char *section(const char *yaml, const char *name) {
    size_t n = strlen(name);
    const char *p = yaml;
    while (p && *p) {
        if (!strncmp(p, name, n) && p[n] == ':') return p + n + 1;
        p = strchr(p, '\n');
        if (p) p++;
    }
    return NULL;
}

/* Whether the section starting at s holds an indented key. */
static int has_key(const char *s, const char *key) {
    size_t n = strlen(key);
    const char *p = strchr(s, '\n');
    while (p && *++p) {
        if (*p != ' ' && *p != '\t') return 0;
        const char *k = p;
        while (*k == ' ' || *k == '\t') k++;
        if (!strncmp(k, key, n) && k[n] == ':') return 1;
        p = strchr(p, '\n');
    }
    return 0;
}

JNIEXPORT jboolean JNICALL Java_app_dallavex_android_core_hev_HevNative_TProxyStartService(
        JNIEnv *env, jobject self, jstring configPath, jint fd) {
    if (configPath == NULL) return JNI_FALSE;
    const char *path = (*env)->GetStringUTFChars(env, configPath, NULL);
    FILE *f = fopen(path, "r");
    (*env)->ReleaseStringUTFChars(env, configPath, path);
    if (!f) return JNI_FALSE;
    char *yaml = calloc(1, 65537);
    size_t len = fread(yaml, 1, 65536, f);
    fclose(f);
    yaml[len] = 0;
    const char *socks = section(yaml, "socks5");
    int ok = section(yaml, "tunnel") && socks && has_key(socks, "port") && has_key(socks, "address");
    free(yaml);
    if (!ok || fd < 0 || fcntl(fd, F_GETFD) < 0) return JNI_FALSE;
    pthread_mutex_lock(&lock);
    if (running) {
        pthread_mutex_unlock(&lock);
        return JNI_FALSE;
    }
    tun_fd = fd;
    stopping = 0;
    tx_packets = tx_bytes = rx_packets = rx_bytes = 0;
    if (pthread_create(&thread, NULL, tun_loop, NULL) != 0) {
        pthread_mutex_unlock(&lock);
        return JNI_FALSE;
    }
    running = 1;
    pthread_mutex_unlock(&lock);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_app_dallavex_android_core_hev_HevNative_TProxyIsRunning(JNIEnv *env, jobject self) {
    pthread_mutex_lock(&lock);
    int r = running;
    pthread_mutex_unlock(&lock);
    return r ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_app_dallavex_android_core_hev_HevNative_TProxyStopService(JNIEnv *env, jobject self) {
    pthread_mutex_lock(&lock);
    if (!running) {
        pthread_mutex_unlock(&lock);
        return JNI_FALSE;
    }
    stopping = 1;
    pthread_mutex_unlock(&lock);
    pthread_join(thread, NULL);
    pthread_mutex_lock(&lock);
    running = 0;
    tun_fd = -1;
    pthread_mutex_unlock(&lock);
    return JNI_TRUE;
}

JNIEXPORT jlongArray JNICALL Java_app_dallavex_android_core_hev_HevNative_TProxyGetStats(JNIEnv *env, jobject self) {
    jlong v[4];
    pthread_mutex_lock(&lock);
    v[0] = tx_packets;
    v[1] = tx_bytes;
    v[2] = rx_packets;
    v[3] = rx_bytes;
    pthread_mutex_unlock(&lock);
    jlongArray out = (*env)->NewLongArray(env, 4);
    if (out) (*env)->SetLongArrayRegion(env, out, 0, 4, v);
    return out;
}
