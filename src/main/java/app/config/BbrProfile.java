package app.config;

import java.util.Arrays;
import java.util.List;

/**
 * A BBR profile of QUIC congestion control, found by its id. The code names no profile ids, so
 * none is known here and every id is rejected.
 */
public enum BbrProfile {
    ;

    public static final List<BbrProfile> ENTRIES = Arrays.asList(values());

    public final String id;

    BbrProfile(String id) {
        this.id = id;
    }
}
