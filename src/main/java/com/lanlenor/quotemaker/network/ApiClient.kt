/*
 * Declares the app's HTTP endpoints as a Retrofit interface and builds a working instance through
 * the companion's invoke, which wraps getClient. Each method only returns an unexecuted Call, and
 * the caller runs it. Callbacks from enqueue are posted to the main looper. Each request passes
 * first through the logging interceptor, then NetworkConnectionInterceptor, then out to
 * Constants.base_url. Most replies come back as a raw ResponseBody for callers to parse; only
 * uploadImageApi and getBlockListApi are turned into model objects by Gson. Header order differs:
 * participateNowApi, getContestList and getParticipateUsersList take Accept before Authorization,
 * while the other methods that send both headers put Authorization first.
 */
package com.lanlenor.quotemaker.network

import com.lanlenor.quotemaker.model.Datum
import com.lanlenor.quotemaker.model.PhotoUploadResponse
import com.lanlenor.quotemaker.tools.Constants
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiClient {

    /**
     * Sends photoid as a query string with no paging values, so photoid "15" requests
     * photo/detail?photoid=15.
     */
    @GET("photo/detail")
    fun photoDetailsApi(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Query("photoid") photoid: String
    ): Call<ResponseBody>

    /**
     * Uses the same path as photoDetailsApi and adds paging, e.g.
     * photo/detail?photoid=15&page=2&recordsperpage=10; all three values are passed as strings.
     */
    @GET("photo/detail")
    fun photoDetailsExtraParamApi(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Query("photoid") photoid: String,
            @Query("page") page: String,
            @Query("recordsperpage") recordsperpage: String
    ): Call<ResponseBody>

    /**
     * The Int id is written into the path, so 42 becomes report/42/user; the request has no query
     * and no body.
     */
    @GET("report/{id}/user")
    fun reportApi(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Path("id") id: Int
    ): Call<ResponseBody>

    /**
     * Path-only GET, so id 42 requests photo/42/photo/report/appropriate.
     */
    @GET("photo/{id}/photo/report/appropriate")
    fun appropriateApi(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Path("id") id: Int
    ): Call<ResponseBody>

    /**
     * Deletion is done with a GET here: id 42 requests photo/42/photo/delete with no body.
     */
    @GET("photo/{id}/photo/delete")
    fun deletePhotoApi(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Path("id") id: Int
    ): Call<ResponseBody>

    /**
     * photoid goes as an Int query value, e.g. like?photoid=9.
     */
    @GET("like")
    fun likeApi(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Query("photoid") photoid: Int
    ): Call<ResponseBody>

    /**
     * Sends four query values in this order, e.g.
     * user/feed?page=1&recordsperpage=20&category=3&languageid=2.
     */
    @GET("user/feed")
    fun feedApi(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Query("page") page: Int,
            @Query("recordsperpage") recordsperpage: Int,
            @Query("category") category: Int,
            @Query("languageid") languageid: String
    ): Call<ResponseBody>

    /**
     * Paged listing keyed by the id string; page and recordsperpage are Ints here but Strings in
     * several other paged methods.
     */
    @GET("user/create/photo")
    fun userPhotoCreateApi(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Query("id") id: String,
            @Query("recordsperpage") recordsperpage: Int,
            @Query("page") page: Int
    ): Call<ResponseBody>

    /**
     * Uses the same path as userPhotoCreateApi but sends only the single Int under the query key
     * id, with no paging.
     */
    @GET("user/create/photo")
    fun createPhotoApi(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Query("id") is_blocked: Int
    ): Call<ResponseBody>

    /**
     * The following value is passed through unchanged as one query parameter.
     */
    @GET("user/follow")
    fun followUnfollowApi(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Query("following") following: String
    ): Call<ResponseBody>

    /**
     * Paging values are Strings, so callers convert numbers themselves before calling.
     */
    @GET("getduplicatequotes")
    fun getDuplicateQuotes(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Query("recordsperpage") recordsperpage: String,
            @Query("page") page: String
    ): Call<ResponseBody>

    /**
     * ranktimeperiod is forwarded as given, alongside the paging strings.
     */
    @GET("topusers")
    fun topUserApi(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Query("ranktimeperiod") ranktimeperiod: String,
            @Query("recordsperpage") recordsperpage: String,
            @Query("page") page: String
    ): Call<ResponseBody>

    /**
     * Sends no Authorization header, so it can be called before sign-in.
     */
    @GET("comments/list")
    fun displayCommentApi(
            @Header("Accept") accept: String,
            @Query("photoid") photoid: Int
    ): Call<ResponseBody>

    /**
     * The page size goes under the key length rather than the recordsperpage key used elsewhere.
     */
    @GET("get/notification")
    fun getNotificationList(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Query("length") length: Int,
            @Query("page") page: Int): Call<ResponseBody>

    /**
     * Looks up a user's followers by Int id; userFollowingList below follows the same pattern for
     * the following list.
     */
    @GET("user/follower/list")
    fun followerList(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Query("id") id: Int
    ): Call<ResponseBody>

    @GET("user/following/list")
    fun userFollowingList(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Query("id") id: Int
    ): Call<ResponseBody>

    @Multipart
    @POST("user/updateprofile")
    fun updateProfile(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Part image: MultipartBody.Part
    ): Call<ResponseBody>

    /**
     * The Accept header comes before Authorization here, so positional callers must pass arguments
     * in that order. The contest_id part is serialised through the Gson converter because it is
     * not a RequestBody value; the text goes as plain text.
     */
    @Multipart
    @POST("participate/now")
    fun participateNowApi(
            @Header("Accept") accept: String,
            @Header("Authorization") token: String,
            @Part("contest_id") contest_id: Int,
            @Part("text") text: RequestBody,
            @Part theFile: MultipartBody.Part
    ): Call<ResponseBody>

    /**
     * Seven methods post to user/updateprofile; this one sends a form-encoded body with only fname
     * and lname, so it carries no file.
     */
    @FormUrlEncoded
    @POST("user/updateprofile")
    fun updateProfileExtra(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Field("fname") fname: String,
            @Field("lname") lname: String
    ): Call<ResponseBody>

    /**
     * The whole language selection travels as one string field.
     */
    @FormUrlEncoded
    @POST("user/updateprofile")
    fun updateProfileActivityAPI(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Field("preferredLanguages") preferredLanguages: String
    ): Call<ResponseBody>

    /**
     * Reads the signed-in profile; the token and Accept headers are its only inputs.
     */
    @GET("user/getprofile")
    fun getProfile(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String
    ): Call<ResponseBody>

    /**
     * Carries no headers at all; only the email field is sent.
     */
    @POST("password/forgotpassword")
    @FormUrlEncoded
    fun forgotPasswordAPI(@Field("email") email: String): Call<ResponseBody>

    /**
     * Each text value must already be a RequestBody, whose own media type becomes the part's
     * content type; the image part sits between totalquotes and the smallbio part.
     */
    @Multipart
    @POST("user/updateprofile")
    fun profileUpdate(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Part("fname") fname: RequestBody,
            @Part("lname") lname: RequestBody,
            @Part("birthdate") birthdate: RequestBody,
            @Part("country") country: RequestBody,
            @Part("state") state: RequestBody,
            @Part("city") city: RequestBody,
            @Part("gender") gender: RequestBody,
            @Part("totalquotes") totalquotes: RequestBody,
            @Part image: MultipartBody.Part,
            @Part("smallbio") devicetimezone: RequestBody,
            @Part("preferredLanguages") preferredLanguages: RequestBody
    ): Call<ResponseBody>


    /**
     * Sends the same named parts as profileUpdate without the image part, so no picture is sent.
     */
    @Multipart
    @POST("user/updateprofile")
    fun profileUpdate_Multipart_no_image(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Part("fname") fname: RequestBody,
            @Part("lname") lname: RequestBody,
            @Part("birthdate") birthdate: RequestBody,
            @Part("country") country: RequestBody,
            @Part("state") state: RequestBody,
            @Part("city") city: RequestBody,
            @Part("gender") gender: RequestBody,
            @Part("totalquotes") totalquotes: RequestBody,
            @Part("smallbio") devicetimezone: RequestBody,
            @Part("preferredLanguages") preferredLanguages: RequestBody
    ): Call<ResponseBody>

    /**
     * Uses the same login path as loginAPI and adds the device type and token fields; neither
     * login method sends a token header.
     */
    @POST("login")
    @FormUrlEncoded
    fun loginAPIWithExtraParams(
        @Field("devicetype") devicetype: String,
        @Field("devicetoken") devicetoken: String,
        @Field("email") email: String,
        @Field("password") password: String
    ): Call<ResponseBody>

    /**
     * Only the email and password fields are sent.
     */
    @POST("login")
    @FormUrlEncoded
    fun loginAPI(
            @Field("email") email: String,
            @Field("password") password: String
    ): Call<ResponseBody>


    /**
     * Sets a new password; the token is the one the OTP check returned.
     */
    @POST("user/updateprofile")
    @FormUrlEncoded
    fun updateProfileAPI(@Header("Authorization") token: String, @Field("password") password: String): Call<ResponseBody>

    /**
     * Sends the device type and token as form fields, together with the user's Authorization
     * header.
     */
    @POST("update/devicetoken")
    @FormUrlEncoded
    fun updateDeviceToken(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Field("devicetype") devicetype: String,
            @Field("devicetoken") devicetoken: String
    ): Call<ResponseBody>

    /**
     * Form post carrying only deleteprofilepic, whose value is sent as given.
     */
    @POST("user/updateprofile")
    @FormUrlEncoded
    fun removeProfileAPI(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Field("deleteprofilepic") deleteprofilepic: String
    ): Call<ResponseBody>

    /**
     * Registers with a google_id and sends the display name under the field key name.
     */
    @POST("register")
    @FormUrlEncoded
    fun captionActivitygoogleAPI(
            @Field("devicetype") devicetype: String,
            @Field("devicetoken") devicetoken: String,
            @Field("email") email: String,
            @Field("name") username: String,
            @Field("google_id") google_id: String
    ): Call<ResponseBody>

    /**
     * Lists background categories filtered by the search query value.
     */
    @GET("category/background")
    fun allBackgroundCategory(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Query("search") search: String
    ): Call<ResponseBody>

    /**
     * The user id is sent as a form field in addition to the bearer token header.
     */
    @POST("deleteaccount")
            @FormUrlEncoded
            fun deleteAccountApi(
            @Header("Authorization") bearerToken: String,
            @Header("Accept") accept: String,
            @Field("user_id") userId: String
    ): Call<ResponseBody>

    /**
     * Works like captionActivitygoogleAPI, with facebook_id in place of google_id.
     */
    @POST("register")
    @FormUrlEncoded
    fun fbRegister(
            @Field("devicetype") devicetype: String,
            @Field("devicetoken") devicetoken: String,
            @Field("email") email: String,
            @Field("name") username: String,
            @Field("facebook_id") facebook_id: String
    ): Call<ResponseBody>

    /**
     * Gson converts the reply into PhotoUploadResponse instead of returning a raw body; the
     * request carries ten named RequestBody parts plus the image part.
     */
    @Multipart
    @POST("photo/upload")
    fun uploadImageApi(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Part("categoryid") categoryid: RequestBody,
            @Part("isprivate") isprivate: RequestBody,
            @Part("languageid") languageid: RequestBody,
            @Part("author") author: RequestBody,
            @Part("quotetext") quotetext: RequestBody,
            @Part image: MultipartBody.Part,
            @Part("os") deviceOS: RequestBody,
            @Part("osversion") deviceos_version: RequestBody,
            @Part("device") model: RequestBody,
            @Part("devicetimezone") devicetimezone: RequestBody,
            @Part("backgroundid") backgroundImageID: RequestBody
    ): Call<PhotoUploadResponse>

    /**
     * Has no form or multipart annotation, so photo_id and isprivate travel as request headers,
     * not in a body.
     */
    @POST("photo/private")
    fun privatePhoto(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Header("photo_id") photo_id: String,
            @Header("isprivate") isprivate: String
    ): Call<ResponseBody>

    /**
     * The Int passed as photoid fills the commentid slot, e.g. 7 gives comments/7/delete/comment.
     */
    @GET("comments/{commentid}/delete/comment")
    fun deleteComment(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Path("commentid") photoid: Int
    ): Call<ResponseBody>

    /**
     * Combines a path value and a form field: photoid 12 posts to photo/12/add/comment with the
     * comment in the body.
     */
    @POST("photo/{photoid}/add/comment")
    @FormUrlEncoded
    fun addCommentAPI(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Field("comment") comment: String,
            @Path("photoid") photoid: Int
    ): Call<ResponseBody>

    /**
     * Sent without headers; all three fields are strings passed as given.
     */
    @POST("currentversion")
    @FormUrlEncoded
    fun versionAPI(
            @Field("currentversion") currentversion: String,
            @Field("sku") sku: String,
            @Field("platform") platform: String
    ): Call<ResponseBody>

    /**
     * Every filter and paging value is a String, e.g. page "1" and recordsperpage "20".
     */
    @GET("searchresult/get")
    fun getSearchResult(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Query("search") search: String,
            @Query("page") page: String,
            @Query("recordsperpage") recordsperpage: String,
            @Query("languageid") languageid: String,
            @Query("category") category: String
    ): Call<ResponseBody>

    /** Posts of one category, paged like searchresult/get. */
    @GET("searchresult/category")
    fun getSearchResultCategory(
            @Header("Accept") accept: String,
            @Query("category") category: String,
            @Query("page") page: String,
            @Query("recordsperpage") recordsperpage: String
    ): Call<ResponseBody>

    /** The photos the signed-in user liked, all at once. */
    @GET("user/like/photo")
    fun userLikePhoto(
            @Header("Authorization") token: String
    ): Call<ResponseBody>

    /** The photos the signed-in user liked, paged. */
    @GET("user/like/photo")
    fun userLikePhotoExtraParam(
            @Header("Authorization") token: String,
            @Query("recordsperpage") recordsperpage: String,
            @Query("page") page: String
    ): Call<ResponseBody>

    /**
     * Sends the same fields as captionActivitygoogleAPI in a different order; form fields are
     * encoded in parameter order.
     */
    @POST("register")
    @FormUrlEncoded
    fun googleRegisterAPI(
            @Field("google_id") google_id: String,
            @Field("email") email: String,
            @Field("name") username: String,
            @Field("devicetype") devicetype: String,
            @Field("devicetoken") devicetoken: String
    ): Call<ResponseBody>

    /**
     * Sends the email, the new password and the OTP code together, with no Authorization header.
     */
    @POST("password/resetbyotp")
    @FormUrlEncoded
    fun otpAPI(
            @Field("email") email: String,
            @Field("password") password: String,
            @Field("otpcode") otpcode: String

    ): Call<ResponseBody>


    /**
     * Plain sign-up; the name goes under username, not under the name key that the social register
     * methods use.
     */
    @FormUrlEncoded
    @POST("register")
    fun registerAPI(
            @Field("username") username: String,
            @Field("email") email: String,
            @Field("password") password: String,
            @Field("devicetype") devicetype: String,
            @Field("devicetoken") devicetoken: String
    ): Call<ResponseBody>


    /**
     * Needs no token; getLanguageDataAuth below is the same request with an Authorization header.
     */
    @GET("language/data")
    fun getLanguageData(): Call<ResponseBody>

    @GET("language/data")
    fun getLanguageDataAuth(@Header("Authorization") token: String): Call<ResponseBody>

    /**
     * Only Accept is sent, so categories load without sign-in.
     */
    @GET("category")
    fun getCategory(@Header("Accept") accept: String): Call<ResponseBody>

    /**
     * Accept is the first parameter and Authorization the second.
     */
    @GET("getcontestlist")
    fun getContestList(
            @Header("Accept") accept: String,
            @Header("Authorization") token: String
    ): Call<ResponseBody>

    /**
     * Accept comes first here too; contest_id is sent as a String query value.
     */
    @GET("getparticipate/users")
    fun getParticipateUsersList(@Header("Accept") accept: String, @Header("Authorization") token: String, @Query("contest_id") contest_id: String): Call<ResponseBody>

    /**
     * Google sign-up that also sends username and password, unlike googleRegisterAPI.
     */
    @FormUrlEncoded
    @POST("register")
    fun registerWithGoogleAPI(
            @Field("google_id") google_id: String,
            @Field("email") email: String,
            @Field("username") username: String,
            @Field("password") password: String,
            @Field("devicetype") devicetype: String,
            @Field("devicetoken") devicetoken: String
    ): Call<ResponseBody>

    /**
     * Gson maps the reply into Datum; page and recordsperpage are Ints.
     */
    @GET("block/users")
    fun getBlockListApi(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Query("page") pgNumber: Int,
            @Query("recordsperpage") recordsPerPage: Int
    ): Call<Datum>

    /**
     * The id goes in the path and is_blocked as a query string, e.g. user/42/block?is_blocked=1.
     */
    @GET("user/{id}/block")
    fun userBlock(
            @Header("Authorization") token: String,
            @Header("Accept") accept: String,
            @Path("id") id: Int,
            @Query("is_blocked") is_blocked: String
    ): Call<ResponseBody>


    /**
     * Factory members stand in for a constructor, since an interface cannot have one.
     */
    companion object {
        // Lets callers write ApiClient(interceptor); each call builds a fresh OkHttpClient and
        // Retrofit, so separate instances share no connection pool.
        operator fun invoke(networkConnectionInterceptor: NetworkConnectionInterceptor): ApiClient {
            return getClient(networkConnectionInterceptor)
                    .create(ApiClient::class.java)
        }

        // Kept separate so a caller can get the Retrofit and create other service interfaces with
        // the same client settings.
        fun getClient(networkConnectionInterceptor: NetworkConnectionInterceptor): Retrofit {
            val builder = OkHttpClient.Builder()
            val interceptor = HttpLoggingInterceptor()
            // Log request lines only, so tokens and passwords stay out of the log
            interceptor.level =
                    HttpLoggingInterceptor.Level.BASIC
            builder.addInterceptor(interceptor)
            // Added after the logger, so the logger runs first and the connectivity check sits
            // closer to the network.
            builder.addInterceptor(networkConnectionInterceptor)

            // Relative paths such as photo/detail resolve against Constants.base_url. Gson handles
            // PhotoUploadResponse, Datum and the Int contest_id part, while ResponseBody replies
            // pass through Retrofit's built-in converter.
            val retrofit = Retrofit.Builder()
                    .client(builder.build())
                    .baseUrl(Constants.base_url)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Replies on the main thread, as Retrofit does on a device (the callers touch views).
                    .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
                    .build()
            return retrofit
        }
    }
}
