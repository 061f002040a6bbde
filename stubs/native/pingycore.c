/*
 * Stand-in for libpingycore.so, the Xray core with AmneziaWG that the app reaches through
 * app.dallavex.android.core.pingycore.TellarioCoreNative. The real engine can't be had; this one
 * answers every native method in the JSON form NativeResultParser reads
 * ({"ok":..,"code":..,"detail":..,"adapterAddress":..,"ready":..,"rxBytes":..,"txBytes":..,
 * "activeFlows":..}), from its inputs and without network traffic:
 *  - xrayPreflight reads the config it is given (the file a start request names by "configPath",
 *    or the request itself): a JSON object with a non-empty "outbounds" array;
 *  - xrayStart/awgStart keep per-handle state. Xray listens on the loopback SOCKS inbound the
 *    config names (so the app's local SOCKS check can connect), and counts what arrives there;
 *    AWG binds a loopback UDP adapter and reports it as adapterAddress. Both hand one outbound
 *    socket to the app's SocketCallbacks (protect, then bindPhysical), as the core does for each
 *    socket it dials, and refuse to start when either callback says no;
 *  - readiness answers from the per-handle state, stop ends it ("not_running" when nothing runs),
 *    stats report the counters of the handle.
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>
#include <errno.h>
#include <poll.h>
#include <arpa/inet.h>
#include <netinet/in.h>
#include <sys/socket.h>

#define MAX_HANDLES 64
#define KIND_XRAY 1
#define KIND_AWG 2

typedef struct {
    int used;
    int kind;
    jlong handle;
    int listen_fd;          /* xray: loopback SOCKS listener; awg: loopback UDP adapter */
    int port;
    volatile int stopping;
    int has_thread;
    pthread_t thread;
    long long rx_bytes;
    long long tx_bytes;
    long long active_flows;
} session_t;

static session_t sessions[MAX_HANDLES];
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

/* ---------- minimal JSON reading ---------- */

static const char *ws(const char *p, const char *e) {
    while (p < e && (*p == ' ' || *p == '\t' || *p == '\n' || *p == '\r')) p++;
    return p;
}

static const char *value_end(const char *p, const char *e, int depth);

static const char *string_end(const char *p, const char *e) {
    if (p >= e || *p != '"') return NULL;
    p++;
    while (p < e) {
        if (*p == '\\') { p += 2; continue; }
        if (*p == '"') return p + 1;
        if ((unsigned char) *p < 0x20) return NULL;
        p++;
    }
    return NULL;
}

static const char *value_end(const char *p, const char *e, int depth) {
    if (depth > 64) return NULL;
    p = ws(p, e);
    if (p >= e) return NULL;
    if (*p == '"') return string_end(p, e);
    if (*p == '{' || *p == '[') {
        char close = *p == '{' ? '}' : ']';
        int object = *p == '{';
        p = ws(p + 1, e);
        if (p < e && *p == close) return p + 1;
        while (p < e) {
            if (object) {
                p = string_end(ws(p, e), e);
                if (!p) return NULL;
                p = ws(p, e);
                if (p >= e || *p != ':') return NULL;
                p++;
            }
            p = value_end(p, e, depth + 1);
            if (!p) return NULL;
            p = ws(p, e);
            if (p < e && *p == ',') { p++; continue; }
            if (p < e && *p == close) return p + 1;
            return NULL;
        }
        return NULL;
    }
    if (*p == '-' || (*p >= '0' && *p <= '9')) {
        const char *s = p;
        p++;
        while (p < e && ((*p >= '0' && *p <= '9') || *p == '.' || *p == 'e' || *p == 'E' || *p == '+' || *p == '-')) p++;
        return p > s ? p : NULL;
    }
    if (e - p >= 4 && !strncmp(p, "true", 4)) return p + 4;
    if (e - p >= 5 && !strncmp(p, "false", 5)) return p + 5;
    if (e - p >= 4 && !strncmp(p, "null", 4)) return p + 4;
    return NULL;
}

