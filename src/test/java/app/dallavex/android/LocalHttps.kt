package app.dallavex.android

import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/** One key for the test's https servers (keytool makes it, for localhost and 127.0.0.1), which the JVM is told to trust. */
private val localKeys: KeyManagerFactory by lazy {
    val keys = File.createTempFile("tellario-test", ".p12").also { it.delete(); it.deleteOnExit() }
    ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore", keys.path, "-storetype", "PKCS12",
        "-storepass", "secret", "-keypass", "secret", "-alias", "local", "-keyalg", "RSA", "-dname", "CN=127.0.0.1",
        "-ext", "san=ip:127.0.0.1,dns:localhost", "-validity", "2").inheritIO().start().waitFor()
    System.setProperty("javax.net.ssl.trustStore", keys.path)
    System.setProperty("javax.net.ssl.trustStorePassword", "secret")
    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    val store = KeyStore.getInstance("PKCS12").apply { keys.inputStream().use { load(it, "secret".toCharArray()) } }
    KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, "secret".toCharArray()) }
}

/** A started https server on [host] answering every path with [handler], over the test's trusted key. */
fun localHttpsServer(host: String = "127.0.0.1", handler: HttpHandler): HttpsServer =
    HttpsServer.create(InetSocketAddress(InetAddress.getAllByName(host)[0], 0), 0).apply {
        httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply { init(localKeys.keyManagers, null, null) })
        createContext("/", handler)
        executor = Executors.newCachedThreadPool()
        start()
    }
