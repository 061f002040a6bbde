/*
 * Switch table indexed by EndpointMode ordinal. AMNEZIAWG maps to case 1, WIREGUARD to case 2, and
 * every other slot stays 0.
 */
package app.share;

public abstract class EndpointSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[EndpointMode.values().length];
        // Each store has its own try, so a constant missing at runtime skips only its own slot.
        try {
            mapping[EndpointMode.AMNEZIAWG.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[EndpointMode.WIREGUARD.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
