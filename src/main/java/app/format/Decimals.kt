package app.format

/** Number text for debug strings (CornerRadius and the like). */
object Decimals {
    /** The value rounded half up to one decimal: 4f gives "4.0", 2.25f gives "2.3". */
    @JvmStatic
    fun format(value: Float): String {
        if (value.isNaN()) return "NaN"
        if (value.isInfinite()) return if (value < 0f) "-Infinity" else "Infinity"
        val shifted = value * 10f
        val whole = kotlin.math.floor(shifted).toInt()
        val rounded = if (shifted - whole >= 0.5f) whole + 1 else whole
        return (rounded / 10f).toString()
    }
}
