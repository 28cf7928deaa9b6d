/*
 * Shows a location model's route on a Google map. The model travels in the fragment arguments, and
 * the presenter is injected from the activity's component and attached once the view exists. The
 * map view is driven through its lifecycle by hand. When the map is ready it is styled and the
 * presenter is asked for the route, whose points come back through renderNavigation to draw a
 * polyline and frame the camera.
 */
package com.ixlemex.thevillage.presentation.tracking.maptracking;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.ixlemex.android.base.di.Injector;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.databinding.FragmentMapTrackingBinding;
import com.ixlemex.thevillage.domain.tracking.LocationTrackingModel;
import com.ixlemex.thevillage.presentation.tracking.maptracking.injection.MapTrackingStubComponent;

import java.util.List;

import javax.inject.Inject;

public class MapTrackingFragment extends Fragment implements MapTrackingContract.View, OnMapReadyCallback {

    private static final String TAG = "GoogleMap";
    /**
     * Arguments key for the parcelled location model.
     */
    private static final String EXTRA_LOCATION = "location";

    @Inject MapTrackingPresenter mPresenter;

    private LocationTrackingModel locationModel;
    /**
     * Null until onMapReady; renderNavigation relies on it being set, which holds because the
     * route is only requested from onMapReady.
     */
    private GoogleMap mMap;

    /**
     * Keeping the model in the arguments rather than in a field lets it survive recreation of the
     * fragment.
     */
    public static MapTrackingFragment newInstance(LocationTrackingModel locationModel) {
        MapTrackingFragment fragment = new MapTrackingFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_LOCATION, locationModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationModel = getArguments().getParcelable(EXTRA_LOCATION);
        // Looks up the activity's component through the stub interface, which the tracking
        // activity component implements.
        Injector.getComponent(getActivity(), MapTrackingStubComponent.class).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMapTrackingBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_map_tracking,
                container,
                false);
        binding.setEvent(mPresenter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.attachView(this);
        MapView mapView = view.findViewById(R.id.mapView);
        // MapView needs its host to forward lifecycle calls, so it is created with the saved state
        // and resumed at once; getMapAsync then calls onMapReady on this fragment.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        mapView.getMapAsync(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The MapView resumed and created in onViewCreated is paused and destroyed with the view.
        MapView mapView = getView().findViewById(R.id.mapView);
        mapView.onPause();
        mapView.onDestroy();
        // Detaching clears the presenter's view and unsubscribes its route request.
        mPresenter.detachView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        try {
            // A false result means the style was read but rejected, and a missing raw resource
            // throws instead; either way only a log entry is written and the route is still
            // requested.
            boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.map_style));
            if (!success) {
                Log.e(TAG, "Style parsing failed.");
            }
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "Can't find style. Error: ", e);
        }

        // The locations list must be non-empty, because the presenter reads its first and last
        // elements.
        mPresenter.getRoute(locationModel.getLocations());
    }

    @Override
    public void renderNavigation(List<LatLng> points) {
        // Each call adds a new polyline, so a second call draws another line instead of replacing
        // the first.
        mMap.addPolyline(new PolylineOptions()
                .color(getResources().getColor(R.color.colorRouteLine))
                .addAll(points));

        // points must be non-empty. The camera frames every point of the route.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        LatLngBounds bounds = builder.build();
        // The 100 is padding in pixels around the bounds, which keeps the route's ends away from
        // the map edge.
        mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
    }
}
