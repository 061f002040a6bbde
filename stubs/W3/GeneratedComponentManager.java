// Stand-in for W3.GeneratedComponentManager, a name the decompiled code gives
// dagger.hilt.internal.GeneratedComponentManager (R8's W3.b). Hilt is not on the class path.
package W3;

public interface GeneratedComponentManager extends b_2 {
    Object generatedComponent();

    @Override
    default Object c() {
        return generatedComponent();
    }
}
