/*
 * FilterOutputStream base whose array writes go straight to the wrapped stream in one call,
 * instead of FilterOutputStream's byte-by-byte loop; single-byte writes, flush and close are
 * inherited.
 */
package hype;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class ForwardingOutputStream extends FilterOutputStream
{
   @Override
   public void write(final byte[] buf) throws IOException {
      out.write(buf);
   }

   @Override
   public void write(final byte[] buf, final int offset, final int length) throws IOException {
      out.write(buf, offset, length);
   }

   public ForwardingOutputStream(final OutputStream out) {
      super(out);
   }
}
