package hype;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

/** The table directory of a TrueType/OpenType font file. */
public final class FontTable {
    // tag -> {offset, length}
    private final Map tables;

    private FontTable(Map tables) {
        this.tables = tables;
    }

    /** Reads the font's table directory; throws IOException if the data is not a font. */
    public static FontTable parse(InputStream input) throws IOException {
        byte[] data;
        try (InputStream in = input) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            data = out.toByteArray();
        }
        ByteBuffer buf = ByteBuffer.wrap(data);
        if (data.length < 12) {
            throw new IOException("Too short for a font");
        }
        int version = buf.getInt(0);
        // 0x00010000 TrueType, 'OTTO' CFF, 'true' Apple TrueType.
        if (version != 0x00010000 && version != 0x4F54544F && version != 0x74727565) {
            throw new IOException("Not a font file");
        }
        int numTables = buf.getShort(4) & 0xFFFF;
        if (12 + numTables * 16 > data.length) {
            throw new IOException("Truncated table directory");
        }
        Map tables = new LinkedHashMap();
        for (int i = 0; i < numTables; i++) {
            int record = 12 + i * 16;
            String tag = new String(data, record, 4, java.nio.charset.StandardCharsets.ISO_8859_1);
            long offset = buf.getInt(record + 8) & 0xFFFFFFFFL;
            long length = buf.getInt(record + 12) & 0xFFFFFFFFL;
            if (offset + length > data.length) {
                throw new IOException("Table " + tag + " lies outside the file");
            }
            tables.put(tag, new long[] {offset, length});
        }
        return new FontTable(tables);
    }

    /** The tables by tag, or null when the file lacks the character map a usable font needs. */
    public Map getFont() {
        return tables.containsKey("cmap") ? tables : null;
    }
}
