package app.dallavex.android

import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * A started https server on 127.0.0.1 answering every path with [handler], over a certificate made
 * for the test (keytool), which the JVM is told to trust.
 */
fun localHttpsServer(handler: HttpHandler): HttpsServer {
    val keys = File.createTempFile("tellario-test", ".p12").also { it.delete(); it.deleteOnExit() }
    ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore", keys.path, "-storetype", "PKCS12",
        "-storepass", "secret", "-keypass", "secret", "-alias", "local", "-keyalg", "RSA", "-dname", "CN=127.0.0.1",
        "-ext", "san=ip:127.0.0.1", "-validity", "2").inheritIO().start().waitFor()
    System.setProperty("javax.net.ssl.trustStore", keys.path)
    System.setProperty("javax.net.ssl.trustStorePassword", "secret")
    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    return HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        val store = KeyStore.getInstance("PKCS12").apply { keys.inputStream().use { load(it, "secret".toCharArray()) } }
        val managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, "secret".toCharArray()) }
        httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply { init(managers.keyManagers, null, null) })
        createContext("/", handler)
        start()
    }
}
