// Stand-in for the measurement service's scope a delayed task belongs to (Firebase Analytics, renamed into hype): no member is called.
package hype;

public class TaskScheduler {
}
