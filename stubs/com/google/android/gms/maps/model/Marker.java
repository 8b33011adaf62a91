// Stand-in for com.google.android.gms.maps.model.Marker of the served play-services-maps AAR (see
// com/google/android/gms/maps/MapView here): a marker that keeps its options; its info window is
// drawn by the renderer.
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void showInfoWindow() {
    }
}
