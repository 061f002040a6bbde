// Stand-in for R8's E.h: CameraX's Config.Option (CameraX is not on the class path; a plain
// stand-in: an option is its id and value class, and two options with the same id are equal).
package E;

public final class h_2 {
    public final String id;
    public final Class<?> valueClass;

    public h_2(String id, Class<?> valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && ((h_2) other).id.equals(id) && ((h_2) other).valueClass == valueClass;
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + valueClass.hashCode();
    }

    @Override
    public String toString() {
        return "Option{id=" + id + ", valueClass=" + valueClass + "}";
    }
}
