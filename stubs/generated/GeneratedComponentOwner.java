// Stand-in for generated.GeneratedComponentOwner, a name the decompiled code gives
// dagger.hilt.internal.GeneratedComponentManager (see W3.GeneratedComponentManager).
package generated;

public interface GeneratedComponentOwner extends W3.GeneratedComponentManager {
}
