// Stand-in for dual.OutConfigPair (an R8 class under a new name): CameraX's DualOutConfig (the
// primary and secondary camera's OutConfig; CameraX is not on the class path; a plain stand-in).
package dual;

import outconfig.OutConfig;

public final class OutConfigPair {
    public final OutConfig first;
    public final OutConfig second;

    public OutConfigPair(OutConfig first, OutConfig second) {
        this.first = first;
        this.second = second;
    }
}
