// Stand-in for R8's z.a: CameraX's GroupableFeature (CameraX is not on the class path; a plain
// stand-in). a = its feature type (ordinals 0-2 need a preview or video use case, 3 an image
// capture), b = isSupported(cameraInfo, sessionConfig).
package z;

public abstract class a_2 {
    /** The feature types, in CameraX's order. */
    public enum FeatureType {
        DYNAMIC_RANGE,
        FPS_RANGE,
        VIDEO_STABILIZATION,
        IMAGE_FORMAT
    }

    public abstract FeatureType a();

    public abstract boolean b(E.B_2 cameraInfo, r.J_2 sessionConfig);
}
