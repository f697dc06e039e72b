/*
 * Shows an entity's transactions as an expandable list grouped by month. createContentView builds
 * an empty entries list that the adapter shares, then requests the ledger for the "enId" extra. On
 * success, each ledger entry's createTime is reduced to a year-month key, one group is created for
 * each distinct key, and every entry is appended to the group with its key. The adapter is then
 * refreshed and the first group is expanded.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.bean.TranceactionDetailEntity;
import com.drasalin.email.bean.TranceactionListEntity;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.TransactionListAdapter;
import com.drasalin.email.util.DateStyle;
import com.drasalin.email.util.DateUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TransactionDetailActivity extends BaseTitleActivity {

    /**
     * Shared with the adapter; groups are added to this list in place and then announced with
     * notifyDataSetChanged.
     */
    private List<TranceactionListEntity.TranceactionEntity> entries;
    ExpandableListView listView;
    private TransactionListAdapter adapter = null;

    @Override
    public TitleBar createHeader(RelativeLayout rootView) {
        TitleBar.Builder builder = new TitleBar.Builder(this, rootView);
        TitleBar headerView = builder.setTitle("交易明细").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        return headerView;
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_transaction_detail, null);
        entries = new ArrayList<>();
        adapter = new TransactionListAdapter(this, entries);
        listView = (ExpandableListView) view.findViewById(R.id.el_transactiondetail);
        // A null indicator removes the default expand arrow from group rows.
        listView.setGroupIndicator(null);
        listView.setAdapter(adapter);
        initContent();
        return view;
    }

    private void initContent() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("enId", getIntent().getStringExtra("enId"));
        ApiRequester.getInstance().getTransactionDetail(params, new ResponseCallback<TranceactionDetailEntity>() {
            @Override
            public void onSuccess(TranceactionDetailEntity entity) {
                // Collects the distinct month keys; createTime must be a numeric epoch-millisecond
                // string, or Long.parseLong throws.
                HashSet set = new HashSet();
                for (TranceactionListEntity.TranceactionEntity.ResultEntity ledgerEntity : entity.getLedgerList()) {
                    set.add(DateUtil.format(new Date(Long.parseLong(ledgerEntity.getCreateTime())), DateStyle.YYYY_MM));
                }
                // Groups follow HashSet iteration order, which has no guaranteed relation to date
                // order.
                for (Iterator it = set.iterator(); it.hasNext(); ) {
                    TranceactionListEntity.TranceactionEntity t = new TranceactionListEntity.TranceactionEntity();
                    ArrayList<TranceactionListEntity.TranceactionEntity.ResultEntity> res = new ArrayList<>();
                    t.setTime(it.next().toString());
                    t.setResult(res);
                    // Every group's child list starts with one empty ResultEntity ahead of the
                    // real entries.
                    t.getResult().add(new TranceactionListEntity.TranceactionEntity.ResultEntity());
                    entries.add(t);
                }
                // Each entry matches exactly one group because the keys came from a set; two
                // entries in the same month give one group holding the blank entry plus those two.
                for (TranceactionListEntity.TranceactionEntity.ResultEntity ledgerEntity : entity.getLedgerList()) {
                    String calendar = DateUtil.format(new Date(Long.parseLong(ledgerEntity.getCreateTime())), DateStyle.YYYY_MM);
                    for (TranceactionListEntity.TranceactionEntity e : entries) {
                        if (e.getTime().equals(calendar)) {
                            e.getResult().add(ledgerEntity);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                // Expands only when at least one group exists; with no ledger entries the list
                // stays empty.
                if (adapter.getGroupCount() > 0) {
                    listView.expandGroup(0);
                }
                hideLoading();
            }

            @Override
            public void onFailure(String resultCode, String message) {
                // On failure or error only the loading indicator is hidden.
                super.onFailure(resultCode, message);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
            }
        });
    }
}
