/*
 * Supplies the one Retrofit instance used for VideoApi calls. It is built on the first request,
 * from a base URL read from a system property with a default, and parses JSON with a lenient Gson.
 * Later calls return the cached instance.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Null until the first getRetrofit call, and then kept for the life of the process.
     */
    public static Retrofit retrofit = null;
    /**
     * Lenient parsing lets Gson accept JSON that strict mode would reject.
     */
    public static Gson gson = new GsonBuilder()
            .setLenient().create();



    public static Retrofit getRetrofit() {

        if (retrofit == null) {

            // Retrofit requires the base URL to end with a slash, so any value supplied through
            // videoapi.url must keep one.
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("videoapi.url", "https://api.example/videoapp/index.php/Videoappl/"))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }

        return retrofit;
    }
}
