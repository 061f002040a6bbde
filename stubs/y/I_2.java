// Stand-in for R8's y.I: CameraX's ImageAnalysisAbstractAnalyzer, as ImageAnalysis holds it
// (i = setAnalyzer(executor, analyzer)).
package y;

import java.util.concurrent.Executor;

public interface I_2 {
    void i(Executor executor, Object analyzer);
}
