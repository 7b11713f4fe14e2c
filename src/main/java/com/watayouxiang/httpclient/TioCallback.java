package com.watayouxiang.httpclient;

import com.watayouxiang.androidutils.widget.TioToast;
import com.watayouxiang.httpclient.model.BaseResp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Unwraps the server's answer: onOk with its data, else onError with its message, which shows as a
 * toast unless the caller handles it.
 */
public abstract class TioCallback<T> implements Callback<BaseResp<T>> {

    @Override
    public void onResponse(Call<BaseResp<T>> call, Response<BaseResp<T>> response) {
        BaseResp<T> body = response.body();
        if (body != null && body.ok) {
            onOk(body.data);
        } else {
            onError(body != null ? body.msg : "HTTP " + response.code());
        }
    }

    @Override
    public void onFailure(Call<BaseResp<T>> call, Throwable t) {
        onError(t.getMessage());
    }

    public abstract void onOk(T data);

    public void onError(String msg) {
        TioToast.showLong(msg);
    }
}
