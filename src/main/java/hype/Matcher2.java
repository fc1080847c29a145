package hype;

import java.security.MessageDigest;
import java.security.spec.KeySpec;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Checks a licence key against its salt: the key is stretched with PBKDF2 (HMAC-SHA256) over the
 * salt and compared with the reference hash. Without a reference hash nothing matches.
 */
public final class Matcher2 {
    private static final int ITERATIONS = 10000;
    private static final int KEY_BITS = 256;

    private final byte[] reference;

    public Matcher2(byte[] reference) {
        this.reference = reference;
    }

    public Result match(char[] key, char[] salt) {
        if (this.reference == null || this.reference.length == 0 || key == null || key.length == 0) {
            return new Result(false);
        }
        try {
            byte[] saltBytes = new String(salt).getBytes("UTF-8");
            KeySpec spec = new PBEKeySpec(key, saltBytes, ITERATIONS, KEY_BITS);
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            // Constant-time comparison
            return new Result(MessageDigest.isEqual(hash, this.reference));
        } catch (Exception e) {
            return new Result(false);
        }
    }

    /** The outcome of one match. */
    public static final class Result {
        public final boolean matched;

        public Result(boolean matched) {
            this.matched = matched;
        }
    }
}
