/*
 * Callback with a completion hook and a dispatch hook that takes the result, context, request and
 * count.
 */
package hype;

public interface ResultCallback {
    void onComplete(Object value);

    void onDispatch(Object result, ActionContext context, ActionRequest request, int inCount);
}
