// Stand-in for R8's J0.k: androidx.compose.ui.autofill.AutofillTree (the tree of autofill nodes
// that AndroidAutofill reads). This holds the real one.
package J0;

import androidx.compose.ui.autofill.AutofillTree;

@SuppressWarnings("deprecation")
public final class k_2 {
    public final AutofillTree real;

    public k_2(AutofillTree real) {
        this.real = real;
    }

    public k_2() {
        this(new AutofillTree());
    }
}
