package app.ondemand;

import app.home.SpeedTestCallback;
import app.tellario.presentation.FailedOutcome;
import app.tellario.presentation.RunningState;

/**
 * The body of SpeedTester.runSpeedTest, run on the IO dispatcher: a warm-up download whose rate is
 * dropped (PREPARING), the measured download (DOWNLOADING), then the measured upload (UPLOADING).
 * The callback hears each stage before it starts; the result carries both rates in Mbit/s.
 */
public final class SpeedTestJob extends e4.i_2 implements m4.e_2 {
    // Warm-up, download and upload sizes in bytes.
    static final int WARMUP_BYTES = 100_000;
    static final int DOWNLOAD_BYTES = 10_000_000;
    static final int UPLOAD_BYTES = 2_000_000;

    public final SpeedTestCallback callback;
    public final SpeedTester tester;

    public SpeedTestJob(SpeedTestCallback callback, SpeedTester tester, c4.c_2 completion) {
        super(2, completion);
        this.callback = callback;
        this.tester = tester;
    }

    @Override
    public final Object t(Object result) {
        t2.D_2.Y(result);
        this.callback.onProgress(new RunningState(FailedOutcome.PREPARING));
        SpeedTester.measureDownloadMbps(this.tester, WARMUP_BYTES, false);
        this.callback.onProgress(new RunningState(FailedOutcome.DOWNLOADING));
        double downloadMbps = SpeedTester.measureDownloadMbps(this.tester, DOWNLOAD_BYTES, true);
        this.callback.onProgress(new RunningState(FailedOutcome.UPLOADING));
        double uploadMbps = SpeedTester.measureUploadMbps(this.tester, UPLOAD_BYTES);
        return new SpeedTestResult(downloadMbps, uploadMbps);
    }

    @Override
    public final Object k(Object scope, Object completion) {
        return ((SpeedTestJob) p((c4.c_2) completion, scope)).t(Y3.y_2.a);
    }

    @Override
    public final c4.c_2 p(c4.c_2 completion, Object scope) {
        return new SpeedTestJob(this.callback, this.tester, completion);
    }
}
