// Stand-in for util.Shared (an R8 class under a new name into which R8 merged static functions of
// several libraries): kotlin.LazyKt.lazy(mode, initializer) (createLazy, given the base.LazyValue
// type) and OkHttp's HttpMethod.permitsRequestBody.
package util;

import base.LazyValue;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class Shared {
    private Shared() {
    }

    public static <T> LazyValue<T> createLazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyValue.of(kotlin.LazyKt.lazy(mode, initializer));
    }

    public static boolean permitsRequestBody(String method) {
        return okhttp3.internal.http.HttpMethod.permitsRequestBody(method);
    }
}
