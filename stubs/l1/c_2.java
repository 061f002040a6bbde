// Stand-in for R8's l1.c: an API 26 helper class of AndroidX (a = View.getAutofillId()).
package l1;

import android.view.View;
import android.view.autofill.AutofillId;

public final class c_2 {
    private c_2() {
    }

    /** view.getAutofillId() (API 26). */
    public static AutofillId a(View view) {
        return view.getAutofillId();
    }
}
