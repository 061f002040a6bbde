// Stand-in for androidx.compose.ui.platform.UriHandler under the decompiled name
// platform.ScreenCallbacks (the handler that opens the screens' links; R8's platform.Y). Y_2.of
// wraps real handlers in this type, so a handler can be cast to either name.
package platform;

public interface ScreenCallbacks extends Y_2 {
}
