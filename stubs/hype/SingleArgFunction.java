// Stand-in for Kotlin's Function1 under another renamed name: UnaryFunction's call, named apply.
package hype;

public interface SingleArgFunction extends UnaryFunction {
}
