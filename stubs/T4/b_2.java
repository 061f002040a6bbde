// Stand-in for R8's T4.b, an okhttp3.Interceptor that the app's OkHttp setup (util/AppUtils.kt
// configureClient) adds as both an application and a network interceptor, built with the
// argument 1. The first commit keeps no code of it, so it hands the request on unchanged.
package T4;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class b_2 implements Interceptor {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
