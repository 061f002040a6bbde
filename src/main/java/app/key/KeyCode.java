/*
 * A value wrapper for a key code held as a long, compared only by that number. The static
 * initializer resolves a long series of native key codes through NativeKey.of and
 * DebugFormat.nativeKeys. It keeps the results for BACK, the DPAD directions and center, TAB,
 * ENTER, ESCAPE, PAGE_UP, PAGE_DOWN and PAD_ENTER as public long constants. codesEqual compares
 * two raw codes without building instances.
 */
package app.key;

import app.core.DebugFormat;

import app.keyinput.NativeKey;

public final class KeyCode {
    /**
     * UNKNOWN is a plain int 0; unlike the other constants, it is not resolved through NativeKey.
     */
    public static final int UNKNOWN;
    /**
     * The kept constants hold NativeKey.of's long result, so they compare directly with code or
     * through codesEqual.
     */
    public static final long BACK;
    public static final long DPAD_UP;
    public static final long DPAD_DOWN;
    public static final long DPAD_LEFT;
    public static final long DPAD_RIGHT;
    public static final long DPAD_CENTER;
    public static final long TAB;
    public static final long ENTER;
    public static final long ESCAPE;
    public static final long PAGE_UP;
    public static final long PAGE_DOWN;
    public static final long PAD_ENTER;
    /**
     * The raw code; equals, hashCode and toString all read only this value.
     */
    public final long code;

    // Resolves the native Android key codes; only some of the results are kept.
    static {
        UNKNOWN = 0;
        NativeKey.of(0);
        NativeKey.of(1);
        NativeKey.of(2);
        NativeKey.of(3);
        BACK = NativeKey.of(4);
        DebugFormat.nativeKeys(259, 260, 261, 262, 263);
        DebugFormat.nativeKeys(280, 281, 282, 283, 5);
        NativeKey.of(6);
        DPAD_UP = NativeKey.of(19);
        DPAD_DOWN = NativeKey.of(20);
        DPAD_LEFT = NativeKey.of(21);
        DPAD_RIGHT = NativeKey.of(22);
        DPAD_CENTER = NativeKey.of(23);
        DebugFormat.nativeKeys(268, 269, 270, 271, 24);
        DebugFormat.nativeKeys(25, 26, 27, 28, 7);
        DebugFormat.nativeKeys(8, 9, 10, 11, 12);
        DebugFormat.nativeKeys(13, 14, 15, 16, 81);
        DebugFormat.nativeKeys(69, 17, 70, 18, 29);
        DebugFormat.nativeKeys(30, 31, 32, 33, 34);
        DebugFormat.nativeKeys(35, 36, 37, 38, 39);
        DebugFormat.nativeKeys(40, 41, 42, 43, 44);
        DebugFormat.nativeKeys(45, 46, 47, 48, 49);
        DebugFormat.nativeKeys(50, 51, 52, 53, 54);
        DebugFormat.nativeKeys(55, 56, 57, 58, 59);
        NativeKey.of(60);
        TAB = NativeKey.of(61);
        NativeKey.of(62);
        NativeKey.of(63);
        NativeKey.of(64);
        NativeKey.of(65);
        ENTER = NativeKey.of(66);
        NativeKey.of(67);
        NativeKey.of(112);
        ESCAPE = NativeKey.of(111);
        DebugFormat.nativeKeys(113, 114, 115, 116, 117);
        DebugFormat.nativeKeys(118, 119, 120, 121, 122);
        DebugFormat.nativeKeys(123, 124, 277, 278, 279);
        DebugFormat.nativeKeys(68, 71, 72, 76, 73);
        DebugFormat.nativeKeys(74, 75, 77, 78, 79);
        NativeKey.of(80);
        NativeKey.of(82);
        NativeKey.of(83);
        NativeKey.of(84);
        PAGE_UP = NativeKey.of(92);
        PAGE_DOWN = NativeKey.of(93);
        DebugFormat.nativeKeys(94, 95, 96, 97, 98);
        DebugFormat.nativeKeys(99, 100, 101, 102, 103);
        DebugFormat.nativeKeys(104, 105, 106, 107, 108);
        DebugFormat.nativeKeys(109, 110, 188, 189, 190);
        DebugFormat.nativeKeys(191, 192, 193, 194, 195);
        DebugFormat.nativeKeys(196, 197, 198, 199, 200);
        DebugFormat.nativeKeys(201, 202, 203, 125, 131);
        DebugFormat.nativeKeys(132, 133, 134, 135, 136);
        DebugFormat.nativeKeys(137, 138, 139, 140, 141);
        DebugFormat.nativeKeys(142, 143, 144, 145, 146);
        DebugFormat.nativeKeys(147, 148, 149, 150, 151);
        DebugFormat.nativeKeys(152, 153, 154, 155, 156);
        NativeKey.of(157);
        NativeKey.of(158);
        NativeKey.of(159);
        PAD_ENTER = NativeKey.of(160);
        DebugFormat.nativeKeys(161, 162, 163, 126, 127);
        DebugFormat.nativeKeys(85, 86, 130, 87, 88);
        DebugFormat.nativeKeys(89, 90, 128, 222, 129);
        DebugFormat.nativeKeys(226, 272, 273, 274, 275);
        DebugFormat.nativeKeys(91, 164, 165, 166, 167);
        DebugFormat.nativeKeys(168, 169, 170, 171, 172);
        DebugFormat.nativeKeys(173, 174, 175, 176, 177);
        DebugFormat.nativeKeys(178, 179, 180, 181, 182);
        DebugFormat.nativeKeys(183, 184, 185, 186, 187);
        DebugFormat.nativeKeys(204, 205, 206, 207, 208);
        DebugFormat.nativeKeys(209, 210, 211, 212, 213);
        DebugFormat.nativeKeys(214, 215, 216, 217, 218);
        DebugFormat.nativeKeys(219, 220, 221, 223, 224);
        DebugFormat.nativeKeys(276, 225, 229, 230, 231);
        DebugFormat.nativeKeys(232, 233, 234, 235, 236);
        DebugFormat.nativeKeys(237, 238, 239, 240, 241);
        DebugFormat.nativeKeys(242, 243, 244, 245, 246);
        DebugFormat.nativeKeys(247, 248, 249, 250, 251);
        DebugFormat.nativeKeys(252, 253, 254, 255, 256);
        DebugFormat.nativeKeys(257, 258, 264, 265, 266);
        DebugFormat.nativeKeys(267, 284, 285, 286, 287);
        NativeKey.of(288);
    }

    public KeyCode(long codeNum) {
        this.code = codeNum;
    }

    /**
     * Compares raw longs, so callers can test against the constants above without wrapping values
     * in KeyCode.
     */
    public static final boolean codesEqual(long code, long other) {
        return code == other;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another KeyCode with the same code; because the class is final, no
        // subclass can make equality asymmetric.
        if (!(other instanceof KeyCode) || this.code != ((KeyCode) other).code) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so equal codes always give equal
        // hashes.
        return Long.hashCode(this.code);
    }

    @Override
    public final String toString() {
        // Example: a KeyCode built with 5 prints as "Key code: 5".
        return "Key code: " + this.code;
    }
}
