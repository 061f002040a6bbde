// Stand-in for app.measure.Placeable, a name the decompiled code gives
// androidx.compose.ui.layout.Placeable (read here through its width and height fields). This holds
// the real Placeable and copies its measured width and height; real() gives it to real code.
package app.measure;

public final class Placeable {
    public final int width;
    public final int height;
    private final androidx.compose.ui.layout.Placeable placeable;

    public Placeable(androidx.compose.ui.layout.Placeable placeable) {
        this.placeable = placeable;
        this.width = placeable.getWidth();
        this.height = placeable.getHeight();
    }

    /** The real Placeable. */
    public androidx.compose.ui.layout.Placeable real() {
        return placeable;
    }
}
