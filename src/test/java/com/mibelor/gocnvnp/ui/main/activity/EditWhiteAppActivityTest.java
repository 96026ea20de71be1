package com.mibelor.gocnvnp.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mibelor.gocnvnp.AppTest;
import com.mibelor.gocnvnp.R;
import com.mibelor.gocnvnp.app.SettingsStore;
import com.mibelor.gocnvnp.bean.MySection;
import com.mibelor.gocnvnp.ui.main.adapter.AppListNewAdapter;
import com.mibelor.gocnvnp.util.AppInitializer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class EditWhiteAppActivityTest extends AppTest {

    private EditWhiteAppActivity activity;
    private RecyclerView list;

    @Before
    public void openWithThreeApps() {
        AppInitializer.initialize(RuntimeEnvironment.getApplication()); // as the agreement does
        install("org.alpha", "Alpha");
        install("org.beta", "Beta");
        install("org.gamma", "Gamma");
        activity = Robolectric.buildActivity(EditWhiteAppActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerView);
    }

    private static void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private List<MySection> rows() {
        return ((AppListNewAdapter) list.getAdapter()).getData();
    }

    /** Taps the add or remove button on the row of the app named label, as the user would. */
    private void tap(String label, int buttonId) {
        int position = -1;
        for (int i = 0; i < rows().size(); i++) {
            if (!rows().get(i).isHeader() && rows().get(i).getAppBean().getName().equals(label)) {
                position = i;
            }
        }
        int row = position;
        waitFor(label + "'s row", () -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(buttonId).performClick();
    }

    @Test
    public void addingTwoAppsAndRemovingOneSavesOne() {
        tap("Alpha", R.id.tv_add);
        tap("Beta", R.id.tv_add);
        assertEquals(2, SettingsStore.getInstance().getSpeedAllowedPackages().split(",").length);
        tap("Alpha", R.id.tv_remove);
        assertEquals("org.beta", SettingsStore.getInstance().getSpeedAllowedPackages());
    }

    @Test
    public void searchNarrowsTheListToMatchingApps() {
        ((EditText) activity.findViewById(R.id.searchEdit)).setText("Gam");
        waitFor("the filtered list", () -> rows().size() == 3);
        assertEquals("Gamma", rows().get(2).getAppBean().getName());
    }
}
