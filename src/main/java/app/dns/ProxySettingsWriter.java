/*
 * Coroutine body that saves HotspotProxySettings to a properties file and then reads the file back
 * to confirm it holds the same settings. k builds a fresh instance through p with the stored file
 * and settings and runs t, which performs the blocking write on whatever thread the coroutine runs
 * on.
 */
package app.dns;

import Y3.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import t2.D_2;

import y4.A_2;

public final class ProxySettingsWriter extends e4.i_2 implements m4.e_2 {
    public final File file;
    public final HotspotProxySettings settings;

    public ProxySettingsWriter(File file, HotspotProxySettings settings, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.settings = settings;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((ProxySettingsWriter) p((Continuation) obj2, (A_2) obj)).t(Unit.a);
    }

    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        return new ProxySettingsWriter(this.file, this.settings, continuation);
    }

    @Override
    public final Object t(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            D_2.Y(obj);
            File file = this.file;
            HotspotProxySettings hotspotProxySettings = this.settings;
            Properties properties = new Properties();
            // Values are stored as text under the keys enabled, port, username and password; port
            // 8888 becomes "8888".
            properties.setProperty("enabled", String.valueOf(hotspotProxySettings.enabled));
            properties.setProperty("port", String.valueOf(hotspotProxySettings.port));
            properties.setProperty("username", hotspotProxySettings.username);
            properties.setProperty("password", hotspotProxySettings.password);
            File parentFile = file.getParentFile();
            // Missing parent directories are created first; if that fails, opening the stream
            // throws and the error propagates.
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                properties.store(fileOutputStream, (String) null);
            } catch (Throwable th) {
                p4.a_2.o(fileOutputStream, th);
                throw th;
            }
            fileOutputStream.close();
            // Read the file back to make sure the stored settings match
            if (!n4.k_2.a(util.Helpers.readHotspotProxySettings(file), hotspotProxySettings)) {
                // Equality covers all four fields, so any value lost or altered on the round trip,
                // the password included, raises this IOException.
                throw new IOException("Hotspot proxy mirror did not survive its own write");
            }
            return Unit.a;
        } catch (Throwable th) {
            // Rethrows the original exception unchanged, checked ones included, instead of
            // wrapping it.
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
