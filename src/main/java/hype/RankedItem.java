package hype;

// An item with a ranking priority and a rank that breaks ties.
public class RankedItem {
    public final Data data;
    public final int rank;

    public RankedItem(Data data, int rank) {
        this.data = data;
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }

    public static final class Data {
        public final Ranking ranking;

        public Data(Ranking ranking) {
            this.ranking = ranking;
        }
    }

    public static final class Ranking {
        public final float priority;

        public Ranking(float priority) {
            this.priority = priority;
        }
    }
}
