// Stand-in for R8's y.M: CameraX's ImageAnalysisNonBlockingAnalyzer (m0 its lock, n0 the cached
// image, o0 the posted image; f = analyzeImage). Never given an image here, as no camera opens.
package y;

public class M_2 {
    /** mAnalyzerLock. */
    public final Object m0 = new Object();
    /** mCachedImage. */
    public X_2 n0;
    /** mPostedImage. */
    public Object o0;

    /** analyzeImage(image): with no analyzer attached, the image is closed. */
    public void f(X_2 image) {
        image.close();
    }
}
