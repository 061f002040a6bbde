/*
 * Subclass that starts with every entry of another CreationExtras put into its own map.
 */
package app.viewmodel2;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initialExtras) {
        this.extras.putAll(initialExtras.extras);
    }
}
