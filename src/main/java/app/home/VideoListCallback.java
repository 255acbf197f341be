/*
 * Retrofit callback that places a trending-video response into HomeFragment's grid. On success it
 * hides the spinner and installs a HomeAdapter whose click listener receives this callback and the
 * response. It relies on onCreateView having set progressView and recyclerView.
 */
package app.home;

import android.view.View;

import androidx.annotation.NonNull;

import app.list.HomeAdapter;

import app.util.ToastHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import video.response.VideoTagResponse;

public class VideoListCallback implements Callback<VideoTagResponse> {
    public final HomeFragment fragment;

    public VideoListCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(@NonNull Call<VideoTagResponse> call,
                          Throwable t) {
        // Any transport failure, not only a missing network, ends here. The spinner is hidden
        // before the toast.
        fragment.progressView.setVisibility(View.GONE);
        ToastHelper.makeToast(fragment.getActivity(), "No Internet Connection").show();
    }

    @Override
    public void onResponse(@NonNull Call<VideoTagResponse> call,
                           Response<VideoTagResponse> response) {

        // Same success rule as HomeFragment's inline callback: a non-null body with getSuccess()
        // equal to 1. Anything else shows the no-data toast and leaves the spinner visible.
        if (response.body() != null && response.body().getSuccess() == 1) {
            fragment.progressView.setVisibility(View.GONE);
            HomeAdapter adapter = new HomeAdapter(
                    fragment.getActivity(),
                    response.body().getVideos(),

                    new PopularVideoHostClickListener(
                            this, response)
            );

            fragment.recyclerView.setAdapter(adapter);
        } else {
            ToastHelper.makeToast(
                    fragment.getActivity(),
                    "No Data Found"
            ).show();
        }
    }
}
