// Stand-in for R8's L4.h: kotlinx.serialization.json.JsonBuilder with the settings R8 kept (see
// L4.i_2: a = isLenient, b = prettyPrintIndent, c = coerceInputValues,
// d = allowSpecialFloatingPointValues, e = allowTrailingComma) and f = serializersModule.
package L4;

import kotlinx.serialization.modules.SerializersModule;

public class h_2 {
    public boolean a;
    public String b;
    public boolean c;
    public boolean d;
    public boolean e;
    public SerializersModule f;
}
