// Stand-in for R8's L4.i: kotlinx.serialization.json.JsonConfiguration, of which R8 kept five
// settings: a = isLenient, b = prettyPrintIndent, c = coerceInputValues,
// d = allowSpecialFloatingPointValues, e = allowTrailingComma. (Only the first commit's
// JsonBuilder stand-in L4.h_2 ever changes one, and only a; which real setting a is was inferred.)
package L4;

import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonConfiguration;

public class i_2 {
    public final boolean a;
    public final String b;
    public final boolean c;
    public final boolean d;
    public final boolean e;

    public i_2(boolean a, String b, boolean c, boolean d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public i_2(JsonConfiguration real) {
        this(real.isLenient(), real.getPrettyPrintIndent(), real.getCoerceInputValues(),
                real.getAllowSpecialFloatingPointValues(), real.getAllowTrailingComma());
    }

    void writeTo(JsonBuilder builder) {
        builder.setLenient(a);
        builder.setPrettyPrintIndent(b);
        builder.setCoerceInputValues(c);
        builder.setAllowSpecialFloatingPointValues(d);
        builder.setAllowTrailingComma(e);
    }
}
