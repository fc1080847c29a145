/*
 * Wraps a FileInputStream through StreamWrapper and exposes the File given alongside it.
 */
package hype;

import java.io.File;
import java.io.FileInputStream;

public final class FileBackedStream extends StreamWrapper implements FileProvider {
	public final File file;

	public FileBackedStream(
		FileInputStream stream,
		File file
	){
		super(stream);
		this.file = file;
	}

	@Override
	public final File getFile(){
		return file;
	}
}
