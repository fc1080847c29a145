package hype;

/** An immutable key/value pair of strings, built by StringPairBuilder. */
public final class EKljbIfrOR4S9nJ9HE {
    public final String key;
    public final String value;

    public EKljbIfrOR4S9nJ9HE(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EKljbIfrOR4S9nJ9HE)) {
            return false;
        }
        EKljbIfrOR4S9nJ9HE other = (EKljbIfrOR4S9nJ9HE) obj;
        return key.equals(other.key) && value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return (key.hashCode() ^ 1000003) * 1000003 ^ value.hashCode();
    }

    @Override
    public String toString() {
        return "CustomAttribute{key=" + key + ", value=" + value + "}";
    }
}
