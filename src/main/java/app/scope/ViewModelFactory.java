package app.scope;

import app.viewmodel2.CreationExtras;
import app.media.util.SharedHelpers;
import app.runtime.TunDescriptor;
import app.support.RuntimeHelpers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    public ViewModel create(TunDescriptor tunDescriptor, CreationExtras creationExtras) {
        return RuntimeHelpers.createInstance(SharedHelpers.toJavaClass(tunDescriptor));
    }
}
