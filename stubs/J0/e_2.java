// Stand-in for R8's J0.e: the Android ContentType of androidx.compose.ui.autofill, b being its set
// of autofill hints (ContentType.contentHints); real() gives the library's ContentType.
package J0;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Set;

import androidx.compose.ui.autofill.ContentType;

public final class e_2 implements n_2 {
    public final Set<String> b;

    public e_2(Set<String> contentHints) {
        this.b = contentHints;
    }

    /** The hints of a real ContentType. */
    @SuppressWarnings("unchecked")
    public static e_2 of(ContentType real) {
        try {
            Field hints = ContentType.class.getDeclaredField("contentHints");
            hints.setAccessible(true);
            return new e_2((Set<String>) hints.get(real));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("ContentType.contentHints", e);
        }
    }

    /** The library's ContentType with these hints. */
    public ContentType real() {
        try {
            Constructor<ContentType> ctor = ContentType.class.getDeclaredConstructor(Set.class);
            ctor.setAccessible(true);
            return ctor.newInstance(b);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("ContentType(Set)", e);
        }
    }
}
