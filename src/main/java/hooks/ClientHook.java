package hooks;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The interceptor the subscription fetcher adds to its premium-check client (kind 4). The first
 * commit holds no body for this kind, so the call goes on with its request unchanged.
 */
public final class ClientHook implements Interceptor {
    public final int kind;

    public ClientHook(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
