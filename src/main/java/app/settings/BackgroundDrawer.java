/*
 * Paints one of three decorative backgrounds into the drawing scope handed to o, with kind
 * choosing the variant and colors supplying every tint. Each variant reads the scope size from
 * scope.h() as a packed long and scales its width and height by fixed fractions. It repacks the
 * results into the same long layout before passing them to the R0.d_2 drawing helpers. Variants 0
 * and 1 draw one glow-coloured shape followed by two accent-coloured arcs. Any other kind draws
 * with a P0.y_2 built from backgroundTop and backgroundBottom, then eight accent-coloured rings
 * over it.
 */
package app.settings;

public final class BackgroundDrawer implements m4.c_2 {
    /**
     * Selects the variant in o: 0 and 1 pick the two arc layouts, and every other value falls
     * through to the ring layout, so no value is rejected.
     */
    public final int kind;
    public final TellarioColors colors;
    public BackgroundDrawer(TellarioColors colors, int kind) {
        this.kind = kind;
        this.colors = colors;
    }

    // Offsets and sizes are packed into a long: x (or width) in the high 32 bits, y (or height) in the low 32 bits.
    @Override
    public final Object o(Object obj) {
        int i = this.kind;
        R0.d_2 scope = (R0.d_2) obj;
        switch (i) {
            case 0: {
                // Calling getClass() here only dereferences the argument, so a null scope fails
                // with NullPointerException before anything is drawn; each branch does the same.
                scope.getClass();
                TellarioColors colors = this.colors;
                long glowColor = P0.p_2.b(0.06f, colors.glow);
                // The glow radius is 0.78 times O0.e_2.c of the packed size, and the centre sits
                // at half the width and 28% of the height; a 1000 by 2000 size gives centre (500,
                // 560).
                float glowRadius = O0.e_2.c(scope.h()) * 0.78f;
                float glowX = Float.intBitsToFloat((int) (scope.h() >> 32)) * 0.5f;
                float glowY = Float.intBitsToFloat((int) (scope.h() & 0xffffffffL)) * 0.28f;
                // The low word is masked with 0xffffffffL so that a negative float, whose raw bits
                // form a negative int, cannot sign-extend into the x half of the long.
                long glowCenter = (long) Float.floatToRawIntBits(glowX) << 32 | Float.floatToRawIntBits(glowY) & 0xffffffffL;
                R0.d_2.Z(scope, glowColor, glowRadius, glowCenter, null, 120);
                long arcColor = P0.p_2.b(0.25f, colors.accent);
                // The first arc's box starts left of the scope at -8% of the width. For 1000 by
                // 2000 its top-left is (-80, 60) and its size 1120 by 950.
                float arcX = -Float.intBitsToFloat((int) (scope.h() >> 32)) * 0.08f;
                float arcY = Float.intBitsToFloat((int) (scope.h() & 0xffffffffL)) * 0.03f;
                long arcTopLeft = (long) Float.floatToRawIntBits(arcX) << 32 | Float.floatToRawIntBits(arcY) & 0xffffffffL;
                float arcWidth = Float.intBitsToFloat((int) (scope.h() >> 32)) * 1.12f;
                // Both dimensions of this box scale with the scope's width, so its size does not
                // change with the scope's height.
                float arcHeight = Float.intBitsToFloat((int) (scope.h() >> 32)) * 0.95f;
                // Both arcs pass an R0.h_2 built with 2.0f and the same trailing 832. They differ
                // only in colour, the two float arguments and the bounds.
                R0.d_2.q0(scope, arcColor, 206.0f, 116.0f, arcTopLeft, (long) Float.floatToRawIntBits(arcWidth) << 32 | Float.floatToRawIntBits(arcHeight) & 0xffffffffL, 0.0f, new R0.h_2(2.0f, 0.0f, 0, 0, 30), 832);
                long secondArcColor = P0.p_2.b(0.18f, colors.accentSecondary);
                float secondArcX = Float.intBitsToFloat((int) (scope.h() >> 32)) * 0.18f;
                float secondArcY = Float.intBitsToFloat((int) (scope.h() & 0xffffffffL)) * 0.12f;
                long secondArcTopLeft = (long) Float.floatToRawIntBits(secondArcX) << 32 | Float.floatToRawIntBits(secondArcY) & 0xffffffffL;
                float secondArcWidth = Float.intBitsToFloat((int) (scope.h() >> 32)) * 0.8f;
                float secondArcHeight = Float.intBitsToFloat((int) (scope.h() >> 32)) * 0.72f;
                R0.d_2.q0(scope, secondArcColor, 14.0f, 76.0f, secondArcTopLeft, (long) Float.floatToRawIntBits(secondArcWidth) << 32 | Float.floatToRawIntBits(secondArcHeight) & 0xffffffffL, 0.0f, new R0.h_2(2.0f, 0.0f, 0, 0, 30), 832);
                return Y3.y_2.a;
            }
            case 1: {
                scope.getClass();
                TellarioColors colors = this.colors;
                // Variant 1 uses scope.x() as the glow position instead of a computed point, with
                // a smaller 0.34 radius factor.
                R0.d_2.Z(scope, P0.p_2.b(0.075f, colors.glow), O0.e_2.c(scope.h()) * 0.34f, scope.x(), null, 120);
                long arcColor = P0.p_2.b(0.2f, colors.accent);
                float arcX = Float.intBitsToFloat((int) (scope.h() >> 32)) * 0.03f;
                float arcY = Float.intBitsToFloat((int) (scope.h() & 0xffffffffL)) * 0.12f;
                long arcTopLeft = (long) Float.floatToRawIntBits(arcX) << 32 | Float.floatToRawIntBits(arcY) & 0xffffffffL;
                float arcWidth = Float.intBitsToFloat((int) (scope.h() >> 32)) * 0.94f;
                // Here the arc heights scale with the scope's height: for 1000 by 2000 the first
                // box is at (30, 240) and sized 940 by 1520.
                float arcHeight = Float.intBitsToFloat((int) (scope.h() & 0xffffffffL)) * 0.76f;
                R0.d_2.q0(scope, arcColor, 188.0f, 154.0f, arcTopLeft, (long) Float.floatToRawIntBits(arcWidth) << 32 | Float.floatToRawIntBits(arcHeight) & 0xffffffffL, 0.0f, new R0.h_2(2.0f, 0.0f, 0, 0, 30), 832);
                long secondArcColor = P0.p_2.b(0.2f, colors.accentSecondary);
                float secondArcX = Float.intBitsToFloat((int) (scope.h() >> 32)) * 0.18f;
                float secondArcY = Float.intBitsToFloat((int) (scope.h() & 0xffffffffL)) * 0.2f;
                long secondArcTopLeft = (long) Float.floatToRawIntBits(secondArcX) << 32 | Float.floatToRawIntBits(secondArcY) & 0xffffffffL;
                float secondArcWidth = Float.intBitsToFloat((int) (scope.h() >> 32)) * 0.74f;
                float secondArcHeight = Float.intBitsToFloat((int) (scope.h() & 0xffffffffL)) * 0.61f;
                R0.d_2.q0(scope, secondArcColor, 4.0f, 82.0f, secondArcTopLeft, (long) Float.floatToRawIntBits(secondArcWidth) << 32 | Float.floatToRawIntBits(secondArcHeight) & 0xffffffffL, 0.0f, new R0.h_2(2.0f, 0.0f, 0, 0, 30), 832);
                return Y3.y_2.a;
            }
            default: {
                scope.getClass();
                TellarioColors colors = this.colors;
                // The P0.y_2 is made from the two-element list [backgroundTop, backgroundBottom]
                // and drawn first, so the rings drawn after it sit on top.
                R0.d_2.y(scope, new P0.y_2(Z3.q_2.N(new P0.p_2[]{new P0.p_2(colors.backgroundTop), new P0.p_2(colors.backgroundBottom)}), 0L, 9187343241974906880L), 0L, 0L, 0.0f, null, 126);
                float ringX = Float.intBitsToFloat((int) (scope.h() >> 32)) * 0.94f;
                float ringY = Float.intBitsToFloat((int) (scope.h() & 0xffffffffL)) * 0.45f;
                // All rings share one centre near the right edge at 94% of the width and 45% of
                // the height, for example (940, 900) for a 1000 by 2000 scope.
                long ringCenter = (long) Float.floatToRawIntBits(ringX) << 32 | Float.floatToRawIntBits(ringY) & 0xffffffffL;
                // concentric rings with growing radius around the same center
                for (int ring = 1; ring < 9; ring++) {
                    // ring runs from 1 to 8, giving radius factors 0.43, 0.61 and so on up to 1.69
                    // times O0.e_2.c of the size. Every ring uses the same accent-derived colour
                    // and an R0.h_2 whose first value is scope.K(1).
                    R0.d_2.Z(scope, P0.p_2.b(0.13f, colors.accent), O0.e_2.c(scope.h()) * (ring * 0.18f + 0.25f), ringCenter, new R0.h_2(scope.K(1), 0.0f, 0, 0, 30), 104);
                }
                // Every branch returns the same Y3.y_2.a value.
                return Y3.y_2.a;
            }
        }
    }
}
