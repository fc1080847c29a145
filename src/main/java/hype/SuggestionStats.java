package hype;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The app-suggestion statistics of a period: its bounds, the app and entry counts, the launches per
 * day and the daily scores of the three predictors.
 */
public final class SuggestionStats {
    public Instant startAt = Instant.EPOCH;
    public Instant endAt = Instant.EPOCH;
    public final Integer[] counts = {0, 0};
    public final List launchCounts = new ArrayList();
    public final List v1aScores = new ArrayList();
    public final List v1bScores = new ArrayList();
    public final List v2Scores = new ArrayList();

    // A score with four decimals, the same in any locale.
    public String formatValue(double value) {
        return String.format(Locale.ROOT, "%.4f", value);
    }

    // Writes one text file into the zip.
    public static void writeEntry(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }
}