/* A whole text that is exactly one JSON object. */
static int is_object(const char *text) {
    const char *e = text + strlen(text);
    const char *p = ws(text, e);
    if (p >= e || *p != '{') return 0;
    p = value_end(p, e, 0);
    return p && ws(p, e) == e;
}

/* Finds key in the object starting at obj ('{'); sets vs and ve to its value span. */
static int member(const char *obj, const char *e, const char *key, const char **vs, const char **ve) {
    const char *p = ws(obj, e);
    size_t klen = strlen(key);
    if (p >= e || *p != '{') return 0;
    p = ws(p + 1, e);
    if (p < e && *p == '}') return 0;
    while (p < e) {
        const char *ks = ws(p, e);
        const char *kend = string_end(ks, e);
        if (!kend) return 0;
        p = ws(kend, e);
        if (p >= e || *p != ':') return 0;
        const char *v = ws(p + 1, e);
        const char *vend = value_end(v, e, 1);
        if (!vend) return 0;
        if ((size_t) (kend - ks - 2) == klen && !strncmp(ks + 1, key, klen)) {
            *vs = v;
            *ve = vend;
            return 1;
        }
        p = ws(vend, e);
        if (p < e && *p == ',') { p++; continue; }
        return 0;
    }
    return 0;
}

/* Number of elements of the array at p, -1 when p is no array. */
static int array_length(const char *p, const char *e) {
    p = ws(p, e);
    if (p >= e || *p != '[') return -1;
    p = ws(p + 1, e);
    if (p < e && *p == ']') return 0;
    int n = 0;
    while (p < e) {
        p = value_end(p, e, 1);
        if (!p) return -1;
        n++;
        p = ws(p, e);
        if (p < e && *p == ',') { p++; continue; }
        return n;
    }
    return -1;
}

static int string_equals(const char *vs, const char *ve, const char *want) {
    size_t n = strlen(want);
    return ve - vs == (long) n + 2 && *vs == '"' && !strncmp(vs + 1, want, n);
}

/* Port of the first inbound whose protocol is "socks", 0 when there is none. */
static int socks_port(const char *text) {
    const char *e = text + strlen(text);
    const char *vs, *ve;
    if (!member(text, e, "inbounds", &vs, &ve)) return 0;
    const char *p = ws(vs, e);
    if (*p != '[') return 0;
    p = ws(p + 1, e);
    while (p < ve && *p != ']') {
        const char *end = value_end(p, e, 1);
        if (!end) return 0;
        const char *ps, *pe, *qs, *qe;
        if (*p == '{' && member(p, end, "protocol", &ps, &pe) && string_equals(ps, pe, "socks")
                && member(p, end, "port", &qs, &qe)) {
            int port = atoi(*qs == '"' ? qs + 1 : qs);
            if (port > 0 && port < 65536) return port;
        }
        p = ws(end, e);
        if (*p == ',') p = ws(p + 1, e);
    }
    return 0;
}

/* ---------- answers ---------- */

static jstring answer(JNIEnv *env, const char *json) {
    return (*env)->NewStringUTF(env, json);
}

static jstring failure(JNIEnv *env, const char *code, const char *detail) {
    char buf[512];
    if (detail) snprintf(buf, sizeof buf, "{\"ok\":false,\"code\":\"%s\",\"detail\":\"%.200s\"}", code, detail);
    else snprintf(buf, sizeof buf, "{\"ok\":false,\"code\":\"%s\"}", code);
    return answer(env, buf);
}

static session_t *find(jlong handle, int kind) {
    for (int i = 0; i < MAX_HANDLES; i++) {
        if (sessions[i].used && sessions[i].handle == handle && sessions[i].kind == kind) return &sessions[i];
    }
    return NULL;
}

static session_t *slot(void) {
    for (int i = 0; i < MAX_HANDLES; i++) {
        if (!sessions[i].used) {
            memset(&sessions[i], 0, sizeof sessions[i]);
            sessions[i].listen_fd = -1;
            return &sessions[i];
        }
    }
    return NULL;
}

