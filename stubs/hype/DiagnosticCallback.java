// Stand-in for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback (renamed into hype): told each install result code.
package hype;

public interface DiagnosticCallback {
    void onResult(int code, Object data);
}
