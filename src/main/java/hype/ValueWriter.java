/*
 * Writes typed values by index, clears them all at once, and is closed when done.
 */
package hype;

import java.io.Closeable;

public interface ValueWriter extends Closeable {
   void writeBytes(int index, byte[] value);

   void writeString(int index, String value);

   void clearValues();

   void writeDouble(int index, double value);

   void writeLong(int index, long value);

   void writeNull(int index);
}
