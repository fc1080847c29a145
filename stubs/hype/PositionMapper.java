// Stand-in for Compose UI's LayoutCoordinates position mapping (renamed into hype): only the members the launcher calls.
package hype;

public interface PositionMapper {
    Position map(Position position);
}
