/*
 * Declares the chat server's endpoints as Retrofit calls, each answering a BaseResp wrapper whose
 * data type differs per call. Paths are relative, so they resolve against the base URL
 * RetrofitModule was given. GET calls pass their arguments as query parameters, and the
 * form-encoded POST calls send theirs as form fields. No call names a user: the session header
 * added by RetrofitModule's interceptor carries the account.
 */
package com.watayouxiang.httpclient;

import com.lanrafen.chat.bean.mall.AssetsInfoBean;
import com.lanrafen.chat.bean.mall.DiscoveryInfoBean;
import com.watayouxiang.httpclient.model.BaseResp;
import com.watayouxiang.httpclient.model.response.ChatMsgBean;
import com.watayouxiang.httpclient.model.response.GroupInfoResp;
import com.watayouxiang.httpclient.model.response.GroupUserMemberListBean;
import com.watayouxiang.httpclient.model.response.UserCurrResp;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The chat server's HTTP API.
 */
public interface TioApi {

    /**
     * The user behind the session header; LauncherPresenter uses it to test a saved session.
     */
    @GET("mytio/user/curr.tio_x")
    Call<BaseResp<UserCurrResp>> userCurr();

    /**
     * The discovery entries, each with a jump URL the main page's web view can load.
     */
    @GET("mytio/mall/discovery.tio_x")
    Call<BaseResp<List<DiscoveryInfoBean>>> discoveryInfo();

    /**
     * The signed-in user's assets list.
     */
    @GET("mytio/mall/assets.tio_x")
    Call<BaseResp<List<AssetsInfoBean>>> assetsInfo();

    /**
     * Sends one type/value pair; the answer's data is left untyped.
     */
    @FormUrlEncoded
    @POST("mytio/mall/tracking.tio_x")
    Call<BaseResp<Object>> appTracking(@Field("type") String type, @Field("value") String value);

    /**
     * One group's id and name, looked up by group id.
     */
    @GET("mytio/group/info.tio_x")
    Call<BaseResp<GroupInfoResp>> groupInfo(@Query("groupid") String groupId);

    /**
     * The group's members, each with a numeric role.
     */
    @GET("mytio/group/members.tio_x")
    Call<BaseResp<List<GroupUserMemberListBean>>> groupMembers(@Query("groupid") String groupId);

    /**
     * The messages stored under one chat link id.
     */
    @GET("mytio/chat/list.tio_x")
    Call<BaseResp<List<ChatMsgBean>>> chatMessages(@Query("chatlinkid") String chatLinkId);

    /**
     * Answers the stored message, so the caller can show it without refetching the list.
     */
    @FormUrlEncoded
    @POST("mytio/chat/send.tio_x")
    Call<BaseResp<ChatMsgBean>> sendMessage(@Field("chatlinkid") String chatLinkId, @Field("text") String text);

    /**
     * Asks the server to send a code to the address; the register, code login and bind calls take
     * that code.
     */
    @FormUrlEncoded
    @POST("mytio/register/emailcode.tio_x")
    Call<BaseResp<Object>> reqEmailCode(@Field("email") String email);

    /** Answers the new account's session. */
    @FormUrlEncoded
    @POST("mytio/register/email.tio_x")
    Call<BaseResp<String>> emailRegister(@Field("email") String email, @Field("code") String code, @Field("nick") String nick,
                                         @Field("pwd") String pwd, @Field("platformaccount") String platformAccount,
                                         @Field("invitecode") String inviteCode);

    /** Answers the session. */
    @FormUrlEncoded
    @POST("mytio/login/emailcode.tio_x")
    Call<BaseResp<String>> emailCodeLogin(@Field("email") String email, @Field("code") String code);

    /**
     * Binds the address to the account whose session goes with the request.
     */
    @FormUrlEncoded
    @POST("mytio/user/bindemail.tio_x")
    Call<BaseResp<Object>> bindEmail(@Field("email") String email, @Field("code") String code);
}
