// Stand-in for R8's F0.n: androidx.compose.runtime.saveable.Saver's save (a = save(scope, value)).
// Only the project's own class implements it; values made by real Compose are not named so.
package F0;

public interface n_2 {
    Object a(b_2 scope, Object value);
}
