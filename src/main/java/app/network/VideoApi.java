package app.network;

import video.response.VideoListResponse;
import video.response.VideoSearchResponse;
import video.response.VideoTagResponse;

import k.d.c;
import k.d.e_2;
import k.d.o;

import retrofit2.Call;

/**
 * Every call sends the token and app id strings; search adds a tag and category adds a category
 * id. Callers run the returned Call themselves, as HomeFragment does with enqueue.
 */
public interface VideoApi {

    @e_2
    @o("trandingVideos")  // Endpoint for trending videos
    Call<VideoTagResponse> getTrendingVideos(@c("token") String token,
                                             @c("app_Id") String appId);

    @e_2
    @o("searchVideoApi")  // Endpoint for searching videos
    Call<VideoSearchResponse> searchVideos(@c("token") String token,
                                           @c("tag") String tag,
                                           @c("app_Id") String appId);

    @e_2
    @o("categoryWiseVideo")  // Endpoint for videos by category
    Call<VideoListResponse> getCategoryVideos(@c("token") String token,
                                              @c("category_Id") String categoryId,
                                              @c("app_Id") String appId);


}
