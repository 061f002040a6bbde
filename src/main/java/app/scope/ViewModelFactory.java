/*
 * ViewModelProvider factory that builds any requested ViewModel by converting its Kotlin class to
 * a Java class and passing that to RuntimeHelpers.createInstance. A shared INSTANCE is provided
 * for reuse.
 */
package app.scope;

import androidx.lifecycle.viewmodel.CreationExtras;
import app.media.util.SharedHelpers;
import kotlin.reflect.KClass;
import app.support.RuntimeHelpers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    public ViewModel create(KClass tunDescriptor, CreationExtras creationExtras) {
        // The creation extras are never read, so a ViewModel gets nothing from them during
        // construction.
        return RuntimeHelpers.createInstance(SharedHelpers.toJavaClass(tunDescriptor));
    }
}
