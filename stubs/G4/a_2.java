// Stand-in for R8's G4.a: kotlinx.coroutines.sync.Mutex.
package G4;

public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
