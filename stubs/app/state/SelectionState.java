// Stand-in for a library type that only TellarioUtils' abstract atomic-helper methods name
// (androidx.concurrent.futures' future, waiter and listener types are package-private there).
package app.state;

public class SelectionState {
}
