package hype;

import java.util.concurrent.atomic.AtomicBoolean;

/** State of the app prediction; flag is set while a prediction update is wanted. */
public final class AppPredictionState {
    public static final AtomicBoolean flag = new AtomicBoolean(false);
}
