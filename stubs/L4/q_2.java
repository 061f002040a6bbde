// Stand-in for R8's L4.q: kotlinx.serialization.json.Json (its JsonImpl); it is a
// json.JsonDecoder. a = configuration, b = serializersModule; a(string) = parseToJsonElement.
package L4;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;

public class q_2 extends json.JsonDecoder {
    /** configuration. */
    public final i_2 a;
    /** serializersModule. */
    public final SerializersModule b;

    public q_2(Json real) {
        super(real);
        this.a = new i_2(real.getConfiguration());
        this.b = real.getSerializersModule();
    }

    /** Json(configuration, serializersModule). */
    public q_2(i_2 configuration, SerializersModule module) {
        this(JsonKt.Json(Json.Default, builder -> {
            configuration.writeTo(builder);
            builder.setSerializersModule(module);
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** parseToJsonElement(string). */
    public k_2 a(String string) {
        return k_2.of(real.parseToJsonElement(string));
    }
}
