// Stand-in for app.dns2.ChromaticAdaptation (an R8 class under a new name): kotlin.text.UStringsKt
// (String.toUInt as parseUInt, String.toUIntOrNull as parseUIntOrNull, boxed as app.result.UInt),
// and kotlin.ranges.RangesKt.coerceIn(Int, Int, Int) as clamp (and compute), coerceIn(Double, Double, Double) as adapt.
package app.dns2;

import app.result.UInt;

public final class ChromaticAdaptation {
    private ChromaticAdaptation() {
    }

    /** UStringsKt.toUInt: the unsigned value's bits; NumberFormatException when it doesn't parse. */
    public static int parseUInt(String string) {
        return kotlin.text.UStringsKt.toUInt(string);
    }

    /** kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue), merged into this class. */
    public static int clamp(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue), merged into this class a second time. */
    public static int compute(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue) for doubles, merged into this class. */
    public static double adapt(double value, double minimumValue, double maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** UStringsKt.toUIntOrNull. */
    public static UInt parseUIntOrNull(String string) {
        // kotlin.UInt's value can't be read from Java; a string that parses is parsed again by toUInt.
        return kotlin.text.UStringsKt.toUIntOrNull(string) == null ? null : new UInt(kotlin.text.UStringsKt.toUInt(string));
    }
}
