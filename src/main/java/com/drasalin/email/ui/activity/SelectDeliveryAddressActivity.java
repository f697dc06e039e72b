/*
 * Lets the user pick a delivery place from a list sent by the server, filtered by the text typed,
 * and hands the choice back to the caller. Each edit of the input sends a query with the text as
 * "delPlace". A reply with a non-empty list replaces addressList. initContent then turns those
 * values into beans tagged with a first pinyin letter, sorts them by that letter and shows them in
 * a new adapter. A tap finishes the screen with result code 102, the chosen "content", and either
 * the caller's position or, for type "pricing", its positionTag.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.AddressBean;
import com.drasalin.email.bean.AddressListBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.AddressSortAdapter;
import com.drasalin.email.util.PinyinHelper;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectDeliveryAddressActivity extends BaseTitleActivity {

    /**
     * Starts the screen with request code 101 and no type. The given position comes back unchanged
     * in the result, so the caller knows which slot to fill.
     */
    public static void startForPosition(Activity activity, int position) {
        Intent intent = new Intent(activity, SelectDeliveryAddressActivity.class);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, 101);
    }

    /**
     * Starts the screen with request code 101 and a type. Only type "pricing" gets positionTag
     * back. Any other non-empty type gets just "content".
     */
    public static void startForTag(Activity activity, String positionTag, String type) {
        Intent intent = new Intent(activity, SelectDeliveryAddressActivity.class);
        intent.putExtra("positionTag", positionTag);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 101);
    }

    @Bind(R.id.input_content_view)
    EditText inputContentView;
    @Bind(R.id.select_list_view)
    ListView selectListView;

    private List<AddressBean> sortedAddresses;
    List<AddressBean> addressList;
    AddressSortAdapter addressAdapter;
    private PinyinHelper pinyinHelper;
    private AddressComparator comparator;
    /**
     * Holds 0 when the starting intent has no "position" extra.
     */
    private int position;
    private String type;
    private String positionTag;

    @Override
    public TitleBar createHeader(RelativeLayout header) {
        TitleBar titleBar = new TitleBar.Builder(this, header)
                .setTitle("\u9009\u62e9\u4ea4\u4ed8\u5730")
                .build();
        // The bar is built so the base screen has a header, then hidden along with the divider, so
        // the screen shows neither.
        titleBar.hide();
        hideDivider();
        return titleBar;
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.select_delivery_address, null);
        // Binding has to happen before initInput, because initInput adds a listener to
        // inputContentView.
        ButterKnife.bind(this, view);

        Intent intent = getIntent();
        if (intent != null) {
            position = getIntent().getIntExtra("position", 0);
            // type and positionTag are read only when a "type" extra exists. A start through
            // startForPosition therefore leaves type null, and the result carries the position.
            if (intent.hasExtra("type")) {
                type = getIntent().getStringExtra("type");
                positionTag = getIntent().getStringExtra("positionTag");
            }
        }

        initInput();

        return view;
    }

    private void initInput() {
        pinyinHelper = PinyinHelper.getInstance();
        comparator = new AddressComparator();
        // Each edit, including each single typed character, starts its own request through
        // queryAddresses.
        inputContentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                queryAddresses(s.toString());
            }
        });
        // Runs a query with an empty search term so the list is filled before the user types
        // anything.
        queryAddresses("");
    }

    /**
     * Rebuilds the whole list from addressList each time it runs, with a new adapter and a new
     * click listener. Only getValue of each server bean is kept; the letter tag is computed again.
     */
    public void initContent() {
        PinyinAddressBuilder addressBuilder = new PinyinAddressBuilder(pinyinHelper);
        String[] addressArray = new String[addressList.size()];
        for (int i = 0; i < addressList.size(); i++) {
            addressArray[i] = addressList.get(i).getValue();
        }
        sortedAddresses = addressBuilder.buildAddressBeans(addressArray);
        // Sorting uses only the first letter, so the order among addresses that share a letter
        // comes from the server order.
        Collections.sort(sortedAddresses, comparator);
        addressAdapter = new AddressSortAdapter(this);
        addressAdapter.setItems(sortedAddresses);
        selectListView.setAdapter(addressAdapter);
        selectListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                AddressBean addressBean = (AddressBean) addressAdapter.getItem(position);
                // An empty or null type returns the position, "pricing" returns positionTag, and
                // any other type returns neither, only the content.
                if (TextUtils.isEmpty(type)) {
                    intent.putExtra("position", SelectDeliveryAddressActivity.this.position);
                } else if ("pricing".equals(type)) {
                    intent.putExtra("positionTag", positionTag);
                }
                intent.putExtra("content", addressBean.getValue());
                // Uses result code 102, not RESULT_OK, so the caller has to check for 102.
                SelectDeliveryAddressActivity.this.setResult(102, intent);
                finish();
            }
        });
    }

    private void queryAddresses(String searchText) {
        showLoading();
        Map<String, String> param = new HashMap<>();
        param.put("delPlace", searchText);
        ApiClient.getInstance().getAddressList(param, new ResponseCallback<AddressListBean>() {
            @Override
            public void onFailure(String code, String info) {
                super.onFailure(code, info);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
            }

            @Override
            public void onSuccess(AddressListBean data) {
                hideLoading();
                // A null or empty list returns without touching the screen. For example, text that
                // matches nothing leaves the previous results showing.
                if (data == null || data.getParamList() == null || data.getParamList().size() <= 0) {
                    return;
                }
                addressList = data.getParamList();
                initContent();
            }
        });
    }

    /**
     * Compares addresses only by their first-letter tag and puts "#" after the letters. Example:
     * "B" against "#" takes the second branch and gives -1, so B comes first. "#" against "A"
     * takes the third branch and gives 1.
     */
    public class AddressComparator implements Comparator {
        @Override
        public int compare(Object obj, Object compareObj) {
            return compareByLetter((AddressBean) obj, (AddressBean) compareObj);
        }

        public int compareByLetter(AddressBean addressBean, AddressBean compareAddressBean) {
            //此处排除非字母首字母,将其放在最后
            if (addressBean.getFristA().equals(compareAddressBean.getFristA())) {
                return 0;
            } else if (addressBean.getFristA().equals("@") || compareAddressBean.getFristA().equals("#")) {
                return -1;
            } else if (addressBean.getFristA().equals("#") || compareAddressBean.getFristA().equals("@")) {
                return 1;
            } else {
                // For two different letters, String compareTo gives alphabetical order. For
                // example, "C" against "A" gives 2.
                return addressBean.getFristA().compareTo(compareAddressBean.getFristA());
            }
        }
    }

    /**
     * Turns plain address strings into AddressBeans that carry the value and an upper-case
     * first-letter tag, using the PinyinHelper passed in.
     */
    public class PinyinAddressBuilder {
        private PinyinHelper pinyinHelper;

        public PinyinAddressBuilder(PinyinHelper pinyinHelper) {
            this.pinyinHelper = pinyinHelper;
        }

        public List<AddressBean> buildAddressBeans(String[] addressArray) {
            List<AddressBean> addressBeans = new ArrayList<AddressBean>();

            for (int i = 0; i < addressArray.length; i++) {
                AddressBean addressBean = new AddressBean();
                addressBean.setValue(addressArray[i]);

                //地址的拼音
                String pinyin = pinyinHelper.getPinyin(addressArray[i]);
                // substring(0, 1) needs a non-empty pinyin string. An empty address whose pinyin
                // is empty would throw here.
                String firstLetter = pinyin.substring(0, 1).toUpperCase();

                //正则表达式，判断首字母是否是英文字母
                if (firstLetter.matches("[A-Z]")) {
                    addressBean.setFristA(firstLetter.toUpperCase());
                } else {
                    addressBean.setFristA("#");
                }
                addressBeans.add(addressBean);
            }
            return addressBeans;
        }
    }
}
