// Stand-in for R8's v0.s: androidx.compose.material3.ColorScheme (a final class), holding one.
package v0;

import androidx.compose.material3.ColorScheme;

public final class s_2 {
    public final ColorScheme real;

    public s_2(ColorScheme real) {
        this.real = real;
    }

    /** ColorScheme(primary, onPrimary, ..., surfaceDim): the 36 colours in ColorScheme's order. */
    public s_2(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary,
            long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground,
            long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint,
            long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer,
            long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright,
            long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow,
            long surfaceContainerLowest, long surfaceDim) {
        this(newColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline,
                outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                surfaceContainerLow, surfaceContainerLowest, surfaceDim));
    }

    private static ColorScheme newColorScheme(long... colors) {
        Class<?>[] params = new Class<?>[37];
        Object[] args = new Object[37];
        for (int i = 0; i < 36; i++) {
            params[i] = long.class;
            args[i] = colors[i];
        }
        params[36] = kotlin.jvm.internal.DefaultConstructorMarker.class;
        try {
            return (ColorScheme) java.lang.invoke.MethodHandles.publicLookup()
                    .findConstructor(ColorScheme.class, java.lang.invoke.MethodType.methodType(void.class, params))
                    .invokeWithArguments(args);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 && real.equals(((s_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        // A checked exception from the ColorScheme constructor comes out wrapped in a
        // RuntimeException here, unlike a direct call.
        return new RuntimeException(t);
    }
}
