/*
 * Receives a ResponseResult through setFlags, its only method.
 */
package hype;

public interface Sizeable {
    void setFlags(ResponseResult result);
}
