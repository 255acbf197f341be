/*
 * Retrofit callback for a video search request. A usable reply hides the loading view and fills
 * the activity's result list with a SearchAdapter. Row clicks in that adapter go to a
 * SearchItemClickListener that holds this same response.
 */
package app.listeners;

import android.view.View;

import app.list.SearchAdapter;
import app.util.ToastHelper;
import com.veldavia.world.snackvideos.Activity.SearchActivity;
import video.response.VideoSearchResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchResponseCallback implements Callback<VideoSearchResponse> {
  public final SearchActivity activity;

  public SearchResponseCallback(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Call<VideoSearchResponse> call, Response<VideoSearchResponse> response) {
    // Only a non-null body with success equal to 1 is used, and any other reply leaves the loading
    // view visible and the list unchanged.
    if (response.body() != null && response.body().getSuccess() == 1) {
      activity.loadingView.setVisibility(View.GONE);
      activity.resultsList.setAdapter(new SearchAdapter(activity.getApplicationContext(), response.body().getVideos(), new SearchItemClickListener(this, response)));
    }
  }

  /**
   * A failure hides the loading view and shows a toast.
   */
  @Override
  public void onFailure(Call<VideoSearchResponse> call, Throwable t) {
    activity.loadingView.setVisibility(View.GONE);
    ToastHelper.makeToast(activity, "No Internet Connection").show();
  }
}
