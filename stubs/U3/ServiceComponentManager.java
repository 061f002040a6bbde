// Stand-in for U3.ServiceComponentManager, a name the decompiled code gives
// dagger.hilt.android.internal.managers.ServiceComponentManager. Hilt is not on the class path, and
// its class needs the application to be Hilt's own GeneratedComponentManager; here the application
// is the stand-in W3.b_2, so this does what Hilt's does through the stand-in names: it builds the
// service component once, from the application component's ServiceComponentBuilderEntryPoint.
package U3;

import android.app.Application;
import android.app.Service;

public class ServiceComponentManager implements W3.GeneratedComponentManager {
    /** Hilt's ServiceComponentManager.ServiceComponentBuilderEntryPoint. */
    public interface ServiceComponentBuilderEntryPoint {
        ServiceComponentBuilder serviceComponentBuilder();
    }

    /** Hilt's dagger.hilt.android.internal.builders.ServiceComponentBuilder. */
    public interface ServiceComponentBuilder {
        ServiceComponentBuilder service(Service service);

        Object build();
    }

    private final Service service;
    private Object component;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            component = createComponent();
        }
        return component;
    }

    private Object createComponent() {
        Application application = service.getApplication();
        if (!(application instanceof W3.b_2)) {
            throw new IllegalStateException("Hilt service must be attached to an @HiltAndroidApp Application. Found: "
                    + application.getClass());
        }
        return ((ServiceComponentBuilderEntryPoint) ((W3.b_2) application).c())
                .serviceComponentBuilder().service(service).build();
    }
}
