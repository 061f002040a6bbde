// Stand-in for R8's P.a: CameraX's AspectRatioStrategy (a = RATIO_4_3_FALLBACK_AUTO_STRATEGY).
package P;

public class a_2 {
    /** RATIO_4_3_FALLBACK_AUTO_STRATEGY. */
    public static final a_2 a = new a_2(0, 1);

    /** AspectRatio.RATIO_4_3 = 0. */
    public final int ratio;
    /** FALLBACK_RULE_AUTO = 1. */
    public final int fallbackRule;

    public a_2(int ratio, int fallbackRule) {
        this.ratio = ratio;
        this.fallbackRule = fallbackRule;
    }
}
