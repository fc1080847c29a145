package hype;

/** String-building helper: appends the five parts in order. */
public final class LPseJ3hGMsQ60F4x7ClwMZaW0yuK {
    private LPseJ3hGMsQ60F4x7ClwMZaW0yuK() {
    }

    public static StringBuilder DKfLfsPmYZuj7vUpwgd8P16dcjDQI(String a, float b, String c, float d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
