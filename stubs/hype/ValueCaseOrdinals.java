// Stand-in for a protobuf-lite value case's ordinal() (renamed): the value case is held as 1 + its ordinal.
package hype;

public final class ValueCaseOrdinals {
    private ValueCaseOrdinals() {
    }

    public static int ordinal(int valueCase) {
        return valueCase - 1;
    }
}
