/*
 * Reads a group table from object slot 0 and a long key from the frame arguments. It inserts the
 * contents of a writer opened on that table into the supplied writer at that key, closes the
 * table's writer, and commits.
 */
package hype;

public final class MoveTableOperation extends TableOperation {

    public static final MoveTableOperation INSTANCE = new MoveTableOperation(2, 1, 4);

    public MoveTableOperation(int argCount, int objectCount, int flags) { super(argCount, objectCount, flags); }

    @Override public final void execute(
            OperationFrame frame,
            OperationContext context,
            TableWriter reader,
            ObserverSet writer,
            SlotContext slots
    ) {
        GroupTable table      = (GroupTable) frame.getObject(0);
        long key = FrameArgs.readLong(frame, 0, 1);
        TableWriter groupReader   = table.openWriter();
        try {
            // Closing in finally releases the table's writer even if insertFrom throws. Commit is
            // reached only after the insert succeeds.
            reader.insertFrom(groupReader, key, -1L);
        } finally {
            groupReader.close();
        }
        reader.commit();
    }
}
