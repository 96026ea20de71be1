package com.mibelor.gocnvnp.ui.login.activity;

import com.mibelor.gocnvnp.AppTest;
import com.mibelor.gocnvnp.util.AppInitializer;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * What the account screens' tests share: the consent, and what the backend was asked.
 */
abstract class AccountsTest extends AppTest {

    /** These screens come after the consent, which runs the app's initializer. */
    @Before
    public void consent() {
        AppInitializer.initialize(RuntimeEnvironment.getApplication());
    }

    protected void waitForStart(Class<?> activity) {
        waitFor(activity.getSimpleName() + " started", () -> activity.getName().equals(nextScreen()));
    }

    protected boolean sent(String endpoint) {
        return answered(endpoint, "");
    }

    /** Whether the backend answered a request to endpoint with an answer starting with code. */
    protected boolean answered(String endpoint, String code) {
        for (String line : backend.log()) if (line.contains("/api/" + endpoint + " → " + code)) return true;
        return false;
    }
}
