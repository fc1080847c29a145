/*
 * An IOException whose message FileMessages builds from both files and the reason.
 */
package hype;

import java.io.File;
import java.io.IOException;

public class FileOperationException extends IOException {
   public FileOperationException(File file, File other, String reason) {
      super(FileMessages.buildMessage(file, other, reason));
   }
}
