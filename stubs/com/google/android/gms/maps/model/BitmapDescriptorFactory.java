// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory of the served
// play-services-maps AAR (see com/google/android/gms/maps/MapView here): the served one needs
// Google Play services to be initialised. The descriptor (served) wraps the bitmap itself.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(ObjectWrapper.wrap(image));
    }
}
