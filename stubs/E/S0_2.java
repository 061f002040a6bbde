// Stand-in for R8's E.S0: the enum of CameraX's ways of checking a stream combination (CameraX is
// not on the class path; its constants keep their real names).
package E;

public enum S0_2 {
    CAPTURE_SESSION_TABLES
}
