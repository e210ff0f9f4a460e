// Profile installer stand-in: the install diagnostics callback (result, diagnostic).
package unnamed;

public interface DiagnosticsCallback {
    void onResultReceived(int code, java.io.Serializable data);

    void onDiagnosticReceived();
}
