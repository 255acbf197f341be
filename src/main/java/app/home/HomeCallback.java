/*
 * Handles the reply to the category video request for a HomeFragment2. A successful reply fills
 * the fragment's grid with an ItemAdapter. Any other reply shows a "No Data Found" toast, and a
 * failure shows a "No Internet Connection" toast.
 */
package app.home;

import android.view.View;

import app.list.ItemAdapter;
import app.util.ToastHelper;
import video.response.VideoListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeCallback implements Callback<VideoListResponse> {
    public final HomeFragment2 owner;

    @Override
    public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
        // Retrofit gives a null body for non-2xx statuses, so a 404 ends in the toast branch. A
        // 200 reply whose success value is 0 does too.
        if (response.body() != null && response.body().getSuccess() == 1) {
            owner.progressView.setVisibility(View.GONE);
            ItemAdapter adapter = new ItemAdapter(owner.getActivity(), response.body().getVideos(), new RecentVideoHostClickListener(this, response));
            owner.recyclerView.setAdapter(adapter);
        } else {
            ToastHelper.makeText(owner.getActivity(), "No Data Found").show();
        }
    }

    public HomeCallback(HomeFragment2 fragment) {
        this.owner = fragment;
    }

    /**
     * A failure hides the loading animation and shows a toast.
     */
    @Override
    public void onFailure(Call<VideoListResponse> call, Throwable t) {
        // The same message is shown whatever the Throwable is, including a reply that Retrofit
        // couldn't convert.
        owner.progressView.setVisibility(View.GONE);
        ToastHelper.makeText(owner.getActivity(), "No Internet Connection").show();
    }
}
