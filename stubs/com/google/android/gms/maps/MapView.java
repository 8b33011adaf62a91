// Stand-in for com.google.android.gms.maps.MapView of the served play-services-maps AAR, whose
// class it replaces in the build, like GoogleMap, CameraUpdate, CameraUpdateFactory, Marker and
// BitmapDescriptorFactory next to it (LatLng, MarkerOptions, BitmapDescriptor and the callback
// interfaces stay served). The served view gets its map from Google Play services, a host program
// absent under Robolectric: there it shows its "get Play services" notice and never hands a map to
// getMapAsync. This one is a blank placeholder (the map is a renderer) that hands a plain GoogleMap
// to each getMapAsync callback on the main thread, as the served view does once its map is ready;
// its lifecycle calls do nothing.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
