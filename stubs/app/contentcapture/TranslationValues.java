// Stand-in for app.contentcapture.TranslationValues: the lookup Compose's content capture makes on a
// view translation response (textValueOf = getValue(ViewTranslationRequest.ID_TEXT)).
package app.contentcapture;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public final class TranslationValues {
    private TranslationValues() {
    }

    public static TranslationResponseValue textValueOf(ViewTranslationResponse response) {
        return response.getValue(ViewTranslationRequest.ID_TEXT);
    }
}
