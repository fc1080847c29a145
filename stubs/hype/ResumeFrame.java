// Kotlin's Continuation under another renamed name.
package hype;

public interface ResumeFrame extends Continuation3<Object> {
}
