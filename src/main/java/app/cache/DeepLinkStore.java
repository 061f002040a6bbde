package app.cache;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.DebugFormat;
import app.settings.CallbackDispatcher;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

public final class DeepLinkStore implements LocaleConstants {
    private static final long MAX_AGE_MS = 1800001;
    private static final long REPLAY_WINDOW_MS = 600001;

    // Either a clock and the deep link preferences, or a locale and a context for string lookups, depending on the constructor.
    public final Object clock;
    public final Object prefs;

    public static final Object LOCK = new Object();

    public DeepLinkStore(Locale locale, Context context) {
        this.clock = locale;
        this.prefs = context;
    }

    public boolean markDecided(ExternalDeepLinkRequest externalDeepLinkRequest) {
        return ((SharedPreferences) this.prefs).edit().remove("external_request_id").remove("external_request_kind").remove("external_request_payload").remove("external_request_fingerprint").remove("external_request_created_at").putString("external_request_last_decided_fingerprint", externalDeepLinkRequest.fingerprint).putLong("external_request_last_decided_at", ((Number) ((kotlin.jvm.functions.Function0) this.clock).invoke()).longValue()).commit();
    }

    public boolean consume(String id) {
        synchronized (LOCK) {
            ExternalDeepLinkRequest pending = loadPending(((Number) ((kotlin.jvm.functions.Function0) this.clock).invoke()).longValue());
            if (pending != null && MessageDigest.isEqual(pending.id.getBytes(kotlin.text.Charsets.UTF_8), id.getBytes(kotlin.text.Charsets.UTF_8))) return markDecided(pending);
            return false;
        }
    }

    public String formatString(int resId, Object... args) {
        Context context = (Context) this.prefs;
        String string;
        if (args.length == 0) string = context.getString(resId);
        else string = context.getString(resId, Arrays.copyOf(args, args.length));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    // Moves a legacy pending_routing / pending_import value into a staged request.
    public void importPending() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        if (prefs.contains("external_request_id")) return;
        String string = prefs.getString("pending_routing", null);
        if (string != null && !v4.StringsKt.isBlank(string)) {
        } else string = null;
        String string2 = prefs.getString("pending_import", null);
        if (string2 != null && !v4.StringsKt.isBlank(string2)) {
        } else string2 = null;
        if (string == null && string2 == null) return;
        DeepLinkKind deepLinkKind = DeepLinkKind.ROUTING;
        if (string == null) deepLinkKind = DeepLinkKind.IMPORT;
        String str = "";
        if (string == null) {
            if (string2 == null) string = str;
            else string = string2;
        }
        prefs.edit().remove("pending_import").remove("pending_routing").commit();
        stage(deepLinkKind, string);
    }

    // Returns the staged request if it is complete and not expired; otherwise clears it.
    public ExternalDeepLinkRequest loadPending(long now) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String string = prefs.getString("external_request_id", null);
        if (string != null && !v4.StringsKt.isBlank(string)) {
        } else string = null;
        if (string != null) {
            Object value;
            DeepLinkKind deepLinkKind;
            String string2 = prefs.getString("external_request_kind", null);
            if (string2 != null) {
                try {
                    value = DeepLinkKind.valueOf(string2);
                } catch (Throwable th) {
                    value = kotlin.ResultKt.createFailure(th);
                }
                deepLinkKind = (DeepLinkKind) (value instanceof kotlin.Result.Failure ? null : value);
            } else {
                deepLinkKind = null;
            }
            String string3 = prefs.getString("external_request_payload", null);
            if (string3 != null && !v4.StringsKt.isBlank(string3)) {
            } else string3 = null;
            String string4 = prefs.getString("external_request_fingerprint", null);
            if (string4 != null && !v4.StringsKt.isBlank(string4)) {
            } else string4 = null;
            long createdAt = prefs.getLong("external_request_created_at", 0L);
            long age;
            if (deepLinkKind == null
                    || string3 == null
                    || string4 == null
                    || createdAt <= 0L
                    || !(string3.length() <= 131072)
                    || (age = now - createdAt) < 0
                    || age >= MAX_AGE_MS) {
                prefs.edit().remove("external_request_id").remove("external_request_kind").remove("external_request_payload").remove("external_request_fingerprint").remove("external_request_created_at").commit();
                return null;
            }
            return new ExternalDeepLinkRequest(string, deepLinkKind, string3, string4, createdAt);
        }
        return null;
    }

    // Stages a request keyed by a SHA-256 fingerprint of kind and payload; a request decided shortly before is ignored.
    public StageResult stage(DeepLinkKind deepLinkKind, String str) {
        try {
            synchronized (LOCK) {
                StageResult stageResult = StageResult.INVALID;
                str = v4.StringsKt.trim(str).toString();
                if (!(str.length() > 0)
                        || !(str.length() <= 131072)) {
                    str = null;
                }
                if (str == null) return stageResult;
                long longValue = ((Number) ((kotlin.jvm.functions.Function0) this.clock).invoke()).longValue();
                byte[] fingerprintBytes = MessageDigest.getInstance("SHA-256").digest(DebugFormat.joinWith(deepLinkKind.name(), "\u0000", str).getBytes(kotlin.text.Charsets.UTF_8));
                kotlin.jvm.internal.Intrinsics.checkNotNull(fingerprintBytes);
                String joinToString = Z3.ArrayUtils.joinToString(fingerprintBytes, new CallbackDispatcher(24));
                if (loadPending(longValue) != null) return StageResult.ALREADY_PENDING;

                SharedPreferences prefs = (SharedPreferences) this.prefs;
                String string = prefs.getString("external_request_last_decided_fingerprint", null);
                long lastDecidedAt = prefs.getLong("external_request_last_decided_at", 0L);

                long replayAge = longValue - lastDecidedAt;

                if (kotlin.jvm.internal.Intrinsics.areEqual(joinToString, string) && replayAge >= 0 && replayAge < REPLAY_WINDOW_MS) return StageResult.REPLAY_IGNORED;

                return prefs.edit().putString("external_request_id", UUID.randomUUID().toString()).putString("external_request_kind", deepLinkKind.name()).putString("external_request_payload", str).putString("external_request_fingerprint", joinToString).putLong("external_request_created_at", longValue).remove("pending_import").remove("pending_routing").commit() ? StageResult.STAGED : StageResult.INVALID;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public ExternalDeepLinkRequest claim(String id) {
        ExternalDeepLinkRequest request;
        synchronized (LOCK) {
            request = loadPending(((Number) ((kotlin.jvm.functions.Function0) this.clock).invoke()).longValue());
            if (request == null || !MessageDigest.isEqual(request.id.getBytes(kotlin.text.Charsets.UTF_8), id.getBytes(kotlin.text.Charsets.UTF_8)) || !markDecided(request)) {
                request = null;
            }
        }
        return request;
    }

    public DeepLinkStore(Context context) {
        SystemClock2 systemClock = SystemClock2.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.clock = systemClock;
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("tellario_deeplink", 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        this.prefs = prefs;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
