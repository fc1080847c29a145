package hype;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The launch statistics screen's model: the app-suggestion statistics of a period (its bounds, the
 * app and entry counts, the launches per day and the daily scores of the three predictors) and the
 * report the screen shows, built by AppLaunchStats.
 */
public final class SuggestionStats extends Host {
    public Instant startAt = Instant.EPOCH;
    public Instant endAt = Instant.EPOCH;
    public final Integer[] counts = {0, 0};
    public final ArrayList launchCounts = new ArrayList();
    public List v1aScores = new ArrayList();
    public List v1bScores = new ArrayList();
    public List v2Scores = new ArrayList();
    // The report shown, and whether the launches cover seven days.
    public final MutableStateFlow log = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow enoughData = StateFlowKt.MutableStateFlow(false);

    public void appendLog(String text) {
        log.setValue(log.getValue() + text);
    }

    // The report's lines start as they are.
    public String logPrefix() {
        return "";
    }

    /**
     * Scores a predictor on each day of the window: for each launch of the day, whether the app
     * was among the first 1 to 5 the predictor ranked from the launches before it; a day's row is
     * the share of its launches each size caught (0 on a day without launches), also logged.
     */
    public List analyze(int days, Instant start, List launches, LaunchSelector selector) {
        List rows = new ArrayList();
        for (int day = 0; day <= days; day++) {
            LocalDate date = start.plus(Period.ofDays(day)).atZone(ZoneId.systemDefault()).toLocalDate();
            Double[] row = {0.0, 0.0, 0.0, 0.0, 0.0};
            int dayLaunches = 0;
            for (int i = 0; i < launches.size(); i++) {
                AppLaunch launch = (AppLaunch) launches.get(i);
                if (date.equals(Instant.ofEpochMilli(launch.timestamp).atZone(ZoneId.systemDefault()).toLocalDate())) {
                    dayLaunches++;
                    int rank = selector.rank(i).indexOf(launch.packageName);
                    for (int n = rank < 0 ? 5 : rank; n < 5; n++) {
                        row[n]++;
                    }
                }
            }
            StringBuilder line = new StringBuilder().append(logPrefix()).append(day);
            for (int n = 0; n < 5; n++) {
                row[n] = dayLaunches == 0 ? 0.0 : row[n] / dayLaunches;
                line.append(' ').append(formatValue(row[n]));
            }
            appendLog(line.append('\n').toString());
            rows.add(row);
        }
        return rows;
    }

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
