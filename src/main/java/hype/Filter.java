/*
 * Interface that extends BaseFilter and adds no members of its own.
 */
package hype;

public interface Filter extends BaseFilter {}
