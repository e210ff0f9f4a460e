// Profile installer stand-in: the install diagnostics callback (result, diagnostic).
package unnamed;

public interface DiagnosticsCallback {
    void a(int code, java.io.Serializable data);

    void f();
}
