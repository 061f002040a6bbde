// Stand-in for R8's E.x: CameraX's CameraConfig (a ReadableConfig; a = retrieveOption(option,
// valueIfMissing)). CameraX is not on the class path; a plain stand-in.
package E;

public interface x_2 {
    Object a(Object option, Object valueIfMissing);
}
