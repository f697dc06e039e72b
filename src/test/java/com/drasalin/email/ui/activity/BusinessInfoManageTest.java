package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.drasalin.email.StubServer.envelope;
import static com.drasalin.email.ui.activity.G6Support.await;
import static com.drasalin.email.ui.activity.G6Support.nextStarted;
import static com.drasalin.email.ui.activity.G6Support.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BusinessInfoManageTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        G6Support.login(true);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** J73: the linked enterprises are listed; a tap opens its detail, where a rejected one shows the reason and "重新填写". */
    @Test
    public void listOpensDetailOfRejectedEnterprise() throws Exception {
        server.reply("130000", envelope("{\"enList\":[{\"enId\":\"E1\",\"enName\":\"甲煤业\",\"staName\":\"关联成功\"},"
                + "{\"enId\":\"E2\",\"enName\":\"乙能源\",\"staName\":\"未通过\"}]}"));
        server.reply("132200", envelope("{\"applyVO\":{\"applystatus\":\"3\",\"rejectReason\":\"执照不清晰\",\"enname\":\"乙能源\","
                + "\"enCodeType\":\"1\",\"relationBankVOList\":[{\"bankBranch\":\"工商银行\",\"realName\":\"乙能源\",\"bankcardNo\":\"6222\"}]}}"));
        BusinessInfoManage list = Robolectric.buildActivity(BusinessInfoManage.class).setup().get();
        ListView listView = (ListView) list.findViewById(R.id.list_business_info);
        await(() -> listView.getAdapter().getCount() == 2);
        View row = listView.getAdapter().getView(1, null, listView);
        assertEquals("乙能源", ((android.widget.TextView) row.findViewById(R.id.company_name)).getText().toString());
        listView.performItemClick(row, 1, 1);

        Intent next = nextStarted(list);
        assertEquals(BusinessInfo.class.getName(), next.getComponent().getClassName());
        assertEquals("E2", next.getStringExtra("enId"));
        BusinessInfo detail = Robolectric.buildActivity(BusinessInfo.class, next).setup().get();
        await(() -> "未通过审核".equals(text(detail, R.id.verify_state)));
        assertTrue(server.bodyOf("132200").contains("enId=E2"));
        assertEquals("原因是：执照不清晰", text(detail, R.id.error_cause));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.erro_area).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.checkThreeCertiIn).getVisibility());
        assertEquals(1, ((ListView) detail.findViewById(R.id.bank_businfo)).getAdapter().getCount());

        detail.findViewById(R.id.refer).performClick();
        assertEquals(NewCompanyFirstActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
    }
}
