/*
 * Publishes a switch table from ParseError ordinals to case numbers as $EnumSwitchMapping$0 when
 * the class initializes. Ordinals 1 to 5 map to cases 1 to 5, and ordinal 0 maps to case 6. Slots
 * not written keep the default 0, which equals no case number.
 */
package app.share;

import app.config.ConfigFormat;

public abstract class ProtocolSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // This table is filled but never published; only the ParseError table is kept.
        int[] formatMapping = new int[ConfigFormat.values().length];
        // Format slots 1 to 4 map to cases 1 to 4, slot 9 to case 5, and slots 5 and 6 to cases 6
        // and 7. Slot 0 is never written.
        try {
            formatMapping[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ConfigFormat configFormat = ConfigFormat.INTERNAL;
            formatMapping[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ConfigFormat configFormat = ConfigFormat.INTERNAL;
            formatMapping[3] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ConfigFormat configFormat = ConfigFormat.INTERNAL;
            formatMapping[4] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ConfigFormat configFormat = ConfigFormat.INTERNAL;
            formatMapping[9] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ConfigFormat configFormat = ConfigFormat.INTERNAL;
            formatMapping[5] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ConfigFormat configFormat = ConfigFormat.INTERNAL;
            formatMapping[6] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        int[] errorMapping = new int[ParseError.values().length];
        // Each store sits in its own try, so a NoSuchFieldError from reading ParseError.MALFORMED
        // skips only that slot. The indexes are fixed numbers, not read from the constants.
        try {
            errorMapping[1] = 1;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            ParseError parseError = ParseError.MALFORMED;
            errorMapping[2] = 2;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            ParseError parseError = ParseError.MALFORMED;
            errorMapping[3] = 3;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            ParseError parseError = ParseError.MALFORMED;
            errorMapping[4] = 4;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            ParseError parseError = ParseError.MALFORMED;
            errorMapping[5] = 5;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            ParseError parseError = ParseError.MALFORMED;
            // Ordinal 0 is written last and gets the highest case number, 6.
            errorMapping[0] = 6;
        } catch (NoSuchFieldError unused13) {
        }
        $EnumSwitchMapping$0 = errorMapping;
    }
}
