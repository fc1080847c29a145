package hype;

// The API features the phenotype client asks for.
public final class PhenotypeFeatures {
    // The feature table is not in this tree; the client asks for none.
    public static final Feature[] allApis = new Feature[0];

    private PhenotypeFeatures() {
    }
}
