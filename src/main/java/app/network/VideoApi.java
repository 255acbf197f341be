/*
 * Retrofit interface for the video server. Each method is a form-encoded POST to a path relative
 * to RetrofitClient's base URL. Every request sends a token and an app id, and two of them add a
 * tag or a category id. The @Field names are the server's exact keys, so their spelling and case
 * must be kept.
 */
package app.network;

import video.response.VideoListResponse;
import video.response.VideoSearchResponse;
import video.response.VideoTagResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import retrofit2.Call;

public interface VideoApi {

    /**
     * HomeFragment calls this with the token string resource and AdConfig.appId, and expects a
     * VideoTagResponse.
     */
    @FormUrlEncoded
    @POST("trandingVideos")  // Endpoint for trending videos
    Call<VideoTagResponse> getTrendingVideos(@Field("token") String token,
                                             @Field("app_Id") String appId);

    /**
     * The tag is sent as a plain form field, which Retrofit URL-encodes.
     */
    @FormUrlEncoded
    @POST("searchVideoApi")  // Endpoint for searching videos
    Call<VideoSearchResponse> searchVideos(@Field("token") String token,
                                           @Field("tag") String tag,
                                           @Field("app_Id") String appId);

    /**
     * The category id is sent as a String, so numeric ids must be converted before the call.
     */
    @FormUrlEncoded
    @POST("categoryWiseVideo")  // Endpoint for videos by category
    Call<VideoListResponse> getCategoryVideos(@Field("token") String token,
                                              @Field("category_Id") String categoryId,
                                              @Field("app_Id") String appId);


}
