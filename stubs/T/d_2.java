// Stand-in for R8's T.d: CameraX's PreviewStreamStateObserver (the camera info, the stream state
// live data and the preview implementation it watches). CameraX is not on the class path; a plain
// stand-in, never registered as no camera opens.
package T;

public class d_2 {
    public final E.B_2 cameraInfo;
    public final Object previewStreamStateLiveData;
    public final l_2 previewViewImplementation;

    public d_2(E.B_2 cameraInfo, Object previewStreamStateLiveData, l_2 previewViewImplementation) {
        this.cameraInfo = cameraInfo;
        this.previewStreamStateLiveData = previewStreamStateLiveData;
        this.previewViewImplementation = previewViewImplementation;
    }
}
