/*
 * Builds int tables once, at class initialisation, indexed by enum ordinal, mapping each listed
 * position to a case number that starts at 1. Every assignment sits in its own try that catches
 * NoSuchFieldError, so a constant missing at run time leaves its slot at 0 instead of failing
 * class loading. ArrayIndexOutOfBoundsException is not caught, so each enum needs more constants
 * than the highest index written. XhttpSettingsBuilder switches on ordinal() directly and reads
 * none of these tables.
 */
package app.pelverix;

import app.config.KeyUsage;
import app.config.CongestionMode;
import app.config.LastSelectedContinuation;
import app.config.MasqueradeType;
import app.config.EchForceQuery;
import app.config.DataPlacement;
import app.config.HttpMethod;
import app.config.XPaddingMethod;
import app.config.XPaddingPlacement;
import app.config.XhttpMode;

import app.config.validation.ConfigSection;
import app.config.validation.ConnectedState;
import app.config.validation.AddressSegment;

/**
 * Ordinal lookup tables for switches over enums. Only the first table is
 * kept in a field; the others are built and dropped.
 */
public abstract class XhttpEnumMappings {
    /**
     * Indexed by ConfigSection ordinal. Slot 1 holds 1 and slot 2 holds 2, while slot 0 and any
     * slots past 2 keep the default 0; with four constants the table reads {0, 1, 2, 0}.
     */
    public static final int[] $SwitchMap$settings$SettingsSection;

    static {
        // Sized from values() so each ordinal has a slot. ConfigSection needs at least three
        // constants because index 2 is written.
        int[] sectionMap = new int[ConfigSection.values().length];
        try {
            sectionMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConfigSection section = ConfigSection.TRANSPORT;
            sectionMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        // Assigned only after both slots are filled, so the static field holds the finished table
        // once class initialisation completes.
        $SwitchMap$settings$SettingsSection = sectionMap;
        // ConnectedState table: ordinals 0 to 7 map to 1 to 8, so that enum needs at least eight
        // constants.
        int[] topicMap = new int[ConnectedState.values().length];
        try {
            topicMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectedState topic = ConnectedState.TRANSPORT;
            topicMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectedState topic = ConnectedState.TRANSPORT;
            topicMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectedState topic = ConnectedState.TRANSPORT;
            topicMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectedState topic = ConnectedState.TRANSPORT;
            topicMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectedState topic = ConnectedState.TRANSPORT;
            topicMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectedState topic = ConnectedState.TRANSPORT;
            topicMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectedState topic = ConnectedState.TRANSPORT;
            topicMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        // AddressSegment: ordinals 0 and 1 map to 1 and 2, so at least two constants are required.
        int[] directionMap = new int[AddressSegment.values().length];
        try {
            directionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AddressSegment direction = AddressSegment.DOWNLOAD;
            directionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // MasqueradeType: ordinals 0 to 2 map to 1 to 3, so at least three constants are required.
        int[] outboundKindMap = new int[MasqueradeType.values().length];
        try {
            outboundKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MasqueradeType kind = MasqueradeType.PROXY;
            outboundKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MasqueradeType kind = MasqueradeType.PROXY;
            outboundKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // XhttpMode: ordinals 0 to 3 map to 1 to 4. These are the same four positions that
        // XhttpSettingsBuilder writes as auto, packet-up, stream-up and stream-one.
        int[] modeMap = new int[XhttpMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            XhttpMode mode = XhttpMode.AUTO;
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            XhttpMode mode = XhttpMode.AUTO;
            modeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            XhttpMode mode = XhttpMode.AUTO;
            modeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // LastSelectedContinuation: ordinals 0 to 3 map to 1 to 4, so at least four constants are
        // required.
        int[] placementMap = new int[LastSelectedContinuation.values().length];
        try {
            placementMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LastSelectedContinuation placement = LastSelectedContinuation.PATH;
            placementMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LastSelectedContinuation placement = LastSelectedContinuation.PATH;
            placementMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            LastSelectedContinuation placement = LastSelectedContinuation.PATH;
            placementMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // XPaddingPlacement: ordinals 0 to 3 map to 1 to 4. These match the four placements
        // XhttpSettingsBuilder writes as cookie, header, query and queryInHeader.
        int[] paddingPlacementMap = new int[XPaddingPlacement.values().length];
        try {
            paddingPlacementMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            XPaddingPlacement paddingPlacement = XPaddingPlacement.COOKIE;
            paddingPlacementMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            XPaddingPlacement paddingPlacement = XPaddingPlacement.COOKIE;
            paddingPlacementMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            XPaddingPlacement paddingPlacement = XPaddingPlacement.COOKIE;
            paddingPlacementMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // XPaddingMethod: ordinals 0 and 1 map to 1 and 2, the positions written as repeat-x and
        // tokenish.
        int[] paddingMethodMap = new int[XPaddingMethod.values().length];
        try {
            paddingMethodMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            XPaddingMethod paddingMethod = XPaddingMethod.REPEAT_X;
            paddingMethodMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // HttpMethod: ordinal 0 maps to 1 and ordinal 1 maps to 2. XhttpSettingsBuilder emits
        // these positions as POST and GET.
        int[] httpMethodMap = new int[HttpMethod.values().length];
        try {
            httpMethodMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            HttpMethod httpMethod = HttpMethod.POST;
            httpMethodMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // DataPlacement: ordinals 0 to 3 map to 1 to 4, the positions written as auto, body,
        // cookie and header.
        int[] dataPlacementMap = new int[DataPlacement.values().length];
        try {
            dataPlacementMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DataPlacement dataPlacement = DataPlacement.AUTO;
            dataPlacementMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DataPlacement dataPlacement = DataPlacement.AUTO;
            dataPlacementMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DataPlacement dataPlacement = DataPlacement.AUTO;
            dataPlacementMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // EchForceQuery: ordinals 0 to 2 map to 1 to 3, so at least three constants are required.
        int[] securityMap = new int[EchForceQuery.values().length];
        try {
            securityMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EchForceQuery security = EchForceQuery.NONE;
            securityMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EchForceQuery security = EchForceQuery.NONE;
            securityMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // KeyUsage: ordinals 0 to 2 map to 1 to 3, so at least three constants are required.
        int[] certificateUsageMap = new int[KeyUsage.values().length];
        try {
            certificateUsageMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KeyUsage usage = KeyUsage.ENCIPHERMENT;
            certificateUsageMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KeyUsage usage = KeyUsage.ENCIPHERMENT;
            certificateUsageMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // CongestionMode: ordinals 0 to 3 map to 1 to 4. This is the last table built, and it
        // needs at least four constants.
        int[] congestionMap = new int[CongestionMode.values().length];
        try {
            congestionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CongestionMode congestion = CongestionMode.RENO;
            congestionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CongestionMode congestion = CongestionMode.RENO;
            congestionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CongestionMode congestion = CongestionMode.RENO;
            congestionMap[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
