/*
 * Shows a fixed industry news text under a titled bar whose back button finishes the screen.
 * Before display, the text passes through convertFullWidthToHalf, which turns full-width
 * punctuation such as （ ） and ， into the ASCII characters ( ) and ,.
 */
package com.drasalin.email.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;

public class NewsDataActivity extends BaseTitleActivity {
    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        TitleBar.Builder builder = new TitleBar.Builder(JydApplication.getAppContext(), parent);
        TitleBar titleBar = builder.setTitle("行业动态").build();
        // Writes a verbose log entry each time the header is built.
        Log.v("行业动态", "行业动态");
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        // The layout is inflated with the application context rather than the activity.
        View view = View.inflate(JydApplication.getAppContext(), R.layout.industry_news_detail, null);
        initContent(view);
        return view;
    }

    private void initContent(View view){
        TextView txLong = (TextView) view.findViewById(R.id.text_long);
        String longs = "在巴黎气候变化大会（COP21）中，能源经济与金融分析研究所（IEEFA）发布报告称，在巴黎气候变化大会（COP21）中，能源经济与金融分析研究所（IEEFA）" +
                "发布报告称，在巴黎气候变化大会（COP21）中，能源经济与金融分析研究所（IEEFA）发布报告称，在巴黎气候变化大会（COP21）中，能源经济与金融分析研究所（IEEFA）" +
                "发布报告称，在巴黎气候变化大会（COP21）中，能源经济与金融分析研究所（IEEFA）发布报告称，在巴黎气候变化大会（COP21）中，能源经济与金融分析研究所（IEEFA）" +
                "发布报告称，在巴黎气候变化大会（COP21）中，能源经济与金融分析研究所（IEEFA）发布报告称，在巴黎气候变化大会（COP21）中，能源经济与金融分析研究所（IEEFA）" +
                "发布报告称，在巴黎气候变化大会（COP21）中，能源经济与金融分析研究所（IEEFA）发布报告称，在巴黎气候变化大会（COP21）中，能源经济与金融分析研究所（IEEFA）" +
                "发布报告称，在巴黎气候变化大会（COP21）中，能源经济与金融分析研究所（IEEFA）发布报告称，在巴黎气候变化大会（COP21）中，能源经济与金融分析研究所（IEEFA）" +
                "发布报告称，在巴黎气候变化大会（COP21）中，能源经济与金融分析研究所（IEEFA）发布报告称，在巴黎气候变化大会（COP21）中，能源经济与金融分析研究所（IEEFA）" +
                "发布报告称，在巴黎气候变化大会（COP21）中，能源经济与金融分析研究所（IEEFA）发布报告称，在巴黎气候变化大会（COP21）中，能源经济与金融分析研究所（IEEFA）" +
                "发布报告称，在巴黎气候变化大会（COP21）中，能源经济与金融分析研究所（IEEFA）发布报告称，在巴黎气候变化大会（COP21）中，能源经济与金融分析研究所（IEEFA）" +
                "发布报告称，在巴黎气候变化大会（COP21）中，能源经济与金融分析研究所（IEEFA）发布报告称，在巴黎气候变化大会（COP21）中，能源经济与金融分析研究所（IEEFA）" +
                "发布报告称，在巴黎气候变化大会（COP21）中，能源经济与金融分析研究所（IEEFA）发布报告称，v在巴黎气候变化大会（COP21）中，能源经济与金融分析研究所（IEEFA）" +
                "发布报告称，vv在巴黎气候变化大会（COP21）中，能源经济与金融分析研究所（IEEFA）发布报告称，在巴黎气候变化大会（COP21）中，能源经济与金融分析研究所（IEEFA）" +
                "发布报告";
        txLong.setText(convertFullWidthToHalf(longs));
    }
    /**
     * Maps U+3000 to ASCII space (32) and shifts each char strictly between 65280 and 65375 down
     * by 65248 into the range 33 to 126; for example '（' is 65288 and becomes 40, '(', and '，' is
     * 65292 and becomes 44, ','. All other chars, including CJK text, are copied unchanged. input
     * must not be null, because toCharArray is called on it.
     */
    public static String convertFullWidthToHalf(String input ) {
        char del = 0X3000;
        char[] charArray = input.toCharArray();

        for( int i = 0; i < charArray.length; i++)
        {
            if(charArray[i] == del) charArray[i] = (char) 32;
            else if ( ( charArray[i] > 65280)
                    && ( charArray[i] < 65375))
                charArray[i] = (char) ( charArray[i] - 65248);
        }
        return new String(charArray);
    }

}
