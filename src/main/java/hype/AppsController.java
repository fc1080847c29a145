package hype;

import java.util.ArrayList;

/** The app drawer's controller, as the launcher holds it. */
public final class AppsController {
    // Told when the drawer opens or closes (ListenerAdapter and others).
    public final ArrayList listeners = new ArrayList();
}
