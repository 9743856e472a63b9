/*
 * Static helpers for the detail screens: a one-extra intent built from the caller's action, MIME
 * type and text, and an ad request with nothing added.
 */
package app.shared.helper.util;

import android.content.Intent;

import com.google.android.gms.ads.AdRequest;

/**
 * Helpers that the detail screens share: the share intent and the banner's ad request.
 */
public class Utils {

    public static Intent createIntent(String action, String type, String extraName,
            String extraValue) {
        Intent intent = new Intent(action);
        intent.setType(type);
        intent.putExtra(extraName, extraValue);
        return intent;
    }

    public static AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }
}
