/*
 * Shows a web page in a tab, picked from a list of URLs that a view model supplies, and moves to
 * another URL in the list when a page fails to load. onInit wires the views, registers the
 * observer and requests the list. Each list the observer receives replaces loadUrlList and calls
 * loadUrl. Page errors call startNextUrl. Both loading methods share the index stored under
 * KEY_NEXT_URL_INDEX, so the chosen URL carries over to later launches.
 */
package com.lanrafen.chat.feature.main.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrafen.chat.R;
import com.lanrafen.chat.feature.main.base.MainTabFragment;
import com.lanrafen.chat.feature.mall.viewmodel.MallHomeViewModel;
import com.watayouxiang.httpclient.preferences.PreferencesUtils;

import java.util.ArrayList;

/**
 * 发现
 */
public class MainDiscoveryFragment extends MainTabFragment {
	private WebView web;
	private ProgressBar loading_progress;
	private ImageView iv_back;
	private ImageView iv_refer;
	private MallHomeViewModel mallHomeViewModel;
	private SmartRefreshLayout smartRefreshLayout;

	/**
	 * Preference key holding the index into loadUrlList of the URL to load first.
	 */
	private static final String KEY_NEXT_URL_INDEX = "key_next_url_index1";
	private ArrayList<String> loadUrlList = new ArrayList<>();
	/**
	 * Errors counted since the last loadUrl; it bounds how many fallbacks startNextUrl tries.
	 */
	private int failedUrlCount;

	public MainDiscoveryFragment() {
		super(R.layout.tio_main_discovery_fragment);
	}

	@Override
	protected void onInit() {
		loading_progress = findViewById(R.id.loading_progress);
		iv_back = findViewById(R.id.iv_back);
		iv_refer = findViewById(R.id.iv_refer);
		mallHomeViewModel = new ViewModelProvider(this).get(MallHomeViewModel.class);
		// The observer callback uses smartRefreshLayout and web, which the next call assigns.
		initObserver();
		initRefreshLayoutAndWebView();
		if (mallHomeViewModel != null) {
			// Hidden again in onPageFinished.
			loading_progress.setVisibility(View.VISIBLE);
			mallHomeViewModel.discoveryInfo();
		}
		iv_back.setOnClickListener(view -> {
			// Steps back through the WebView history, not through loadUrlList.
			if (web.canGoBack()) {
				web.goBack();
			}else{
				ToastUtils.showShort("已是首页");
			}
		});
		iv_refer.setOnClickListener(view -> {
			if (web != null) {
				loading_progress.setVisibility(View.VISIBLE);
				web.reload();
			}
		});
	}

	private void initObserver() {
		// Tied to the view lifecycle, so updates stop once the view is destroyed. Any exception is
		// caught and printed (for example a null list), and the current page stays shown.
		mallHomeViewModel.getDiscoveryInfo().observe(getViewLifecycleOwner(), list -> {
			smartRefreshLayout.finishRefresh();
			try {
				// Hides the empty-state view.
				findViewById(R.id.td_no_data).setVisibility(View.GONE);
				web.setVisibility(View.VISIBLE);
				loadUrlList.clear();
				list.forEach(bean -> {
					loadUrlList.add(bean.getJumpurl());
				});
				loadUrl();
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
	}

	private void initRefreshLayoutAndWebView() {
		smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
		// The observer ends the refresh animation once the new list arrives.
		smartRefreshLayout.setOnRefreshListener((refreshLayout) -> {
			if (mallHomeViewModel != null) {
				mallHomeViewModel.discoveryInfo();
			}
		});
		web = findViewById(R.id.web);
		initWebViewSettings(web);
	}

	@Override
	public void onPageShow(int index, boolean isFromSaveInstanceState) {
		super.onPageShow(index, isFromSaveInstanceState);
		setStatusBarLightMode(true);
	}

	@Override
	protected void onRefresh() {
		super.onRefresh();
	}


	private void initWebViewSettings(WebView webView) {
		webView.setBackgroundColor(Color.TRANSPARENT);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setLoadsImagesAutomatically(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		// Together with overview mode, fits the page to the WebView width.
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setSupportZoom(false);

		webSettings.setBuiltInZoomControls(false);
		webSettings.setDisplayZoomControls(false);

		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Cancels any load that hits a certificate error.
				handler.cancel();
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				loading_progress.setVisibility(View.GONE);
				// Shows the back button only while there is history to go back to.
				iv_back.setVisibility(web.canGoBack()?View.VISIBLE:View.GONE);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				// Every failed load advances to the next URL and persists that choice, until each URL
				// of the list has failed once.
				startNextUrl();
			}
		});

	}

	private void startNextUrl() {
		// Stops once every URL has failed once. With 3 URLs, the first and second failures load
		// another URL, and the third makes the count 3 and returns. An empty list returns at once.
		if (++failedUrlCount >= loadUrlList.size()) {
			return;
		}
		int currentUrlIndex = PreferencesUtils.getInt(KEY_NEXT_URL_INDEX, 0);
		// Moves to the next URL and wraps after the last one. For example, with 3 URLs a stored
		// index of 2 becomes 0 and 0 becomes 1.
		int nextUrlIndex = currentUrlIndex < loadUrlList.size() - 1 ? currentUrlIndex + 1 : 0;
		try {
			web.loadUrl(loadUrlList.get(nextUrlIndex));
			// Saved only after loadUrl returns without throwing.
			PreferencesUtils.saveInt(KEY_NEXT_URL_INDEX, nextUrlIndex);
		} catch (Exception ignore) {
		}
	}

	private void loadUrl() {
		try {
			// Resetting here gives each new list a full round of fallbacks.
			failedUrlCount = 0;
			int currentUrlIndex = PreferencesUtils.getInt(KEY_NEXT_URL_INDEX, 0);
			// The stored index persists across launches. An index past the end of the current list
			// starts again at the first URL.
			if (currentUrlIndex >= loadUrlList.size()) {
				currentUrlIndex = 0;
				PreferencesUtils.saveInt(KEY_NEXT_URL_INDEX, currentUrlIndex);
			}
			// On an empty list, get throws and the catch leaves nothing loaded.
			web.loadUrl(loadUrlList.get(currentUrlIndex));
		} catch (Exception ignore) {
		}
	}
}
