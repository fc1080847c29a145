/*
 * A LoaderSpec and Action2 that also supplies a value through get.
 */
package hype;

public interface ValueSupplier extends LoaderSpec, Action2
{
   Object get();
}
