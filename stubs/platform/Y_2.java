// Stand-in for R8's platform.Y: androidx.compose.ui.platform.UriHandler (a = openUri). Real code
// hands the UriHandler (LocalUriHandler) to the decompiled code; bridge.Bridge.in wraps it.
package platform;

import androidx.compose.ui.platform.UriHandler;

public interface Y_2 extends UriHandler {
    default void a(String uri) {
        openUri(uri);
    }

    /** The real UriHandler this value stands for. */
    default UriHandler real() {
        return this;
    }

    /** The handler itself when it already has this type, else one that hands on to it. */
    static Y_2 of(UriHandler handler) {
        if (handler == null || handler instanceof Y_2) {
            return (Y_2) handler;
        }
        return new ScreenCallbacks() {
            @Override
            public void openUri(String uri) {
                handler.openUri(uri);
            }

            @Override
            public UriHandler real() {
                return handler;
            }
        };
    }
}
