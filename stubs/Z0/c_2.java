// Stand-in for R8's Z0.c: androidx.compose.foundation.DarkThemeKt (isSystemInDarkTheme), with
// androidx.compose.ui.input.key.KeyEvent_androidKt's key (D) and type (E), and
// androidx.concurrent.futures.CallbackToFutureAdapter.getFuture (C) and Compose foundation's
// SelectionHandle (c), which R8 merged here.
package Z0;

import androidx.compose.foundation.DarkThemeKt;

public final class c_2 {
    /** Cache of the app's own send icon (AutoMirrored.Rounded.Send; null until first built). */
    public static V0.f_2 a_3;

    private c_2() {
    }

    /**
     * CameraX's SurfaceConfig.transformSurfaceConfig(imageFormat, size, featureSettings, cameraMode,
     * configSource, dynamicRange). CameraX is not on the class path and the surface size definitions
     * come from a camera's characteristics, which no camera here gives.
     */
    public static Object T(int imageFormat, android.util.Size size, Object featureSettings, int cameraMode,
            E.S0_2 configSource, Object dynamicRange) {
        throw new UnsupportedOperationException("CameraX stand-in: no camera's surface sizes are known");
    }

    /** isSystemInDarkTheme(). */
    public static boolean G(androidx.compose.runtime.n_2 composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer.real(), 0);
    }

    private static final java.lang.invoke.MethodHandle GET_TYPE;

    static {
        try {
            GET_TYPE = java.lang.invoke.MethodHandles.publicLookup().findStatic(
                    androidx.compose.ui.input.key.KeyEvent_androidKt.class, "getType-ZmokQxo",
                    java.lang.invoke.MethodType.methodType(int.class, android.view.KeyEvent.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("KeyEvent_androidKt.getType", e);
        }
    }

    /** KeyEvent.key: Key(nativeKeyEvent.keyCode), as its Long key code. */
    public static long D(android.view.KeyEvent nativeKeyEvent) {
        return androidx.compose.ui.input.key.Key_androidKt.Key(nativeKeyEvent.getKeyCode());
    }

    /** KeyEvent.type, as the KeyEventType's Int value (2 = KeyDown, 1 = KeyUp, 0 = Unknown). */
    public static int E(android.view.KeyEvent nativeKeyEvent) {
        try {
            return (int) GET_TYPE.invokeExact(nativeKeyEvent);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(resolver), as a J1.l_2. */
    public static J1.l_2 C(androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<?> resolver) {
        return J1.l_2.of(androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(resolver));
    }

    /**
     * Compose foundation's SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed,
     * minTouchTargetSize, modifier). Its JVM name is mangled, so it is reached through a method handle.
     */
    public static void c(Object offsetProvider, boolean isStartHandle, androidx.compose.ui.text.style.ResolvedTextDirection direction,
            boolean handlesCrossed, long minTouchTargetSize, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.n_2 composer) {
        try {
            Class<?> handles = Class.forName("androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt");
            Class<?> provider = Class.forName("androidx.compose.foundation.text.selection.OffsetProvider");
            java.lang.invoke.MethodHandle handle = java.lang.invoke.MethodHandles.publicLookup().findStatic(handles, "SelectionHandle-pzduO1o",
                    java.lang.invoke.MethodType.methodType(void.class, provider, boolean.class,
                            androidx.compose.ui.text.style.ResolvedTextDirection.class, boolean.class, long.class,
                            androidx.compose.ui.Modifier.class, androidx.compose.runtime.Composer.class, int.class, int.class));
            handle.invoke(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, I0.p_2.real(modifier), composer.real(), 0, 0);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
