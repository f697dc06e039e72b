package com.drasalin.email.util;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

/**
 * Chinese to pinyin over pinyin4j, used to sort and group place names by their first letter.
 */
public class PinyinHelper {

    private static PinyinHelper instance;

    private final HanyuPinyinOutputFormat format;

    private PinyinHelper() {
        // Output is lower case with no tone marks or numbers, e.g. "北" gives "bei".
        format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static PinyinHelper getInstance() {
        if (instance == null) {
            instance = new PinyinHelper();
        }
        return instance;
    }

    /**
     * Pinyin of each Chinese character (first reading, no tones, lower case) joined together; any
     * other character stays as it is. e.g. "北京市" gives "beijingshi", "A区" gives "Aqu".
     */
    public String getPinyin(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] readings = null;
            try {
                // pinyin4j gives null for characters that are not Chinese. Those, and any
                // character whose lookup throws, are appended unchanged.
                readings = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (readings != null && readings.length > 0) {
                // A character with several readings always contributes its first one, so sorting
                // uses that reading.
                builder.append(readings[0]);
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