/* Accepts on the SOCKS listener and counts what clients send, until stopped. */
static void *socks_loop(void *arg) {
    session_t *s = (session_t *) arg;
    while (!s->stopping) {
        struct pollfd pfd = {s->listen_fd, POLLIN, 0};
        if (poll(&pfd, 1, 50) <= 0) continue;
        int c = accept(s->listen_fd, NULL, NULL);
        if (c < 0) continue;
        pthread_mutex_lock(&lock);
        s->active_flows++;
        pthread_mutex_unlock(&lock);
        char buf[4096];
        while (!s->stopping) {
            struct pollfd cp = {c, POLLIN, 0};
            if (poll(&cp, 1, 50) <= 0) continue;
            ssize_t n = read(c, buf, sizeof buf);
            if (n <= 0) break;
            pthread_mutex_lock(&lock);
            s->rx_bytes += n;
            pthread_mutex_unlock(&lock);
        }
        close(c);
        pthread_mutex_lock(&lock);
        s->active_flows--;
        pthread_mutex_unlock(&lock);
    }
    return NULL;
}

/* Hands one outbound socket to the app's callbacks: protect, then bindPhysical. */
static const char *run_callbacks(JNIEnv *env, jobject callbacks, int udp) {
    if (callbacks == NULL) return "socket_callbacks_missing";
    jclass cls = (*env)->GetObjectClass(env, callbacks);
    jmethodID protect = (*env)->GetMethodID(env, cls, "protect", "(I)Z");
    jmethodID bind = (*env)->GetMethodID(env, cls, "bindPhysical", "(I)Z");
    if (!protect || !bind) {
        (*env)->ExceptionClear(env);
        return "socket_callbacks_missing";
    }
    int fd = socket(AF_INET, udp ? SOCK_DGRAM : SOCK_STREAM, 0);
    if (fd < 0) return "socket_failed";
    jboolean ok = (*env)->CallBooleanMethod(env, callbacks, protect, (jint) fd);
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); ok = JNI_FALSE; }
    const char *err = NULL;
    if (!ok) err = "socket_protect_failed";
    else {
        ok = (*env)->CallBooleanMethod(env, callbacks, bind, (jint) fd);
        if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); ok = JNI_FALSE; }
        if (!ok) err = "socket_bind_failed";
    }
    close(fd);
    return err;
}

static int listen_loopback(int udp, int port, int *bound_port) {
    int fd = socket(AF_INET, udp ? SOCK_DGRAM : SOCK_STREAM, 0);
    if (fd < 0) return -1;
    int one = 1;
    setsockopt(fd, SOL_SOCKET, SO_REUSEADDR, &one, sizeof one);
    struct sockaddr_in a;
    memset(&a, 0, sizeof a);
    a.sin_family = AF_INET;
    a.sin_addr.s_addr = htonl(INADDR_LOOPBACK);
    a.sin_port = htons((unsigned short) port);
    if (bind(fd, (struct sockaddr *) &a, sizeof a) < 0 || (!udp && listen(fd, 16) < 0)) {
        close(fd);
        return -1;
    }
    socklen_t len = sizeof a;
    getsockname(fd, (struct sockaddr *) &a, &len);
    *bound_port = ntohs(a.sin_port);
    return fd;
}

