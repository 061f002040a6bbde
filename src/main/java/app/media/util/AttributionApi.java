/*
 * Static helpers that forward to Context, View and EditorInfo platform calls for attribution
 * contexts and tags, content-capture importance and initial surrounding text.
 */
package app.media.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;

public abstract class AttributionApi {
    public static Context createAttributionContext(Context context, String str) {
        return context.createAttributionContext(str);
    }

    public static String getAttributionTag(Context context) {
        return context.getAttributionTag();
    }

    public static void setImportantForContentCapture(View view) {
        int i = 1;
        // 1 is View.IMPORTANT_FOR_CONTENT_CAPTURE_YES.
        view.setImportantForContentCapture(i);
    }

    public static void setInitialSurroundingSubText(EditorInfo editorInfo, CharSequence charSequence) {
        int i = 0;
        // Start offset 0 places the sub-text at the beginning of the editor text.
        editorInfo.setInitialSurroundingSubText(charSequence, i);
    }
}
