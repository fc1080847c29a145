// Stand-in for Kotlin's Function1 under the name its callers give it.
package hype;

public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
