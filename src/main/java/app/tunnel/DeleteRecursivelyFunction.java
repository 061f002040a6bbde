/*
 * Wraps j4.j.Z as a one-argument function object, shared through the DELETE_RECURSIVELY instance.
 */
package app.tunnel;

import java.io.File;

public final class DeleteRecursivelyFunction extends n4.i_2 implements m4.c_2 {
    public static final DeleteRecursivelyFunction DELETE_RECURSIVELY = new DeleteRecursivelyFunction(1, j4.j.class, "deleteRecursively", "deleteRecursively(Ljava/io/File;)Z", 1);

    public DeleteRecursivelyFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object o(Object p0) {
        // o casts its argument to File, so any other argument type throws ClassCastException.
        File file = (File) p0;
        n4.k_2.e(file, "p0");
        return j4.j.Z(file);
    }
}
