// Stand-in for app.contentcapture.ContentCaptureController, a name the decompiled code gives
// androidx.compose.ui.contentcapture.AndroidContentCaptureManager (currentSemanticsNodes = its
// internal currentSemanticsNodes getter). The manager is final, so this holds one.
package app.contentcapture;

import androidx.collection.IntObjectMap;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;

public final class ContentCaptureController {
    public final AndroidContentCaptureManager real;

    public ContentCaptureController(AndroidContentCaptureManager real) {
        this.real = real;
    }

    public IntObjectMap<?> currentSemanticsNodes() {
        return real.getCurrentSemanticsNodes$ui_release();
    }
}
