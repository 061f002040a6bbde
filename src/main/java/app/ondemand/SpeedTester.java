package app.ondemand;

import android.os.SystemClock;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public final class SpeedTester {
    public final O4.r_2 client;

    public SpeedTester() {
        O4.q_2 httpClientBuilder = new O4.q_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        httpClientBuilder.b(8L, timeUnit);
        httpClientBuilder.d(18L, timeUnit);
        httpClientBuilder.y = P4.b_2.b(18L, timeUnit);
        httpClientBuilder.a(24L);
        this.client = new O4.r_2(httpClientBuilder);
    }

    // Downloads the given number of bytes; returns the measured rate, or 0 when shouldContinue is false
    public static final double measureDownloadMbps(SpeedTester speedTester, int bytes, boolean shouldContinue) {
        try {
            speedTester.getClass();
            E.j requestBuilder = new E.j(2);
            // The nanosecond tellario value makes every URL distinct, and no-store asks caches not to
            // keep the body, so each run downloads afresh.
            requestBuilder.y(host() + "/__down?bytes=" + bytes + "&tellario=" + SystemClock.elapsedRealtimeNanos());
            requestBuilder.q("Cache-Control", "no-store");
            O4.t_2 request = requestBuilder.g();
            // Timing starts before the call, so connection setup and the whole body read both
            // count toward the rate.
            long startNanos = SystemClock.elapsedRealtimeNanos();
            O4.r_2 httpClient = speedTester.client;
            httpClient.getClass();
            O4.v_2 response = new S4.h_2(httpClient, request).c();
            long totalBytes;
            try {
                // Any non-success status aborts the measurement with an exception.
                if (!response.f()) {
                    throw new IllegalStateException("speed download unavailable");
                }
                O4.x_2 body = response.W;
                if (body == null) {
                    throw new IllegalStateException("empty speed download");
                }
                // The body is counted in 8 KB chunks and then discarded.
                byte[] buffer = new byte[8192];
                InputStream inputStream = body.o().j0();
                totalBytes = 0;
                try {
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        totalBytes += read;
                    }
                } catch (Throwable e) {
                    p4.a_2.o(inputStream, e);
                    throw e;
                }
                inputStream.close();
            } catch (Throwable e) {
                p4.a_2.o(response, e);
                throw e;
            }
            response.close();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() - startNanos;
            // With shouldContinue false the full download still happens, but 0 is returned.
            if (shouldContinue) {
                return mbps(totalBytes, elapsedRealtimeNanos);
            }
            return 0.0d;
        } catch (Throwable undeclared) {
            // Checked exceptions from the network read leave unwrapped, without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    public final Object runSpeedTest(app.home.SpeedTestCallback callback, kotlin.coroutines.Continuation continuation) {
        return y4.C_2.C(y4.L_2.b, new SpeedTestJob(callback, this, null), continuation);
    }

    // Uploads the given number of bytes (zeros) to the same speed server and returns the measured
    // rate, timed like the download: from before the call until the response arrives.
    public static final double measureUploadMbps(SpeedTester speedTester, int bytes) {
        try {
            E.j requestBuilder = new E.j(2);
            requestBuilder.y(host() + "/__up");
            requestBuilder.t("POST", okhttp3.RequestBody.create(new byte[bytes], okhttp3.MediaType.parse("application/octet-stream")));
            O4.t_2 request = requestBuilder.g();
            long startNanos = SystemClock.elapsedRealtimeNanos();
            O4.v_2 response = new S4.h_2(speedTester.client, request).c();
            try {
                if (!response.f()) {
                    throw new IllegalStateException("speed upload unavailable");
                }
            } catch (Throwable e) {
                p4.a_2.o(response, e);
                throw e;
            }
            response.close();
            return mbps(bytes, SystemClock.elapsedRealtimeNanos() - startNanos);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // The speed server: the fixed host, unless the tellario.speedtest.host setting points it elsewhere
    // (tests and tries point it at a server on this machine).
    static String host() {
        return System.getProperty("tellario.speedtest.host", "https://speed.cloudflare.com");
    }

    // Megabits per second for a byte count moved in the given nanoseconds; 0 when no time passed.
    static double mbps(long bytes, long elapsedNanos) {
        if (elapsedNanos <= 0) {
            return 0.0d;
        }
        return (bytes * 8.0d) / (elapsedNanos / 1.0e9d) / 1.0e6d;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
