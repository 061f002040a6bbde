// Stand-in for R8's I.f: CameraX's UseCase.ConfigPair (a = the extended config, b = the camera's
// default config).
package I;

public final class f_2 {
    public final Object a;
    public final Object b;

    public f_2(Object extendedConfig, Object cameraConfig) {
        this.a = extendedConfig;
        this.b = cameraConfig;
    }
}
