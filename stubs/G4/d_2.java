// Stand-in for R8's G4.d: kotlinx.coroutines.sync.MutexImpl, as Mutex() makes it (unlocked).
package G4;

public class d_2 extends kotlinx.coroutines.sync.MutexImpl implements a_2 {
    public d_2() {
        super(false);
    }
}
