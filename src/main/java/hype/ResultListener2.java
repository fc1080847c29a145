/*
 * Declares a single-method callback that receives one ResultValue.
 */
package hype;

public interface ResultListener2 {
    void onResult(ResultValue result);
}