static char *utf(JNIEnv *env, jstring s) {
    if (s == NULL) return NULL;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    char *copy = strdup(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return copy;
}

/*
 * The Xray start request (app.key.KeyMaterialFactory) names the sealed config file by "configPath",
 * and the core reads the config from that file. A request without it is taken as the config itself.
 */
static char *xray_config(JNIEnv *env, jstring request) {
    char *req = utf(env, request);
    if (!req || !is_object(req)) return req;
    const char *e = req + strlen(req);
    const char *vs, *ve;
    if (!member(req, e, "configPath", &vs, &ve) || *vs != '"') return req;
    char *path = strndup(vs + 1, (size_t) (ve - vs - 2));
    free(req);
    FILE *f = fopen(path, "rb");
    free(path);
    if (!f) return NULL;
    fseek(f, 0, SEEK_END);
    long size = ftell(f);
    fseek(f, 0, SEEK_SET);
    char *text = malloc(size > 0 ? (size_t) size + 1 : 1);
    size_t got = size > 0 ? fread(text, 1, (size_t) size, f) : 0;
    fclose(f);
    text[got] = 0;
    return text;
}

static const char *check_xray_config(const char *cfg) {
    if (!is_object(cfg)) return "config_not_object";
    const char *e = cfg + strlen(cfg);
    const char *vs, *ve;
    if (!member(cfg, e, "outbounds", &vs, &ve)) return "outbounds_missing";
    if (array_length(vs, e) <= 0) return "outbounds_empty";
    return NULL;
}

static jstring stop_session(JNIEnv *env, jlong handle, int kind) {
    pthread_mutex_lock(&lock);
    session_t *s = find(handle, kind);
    if (!s) {
        pthread_mutex_unlock(&lock);
        return failure(env, "not_running", NULL);
    }
    s->stopping = 1;
    pthread_mutex_unlock(&lock);
    if (s->has_thread) pthread_join(s->thread, NULL);
    pthread_mutex_lock(&lock);
    if (s->listen_fd >= 0) close(s->listen_fd);
    s->used = 0;
    pthread_mutex_unlock(&lock);
    return answer(env, "{\"ok\":true}");
}

static jstring readiness(JNIEnv *env, jlong handle, int kind) {
    pthread_mutex_lock(&lock);
    session_t *s = find(handle, kind);
    int running = s && !s->stopping;
    pthread_mutex_unlock(&lock);
    return running ? answer(env, "{\"ok\":true,\"ready\":true}") : failure(env, "not_running", NULL);
}

static jstring stats(JNIEnv *env, jlong handle, int kind) {
    char buf[256];
    pthread_mutex_lock(&lock);
    session_t *s = find(handle, kind);
    if (!s) {
        pthread_mutex_unlock(&lock);
        return failure(env, "not_running", NULL);
    }
    snprintf(buf, sizeof buf, "{\"ok\":true,\"rxBytes\":\"%lld\",\"txBytes\":\"%lld\",\"activeFlows\":\"%lld\"}",
             s->rx_bytes, s->tx_bytes, s->active_flows);
    pthread_mutex_unlock(&lock);
    return answer(env, buf);
}

/* ---------- Xray ---------- */

JNIEXPORT jstring JNICALL Java_app_dallavex_android_core_pingycore_TellarioCoreNative_xrayPreflight(
        JNIEnv *env, jobject self, jlong handle, jstring config, jlong timeout) {
    char *cfg = xray_config(env, config);
    if (!cfg) return failure(env, "config_missing", NULL);
    const char *err = check_xray_config(cfg);
    free(cfg);
    return err ? failure(env, err, "config rejected by preflight") : answer(env, "{\"ok\":true}");
}

JNIEXPORT jstring JNICALL Java_app_dallavex_android_core_pingycore_TellarioCoreNative_xrayStart(
        JNIEnv *env, jobject self, jlong handle, jstring config, jobject callbacks, jlong timeout) {
    char *cfg = xray_config(env, config);
    if (!cfg) return failure(env, "config_missing", NULL);
    const char *err = check_xray_config(cfg);
    int port = err ? 0 : socks_port(cfg);
    free(cfg);
    if (err) return failure(env, err, "config rejected");
    pthread_mutex_lock(&lock);
    int busy = find(handle, KIND_XRAY) != NULL;
    pthread_mutex_unlock(&lock);
    if (busy) return failure(env, "already_running", NULL);
    const char *cb = run_callbacks(env, callbacks, 0);
    if (cb) return failure(env, cb, NULL);
    int bound = 0, fd = -1;
    if (port > 0) {
        fd = listen_loopback(0, port, &bound);
        if (fd < 0) return failure(env, "inbound_bind_failed", strerror(errno));
    }
    pthread_mutex_lock(&lock);
    session_t *s = slot();
    if (!s) {
        pthread_mutex_unlock(&lock);
        if (fd >= 0) close(fd);
        return failure(env, "too_many_sessions", NULL);
    }
    s->used = 1;
    s->kind = KIND_XRAY;
    s->handle = handle;
    s->listen_fd = fd;
    s->port = bound;
    if (fd >= 0 && pthread_create(&s->thread, NULL, socks_loop, s) == 0) s->has_thread = 1;
    pthread_mutex_unlock(&lock);
    return answer(env, "{\"ok\":true}");
}

JNIEXPORT jstring JNICALL Java_app_dallavex_android_core_pingycore_TellarioCoreNative_xrayReadiness(
        JNIEnv *env, jobject self, jlong handle, jlong timeout) {
    return readiness(env, handle, KIND_XRAY);
}

JNIEXPORT jstring JNICALL Java_app_dallavex_android_core_pingycore_TellarioCoreNative_xrayStats(
        JNIEnv *env, jobject self, jlong handle, jlong timeout) {
    return stats(env, handle, KIND_XRAY);
}

JNIEXPORT jstring JNICALL Java_app_dallavex_android_core_pingycore_TellarioCoreNative_xrayStop(
        JNIEnv *env, jobject self, jlong handle, jlong timeout) {
    return stop_session(env, handle, KIND_XRAY);
}

/* ---------- AmneziaWG ---------- */

JNIEXPORT jstring JNICALL Java_app_dallavex_android_core_pingycore_TellarioCoreNative_awgStart(
        JNIEnv *env, jobject self, jlong handle, jstring config, jobject callbacks, jlong timeout) {
    char *cfg = utf(env, config);
    if (!cfg) return failure(env, "config_missing", NULL);
    int ok = is_object(cfg);
    free(cfg);
    if (!ok) return failure(env, "config_not_object", "config rejected");
    pthread_mutex_lock(&lock);
    int busy = find(handle, KIND_AWG) != NULL;
    pthread_mutex_unlock(&lock);
    if (busy) return failure(env, "already_running", NULL);
    const char *cb = run_callbacks(env, callbacks, 1);
    if (cb) return failure(env, cb, NULL);
    int bound = 0;
    int fd = listen_loopback(1, 0, &bound);
    if (fd < 0) return failure(env, "adapter_bind_failed", strerror(errno));
    pthread_mutex_lock(&lock);
    session_t *s = slot();
    if (!s) {
        pthread_mutex_unlock(&lock);
        close(fd);
        return failure(env, "too_many_sessions", NULL);
    }
    s->used = 1;
    s->kind = KIND_AWG;
    s->handle = handle;
    s->listen_fd = fd;
    s->port = bound;
    pthread_mutex_unlock(&lock);
    char buf[128];
    snprintf(buf, sizeof buf, "{\"ok\":true,\"adapterAddress\":\"127.0.0.1:%d\"}", bound);
    return answer(env, buf);
}

JNIEXPORT jstring JNICALL Java_app_dallavex_android_core_pingycore_TellarioCoreNative_awgReadiness(
        JNIEnv *env, jobject self, jlong handle, jlong timeout) {
    return readiness(env, handle, KIND_AWG);
}

JNIEXPORT jstring JNICALL Java_app_dallavex_android_core_pingycore_TellarioCoreNative_awgStats(
        JNIEnv *env, jobject self, jlong handle, jlong timeout) {
    return stats(env, handle, KIND_AWG);
}

JNIEXPORT jstring JNICALL Java_app_dallavex_android_core_pingycore_TellarioCoreNative_awgStop(
        JNIEnv *env, jobject self, jlong handle, jlong timeout) {
    return stop_session(env, handle, KIND_AWG);
}
