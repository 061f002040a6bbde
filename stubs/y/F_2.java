// Stand-in for R8's y.F: CameraX's ImageAnalysis (CameraX is not on the class path; a plain
// stand-in: no camera is opened, and the frames come from app.camera.CameraScene when it is
// bound). p is the analyzer lock, q the abstract analyzer (none here), r and s the analyzer's
// executor and the analyzer (an Analyzer);
// o = notifyActive, D = clearAnalyzer.
package y;

import java.util.concurrent.Executor;

public class F_2 extends p0_2 {
    /** mAnalysisLock. */
    public final Object p = new Object();
    /** ImageAnalysis.Analyzer (its own short name does not appear in the first commit). */
    public interface Analyzer {
        void analyze(h0_2 image);
    }

    /** mImageAnalysisAbstractAnalyzer: none, frames come from the scene. */
    public I_2 q;
    /** mSubscribedAnalyzerExecutor. */
    public Executor r;
    /** mSubscribedAnalyzer. */
    public Object s;

    public F_2(Object config) {
        super(config);
    }

    /** notifyActive(): there is no camera to become active for. */
    public void o() {
    }

    /** clearAnalyzer(). */
    public void D() {
        synchronized (p) {
            r = null;
            s = null;
        }
    }
}
