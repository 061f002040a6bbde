package app.dallavex.probe;

import android.os.IBinder;

/**
 * Created by ServiceBinding and linked to its binder; ServiceBinding.release unlinks it.
 */
public final class BinderDeathWatcher implements IBinder.DeathRecipient {

    public final ServiceBinding binding;

    public BinderDeathWatcher(ServiceBinding binding)
    {
        this.binding = binding;
    }

    // Hands the binding to its callback once the remote process is gone.
    @Override
    public final void binderDied()
    {
        ServiceBinding binding = this.binding;
        ((m4.c_2)binding.callback).o(binding);
    }
}
