// Stand-in for a Compose row/column child's parent data (renamed into hype): its own cross-axis alignment.
package hype;

public class ViewOwner {
    public Measurer measurer;
}
