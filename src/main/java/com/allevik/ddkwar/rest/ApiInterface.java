/*
 * Declares the Retrofit endpoints the app uses to reach its PHP backend. Each method maps to one
 * script path, relative to the base URL the Retrofit instance is built with. GET methods put their
 * arguments in the URL query string, and methods marked FormUrlEncoded send them as a form-encoded
 * POST body. Calls typed with a model class are turned into that class by the converter on the
 * Retrofit instance, while ResponseBody calls hand back the raw bytes for the caller to read and
 * close. Each returned Call runs once, through execute or enqueue, and a retry needs clone.
 */
package com.allevik.ddkwar.rest;

import com.allevik.ddkwar.demo.ListDataVideo;
import com.allevik.ddkwar.model.Aicloudinfolist;
import com.allevik.ddkwar.model.User;
import com.allevik.ddkwar.model.UserList;
import com.allevik.ddkwar.model.articleinfolist;
import com.allevik.ddkwar.model.tixiandeactivityinfolist;
import com.allevik.ddkwar.model.tixianincomeinfolist;
import com.allevik.ddkwar.model.tixianmybankcardinfolist;
import com.allevik.ddkwar.model.tixianmyprogressbarinfolist;
import com.allevik.ddkwar.model.tixiantixianhistoryinfolist;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * The three arguments become the tag, mobile_number and password query parameters. Retrofit
     * omits any parameter whose argument is null, so the script sees it as absent rather than
     * empty.
     */
    @GET("applogin.php")
    Call<UserList> getUserinfo(@Query("tag") String tagString,@Query("mobile_number") String mobile, @Query("password") String password);

    /**
     * Registration posts form fields. sex and invitation_code are ints written with
     * String.valueOf, so an invitation code of 0 is still sent as "0" and cannot be left out the
     * way a null String field is.
     */
    @FormUrlEncoded
    @POST("appregistred.php")
    Call<ResponseBody> registerUser(@Field("unique_id") String unique_id, @Field("mobile_number") String mobile, @Field("name") String name,
                                    @Field("sex") int sex,@Field("email") String email,@Field("password") String password,@Field("image") String image,
                                    @Field("invitation_code") int invitation_code);

    /**
     * Field names follow the script's spelling, including bank_open_adress. Renaming a Java
     * parameter changes nothing on the wire, but changing a Field value changes what the server
     * receives.
     */
    @FormUrlEncoded
    @POST("appaddbankcard.php")
    Call<ResponseBody> addbankcardnumber(@Field("unique_id") String unique_id, @Field("bank_user_name") String bank_user_name, @Field("bank_num") String bank_num, @Field("bank_name") String bank_name,
                                         @Field("bank_mobile") String bank_mobile,@Field("mobile_number") String mobile_number,@Field("bank_open_name") String bank_open_name,
                                         @Field("bank_open_adress") String bank_open_adress,@Field("image") String image,
                                         @Field("invitation_code") int invitation_code);

    /**
     * Calls the same script with the same three query parameters as getSysteminfocloudUserinfo.
     * This variant parses the reply into Aicloudinfolist instead of returning raw bytes.
     */
    @GET("appaicloudinfo.php")
    Call<Aicloudinfolist> getaicloudUserinfo(@Query("username") String username, @Query("phone") String phone, @Query("unique_id") String unique_id);

    @GET("appallarticleinfo.php")
    Call<articleinfolist> getarticlelistinfo(@Query("username") String username, @Query("phone") String phone, @Query("unique_id") String unique_id);

    /**
     * invitation_code is a long here and in the next two calls, while the registration and card
     * calls take an int. The wire form is the decimal string either way.
     */
    @GET("appincomeinfo.php")
    Call<tixianincomeinfolist> getmyincomeinfo(@Query("username") String username, @Query("phone") String phone, @Query("invitation_code") long invitation_code,@Query("unique_id") String unique_id);

    @GET("appinvitationtotalmember.php")
    Call<ResponseBody> getInviationmember(@Query("username") String username, @Query("phone") String phone, @Query("invitation_code") long invitation_code, @Query("unique_id") String unique_id);

    @GET("appalldeactivitymemberinfo.php")
    Call<tixiandeactivityinfolist> getalldeactivityuserinfo(@Query("username") String username, @Query("phone") String phone, @Query("invitation_code") long invitation_code);

    /**
     * tixian_money is a float converted with String.valueOf, so 100.5f is sent as "100.5". Values
     * of ten million or more come out in exponent form, such as "1.2345679E7" for 12345678.9f.
     * order_szArr is passed through as one string, so any list must be joined by the caller.
     */
    @FormUrlEncoded
    @POST("tixianRecordbankcardhistory.php")
    Call<ResponseBody> tixianRecordbankcardhistory(@Field("unique_id") String unique_id, @Field("bank_user_name") String bank_user_name,
                                                   @Field("bank_card_number") String bank_card_number, @Field("bank_card_name") String bank_card_name,
                                                   @Field("bank_mobile_number") String bank_mobile_number,@Field("mobile_number") String mobile_number,
                                                   @Field("tixian_money") float tixian_money,@Field("invitation_code") int invitation_code,@Field("order_number") String order_number,@Field("order_szArr") String order_szArr);

    /**
     * The game parameter goes out as gamename. invitation_code and invitationcode are two separate
     * form fields, each filled from its own argument.
     */
    @FormUrlEncoded
    @POST("ddkwgamaicloud.php")
    Call<ResponseBody> updateaicloudstatus(@Field("gamename") String game,@Field("username") String username,@Field("phone") String phone,
                                              @Field("uniqueid") String uniqueid,@Field("invitation_code") String invitation_code,
                                              @Field("invitationcode") String invitationcode,@Field("ddkw") String ddkw);

    @FormUrlEncoded
    @POST("ddkwgameaicloudstatus.php")
    Call<ResponseBody> aicloudgetuniquestatusinfo(@Field("gamename") String game,@Field("phone") String phone,
                                                  @Field("uniqueid") String uniqueid,@Field("ddkw") String ddkw);

    @FormUrlEncoded
    @POST("ddkwgamecontentsubmitinformation.php")
    Call<ResponseBody> ddkwgamecontentsubmit(@Field("fdtitle") String fdtitle, @Field("fdcontent") String fdcontent,
                                             @Field("phone") String phone);

    /**
     * The last parameter, fdtitle, is sent under the field name name. Inviation_Auth_Code, Incomde
     * and nIndex are primitives, so they are always present in the body.
     */
    @FormUrlEncoded
    @POST("ddkwgameupdateaccountfinformation.php")
    Call<ResponseBody> ddkwgameupdateaccountinformation(@Field("gamename") String game,@Field("phone") String phone,
                                                @Field("uniqueid") String uniqueid,@Field("Inviation_Auth_Code") long Inviation_Auth_Code,
                                                @Field("Incomde") float Incomde,@Field("nIndex") int nIndex, @Field("name") String fdtitle);

    @FormUrlEncoded
    @POST("ddkwgamederegisteraccounttatus.php")
    Call<ResponseBody> ddkwgamederegisteraccount(@Field("gamename") String game,@Field("phone") String phone,
                                                @Field("uniqueid") String uniqueid,@Field("password") String password);

    /**
     * Takes no arguments and returns the same UserList type as the login call, so both replies
     * share one parsing model.
     */
    @GET("getAllUser.php")
    Call<UserList> getAllUser();

    /**
     * id is a boxed Integer, so passing null drops the id parameter from the query instead of
     * failing.
     */
    @GET("getUser.php")
    Call<User> getUserById(@Query("tag") String tag, @Query("id") Integer id);

    @FormUrlEncoded
    @POST("updateUser.php")
    Call<ResponseBody> updateUser(@Field("id") Integer id,@Field("name") String name,@Field("image") String image);

    /**
     * Posts six form fields. id is a boxed Integer, so a null id is dropped from the body while
     * the remaining fields are still posted.
     */
    @FormUrlEncoded
    @POST("qtscan_authorize.php")
    Call<ResponseBody> updateQscanauthorize(@Field("tag") String tag, @Field("id") Integer id, @Field("password") String password,
            @Field("name") String name,@Field("unique_id") String unique_id,@Field("ddkw") String ddkw);

    @FormUrlEncoded
    @POST("updateMobileNumberUser.php")
    Call<ResponseBody> updateMobliedUser(@Field("id") Integer id,@Field("mobile_number") String mobile_number);

    @FormUrlEncoded
    @POST("updatePasswordUser.php")
    Call<ResponseBody> updatePasswordUser(@Field("id") Integer id, @Field("password") String password);

    @GET("deleteUser.php")
    Call<ResponseBody> deleteUser(@Query("id") Integer id);

    @FormUrlEncoded
    @POST("updateVideofrequency.php")
    Call<ResponseBody> UpdateVideoFrequency(@Field("id") int id, @Field("frequency") int frequency);

    /**
     * The reply is parsed straight into ListDataVideo, so the script's output must match that
     * model's fields for the converter to fill it.
     */
    @GET("getAllVideoinfo.php")
    Call<ListDataVideo> getAllVideoinfo(@Query("tag") String tag);

    /**
     * Both this call and getSysteminfo identify the client only by guid. Each returns the raw
     * body, leaving parsing to the caller.
     */
    @GET("getclassinfo.php")
    Call<ResponseBody> getClassinfo(@Query("guid") String guid);

    @GET("getSysteminfo.php")
    Call<ResponseBody> getSysteminfo(@Query("guid") String guid);

    @GET("appmybankcardinfo.php")
    Call<tixianmybankcardinfolist> getmybankcardinfo(@Query("username") String username, @Query("phone") String phone, @Query("unique_id") String unique_id);

    /**
     * Unlike the other card calls, this one sends the invitation code as a String. auth_Code is a
     * separate field.
     */
    @FormUrlEncoded
    @POST("updatemybankcardstatusinfo.php")
    Call<ResponseBody> updatemybankcardstatusinfo(@Field("gamename") String gamename,@Field("bank_card_number") String bank_card_number,
                                      @Field("bank_mobile_number") String bank_mobile_number,@Field("Inviation_Auth_Code") String Inviation_Auth_Code,
                                      @Field("auth_Code") String auth_Code);
    /**
     * Deletion is a GET with the card number and mobile number in the query.
     */
    @GET("deletemybankcardinformation.php")
    Call<ResponseBody> deletebankcardinformation(@Query("bank_num") String bank_num,@Query("mobile_number") String mobile_number);

    @GET("appaicloudinfo.php")
    Call<ResponseBody> getSysteminfocloudUserinfo(@Query("username") String username, @Query("phone") String phone, @Query("unique_id") String unique_id);

    /**
     * The guid-keyed status posts from here down pass their flags as ints. bExit and the menu
     * values travel as decimal strings such as "1".
     */
    @FormUrlEncoded
    @POST("updategamestatus.php")
    Call<ResponseBody> updategameStatus(@Field("guid") String guid,@Field("menu_page") int menu_page,@Field("menu_opt") int menu_opt,@Field("bExit") int bExit);

    @FormUrlEncoded
    @POST("updategameSystemstatus.php")
    Call<ResponseBody> updategameSystemStatus(@Field("guid") String guid,@Field("ExitSystem") int ExitSystem,@Field("SystemStatus") int SystemStatus);

    /**
     * Wire names are spelled muenu_page and muenu_opt here and in UpdateMenuOptStutus, while
     * updategameStatus uses menu_page and menu_opt. Each must match its own script.
     */
    @FormUrlEncoded
    @POST("updatemenustatus.php")
    Call<ResponseBody> updateMenuStatus(@Field("guid") String guid,@Field("muenu_page") int muenu_page,@Field("muenu_opt") int muenu_opt,@Field("status") int status);

    @FormUrlEncoded
    @POST("exitGameForMenu.php")
    Call<ResponseBody> UpdateGamebExitStatus(@Field("guid") String guid, @Field("bExit") int bExit);

    @FormUrlEncoded
    @POST("updatemenuOptstatus.php")
    Call<ResponseBody> UpdateMenuOptStutus(@Field("guid") String guid,@Field("muenu_opt") int muenu_opt,@Field("status") int status,@Field("picture") String picture);

    /**
     * This and the next two calls share tag, mobile_number and auth_Code, but this one lists
     * auth_Code before mobile_number. Retrofit emits query parameters in parameter order.
     */
    @GET("getuserCheckHavepermissiontixian.php")
    Call<ResponseBody> getusertixianCheckHavepermission(@Query("tag") String tag,@Query("auth_Code") String auth_Code, @Query("mobile_number") String mobile_number);

    /**
     * Progress and history replies are parsed into their own list models, while the permission
     * check above returns the raw body.
     */
    @GET("getusertixianprogressbarinfo.php")
    Call<tixianmyprogressbarinfolist> getusertixianprogressbarinfo(@Query("tag") String tag,@Query("mobile_number") String mobile_number, @Query("auth_Code") String auth_Code);

    @GET("getusertixianhistoryinfo.php")
    Call<tixiantixianhistoryinfolist> getusertixianhistoryinfo(@Query("tag") String tag,@Query("mobile_number") String mobile_number, @Query("auth_Code") String auth_Code);
}
