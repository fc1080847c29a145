package hype;

import java.util.ArrayList;

/** The lines read from a log, in order. */
public final class LogLineList extends ArrayList<String> {
}
