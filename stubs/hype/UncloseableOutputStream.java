// Stand-in for androidx.datastore.core's UncloseableOutputStream (an AAR): the store's file output, which a serializer may not close.
package hype;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class UncloseableOutputStream extends OutputStream {
    public final FileOutputStream fileOutputStream;

    public UncloseableOutputStream(FileOutputStream fileOutputStream) {
        this.fileOutputStream = fileOutputStream;
    }

    @Override
    public void write(int b) throws IOException {
        fileOutputStream.write(b);
    }

    @Override
    public void write(byte[] b) throws IOException {
        fileOutputStream.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        fileOutputStream.write(b, off, len);
    }

    @Override
    public void flush() throws IOException {
        fileOutputStream.flush();
    }

    @Override
    public void close() {
        // The store closes the file itself.
    }
}
