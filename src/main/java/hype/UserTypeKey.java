/*
 * A value key pairing a profile's type with its serial number. Keys with equal type and serial are
 * equal, so it works in maps and sets.
 */
package hype;

/**
 * A user profile's kind (1 managed, 2 private, 0 otherwise) with its serial number.
 */
public final class UserTypeKey {
    public final int userType;
    public final long serialNumber;

    public UserTypeKey(int userType, long serialNumber) {
        this.userType = userType;
        this.serialNumber = serialNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserTypeKey)) {
            return false;
        }
        UserTypeKey other = (UserTypeKey) o;
        return userType == other.userType && serialNumber == other.serialNumber;
    }

    @Override
    public int hashCode() {
        // For example, type 1 with serial 5 gives 31 * 1 + Long.hashCode(5) = 31 + 5 = 36.
        return 31 * userType + Long.hashCode(serialNumber);
    }
}
