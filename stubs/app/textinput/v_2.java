// Stand-in for app.textinput.v_2, a name the decompiled code gives CameraX's StreamSpecsCalculator
// (CameraX is not on the class path; only the type is used by the first commit).
package app.textinput;

public interface v_2 {
}
