/*
 * Binds a QR-scanning camera session once the provider future has completed, and only while the
 * request stays active. run reads the provider from bindingFuture and builds two use cases: a
 * preview wired to previewView's surface provider, and an image analysis with a QR-only reader and
 * a QrCodeAnalyzer. It then binds both to lifecycleOwner with the o_2.c selector. The request's
 * isActive flag is checked before the provider is read and again just before binding. Success
 * hands a CameraSession to request.onBound.
 */
package app.qrscan;

import E.f0_2;
import E.i0_2;
import E.y0_2;
import E.z0_2;

import T.k_2;

import Z3.C_2;
import Z3.q_2;

import android.util.Size;

import androidx.compose.runtime.X_2;
import androidx.lifecycle.u_2;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import y.F_2;
import y.I_2;
import y.e0_2;
import y.o_2;

public final class BarcodeScanTask implements Runnable {
    public final ScanConfig request;
    public final H.b_2 bindingFuture;
    public final ExecutorService analysisExecutor;
    public final u_2 lifecycleOwner;
    public final k_2 previewView;
    /**
     * Shared with QrCodeAnalyzer, which gets this same instance along with resultState and
     * callbackExecutor.
     */
    public final AtomicBoolean done;
    public final Executor callbackExecutor;
    public final X_2 resultState;

    public BarcodeScanTask(ScanConfig request, H.b_2 bindingFuture, ExecutorService analysisExecutor, u_2 lifecycleOwner, k_2 previewView, AtomicBoolean done, Executor callbackExecutor, X_2 resultState) {
        super();
        this.request = request;
        this.bindingFuture = bindingFuture;
        this.analysisExecutor = analysisExecutor;
        this.lifecycleOwner = lifecycleOwner;
        this.previewView = previewView;
        this.done = done;
        this.callbackExecutor = callbackExecutor;
        this.resultState = resultState;
    }

    @Override
    public final void run() {
        ScanConfig request = this.request;
        H.b_2 bindingFuture = this.bindingFuture;
        ExecutorService analysisExecutor = this.analysisExecutor;
        u_2 lifecycleOwner = this.lifecycleOwner;
        k_2 previewView = this.previewView;
        AtomicBoolean done = this.done;
        Executor callbackExecutor = this.callbackExecutor;
        X_2 resultState = this.resultState;
        // An inactive request returns at once, without reading the future or creating any use
        // case.
        if ((Boolean) request.isActive.b()) {
            S.g_2 cameraProvider;
            try {
                // ConfigBlock registers this task on bindingFuture with the callback executor; a
                // failed future lands in the catch, which logs it and leaves the camera unbound.
                cameraProvider = (S.g_2) bindingFuture.get();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // Preview use case
            Q.f_2 previewBuilder = new Q.f_2(6);
            z0_2 previewConfig = new z0_2(y0_2.d(previewBuilder.b));
            i0_2.s(previewConfig);
            e0_2 preview = new e0_2(previewConfig);
            preview.q = e0_2.x;
            preview.E(previewView.getSurfaceProvider());
            // Analysis use case targeting 1280x720
            P.a_2 ratioStrategy = P.a_2.a;
            // The resolution selector pairs the P.a_2.a strategy with a size strategy for
            // 1280x720, and both are stored under the i0_2.s option of the analysis builder.
            P.c_2 sizeStrategy = new P.c_2(new Size(1280, 720));
            P.b_2 resolutionSelector = new P.b_2(ratioStrategy, sizeStrategy);
            Q.f_2 analysisBuilder = new Q.f_2(4);
            E.h_2 resolutionOption = i0_2.s;
            analysisBuilder.b.r(resolutionOption, resolutionSelector);
            E.h_2 analysisOption = f0_2.R;
            Integer analysisValue = 0;
            analysisBuilder.b.r(analysisOption, analysisValue);
            f0_2 analysisConfig = new f0_2(y0_2.d(analysisBuilder.b));
            i0_2.s(analysisConfig);
            F_2 imageAnalysis = new F_2(analysisConfig);
            // Reader limited to QR codes
            u3.g_2 reader = new u3.g_2();
            com.google.zxing.DecodeHintType hintKey = com.google.zxing.DecodeHintType.POSSIBLE_FORMATS;
            List formats = q_2.M(com.google.zxing.BarcodeFormat.QR_CODE);
            reader.c(C_2.S(new Y3.i_2(hintKey, formats)));
            QrCodeAnalyzer analyzer = new QrCodeAnalyzer(done, reader, callbackExecutor, resultState);
            // The analyzer swap runs under imageAnalysis.p. An existing q is handed the executor
            // and a D.f_2 wrapper, o() runs only when no analyzer was set before, and then r and s
            // are replaced together inside the same lock.
            synchronized (imageAnalysis.p) {
                I_2 currentAnalyzer = imageAnalysis.q;
                if (currentAnalyzer != null) {
                    currentAnalyzer.i(analysisExecutor, new D.f_2(16, analyzer));
                }
                if (imageAnalysis.s == null) {
                    imageAnalysis.o();
                }
                imageAnalysis.r = analysisExecutor;
                imageAnalysis.s = analyzer;
            }
            try {
                // Checked again because the request can be deactivated while the future was
                // pending; in that case D() is called on imageAnalysis and nothing is bound.
                if ((Boolean) request.isActive.b()) {
                    o_2 backCamera = o_2.c;
                    cameraProvider.a(lifecycleOwner, backCamera, preview, imageAnalysis);
                    app.camera.CameraSession bound = new app.camera.CameraSession(cameraProvider, preview, imageAnalysis);
                    request.onBound.invoke(bound);
                    return;
                }
                imageAnalysis.D();
                return;
            } catch (Exception e) {
                // A failed bind also calls D() on imageAnalysis before logging, and onBound is not
                // invoked.
                imageAnalysis.D();
                e.printStackTrace();
                return;
            }
        }
    }
}
