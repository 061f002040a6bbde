package app.qrscan;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.compose.runtime.X_2;

import y.h0_2;

/**
 * The QR analysis of the camera frames: each frame is decoded with the QR-only reader, and the
 * first text found is handed once, on the callback executor, to the current onResult.
 */
public final class QrCodeAnalyzer implements y.F_2.Analyzer {
    public final AtomicBoolean done;
    public final u3.g_2 reader;
    public final Executor callbackExecutor;
    public final X_2 resultState;

    public QrCodeAnalyzer(AtomicBoolean done, u3.g_2 reader, Executor callbackExecutor, X_2 resultState) {
        this.done = done;
        this.reader = reader;
        this.callbackExecutor = callbackExecutor;
        this.resultState = resultState;
    }

    /** ImageAnalysis.Analyzer.analyze(image): the frame is closed whatever the outcome. */
    @Override
    public void analyze(h0_2 image) {
        try {
            String text = QrScanScreen.decodeFrame(image, reader);
            if (text != null && done.compareAndSet(false, true)) {
                callbackExecutor.execute(() -> ((m4.c_2) resultState.getValue()).o(text));
            }
        } finally {
            image.close();
        }
    }
}
