/*
 * Immutable holder of fifteen connection tuning values, most of them nullable references. Values
 * arrive through a constructor that stores every argument as given, or through a second
 * constructor whose bit mask swaps chosen arguments for null or false. A copy helper rebuilds an
 * instance that keeps all fields but the first two. Equality and hashing cover every field, and
 * the text form prints all of them, wrapping the two brutal strings.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class QuicParameters {
    /**
     * Compared and hashed like every other field; null is the value the mask constructor supplies
     * when bit 0x1 is set.
     */
    public final PortSpec udpHop;
    public final IntRangeSpec udpHopIntervalSeconds;
    /**
     * Compared by reference (==) in equals, unlike most reference fields, which go through
     * Intrinsics.areEqual.
     */
    public final CongestionMode congestion;
    public final BbrProfile bbrProfile;
    /**
     * Primitive flag; the mask constructor forces it to false when bit 0x10 is set, and hashing
     * adds Boolean.hashCode, 1231 for true and 1237 for false.
     */
    public final boolean debug;
    /**
     * Printed by toString as Bandwidth(value=...) rather than as the raw string; null prints as
     * plain null.
     */
    public final String brutalUp;
    public final String brutalDown;
    /**
     * The four window sizes are nullable Longs, compared with null-safe equality and hashed as 0
     * when null.
     */
    public final Long initialStreamReceiveWindow;
    public final Long maxStreamReceiveWindow;
    public final Long initialConnectionReceiveWindow;
    public final Long maxConnectionReceiveWindow;
    public final Integer maxIdleTimeoutSeconds;
    public final Integer keepAlivePeriodSeconds;
    public final boolean disablePathMtuDiscovery;
    public final Long maxIncomingStreams;

    /**
     * No argument is null-checked, so any reference field may be null and every later method must
     * handle that.
     */
    public QuicParameters(PortSpec udpHop, IntRangeSpec udpHopIntervalSeconds, CongestionMode congestion, BbrProfile bbrProfile, boolean debug, String brutalUp, String brutalDown, Long initialStreamReceiveWindow, Long maxStreamReceiveWindow, Long initialConnectionReceiveWindow, Long maxConnectionReceiveWindow, Integer maxIdleTimeoutSeconds, Integer keepAlivePeriodSeconds, boolean disablePathMtuDiscovery, Long maxIncomingStreams) {
        this.udpHop = udpHop;
        this.udpHopIntervalSeconds = udpHopIntervalSeconds;
        this.congestion = congestion;
        this.bbrProfile = bbrProfile;
        this.debug = debug;
        this.brutalUp = brutalUp;
        this.brutalDown = brutalDown;
        this.initialStreamReceiveWindow = initialStreamReceiveWindow;
        this.maxStreamReceiveWindow = maxStreamReceiveWindow;
        this.initialConnectionReceiveWindow = initialConnectionReceiveWindow;
        this.maxConnectionReceiveWindow = maxConnectionReceiveWindow;
        this.maxIdleTimeoutSeconds = maxIdleTimeoutSeconds;
        this.keepAlivePeriodSeconds = keepAlivePeriodSeconds;
        this.disablePathMtuDiscovery = disablePathMtuDiscovery;
        this.maxIncomingStreams = maxIncomingStreams;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public QuicParameters(PortSpec portSpec, IntRangeSpec intRangeSpec, CongestionMode congestionMode, BbrProfile bbrProfile, boolean z, String str, String str2, Long l, Long l2, Long l3, Long l4, Integer num, Integer num2, boolean z2, Long l5, int i) {
        // Example: mask 0x21 sets bits 0x1 and 0x20, so udpHop and brutalUp become null while
        // every other argument passes through. Bit 0x2000 is tested the other way round, but it
        // still yields false when set and z2 when clear.
        this((i & 1) != 0 ? null : portSpec, (i & 2) != 0 ? null : intRangeSpec, (i & 4) != 0 ? null : congestionMode, (i & 8) != 0 ? null : bbrProfile, (i & 16) != 0 ? false : z, (i & 0x20) != 0 ? null : str, (i & 0x40) != 0 ? null : str2, (i & 0x80) != 0 ? null : l, (i & 0x100) != 0 ? null : l2, (i & 0x200) != 0 ? null : l3, (i & 0x400) != 0 ? null : l4, (i & 0x800) != 0 ? null : num, (i & 0x1000) != 0 ? null : num2, (i & 0x2000) == 0 ? z2 : false, (i & 0x4000) != 0 ? null : l5);
    }

    /**
     * Only bit 2 of the mask is read: when set, the source's udpHopIntervalSeconds is kept, and
     * otherwise the argument is used. portSpec always comes from the argument, even when null, and
     * the other thirteen fields are always copied from the source.
     */
    public static QuicParameters copy$default(QuicParameters quicParameters, PortSpec portSpec, IntRangeSpec intRangeSpec, int i) {
        if ((i & 2) != 0) {
            intRangeSpec = quicParameters.udpHopIntervalSeconds;
        }
        IntRangeSpec intRangeSpec2 = intRangeSpec;
        CongestionMode congestionMode = quicParameters.congestion;
        BbrProfile bbrProfile = quicParameters.bbrProfile;
        boolean z = quicParameters.debug;
        String str = quicParameters.brutalUp;
        String str2 = quicParameters.brutalDown;
        Long l = quicParameters.initialStreamReceiveWindow;
        Long l2 = quicParameters.maxStreamReceiveWindow;
        Long l3 = quicParameters.initialConnectionReceiveWindow;
        Long l4 = quicParameters.maxConnectionReceiveWindow;
        Integer num = quicParameters.maxIdleTimeoutSeconds;
        Integer num2 = quicParameters.keepAlivePeriodSeconds;
        boolean z2 = quicParameters.disablePathMtuDiscovery;
        Long l5 = quicParameters.maxIncomingStreams;
        quicParameters.getClass();
        return new QuicParameters(portSpec, intRangeSpec2, congestionMode, bbrProfile, z, str, str2, l, l2, l3, l4, num, num2, z2, l5);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuicParameters)) {
            return false;
        }
        QuicParameters quicParameters = (QuicParameters) obj;
        // congestion, bbrProfile and both booleans are compared with ==, and the rest with
        // Intrinsics.areEqual, which treats two nulls as equal. The chain stops at the first
        // mismatch.
        return Intrinsics.areEqual(this.udpHop, quicParameters.udpHop) && Intrinsics.areEqual(this.udpHopIntervalSeconds, quicParameters.udpHopIntervalSeconds) && this.congestion == quicParameters.congestion && this.bbrProfile == quicParameters.bbrProfile && this.debug == quicParameters.debug && Intrinsics.areEqual(this.brutalUp, quicParameters.brutalUp) && Intrinsics.areEqual(this.brutalDown, quicParameters.brutalDown) && Intrinsics.areEqual(this.initialStreamReceiveWindow, quicParameters.initialStreamReceiveWindow) && Intrinsics.areEqual(this.maxStreamReceiveWindow, quicParameters.maxStreamReceiveWindow) && Intrinsics.areEqual(this.initialConnectionReceiveWindow, quicParameters.initialConnectionReceiveWindow) && Intrinsics.areEqual(this.maxConnectionReceiveWindow, quicParameters.maxConnectionReceiveWindow) && Intrinsics.areEqual(this.maxIdleTimeoutSeconds, quicParameters.maxIdleTimeoutSeconds) && Intrinsics.areEqual(this.keepAlivePeriodSeconds, quicParameters.keepAlivePeriodSeconds) && this.disablePathMtuDiscovery == quicParameters.disablePathMtuDiscovery && Intrinsics.areEqual(this.maxIncomingStreams, quicParameters.maxIncomingStreams);
    }

    public final int hashCode() {
        PortSpec portSpec = this.udpHop;
        // Builds a base-31 polynomial over the fields in declaration order, with each null
        // contributing 0. Example: a non-null udpHop with hash 5 and a null udpHopIntervalSeconds
        // give (5*31 + 0)*31 before the congestion term is added.
        int hashCode = (portSpec == null ? 0 : portSpec.hashCode()) * 31;
        IntRangeSpec intRangeSpec = this.udpHopIntervalSeconds;
        int hashCode2 = (hashCode + (intRangeSpec == null ? 0 : intRangeSpec.hashCode())) * 31;
        CongestionMode congestionMode = this.congestion;
        int hashCode3 = (hashCode2 + (congestionMode == null ? 0 : congestionMode.hashCode())) * 31;
        BbrProfile bbrProfile = this.bbrProfile;
        // The boolean is added between the two multiplications by 31, so it takes a slot in the
        // polynomial just as a reference field does.
        int m = ((hashCode3 + (bbrProfile == null ? 0 : bbrProfile.hashCode())) * 31 + Boolean.hashCode(this.debug)) * 31;
        String str = this.brutalUp;
        int hashCode4 = (m + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.brutalDown;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l = this.initialStreamReceiveWindow;
        int hashCode6 = (hashCode5 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.maxStreamReceiveWindow;
        int hashCode7 = (hashCode6 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = this.initialConnectionReceiveWindow;
        int hashCode8 = (hashCode7 + (l3 == null ? 0 : l3.hashCode())) * 31;
        Long l4 = this.maxConnectionReceiveWindow;
        int hashCode9 = (hashCode8 + (l4 == null ? 0 : l4.hashCode())) * 31;
        Integer num = this.maxIdleTimeoutSeconds;
        int hashCode10 = (hashCode9 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.keepAlivePeriodSeconds;
        // The second boolean is folded in the same way, just before the final term.
        int m2 = ((hashCode10 + (num2 == null ? 0 : num2.hashCode())) * 31 + Boolean.hashCode(this.disablePathMtuDiscovery)) * 31;
        Long l5 = this.maxIncomingStreams;
        // The last field is added without a further *31, which ends the polynomial; this matches
        // how each other class here finishes its hash.
        return m2 + (l5 != null ? l5.hashCode() : 0);
    }

    public final String toString() {
        String str;
        String str2;
        // Example: brutalUp "100 mbps" becomes Bandwidth(value=100 mbps). The wrapping is done
        // before the builder starts, so the append order below stays linear.
        String str3 = this.brutalUp;
        if (str3 == null) {
            str = "null";
        } else {
            str = "Bandwidth(value=" + str3 + ")";
        }
        String str4 = this.brutalDown;
        if (str4 == null) {
            str2 = "null";
        } else {
            str2 = "Bandwidth(value=" + str4 + ")";
        }
        // Appends the fields in declaration order, and the window values and counts print as null
        // when unset.
        StringBuilder sb = new StringBuilder("QuicParameters(udpHop=");
        sb.append(this.udpHop);
        sb.append(", udpHopIntervalSeconds=");
        sb.append(this.udpHopIntervalSeconds);
        sb.append(", congestion=");
        sb.append(this.congestion);
        sb.append(", bbrProfile=");
        sb.append(this.bbrProfile);
        sb.append(", debug=");
        sb.append(this.debug);
        sb.append(", brutalUp=");
        sb.append(str);
        sb.append(", brutalDown=");
        sb.append(str2);
        sb.append(", initialStreamReceiveWindow=");
        sb.append(this.initialStreamReceiveWindow);
        sb.append(", maxStreamReceiveWindow=");
        sb.append(this.maxStreamReceiveWindow);
        sb.append(", initialConnectionReceiveWindow=");
        sb.append(this.initialConnectionReceiveWindow);
        sb.append(", maxConnectionReceiveWindow=");
        sb.append(this.maxConnectionReceiveWindow);
        sb.append(", maxIdleTimeoutSeconds=");
        sb.append(this.maxIdleTimeoutSeconds);
        sb.append(", keepAlivePeriodSeconds=");
        sb.append(this.keepAlivePeriodSeconds);
        sb.append(", disablePathMtuDiscovery=");
        sb.append(this.disablePathMtuDiscovery);
        sb.append(", maxIncomingStreams=");
        sb.append(this.maxIncomingStreams);
        sb.append(")");
        return sb.toString();
    }
}
