// Stand-in for R8's r.G: CameraX's CaptureConfig.OptionUnpacker (a = unpack(config, builder)).
package r;

public interface G_2 {
    void a(Object config, E.T_2 builder);
}
