// Stand-in for app.core.e_2, a name the decompiled code gives a class R8 merged from several, told
// apart by the int: the Runnables that CameraX's CaptureNode.release adds to a surface's termination
// future. Kind 0 closes the primary reader, 1 the postview reader, 2 the secondary reader (each
// SafeCloseImageReaderProxy.safeClose, skipped when there is none). CameraX is not on the class
// path; a plain stand-in over E.T_2.
package app.core;

public final class e_2 implements Runnable {
    private final E.T_2 reader;
    public final int kind;

    public e_2(E.T_2 reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (reader != null) {
            reader.close();
        }
    }
}
