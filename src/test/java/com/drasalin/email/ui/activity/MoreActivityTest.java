/*
 * A Robolectric walk through the home function grid, the "更多" list and the pin-to-home screen, run
 * with no login. Rows are found by their label text rather than by position, so reordering the
 * adapters does not break the lookups. The flow checks that a tile needing a login opens the login
 * screen, that pinning stops at seven icons, and that the saved selection is written to
 * UserPreferences.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.drasalin.email.TestLogin;
import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestHelp;
import com.drasalin.email.common.UserPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.drasalin.email.TestLogin.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // Resets shared test state after the server stops, including whatever this test saved.
        TestHelp.reset();
    }

    /**
     * Inflates each adapter row fresh with getView(i, null, list) and returns the first one whose
     * text at textId equals name. If no row matches, it throws AssertionError naming the missing
     * row, so the test fails at the lookup.
     */
    private static View row(android.widget.AdapterView<?> list, String name, int textId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (name.equals(((TextView) row.findViewById(textId)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Home grid tiles open features (login first where needed); "更多" lists the rest; the chosen seven are pinned to home. */
    @Test
    public void gridMoreAndPinToHome() throws Exception {
        MainActivity main = TestHelp.launchMain(server);
        GridView grid = (GridView) main.currentFragment().getView().findViewById(R.id.home_gridview);
        // The home grid has eight tiles, counting "更多".
        assertEquals(8, grid.getAdapter().getCount());
        row(grid, "煤炭商城", R.id.home_icon_text).findViewById(R.id.home_icon).performClick();
        // 煤炭商城 opens its screen without a login.
        TestHelp.nextStarted(CoalMailActivity.class);
        row(grid, "更多", R.id.home_icon_text).findViewById(R.id.home_icon).performClick();
        Intent moreIntent = TestHelp.nextStarted(MoreActivity.class);

        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, moreIntent).setup().get();
        ListView moreList = (ListView) more.findViewById(R.id.more_listView);
        assertEquals(9, moreList.getAdapter().getCount());
        row(moreList, "商品发布", R.id.item_name_more).findViewById(R.id.add_item_morelinear).performClick();
        // No session is stored in this test, so 商品发布 leads to the login screen instead.
        TestHelp.nextStarted(LoginActivity.class);
        withText(more.getWindow().getDecorView(), "设置").performClick();

        AddToHomeActivity pin = Robolectric.buildActivity(AddToHomeActivity.class, TestHelp.nextStarted(AddToHomeActivity.class)).setup().get();
        ListView pinList = (ListView) pin.findViewById(R.id.addHome_listView);
        // Seven icons are already selected here, so adding 电厂招标 is refused with the limit toast.
        row(pinList, "电厂招标", R.id.item_name).findViewById(R.id.add_item_linear).performClick();
        assertEquals("最多保存7个图标", TestLogin.toast());
        // Deselecting 帮助指南 frees a slot, so selecting 电厂招标 again succeeds.
        row(pinList, "帮助指南", R.id.item_name).findViewById(R.id.add_item_linear).performClick();
        row(pinList, "电厂招标", R.id.item_name).findViewById(R.id.add_item_linear).performClick();
        withText(pin.getWindow().getDecorView(), "添加").performClick();
        assertEquals("保存成功", TestLogin.toast());
        // Saving returns to the main screen and finishes the pin screen.
        Intent back = TestHelp.nextStarted(MainActivity.class);
        assertTrue(pin.isFinishing());
        String saved = UserPreferences.getFunctionEntitys();
        // The [^}]* keeps each match inside one JSON object, so the selecte value checked is the
        // one belonging to that name: true for 电厂招标 and false for 帮助指南.
        assertTrue(saved.matches(".*电厂招标\"[^}]*\"selecte\":true.*") && saved.matches(".*帮助指南\"[^}]*\"selecte\":false.*"));
    }
}
