// Stand-in for R8's J0.m: androidx.compose.ui.autofill.ContentType.Companion (b = Password).
package J0;

public final class m_2 {
    public static final n_2 b = e_2.of(androidx.compose.ui.autofill.ContentType.Companion.getPassword());

    private m_2() {
    }
}
