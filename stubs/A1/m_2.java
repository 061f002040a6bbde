// Stand-in for R8's A1.m: Compose's ImmutableBool (androidx.compose.ui.text.platform), a State that
// always holds the same boolean.
package A1;

public final class m_2 implements androidx.compose.runtime.U0_2 {
    public final boolean value;

    public m_2(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
