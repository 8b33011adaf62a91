// Stand-in for com.google.android.gms.maps.CameraUpdate of the served play-services-maps AAR (see
// MapView here): where to point the camera, and the zoom when one is given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
