// Stand-in for check.Errors (an R8 class under a new name): Compose's InlineClassHelper
// throwIllegalArgumentException, which require(...) failures in androidx.compose.ui.text call.
package check;

public final class Errors {
    private Errors() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
