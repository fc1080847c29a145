/*
 * Immutable placement record of an owner, start and end index, row and column, and a timestamp.
 */
package hype;

public final class ItemPlacement {
  public final int columnIndex;
  public final ItemOwnerRef owner;
  public final int endIndex;
  public final long timeStamp;
  public final int rowIndex;
  public final int startIndex;

  public ItemPlacement(ItemOwnerRef owner, int startIndex, int endIndex, int rowIndex, int columnIndex, long durationExtension) {
    this.owner = owner;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.rowIndex = rowIndex;
    this.columnIndex = columnIndex;
    // The durationExtension argument is stored as timeStamp.
    this.timeStamp = durationExtension;
  }
}
