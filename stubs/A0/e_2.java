// Stand-in for R8's A0.e: androidx.core.view.autofill.AutofillIdCompat (its constructor is private, so
// this holds the one AutofillIdCompat.toAutofillIdCompat makes; real() gives it to real code).
package A0;

import android.view.autofill.AutofillId;
import androidx.core.view.autofill.AutofillIdCompat;

public final class e_2 {
    private final AutofillIdCompat id;
    /** AutofillIdCompat.toAutofillId(): the platform id it wraps (read as a field by ContentCapture code). */
    public final Object autofillId;
    /** The same platform id under R8's name of AutofillIdCompat's wrapped object (mWrappedObject). */
    public final Object a;

    /** AutofillIdCompat(autofillId). */
    public e_2(AutofillId autofillId) {
        this.id = AutofillIdCompat.toAutofillIdCompat(autofillId);
        this.autofillId = this.id.toAutofillId();
        this.a = this.autofillId;
    }

    /** The real AutofillIdCompat. */
    public AutofillIdCompat real() {
        return id;
    }
}
