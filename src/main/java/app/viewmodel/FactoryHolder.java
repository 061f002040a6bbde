/*
 * Package-private marker interface with no members; fromOwner casts the object it obtains for an
 * activity to this type.
 */
package app.viewmodel;

interface FactoryHolder {
}
