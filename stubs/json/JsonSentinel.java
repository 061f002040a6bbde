// Stand-in for json.JsonSentinel, a name the decompiled code gives kotlinx.serialization's
// JsonPath.Tombstone (ABSENT = its INSTANCE, the marker of a popped map key). The class is
// private to JsonPath, so its instance is read by reflection.
package json;

public final class JsonSentinel {
    public static final Object ABSENT;

    static {
        try {
            java.lang.reflect.Field instance = Class.forName("kotlinx.serialization.json.internal.JsonPath$Tombstone")
                    .getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            ABSENT = instance.get(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("JsonPath.Tombstone", e);
        }
    }

    private JsonSentinel() {
    }
}
