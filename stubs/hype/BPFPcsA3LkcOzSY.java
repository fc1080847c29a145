// Stand-in for Kotlin's CoroutineContext under a renamed name (a served type): a sub-interface of the real one.
package hype;

public interface BPFPcsA3LkcOzSY extends kotlin.coroutines.CoroutineContext {
}
