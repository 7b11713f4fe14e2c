/*
 * Each loader sends one request and, on success, puts the returned list into a private
 * MutableLiveData that is exposed read-only, so observers can read values but not write them.
 * appTracking sends one event and ignores the reply.
 */
package com.lanrafen.chat.feature.mall.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanrafen.chat.bean.mall.AssetsInfoBean;
import com.lanrafen.chat.bean.mall.DiscoveryInfoBean;
import com.watayouxiang.base.http.RetrofitModule;
import com.watayouxiang.httpclient.TioCallback;

import java.util.List;

public class MallHomeViewModel extends ViewModel {
    /**
     * Both hold no value until the first successful response, and a failed request leaves the
     * previous value in place.
     */
    private final MutableLiveData<List<DiscoveryInfoBean>> discoveryInfo = new MutableLiveData<>();
    private final MutableLiveData<List<AssetsInfoBean>> assetsInfoLiveData = new MutableLiveData<>();

    public LiveData<List<DiscoveryInfoBean>> getDiscoveryInfo() {
        return discoveryInfo;
    }

    public LiveData<List<AssetsInfoBean>> getAssetsInfoLiveData() {
        return assetsInfoLiveData;
    }

    public void discoveryInfo() {
        RetrofitModule.getApi().discoveryInfo().enqueue(new TioCallback<List<DiscoveryInfoBean>>() {
            @Override
            public void onOk(List<DiscoveryInfoBean> data) {
                // The whole list is replaced, so each call's result supersedes the last one.
                discoveryInfo.setValue(data);
            }
        });
    }

    public void assetsInfo() {
        RetrofitModule.getApi().assetsInfo().enqueue(new TioCallback<List<AssetsInfoBean>>() {
            @Override
            public void onOk(List<AssetsInfoBean> data) {
                assetsInfoLiveData.setValue(data);
            }
        });
    }

    /**
     * Reports a use of the app to the server (type "3": the shop was opened).
     */
    public void appTracking(String type, String value) {
        // The empty onOk means the outcome is neither stored nor shown.
        RetrofitModule.getApi().appTracking(type, value).enqueue(new TioCallback<Object>() {
            @Override
            public void onOk(Object data) {
            }
        });
    }
}
