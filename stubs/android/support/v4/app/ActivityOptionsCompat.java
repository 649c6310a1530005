/*
 * Stand-in for the old support library's ActivityOptionsCompat (not served), as ARouter's
 * Postcard calls it: hands on to androidx.core.
 */
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {

    private final androidx.core.app.ActivityOptionsCompat options;

    public ActivityOptionsCompat(androidx.core.app.ActivityOptionsCompat options) {
        this.options = options;
    }

    public Bundle toBundle() {
        return options.toBundle();
    }
}
