/*
 * An immutable value holding five connectivity flags, with field-by-field equality, a matching
 * hash and a readable toString.
 */
package hype;

public final class NetworkState {
   public final boolean isConnected;
   public final boolean isValidated;
   public final boolean isMetered;
   public final boolean isNotRoaming;
   public final boolean isBlocked;

   public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming, boolean isBlocked) {
      this.isConnected = isConnected;
      this.isValidated = isValidated;
      this.isMetered = isMetered;
      this.isNotRoaming = isNotRoaming;
      this.isBlocked = isBlocked;
   }

   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o instanceof NetworkState) {
         NetworkState other = (NetworkState)o;
         // All five flags must match, compared in constructor order.
         return this.isConnected == other.isConnected
                 && this.isValidated == other.isValidated
                 && this.isMetered == other.isMetered
                 && this.isNotRoaming == other.isNotRoaming
                 && this.isBlocked == other.isBlocked;
      } else {
         return false;
      }
   }

   public final int hashCode() {
      // Each flag adds 1231 when true or 1237 when false, folded with multiplier 31 in field
      // order. For example, connected with the other four flags false gives
      // ((((1231·31+1237)·31+1237)·31+1237)·31+1237) = 1174934159.
      return ((((this.isConnected ? 1231 : 1237) * 31 + (this.isValidated ? 1231 : 1237)) * 31
              + (this.isMetered ? 1231 : 1237)) * 31 + (this.isNotRoaming ? 1231 : 1237)) * 31
              + (this.isBlocked ? 1231 : 1237);
   }

   public final String toString() {
      return "NetworkState(isConnected="
         + this.isConnected
         + ", isValidated="
         + this.isValidated
         + ", isMetered="
         + this.isMetered
         + ", isNotRoaming="
         + this.isNotRoaming
         + ", isBlocked="
         + this.isBlocked
         + ")";
   }
}
