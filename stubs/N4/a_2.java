// Stand-in for R8's N4.a: kotlinx.serialization.modules.SerializersModuleKt (a = EmptySerializersModule).
package N4;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

public final class a_2 {
    public static final SerializersModule a = SerializersModuleKt.getEmptySerializersModule();

    private a_2() {
    }
}
