// Preferences store stand-in: the preferences serializer (a properties file; values "i:" Int, "s:" String).
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public final class PreferencesSerializer {
    public static final PreferencesSerializer INSTANCE = new PreferencesSerializer();

    public void writeTo(Object value, BufferedSinkOutputStream out) throws IOException {
        Properties p = new Properties();
        for (Map.Entry<PreferencesKey, Object> e : ((PreferenceValues) value).a.entrySet()) {
            Object v = e.getValue();
            // Anything but an Integer is saved as a string and reads back as a String; DataStore
            // keeps each type, in protobuf.
            p.setProperty(e.getKey().name, (v instanceof Integer ? "i:" : "s:") + v);
        }
        p.store((OutputStream) out, null);
        out.flush();
    }

    public PreferenceValues readFrom(InputStream in) throws IOException {
        Properties p = new Properties();
        p.load(in);
        Map<PreferencesKey, Object> m = new LinkedHashMap<>();
        for (String name : p.stringPropertyNames()) {
            String v = p.getProperty(name);
            if (v.startsWith("i:")) {
                m.put(new PreferencesKey(name), Integer.valueOf(v.substring(2)));
            } else if (v.startsWith("s:")) {
                m.put(new PreferencesKey(name), v.substring(2));
            } else {
                throw new IOException("Unreadable preference " + name);
            }
        }
        return new PreferenceValues(m, true);
    }
}
