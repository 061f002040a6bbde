// Stand-in for R8's T3.d: Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint, the entry
// point the view-model component implements (Hilt is not on the class path).
package T3;

public interface d_2 {
}
