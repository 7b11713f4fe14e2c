// Stand-in for the app's DNSCrypto: the built-in server list is hidden on purpose and is not
// decoded here. dnsDecryptUrl ignores what it is given and returns the servers named by the setting
// chat.servers (comma-separated base URLs; default: the server stand-in on loopback at the port of
// the setting chat.server.port, 8090 unless set).
package com.lanrafen.chat.util

object DNSCrypto {

    class Result(val apiUrls: List<String>?, val urls: List<String>?)

    @Suppress("UNUSED_PARAMETER")
    fun dnsDecryptUrl(encrypted: String): Result {
        val servers = System.getProperty(
            "chat.servers",
            "http://127.0.0.1:" + System.getProperty("chat.server.port", "8090")
        )!!.split(",").map { it.trim() }
        return Result(
            servers.map { "$it/mytio/config/base.tio_x" },
            servers.map { "$it/mytio/config/dns.tio_x" }
        )
    }
}
