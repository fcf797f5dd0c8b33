package com.selvovik.co.module.ac.task.signin;

import android.content.IntentSender;
import android.support.annotation.NonNull;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.selvovik.co.utils.Logger;

/**
 * The activity field must be set before onResult runs. It reads the activity's package-private TAG
 * and mLocationUpdateState.
 */
class LocationSettingsResultCallback implements ResultCallback<LocationSettingsResult> {
    SignInDetailMapsActivity activity;
    @Override
    public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                // All location settings are satisfied. The client can
                // initialize location requests here.
                Logger.d(activity.TAG,"----SUCCESS------");
                // Set before startLocationUpdates so that a later onConnected also starts updates.
                activity.mLocationUpdateState=true;
                activity.startLocationUpdates();
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                // Location settings are not satisfied. But could be fixed by showing the user
                // a dialog.
                Logger.d(activity.TAG,"----RESOLUTION_REQUIRED------");
                try {
                    // Show the dialog by calling startResolutionForResult(),
                    // request code 2 is the activity's settings check request.
                    status.startResolutionForResult(
                            activity,
                            SignInDetailMapsActivity.REQUEST_CHECK_SETTINGS);
                } catch (IntentSender.SendIntentException e) {
                    // Ignore the error.
                }
                break;
            // Only logged; no dialog is shown and no updates are started.
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                // Location settings are not satisfied. However, we have no way to fix the
                // settings so we won't show the dialog.
                Logger.d(activity.TAG,"----SETTINGS_CHANGE_UNAVAILABLE------");
                break;
        }
    }
}
