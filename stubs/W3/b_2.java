// Stand-in for R8's W3.b: dagger.hilt.internal.GeneratedComponentManager (c = generatedComponent).
// Hilt is not on the class path.
package W3;

public interface b_2 {
    Object c();
}
