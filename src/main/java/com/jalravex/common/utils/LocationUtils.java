/*
 * Checks and reaches the device's location services and turns a point into an address.
 * isLocServiceEnable reports whether GPS or network positioning is on, and gotoLocServiceSettings
 * opens the system screen to switch them on. getLocation hands a fix or null to a
 * LocationCallBack, and getAddress looks up the first Geocoder match for a fix's coordinates.
 */
package com.jalravex.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import java.util.List;

public class LocationUtils {
    /**
     * False also when the system returns no LocationManager; one of the two providers being on is
     * enough.
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static void gotoLocServiceSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * The last known fix of the enabled providers, else the next one; null when there is no
     * permission or provider.
     */
    @SuppressLint("MissingPermission")
    public static void getLocation(Context context, LocationCallBack callBack) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // Only enabled providers are tried, in the order the system lists them; the first
            // cached fix wins and the callback runs at once on the calling thread.
            for (String provider : lm.getProviders(true)) {
                Location last = lm.getLastKnownLocation(provider);
                if (last != null) {
                    callBack.location(last);
                    return;
                }
            }
            // With no cached fix anywhere, a fresh fix is asked from the network provider before
            // GPS.
            String provider = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
            if (!lm.isProviderEnabled(provider)) {
                callBack.location(null);
                return;
            }
            // The callback runs later, once, on the main thread when the fix arrives.
            lm.requestSingleUpdate(provider, callBack::location, Looper.getMainLooper());
        } catch (Exception e) {
            // A missing permission (SecurityException) or a null manager ends here, so the caller
            // still hears back, with null.
            e.printStackTrace();
            callBack.location(null);
        }
    }

    /**
     * The address at a point, or null.
     */
    public static Address getAddress(Context context, double latitude, double longitude) {
        try {
            // Asks for at most one match; I/O failures of the lookup land in the catch and give
            // null.
            List<Address> addresses = new Geocoder(context).getFromLocation(latitude, longitude, 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface LocationCallBack {
        void location(Location location);
    }
}
