/*
 * Fragment that shows a map with markers for the user's position and the target point, and
 * forwards events to an injected MapNavigationPresenter. newInstance packs the story, the target
 * point and the cheatMode flag into the arguments; onCreate reads them back and injects the
 * presenter. onCreateView binds the layout with the presenter as its event handler, and
 * onViewCreated attaches the view and starts the MapView. The map's async callback styles the map
 * and tells the presenter it is ready. The presenter then calls renderNavigation for each new
 * position and sets the play and skip controls through the binding.
 */
package com.ixlemex.thevillage.presentation.mapnavigation;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixlemex.android.base.di.Injector;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.databinding.FragmentMapNavigationBinding;
import com.ixlemex.thevillage.domain.point.WrapPointModel;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.presentation.common.BaseFragment;
import com.ixlemex.thevillage.presentation.mapnavigation.injection.MapNavigationStubComponent;

import javax.inject.Inject;

public class MapNavigationFragment extends BaseFragment implements OnMapReadyCallback,
        MapNavigationContract.View {

    /**
     * Log tag for map style failures in onMapReady.
     */
    private static final String TAG = "GoogleMap";
    private static final String EXTRA_WRAP_POINT = "wrap_point";
    private static final String EXTRA_CHEAT_MODE = "cheatMode";

    @Inject
    MapNavigationPresenter mPresenter;

    private GoogleMap mMap;
    private MapView mMapView;
    private WrapPointModel mWrapPointModel;

    private FragmentMapNavigationBinding mBinding;

    private StoryModel mStoryModel;

    /**
     * Set on the first renderNavigation so the camera is fitted to both markers once; later
     * updates only redraw the markers and leave the camera alone.
     */
    private boolean isZoomed = false;


    public static MapNavigationFragment newInstance(StoryModel story, WrapPointModel wrapPoint,
                                                    boolean cheatMode) {
        MapNavigationFragment fragment = new MapNavigationFragment();
        Bundle args = new Bundle();
        // onCreate reads both parcelables back under these same keys, so the keys must match.
        args.putParcelable("story", story);
        args.putParcelable(EXTRA_WRAP_POINT, wrapPoint);
        args.putBoolean(EXTRA_CHEAT_MODE, cheatMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must have come from newInstance; without them getArguments() returns null and
        // this line throws.
        mWrapPointModel = getArguments().getParcelable(EXTRA_WRAP_POINT);
        mStoryModel = getArguments().getParcelable("story");
        // Injection runs after the arguments are read and before onCreateView, which hands
        // mPresenter to the binding.
        Injector.getComponent(getActivity(), MapNavigationStubComponent.class).inject(this);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_map_navigation,
                container, false);
        mBinding.setEvent(mPresenter);
        // The screen starts in the playing state; showPlay changes it later.
        mBinding.setPlay(true);
        // Skip visibility starts from the point's own flag, and the presenter hides it through
        // showCanSkip after a skip.
        mBinding.setCanSkip(mWrapPointModel.getPoint().isAudioSkippable());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached before getMapAsync, so mView is already set when the presenter's onMapReady
        // asks for the point and story.
        mPresenter.attachView(this);
        mMapView = view.findViewById(R.id.mapView);
        // MapView needs its lifecycle calls forwarded by hand, and the saved state bundle is
        // passed through to it.
        mMapView.onCreate(savedInstanceState);
        mMapView.onResume();
        // onMapReady below runs once the map is loaded; until then mMap is null, so
        // renderNavigation cannot run before it.
        mMapView.getMapAsync(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The MapView resumed and created in onViewCreated is paused and destroyed with the view.
        mMapView.onPause();
        mMapView.onDestroy();
        // Detaching unregisters the call listener, cancels the presenter's subscriptions and
        // resets its audio player.
        mPresenter.detachView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        try {
            // A false result or a missing raw resource is only logged; the map then goes on
            // without the custom style.
            boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.map_style));

            if (!success) {
                Log.e(TAG, "Style parsing failed.");
            }
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "Can't find style. Error: ", e);
        }
        // The presenter is told only after mMap is set, because the location updates it starts
        // call renderNavigation, which uses mMap.
        mPresenter.onMapReady();
    }

    @Override
    public WrapPointModel getWrapPointModel() {
        return mWrapPointModel;
    }

    @Override
    public StoryModel getStory() {
        return mStoryModel;
    }

    @Override
    public void renderNavigation(LatLng currentPoint) {
        // Clearing first means each update leaves exactly two markers: A at the current position
        // and B at the target.
        mMap.clear();
        LatLng endPoint = new LatLng(mWrapPointModel.getPoint().getLatitude(),
                mWrapPointModel.getPoint().getLongitude());
        mMap.addMarker(new MarkerOptions().position(currentPoint).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_point_a)));
        mMap.addMarker(new MarkerOptions().position(endPoint).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_point_b)));
        if (!isZoomed) {
            isZoomed = true;
            LatLngBounds bounds = new LatLngBounds.Builder().include(currentPoint).include(endPoint).build();
            // The 100 pixel padding keeps both markers away from the map edges; the camera fits
            // the box that holds the two points.
            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        }

    }

    @Override
    public void showError(String message) {
        // Short toast, used both for handled stream errors and for error strings returned by the
        // server.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCanSkip(boolean canSkip) {
        // Sets the bound variable; the layout follows it through data binding.
        mBinding.setCanSkip(canSkip);
    }

    @Override
    public void showPlay(boolean play) {
        // Sets the bound play state that the layout's play/pause control reads.
        mBinding.setPlay(play);
    }
}
