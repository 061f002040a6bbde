/*
 * Suspend lambda with two entry points. p makes a fresh copy bound to a continuation and records
 * the scope. k calls p and then runs t with Y3.y_2.a on that copy. t has no suspension point, so k
 * returns only after the send attempt and the close have finished or failed.
 */
package app.settings;

// Coroutine body that POSTs the body to the URL and closes the response; any failure is caught.
public final class SendPostRequest extends e4.i_2 implements m4.e_2 {
    public final String $url;
    public final String $body;
    public Object scope;

    public SendPostRequest(String url, String body, c4.c_2 continuation) {
        super(2, continuation);
        this.$url = url;
        this.$body = body;
    }

    @Override
    public final c4.c_2 p(c4.c_2 continuation, Object obj) {
        SendPostRequest sendPostRequest = new SendPostRequest(this.$url, this.$body, continuation);
        // The copy keeps the URL and body but needs its own scope, which t reads back.
        sendPostRequest.scope = obj;
        return sendPostRequest;
    }

    @Override
    public final Object t(Object obj) {
        y4.A_2 coroutineScope = (y4.A_2) this.scope;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t2.D_2.Y(obj);
        String url = this.$url;
        String body = this.$body;
        try {
            E.j requestBuilder = new E.j(2);
            requestBuilder.R = G.k_2.H(url);
            requestBuilder.t("POST", t2.D_2.q(body, OffersScreenKt.jsonMediaType));
            O4.t_2 request = requestBuilder.g();
            O4.r_2 httpClient = OffersScreenKt.httpClient;
            httpClient.getClass();
            // The response is closed without its body being read, so the call matters only for the
            // request it sends.
            new S4.h_2(httpClient, request).c().close();
        } catch (Throwable th) {
            // Any Throwable from building or sending the request is passed to t2.D_2.r, after
            // which t returns Y3.y_2.a.
            t2.D_2.r(th);
        }
        return Y3.y_2.a;
    }

    @Override
    public final Object k(Object obj, Object continuation) {
        y4.A_2 coroutineScope = (y4.A_2) obj;
        SendPostRequest sendPostRequest = (SendPostRequest) p((c4.c_2) continuation, coroutineScope);
        Y3.y_2 unit = Y3.y_2.a;
        sendPostRequest.t(unit);
        return unit;
    }
}
