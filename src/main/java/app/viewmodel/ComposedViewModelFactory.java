/*
 * Chooses how a ViewModel is created by its class. Classes found in the overrides map go through
 * the override factory wrapping the supplied holder, and every other class goes to the fallback
 * factory. fromOwner builds an instance from an activity by obtaining its FactoryHolder and using
 * the component's view-model keys and view-model component.
 */
package app.viewmodel;

import A.AutomationCommandBase;
import A1.DelegatingHolder;
import X3.ClassKeyedMap;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.dallavex.injection.AppComponentImpl;
import app.textinput.Holder;
import androidx.activity.ComponentActivity;

public final class ComposedViewModelFactory implements ViewModelProvider.Factory {
    public static final AutomationCommandBase DEFAULT_ARGS = new AutomationCommandBase(29);
    public final ClassKeyedMap overrides;
    public final ViewModelProvider.Factory fallbackFactory;
    public final DelegatingHolder overrideFactory;

    public ComposedViewModelFactory(ClassKeyedMap overrides, ViewModelProvider.Factory fallbackFactory, Holder holder) {
        this.overrides = overrides;
        this.fallbackFactory = fallbackFactory;
        // Override creations are delegated to this wrapper around the supplied holder.
        this.overrideFactory = new DelegatingHolder(29, holder);
    }

    public static ComposedViewModelFactory fromOwner(android.app.Activity activity, ViewModelProvider.Factory fallbackFactory) {
        FactoryHolder factoryHolder = (FactoryHolder) p4.a_2.w(FactoryHolder.class, activity);
        AppComponentImpl component;
        // The holder is cast to AppComponentImpl, so any other implementation fails with
        // ClassCastException.
        return new ComposedViewModelFactory((component = (AppComponentImpl) factoryHolder).viewModelKeys(), fallbackFactory, new Holder(component.singletonCImpl, 8, component.viewModelComponent));
    }

    @Override
    public ViewModel create(Class cls) {
        // Overridden classes can only be built with CreationExtras, so the extras-less overload
        // throws UnsupportedOperationException for them instead of falling back.
        if (this.overrides.containsKey(cls)) {
            throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        }
        return this.fallbackFactory.create(cls);
    }

    @Override
    public ViewModel create(Class cls, CreationExtras creationExtras) {
        // Only classes absent from the overrides map reach the fallback factory, with the extras
        // passed along.
        if (!this.overrides.containsKey(cls)) {
            return this.fallbackFactory.create(cls, creationExtras);
        }
        return this.overrideFactory.create(cls, creationExtras);
    }
}
