// Stand-in for R8's C.e: CameraX's FeatureGroupResolutionResult (the outcome of resolving the
// preferred features of a session config). CameraX is not on the class path; a plain stand-in.
package C;

public abstract class e_2 {
}
