// Stand-in for app.viewmodel.ViewModelComponentBuilder: Hilt's
// ViewModelComponentManager.ViewModelComponentBuilderEntryPoint, as the generated activity-retained
// component implements it; none of its methods is called.
package app.viewmodel;

public interface ViewModelComponentBuilder {
}
