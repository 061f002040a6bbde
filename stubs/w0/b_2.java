// Stand-in for R8's w0.b: androidx.compose.material3.tokens.ColorDarkTokens (its colour getters have
// mangled JVM names, so they are read through method handles).
package w0;

import androidx.compose.material3.tokens.ColorDarkTokens;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Reads each dark-theme colour once, when the class is initialised, by calling the matching
 * ColorDarkTokens getter on its singleton through a public method handle, and keeps the packed
 * long colour in a constant field.
 */
public final class b_2 {
    private b_2() {
    }

    /** ColorDarkTokens.Error. */
    public static final long a = token("Error");

    /** ColorDarkTokens.ErrorContainer. */
    public static final long b = token("ErrorContainer");

    /** ColorDarkTokens.InverseOnSurface. */
    public static final long c = token("InverseOnSurface");

    /** ColorDarkTokens.InversePrimary. */
    public static final long d = token("InversePrimary");

    /** ColorDarkTokens.InverseSurface. */
    public static final long e = token("InverseSurface");

    /** ColorDarkTokens.OnError. */
    public static final long f = token("OnError");

    /** ColorDarkTokens.OnErrorContainer. */
    public static final long g = token("OnErrorContainer");

    /** ColorDarkTokens.OnPrimaryContainer. */
    public static final long h = token("OnPrimaryContainer");

    /** ColorDarkTokens.OnSecondary. */
    public static final long i = token("OnSecondary");

    /** ColorDarkTokens.OnSecondaryContainer. */
    public static final long j = token("OnSecondaryContainer");

    /** ColorDarkTokens.OnSurfaceVariant. */
    public static final long k = token("OnSurfaceVariant");

    /** ColorDarkTokens.OnTertiary. */
    public static final long l = token("OnTertiary");

    /** ColorDarkTokens.OnTertiaryContainer. */
    public static final long m = token("OnTertiaryContainer");

    /** ColorDarkTokens.Outline. */
    public static final long n = token("Outline");

    /** ColorDarkTokens.OutlineVariant. */
    public static final long o = token("OutlineVariant");

    /** ColorDarkTokens.PrimaryContainer. */
    public static final long p = token("PrimaryContainer");

    /** ColorDarkTokens.Scrim. */
    public static final long q = token("Scrim");

    /** ColorDarkTokens.SecondaryContainer. */
    public static final long r = token("SecondaryContainer");

    /** ColorDarkTokens.SurfaceBright. */
    public static final long s = token("SurfaceBright");

    /** ColorDarkTokens.SurfaceContainerHigh. */
    public static final long t = token("SurfaceContainerHigh");

    /** ColorDarkTokens.SurfaceContainerHighest. */
    public static final long u = token("SurfaceContainerHighest");

    /** ColorDarkTokens.SurfaceContainerLow. */
    public static final long v = token("SurfaceContainerLow");

    /** ColorDarkTokens.SurfaceContainerLowest. */
    public static final long w = token("SurfaceContainerLowest");

    /** ColorDarkTokens.SurfaceDim. */
    public static final long x = token("SurfaceDim");

    /** ColorDarkTokens.SurfaceContainer. */
    public static final long y = token("SurfaceContainer");

    /** ColorDarkTokens.SurfaceVariant. */
    public static final long z = token("SurfaceVariant");

    /** ColorDarkTokens.TertiaryContainer. */
    public static final long A = token("TertiaryContainer");

    private static long token(String name) {
        try {
            return (long) MethodHandles.publicLookup()
                    .findVirtual(ColorDarkTokens.class, "get" + name + "-0d7_KjU", MethodType.methodType(long.class))
                    .invoke(ColorDarkTokens.INSTANCE);
        } catch (Throwable t) {
            // A missing getter or failed call makes class initialisation fail; LinkageError is an
            // Error, so it passes through unwrapped, and the class stays unusable afterwards.
            throw new LinkageError("ColorDarkTokens." + name, t);
        }
    }
}
