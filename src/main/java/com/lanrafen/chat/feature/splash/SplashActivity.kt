/*
 * Splash screen that picks how the app reaches its server and then sends the user on to the main
 * page or the login page. onCreate stops early when there is no network or the activity was
 * brought to the front again. Otherwise it can first get VPN consent and start the proxy, then
 * resolves a base URL, either from an embedded encrypted config checked by UrlChecker or from a
 * fixed dev server. Each path initialises AppLauncher and RetrofitModule before it creates and
 * starts LauncherPresenter, whose View callbacks open the next page.
 */
package com.lanrafen.chat.feature.splash

import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.widget.Toast

import com.lanrafen.account.feature.login.LoginActivity
import com.lanrafen.chat.AppLauncher
import com.lanrafen.chat.R
import com.lanrafen.chat.TioApplication
import com.lanrafen.chat.UrlChecker
import com.lanrafen.chat.constant.TioConfig
import com.lanrafen.chat.feature.main.MainActivity
import com.lanrafen.chat.mvp.launcher.LauncherContract
import com.lanrafen.chat.mvp.launcher.LauncherPresenter
import com.lanrafen.chat.proxy.VpnManager
import com.lanrafen.chat.util.DNSCrypto
import com.lanrafen.chat.util.NetworkUtils
import com.watayouxiang.androidutils.page.TioActivity
import com.watayouxiang.androidutils.tools.TioLogger
import com.watayouxiang.androidutils.widget.TioToast
import com.watayouxiang.base.http.RetrofitModule

