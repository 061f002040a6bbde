// Stand-in for R8's v0.K0: androidx.compose.material3.TextFieldColors (a final class), holding one.
package v0;

import androidx.compose.material3.TextFieldColors;

public final class K0_2 {
    public final TextFieldColors real;

    public K0_2(TextFieldColors real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof K0_2 && real.equals(((K0_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
