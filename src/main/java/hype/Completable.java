/*
 * Callback whose only method receives the TaskImpl it is notified about.
 */
package hype;

public interface Completable {
    void onComplete(TaskImpl task);
}
