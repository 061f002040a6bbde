// Stand-in for managers.ComponentManager, a name the decompiled code gives
// dagger.hilt.android.internal.managers.ServiceComponentManager (see U3.ServiceComponentManager).
package managers;

import android.app.Service;

public class ComponentManager extends U3.ServiceComponentManager {
    public ComponentManager(Service service) {
        super(service);
    }
}
