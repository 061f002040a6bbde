/*
 * Runs one subscription download for one agent and always turns it into an AgentFetchResult.
 * invoke copies the captured fetcher, agent and request into a fresh instance through p and runs
 * invokeSuspend. invokeSuspend executes the request synchronously on the fetcher's OkHttp client
 * and reads a size-limited body. It hands the body to the fetcher's parser only when the response
 * is successful and toHwidFailure returns null. Any Exception along the way becomes a result with
 * a null code and an error text, so callers get a value rather than an exception.
 */
package app.subscription2;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import subscription.SubscriptionFetcher;
import parsing.ParsedBatch;
import parser.SubscriptionParser;
import app.outbound.SubscriptionImportException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import e4.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import O4.Headers;
import O4.OkHttpClient;
import O4.Request;
import O4.Response;
import O4.ResponseBody;
import S4.RealCall;
import v4.StringsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import Z3.EmptyMap;

public final class FetchAgentCoroutine extends SuspendLambda implements Function2 {
    public final String $agent;
    public final Request $request;
    public final SubscriptionFetcher this$0;

    public FetchAgentCoroutine(SubscriptionFetcher subscriptionFetcher, String str, Request request, Continuation continuation) {
        super(2, continuation);
        this.this$0 = subscriptionFetcher;
        this.$agent = str;
        this.$request = request;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((FetchAgentCoroutine) p((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        return new FetchAgentCoroutine(this.this$0, this.$agent, this.$request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        t2.D_2.Y(obj);
        String agent = this.$agent;
        Request request = this.$request;
        SubscriptionFetcher subscriptionFetcher = this.this$0;
        subscriptionFetcher.getClass();
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // This start time feeds tookMs on both the success path and the failure path.
        long jCurrentTimeMillis = System.currentTimeMillis();
        Exception failure;
        try {
            OkHttpClient httpClient = (OkHttpClient) subscriptionFetcher.httpClientOrPriorities;
            httpClient.getClass();
            RealCall call = new RealCall(httpClient, request);
            // Sets a 9 second limit on the whole call; when it expires, execute throws and the
            // outer catch turns that into an error result.
            call.timeout.timeout(9L, TimeUnit.SECONDS);
            Response response = call.execute();
            AgentFetchResult agentFetchResult;
            // The response is closed on every path, as with Kotlin's use {}
            try {
                int code = response.code;
                ResponseBody responseBody = response.body;
                byte[] bArr;
                // A response without a body is read as zero bytes, which gives an empty body
                // string.
                if (responseBody == null) {
                    bArr = new byte[0];
                } else {
                    InputStream inputStream = responseBody.o().j0();
                    try {
                        // readLimitedBytes receives the stream and responseBody.e(); the stream is
                        // closed on both the normal and the failing path.
                        bArr = SubscriptionKt.readLimitedBytes(inputStream, responseBody.e());
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(inputStream, th);
                        throw th;
                    }
                    inputStream.close();
                }
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                int sourceEntryCount = 0;
                String str = new String(bArr, charset);
                boolean zF = response.isSuccessful();
                Headers headers = response.headers;
                ParsedBatch importResult;
                // Parsing is skipped for non-2xx responses or when toHwidFailure returns non-null.
                // The result then keeps the code, headers and body but has empty lists, empty maps
                // and a count of 0. A 403 with a text body thus gives code 403, that text and a
                // null error.
                if (SubscriptionKt.toHwidFailure(headers, str) != null || !zF) {
                    importResult = null;
                } else {
                    // Parser exceptions such as SubscriptionImportException leave the inner try,
                    // close the response and are turned into an error result by the outer catch.
                    importResult = ((SubscriptionParser) subscriptionFetcher.parser).buildProfile(bArr, Response.e(response, "Content-Type"));
                }
                Integer num = code;
                List parsed = importResult != null ? importResult.servers : null;
                if (parsed == null) {
                    parsed = emptyList;
                }
                List groups = importResult != null ? importResult.groups : null;
                if (groups == null) {
                    groups = emptyList;
                }
                List profileReferences = importResult != null ? importResult.profileReferences : null;
                if (profileReferences == null) {
                    profileReferences = emptyList;
                }
                if (importResult != null) {
                    sourceEntryCount = importResult.sourceEntryCount;
                }
                Map rejectionHistogram = importResult != null ? importResult.rejectionHistogram : null;
                if (rejectionHistogram == null) {
                    rejectionHistogram = emptyMap;
                }
                Map rejectionPathHistogram = importResult != null ? importResult.rejectionPathHistogram : null;
                if (rejectionPathHistogram == null) {
                    rejectionPathHistogram = emptyMap;
                }
                long tookMs = System.currentTimeMillis() - jCurrentTimeMillis;
                agentFetchResult = new AgentFetchResult(agent, num, headers, str, parsed, groups, profileReferences, sourceEntryCount, rejectionHistogram, rejectionPathHistogram, null, tookMs);
            } catch (Throwable th) {
                CloseableKt.closeFinally(response, th);
                throw th;
            }
            response.close();
            return agentFetchResult;
        } catch (Exception e) {
            failure = e;
        }
        List list = SubscriptionKt.knownClientPrefixes;
        String str2;
        // Import failures report their code and path as "import <code> at <path>". Other
        // exceptions use the simple class name. If the message is non-blank both before and after
        // ClashConverter.escape, the escaped text is added with ": " through D.l_2.n.
        if (failure instanceof SubscriptionImportException) {
            SubscriptionImportException subscriptionImportException = (SubscriptionImportException) failure;
            str2 = "import " + subscriptionImportException.code + " at " + subscriptionImportException.path;
        } else {
            String message = failure.getMessage();
            String detail;
            if (message != null) {
                if (StringsKt.isBlank(message)) {
                    message = null;
                }
                if (message != null) {
                    detail = app.outbound.ClashConverter.escape(message);
                    if (StringsKt.isBlank(detail)) {
                        detail = null;
                    }
                } else {
                    detail = null;
                }
            } else {
                detail = null;
            }
            str2 = failure.getClass().getSimpleName();
            if (detail != null) {
                str2 = D.l_2.n(str2, ": ", detail);
            }
        }
        long tookMs = System.currentTimeMillis() - jCurrentTimeMillis;
        // Failure results carry no code or headers, an empty body, empty lists and maps, a count
        // of 0 and the error text, so isSuccessful returns false for them.
        return new AgentFetchResult(agent, null, null, "", emptyList, emptyList, emptyList, 0, emptyMap, emptyMap, str2, tookMs);
    }
}
