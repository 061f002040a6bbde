// Stand-in for R8's A.e: CameraX's use case type of the feature-group code (its constants keep
// their real names). CameraX is not on the class path.
package A;

public enum e_2 {
    PREVIEW,
    IMAGE_CAPTURE,
    VIDEO_CAPTURE
}
