/*
 * Turns an asynchronous HTTP result into a value resumed on a continuation. With kind 0, a
 * successful response resumes with its body, while a null body or an unsuccessful status resumes
 * with an ErrorWrapper holding an exception. Any other kind resumes with the whole Response
 * untouched. Failures resume with the throwable wrapped the same way for every kind.
 */
package hype;

import java.util.Map;

public final class ResponseCallback implements ResponseHandler {

  @Override
  public final void onResponse(Cancelable cancelable, Response response) {
    switch (kind) {
      case 0:
        {
          if (response.rawResponse.isSuccessful()) {
            Object body = response.body;
            if(body != null) {
              callback.resumeWithResult(body);
            } else {
              // The invocation's tags map is keyed by class, and its MethodInfo entry supplies the
              // declaring class and method names for the message.
              MethodInfo info =
                  MethodInfo.class.cast(((Map) cancelable.invocation().tags).get(MethodInfo.class));
              callback.resumeWithResult(
                  new ErrorWrapper(
                      new NullBodyException(
                          "Response from "
                              + info.declaringClass.getName()
                              + "."
                              + info.method.getName()
                              + " was null but response body type was declared as non-null")));
            }
          } else {
            callback.resumeWithResult(new ErrorWrapper(new IllegalStateError(response)));
          }
          return;
        }
      // Here errors are left to the caller, which receives the response even when its status is
      // unsuccessful.
      default:
        {
          callback.resumeWithResult(response);
          return;
        }
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    switch (kind) {
      case 0:
        {
          callback.resumeWithResult(new ErrorWrapper(t));
          return;
        }
      default:
        {
          callback.resumeWithResult(new ErrorWrapper(t));
          return;
        }
    }
  }

  public final byte kind;
  public final ResultContinuation callback;

  public ResponseCallback(
      ResultContinuation callback,
      byte kind) {
    this.kind = kind;
    this.callback = callback;
  }
}
