// Stand-in for Compose's androidx.compose.ui.input.key.Key_androidKt (Key(nativeKeyCode) is of).
package app.keyinput;

public final class NativeKey {
    private NativeKey() {
    }

    public static long of(int nativeKeyCode) {
        return androidx.compose.ui.input.key.Key_androidKt.Key(nativeKeyCode);
    }
}
