/*
 * Declares a readiness check and a list lookup keyed by Integer.
 */
package hype;

import java.util.List;

public interface Registry2 {
    boolean isReady();

    List query(Integer key);
}
