// Stand-in for a Compose row/column measure policy (renamed into hype): its default cross-axis alignment.
package hype;

public class ResolverHolder {
    public Measurer.Resolver fallback;
}
