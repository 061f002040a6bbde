// Stand-in for support.ModelProvider (an R8 class under a new name):
// androidx.lifecycle.ViewModelProvider (getOrCreateViewModel = get(key, modelClass)).
package support;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/**
 * Holds a real ViewModelProvider; getOrCreateViewModel takes the class first and the key second,
 * then calls get(key, modelClass).
 */
public class ModelProvider {
    public final ViewModelProvider real;

    public ModelProvider(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.real = new ViewModelProvider(store, factory, extras);
    }

    @SuppressWarnings("unchecked")
    public ViewModel getOrCreateViewModel(KClass modelClass, String key) {
        return real.get(key, (KClass<ViewModel>) modelClass);
    }
}