class SplashActivity : TioActivity(), LauncherContract.View {
    /**
     * When true, onCreate asks for VPN consent and starts the proxy before any domain check; when
     * false it goes straight to the domain check.
     */
    private var START_VPN_MODE = false  // APP直接启动VPN服务模式
    private var presenter: LauncherPresenter? = null
    private var checkCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!NetworkUtils.isNetworkAvailable(this)) {
            TioToast.showLong("当前无网络连接，请检查网络设置")
            // The activity stays open for four seconds so the toast can be seen, then closes.
            Handler().postDelayed({ finish() }, 4000)
            return
        }

        // The flag is set when an existing task is brought forward instead of started, so the
        // splash closes and the pages already open are shown.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT > 0) {
            finish()
            return
        }

        setContentView(R.layout.tio_activity_welcome)

        if (START_VPN_MODE) {
            checkStartVpn()
        } else {
            initCheckDomains()
        }
    }

    private fun initCheckDomains() {
        // Unless the debug environment is forced, the embedded encrypted config is resolved
        // through initConfig; otherwise the dev server URL is used directly.
        if (!TioConfig.FORCE_DEBUG_ENV && !TextUtils.isEmpty("LmNJSdMYMnDfSj3T1sLowtuHQLBlxM99dR3scXUgw0MCvB9UaMlzkureKkss6Hmg4w69and1I5FCOEo1UmKx4Dm2bG69muUt7GxisYDJ8zjAsFMQxxpd0eeDVfWia8fCpPhQwXuvNEdf9oXvMURVyjOTptWDlvjWXOLBkbx3Ku2UeI+mWJ+xelit8O6YjN0Nxx2SHM7H3Ex11MmMoXFwozDEpbyoYZMWpXUOKqbKZyoAs6Z8n52VGeeEQD3jrkDHGG5JT14ZIXbFYxhdmR0EiaXB5usHc9MUM3X047JLLyyBJqQA8UUDYW2s80gGpujXxk8O5f/D3BZbw/zzOyed4n9N4TdsuVpky4INcRIjVStGvmY30tv95z5rfOryvcY35mzyLWJ/pxsd90FHh8SAGQ/hON7rLzT8PihVqOjwTcljGWhhox+FfsO3eJFXFci6f03hN2y5WmTLgg1xEiNVKwX8+IhqBFBlaUwM1epb1tYarB1D3PQVX8/FrwPfWV12")) {
            initConfig("LmNJSdMYMnDfSj3T1sLowtuHQLBlxM99dR3scXUgw0MCvB9UaMlzkureKkss6Hmg4w69and1I5FCOEo1UmKx4Dm2bG69muUt7GxisYDJ8zjAsFMQxxpd0eeDVfWia8fCpPhQwXuvNEdf9oXvMURVyjOTptWDlvjWXOLBkbx3Ku2UeI+mWJ+xelit8O6YjN0Nxx2SHM7H3Ex11MmMoXFwozDEpbyoYZMWpXUOKqbKZyoAs6Z8n52VGeeEQD3jrkDHGG5JT14ZIXbFYxhdmR0EiaXB5usHc9MUM3X047JLLyyBJqQA8UUDYW2s80gGpujXxk8O5f/D3BZbw/zzOyed4n9N4TdsuVpky4INcRIjVStGvmY30tv95z5rfOryvcY35mzyLWJ/pxsd90FHh8SAGQ/hON7rLzT8PihVqOjwTcljGWhhox+FfsO3eJFXFci6f03hN2y5WmTLgg1xEiNVKwX8+IhqBFBlaUwM1epb1tYarB1D3PQVX8/FrwPfWV12")
        } else {
            AppLauncher.getInstance().init(TioApplication.app)
            RetrofitModule.init(false, "http://devserver.example", TioApplication.app)
            presenter = LauncherPresenter(this)
            presenter?.init()
        }
    }

    private fun checkStartVpn() {
        // VpnService.prepare returns a consent Intent when the user has not yet approved this app,
        // and null when consent already exists.
        val intent = VpnService.prepare(this)
        if (intent != null) {
            startActivityForResult(intent, VPN_REQUEST_CODE)
        } else {
            startVpnService()
        }
    }

    private fun startVpnService() {
        // Tunnel state is only logged, and the observer is tied to this activity's lifecycle; the
        // domain check below starts without waiting for any state.
        VpnManager.activeTunnelState.observe(this) { state ->
            TioLogger.d("vpn state: $state")
        }
        VpnManager.startVpn()
        Toast.makeText(this, "PA商聊代理已启动", Toast.LENGTH_SHORT).show()
        initCheckDomains()
    }

    @Suppress("unused")
    private fun stopVpnService() {
        VpnManager.stopVpn()
        Toast.makeText(this, "PA商聊代理已关闭", Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the presenter from calling back into a destroyed view.
        presenter?.detachView()
    }

    /**
     * If consent is refused, only a toast is shown and no config or presenter is started, so the
     * splash stays up.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == VPN_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                startVpnService()
            } else {
                Toast.makeText(this, "请授予网络代理权限", Toast.LENGTH_SHORT).show()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Tags the consent request so onActivityResult can recognise its result.
         */
        private const val VPN_REQUEST_CODE = 0x0F
    }

    /**
     * LauncherContract.View callbacks that open the page chosen by the presenter.
     */
    override fun openMainPage() {
        MainActivity.start(this)
    }

    override fun openLoginPage() {
        LoginActivity.start(this)
    }

    /**
     * The encrypted string is decrypted into apiUrls and urls, and UrlChecker then reports one of
     * three outcomes through the callback below.
     */
    private fun initConfig(jsonStr: String) {
        val result = DNSCrypto.dnsDecryptUrl(jsonStr)
        // 验证地址是否可用
        UrlChecker().checkUrls(result.apiUrls, result.urls, object : UrlChecker.Callback {
            override fun onValidUrl(url: String) {
                // Strips the config path so BASE_URL is the server root:
                // "X/mytio/config/base.tio_x" becomes "X".
                TioConfig.BASE_URL = url.replace("/mytio/config/base.tio_x", "")
                TioLogger.d("check url: ${TioConfig.BASE_URL}")

                AppLauncher.getInstance().init(TioApplication.app)
                // Retrofit gets the chosen base URL before the presenter is created and started,
                // and the presenter then receives the full API URL list.
                RetrofitModule.init(
                    false,
                    TioConfig.BASE_URL,
                    TioApplication.app
                )
                presenter = LauncherPresenter(this@SplashActivity)
                presenter?.init()
                presenter?.setBaseUrlList(result.apiUrls)
            }

            override fun onValidServer(json: String) {
                // checkCount is a field shared by every callback: the first call raises it to 1
                // and does nothing, the second reaches 2, resets it to 0 and feeds the new json
                // back through initConfig.
                if (++checkCount >= 2) { // 每收到两次可用服务器配置才重新加载一次
                    checkCount = 0
                    initConfig(json)
                }
            }

            override fun onDnsError(error: String) {
                // With no API URLs there is nothing to fall back on, so the splash closes.
                if (result.apiUrls == null) {
                    finish()
                    return
                }

                // DNS错误，使用默认的第一个URL
                TioConfig.BASE_URL = result.apiUrls?.get(0).toString()
                    .replace("/mytio/config/base.tio_x", "")
                TioLogger.d(
                    "onAllDnsError, default url: ${TioConfig.BASE_URL}",
                )

                AppLauncher.getInstance().init(TioApplication.app)
                RetrofitModule.init(
                    false,
                    TioConfig.BASE_URL,
                    TioApplication.app
                )
                presenter = LauncherPresenter(this@SplashActivity)
                presenter?.init()
                presenter?.setBaseUrlList(result.apiUrls)
            }
        })
    }
}
