// Stand-in for CameraX's androidx.camera.core.impl.Quirk (the marker interface every quirk class
// implements) under the first commit's name; CameraX is not on the class path.
package app.dallavex.core;

public interface CameraQuirk {
}
