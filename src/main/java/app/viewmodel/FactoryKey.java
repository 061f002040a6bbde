/*
 * Public marker interface that extends FactoryHolder and adds no members.
 */
package app.viewmodel;

public abstract interface FactoryKey extends FactoryHolder {
}
