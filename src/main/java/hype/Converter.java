/*
 * A single-method contract that maps any object to a JsonAdapterFunctions value.
 */
package hype;

public interface Converter {

  JsonAdapterFunctions convert (Object value);

}
