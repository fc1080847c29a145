// Stand-in for a library's resource holder (renamed into hype): lets go of the file it holds.
package hype;

public abstract class ResourceHolder {
    public abstract void deleteFile();
}
