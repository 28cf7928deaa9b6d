/*
 * Declares the Retrofit HTTP endpoints the data layer calls, each returning an RxJava Single that
 * emits one parsed response or an error. The paths are relative to a base URL configured
 * elsewhere. Gson-annotated DTOs in the dto package describe the JSON bodies that come back, and
 * the mapper package turns them into domain models.
 */
package com.ixlemex.thevillage.data.api;

import com.ixlemex.thevillage.data.api.dto.PhotoDto;
import com.ixlemex.thevillage.data.api.dto.QLabEvent;
import com.ixlemex.thevillage.data.api.dto.VillageDto;
import com.ixlemex.thevillage.data.api.responce.PointResponse;
import com.ixlemex.thevillage.data.api.responce.QLabEventResponse;
import com.ixlemex.thevillage.data.api.responce.StoriesResponse;
import com.ixlemex.thevillage.data.api.responce.VillageResponse;

import io.reactivex.Single;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RestApi {

    /**
     * Longitude and latitude are sent as the "lon" and "lat" query parameters, so the server can
     * pick villages near that position.
     */
    @GET("villages/")
    Single<VillageResponse> getVillages(@Query("lon") double longitude, @Query("lat") double latitude);

    @GET("villages/{village_id}/stories")
    Single<StoriesResponse> getStories(@Path("village_id") int id);

    /**
     * Takes a code in the path plus the village id as a query parameter, and returns a single
     * village instead of a list wrapper.
     */
    @GET("village/{code}/redeem")
    Single<VillageDto> getVillage(@Path("code") String code, @Query("village_id") int villageId);

    @GET("stories/{story_id}/points/")
    Single<PointResponse> getPoints(@Path("story_id") int storyId);


    /**
     * Sends a multipart form with the uuid, the criteria_id and one file part, and returns the
     * saved content, whose datafile field PhotoDto exposes.
     */
    @Multipart
    @POST("user_content")
    Single<PhotoDto> upload(@Part("uuid") String uuid, @Part("criteria_id") int criteriaId, @Part MultipartBody.Part file);

    @POST("qlab_event/")
    Single<QLabEventResponse> startQLabEvent(@Body QLabEvent event);
}
