// Stand-in for com.google.android.gms.location.LocationResult (Play services): only the members the launcher calls.
package com.google.android.gms.location;

import java.util.List;

public final class LocationResult {
    public final List locations;

    public LocationResult(List locations) {
        this.locations = locations;
    }
}
