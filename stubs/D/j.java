// Stand-in for R8's D.j: a class R8 merged from several listeners; kind 0 is CameraX's forwarding
// OnImageAvailableListener of a wrapping ImageReaderProxy: each image-available event of the
// wrapped reader is handed to the listener with the wrapping reader (owner) as its source.
package D;

public final class j implements E.j0_2 {
    public final E.k0_2 owner;
    public final int kind;
    public final E.j0_2 listener;

    public j(E.k0_2 owner, int kind, E.j0_2 listener) {
        this.owner = owner;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(E.k0_2 imageReader) {
        if (kind != 0) {
            throw new UnsupportedOperationException("D.j kind " + kind);
        }
        listener.onImageAvailable(owner);
    }
}
