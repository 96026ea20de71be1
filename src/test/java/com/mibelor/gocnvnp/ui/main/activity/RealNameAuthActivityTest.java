package com.mibelor.gocnvnp.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.mibelor.gocnvnp.AppTest;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.util.AppInitializer;
import com.mibelor.gocnvnp.viewmodel.AppViewModelHolder;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class RealNameAuthActivityTest extends AppTest {

    private RealNameAuthActivity activity;

    @Before
    public void signInAndOpen() {
        // As after the agreement: the device id is stored, then init and the device login run.
        AppInitializer.initialize(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(Activity.class).setup(); // the requests' progress dialog opens on it
        AppViewModelHolder app = new AppViewModelHolder();
        app.init();
        app.login();
        waitFor("init and device login", () -> app.initData.getValue() != null && app.userData.getValue() != null);
        activity = Robolectric.buildActivity(RealNameAuthActivity.class).setup().get();
    }

    private void submit(String name, String idNumber) {
        ((EditText) activity.findViewById(R.id.inputSecond)).setText(name);
        ((EditText) activity.findViewById(R.id.inputFirst)).setText(idNumber);
        activity.findViewById(R.id.submitTextView).performClick();
    }

    @Test
    public void validNameAndIdRunThroughToVerified() {
        submit("张三", "11010519491231002x");
        waitFor("the screen to close", activity::isFinishing);
        assertTrue(backend.log().stream().anyMatch(l -> l.startsWith("real_chk:")));
    }

    @Test
    public void wrongIdNumberIsRefusedOnTheScreen() {
        submit("张三", "110105194912310021");
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("用户证件号错误", toast.getText().toString());
        assertFalse(activity.isFinishing());
        assertFalse(backend.log().stream().anyMatch(l -> l.contains("sign_ticket")));
    }
}
