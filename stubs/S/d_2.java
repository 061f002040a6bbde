// Stand-in for R8's S.d: CameraX's LifecycleCameraProviderImpl (CameraX is not on the class path;
// a plain stand-in). b = the lock, c = the CameraX initialisation future (set by the app's scan
// code), d = the CameraX shutdown future (completed: nothing to shut down), e = the lifecycle
// camera repository, f = the CameraX instance and g = the application context (set when
// initialisation succeeds), i = the keys of the cameras bound through this provider.
package S;

import android.content.Context;
import java.util.HashSet;
import java.util.Set;

public final class d_2 {
    public final Object b = new Object();
    public Object c;
    public Object d = H.i_2.c(null);
    public final f_2 e = new f_2();
    public Object f;
    public Context g;
    public final Set<Object> i = new HashSet<>();
}
