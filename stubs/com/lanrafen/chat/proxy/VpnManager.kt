// Stand-in for the app's VpnManager: the device VPN tunnel is not rebuilt here. activeTunnelState
// follows startVpn and stopVpn.
package com.lanrafen.chat.proxy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object VpnManager {

    private val state = MutableLiveData(false)

    val activeTunnelState: LiveData<Boolean> = state

    fun startVpn() {
        state.value = true
    }

    fun stopVpn() {
        state.value = false
    }
}
