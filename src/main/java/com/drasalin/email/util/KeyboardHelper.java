/*
 * The constructor only stores the views. initKeyboard, called directly or by the first
 * showKeyboard, builds the panel once, inserts it after the KeyboardView and installs a text
 * watcher. From then on every text change, whether from a key, a completion or submit clearing the
 * field, sets the page from whether the field is empty and calls refresh, which rebuilds all key
 * rows and the completion row from scratch. setKeyboardData may come before or after
 * initialisation. The panel field doubles as the initialised flag.
 */
package com.drasalin.email.util;

import android.app.Activity;
import android.graphics.Color;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasalin.email.bean.KeyValueBean;
import com.drasalin.email.ui.activity.InputVehicleInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Licence-plate keyboard for the vehicle input screen. The keys are built in code and shown in
 * the place of the layout's KeyboardView (which has no key layout of its own): while the plate is
 * empty the province abbreviations from the forecast are offered, after that digits and letters
 * (without I and O, which plates do not use). Known plates of the forecast that start with the
 * typed text are offered above the keys. "完成" hands a plate of 7 or 8 characters to
 * {@link InputVehicleInfoActivity#addOrUpdateVehicle(String)} and clears the input. The system
 * soft keyboard is kept closed for the input.
 */
public class KeyboardHelper {

    /**
     * Digits, then 24 letters, 34 keys in all; with 10 columns they lay out as rows of 10, 10, 10
     * and 4.
     */
    private static final String CHARACTERS = "0123456789ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final int CHARACTER_COLUMNS = 10;
    /**
     * Province keys per row; e.g. 31 entries would give three rows of 8 and a last row of 7.
     */
    private static final int PROVINCE_COLUMNS = 8;
    /**
     * The completion loop stops at the fourth match, taken in the order of knownPlates.
     */
    private static final int MAX_SUGGESTIONS = 4;

    private final Activity activity;
    /**
     * Used only to find the panel's place in the layout; it is set GONE when the panel is
     * inserted.
     */
    private final KeyboardView keyboardView;
    private final EditText editText;

    /**
     * Filled by setKeyboardData with the non-empty values only, in input order; when empty, the
     * province page has no key rows.
     */
    private final List<String> provinces = new ArrayList<>();
    /**
     * Kept as given, nulls included; refresh skips null entries.
     */
    private final List<String> knownPlates = new ArrayList<>();

    /**
     * Null until initKeyboard runs; the methods check it to tell whether the views exist yet.
     */
    private LinearLayout panel;
    private LinearLayout suggestionRow;
    /**
     * Emptied and refilled on each refresh. The panel holds suggestionRow, this and the action
     * row, in that order.
     */
    private LinearLayout keyRows;
    /**
     * Its label names the page a tap switches to: "ABC" on the province page, "省份" on the
     * character page.
     */
    private TextView switchKey;
    /**
     * Province page shown; otherwise digits and letters. Switches with the input, or by hand.
     */
    private boolean provincePage = true;

    public KeyboardHelper(Activity activity, KeyboardView keyboardView, EditText editText) {
        this.activity = activity;
        this.keyboardView = keyboardView;
        this.editText = editText;
    }

    /**
     * @param cities     province abbreviations, the value of each entry is the key text
     * @param vehicleNos plates already known for the forecast, offered as completions
     */
    public void setKeyboardData(List<KeyValueBean> cities, List<String> vehicleNos) {
        // Clearing first makes a repeated call replace the data rather than add to it.
        provinces.clear();
        if (cities != null) {
            for (KeyValueBean city : cities) {
                if (city != null && city.getValue() != null && city.getValue().length() > 0) {
                    provinces.add(city.getValue());
                }
            }
        }
        knownPlates.clear();
        if (vehicleNos != null) {
            knownPlates.addAll(vehicleNos);
        }
        // Before initialisation the data only waits in the lists, and initKeyboard's own refresh
        // picks it up.
        if (panel != null) {
            refresh();
        }
    }

    public void initKeyboard() {
        // The early return keeps a repeated call from adding a second text watcher and a second
        // panel.
        if (panel != null) {
            return;
        }
        // setShowSoftInputOnFocus exists only from API 21; older devices get TYPE_NULL input
        // instead, so the system keyboard does not open for the field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editText.setShowSoftInputOnFocus(false);
        } else {
            editText.setInputType(InputType.TYPE_NULL);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (panel != null) {
                    // Typing the first character moves to the character page, and deleting the
                    // last one moves back to provinces. A manual page switch lasts only until the
                    // next text change.
                    provincePage = s.length() == 0;
                    refresh();
                }
            }
        });
        buildPanel();
        // The watcher reacts only to later changes, so the page is chosen here for any text the
        // field already holds.
        provincePage = editText.length() == 0;
        refresh();
        // Built hidden; only showKeyboard makes it visible.
        panel.setVisibility(View.GONE);
    }

    public void showKeyboard() {
        if (panel == null) {
            initKeyboard();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // A system keyboard already open for the field is closed, so that it does not cover
            // the panel.
            manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        editText.requestFocus();
        panel.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        if (panel != null) {
            panel.setVisibility(View.GONE);
        }
    }

    public boolean isKeyboardShowing() {
        return panel != null && panel.getVisibility() == View.VISIBLE;
    }

    private void buildPanel() {
        panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.rgb(0xD1, 0xD5, 0xDB));
        int padding = ScreenUtil.dp2px(activity, 3);
        panel.setPadding(padding, padding, padding, padding);

        suggestionRow = new LinearLayout(activity);
        suggestionRow.setOrientation(LinearLayout.HORIZONTAL);
        panel.addView(suggestionRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        keyRows = new LinearLayout(activity);
        keyRows.setOrientation(LinearLayout.VERTICAL);
        panel.addView(keyRows, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout actionRow = new LinearLayout(activity);
        actionRow.setOrientation(LinearLayout.HORIZONTAL);
        switchKey = addKey(actionRow, "ABC", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A manual toggle. It keeps the text, so letters can be typed into an empty plate
                // or a province added after other characters.
                provincePage = !provincePage;
                refresh();
            }
        });
        addKey(actionRow, "删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteBeforeCursor();
            }
        });
        addKey(actionRow, "完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        panel.addView(actionRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The panel takes the KeyboardView's place in its parent.
        ViewGroup parent = (ViewGroup) keyboardView.getParent();
        // Without a parent the panel is never attached, and setting its visibility has no effect
        // on screen.
        if (parent != null) {
            int index = parent.indexOfChild(keyboardView);
            ViewGroup.LayoutParams params = keyboardView.getLayoutParams();
            keyboardView.setVisibility(View.GONE);
            if (params != null) {
                // The panel goes right after the KeyboardView and reuses its layout params, so it
                // takes the same size and position rules.
                parent.addView(panel, index + 1, params);
            } else {
                parent.addView(panel, index + 1);
            }
        }
    }

    /**
     * Rebuilds the key rows for the current page and the completions for the current text.
     */
    private void refresh() {
        keyRows.removeAllViews();
        List<String> keys = new ArrayList<>();
        int columns;
        if (provincePage) {
            keys.addAll(provinces);
            columns = PROVINCE_COLUMNS;
        } else {
            for (int i = 0; i < CHARACTERS.length(); i++) {
                keys.add(String.valueOf(CHARACTERS.charAt(i)));
            }
            columns = CHARACTER_COLUMNS;
        }
        LinearLayout row = null;
        for (int i = 0; i < keys.size(); i++) {
            // Every columns-th key opens a new row; e.g. on the character page, index 30 starts
            // the fourth row.
            if (i % columns == 0) {
                row = new LinearLayout(activity);
                row.setOrientation(LinearLayout.HORIZONTAL);
                keyRows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            final String key = keys.get(i);
            addKey(row, key, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    insertAtCursor(key);
                }
            });
        }
        // Short last rows keep the key width of full rows.
        if (row != null) {
            // The loop starts at the remainder; e.g. 34 keys in 10 columns leave 4, so six blank
            // views of weight 1 are added. A remainder of 0 means the row is full, and the i > 0
            // test ends the loop at once.
            for (int i = keys.size() % columns; i > 0 && i < columns; i++) {
                View filler = new View(activity);
                row.addView(filler, new LinearLayout.LayoutParams(0, 1, 1f));
            }
        }
        switchKey.setText(provincePage ? "ABC" : "省份");

        suggestionRow.removeAllViews();
        // Both sides are uppercased, so the prefix match ignores case.
        String typed = editText.getText().toString().toUpperCase();
        if (typed.length() > 0) {
            int shown = 0;
            for (final String plate : knownPlates) {
                // A plate equal to the typed text is not offered, since picking it would change
                // nothing.
                if (plate != null && plate.toUpperCase().startsWith(typed) && !plate.equalsIgnoreCase(typed)) {
                    addKey(suggestionRow, plate, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // setText fires the watcher, which rebuilds the rows for the new text.
                            // The caret is then moved to the end, so the next key appends.
                            editText.setText(plate);
                            editText.setSelection(editText.length());
                        }
                    });
                    if (++shown == MAX_SUGGESTIONS) {
                        break;
                    }
                }
            }
        }
        // Hiding the empty row keeps it from taking height above the keys.
        suggestionRow.setVisibility(suggestionRow.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private TextView addKey(LinearLayout row, String text, View.OnClickListener listener) {
        TextView key = new TextView(activity);
        key.setText(text);
        key.setGravity(Gravity.CENTER);
        key.setTextColor(Color.BLACK);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        key.setBackgroundColor(Color.WHITE);
        int vertical = ScreenUtil.dp2px(activity, 10);
        key.setPadding(0, vertical, 0, vertical);
        key.setOnClickListener(listener);
        // Zero width with weight 1 shares the row equally, so each of 8 keys gets an eighth of the
        // width less its 2dp margins.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        int margin = ScreenUtil.dp2px(activity, 2);
        params.setMargins(margin, margin, margin, margin);
        row.addView(key, params);
        return key;
    }

    private void insertAtCursor(String text) {
        Editable editable = editText.getText();
        // With no caret the selection is -1, so it is clamped to 0 and the key text goes at the
        // start. min and max order a selection made backwards.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        editable.replace(Math.min(start, end), Math.max(start, end), text);
    }

    private void deleteBeforeCursor() {
        Editable editable = editText.getText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        // When end lies past start, that range is removed. Otherwise the one character before
        // start is removed, and nothing happens when start is 0 or negative.
        if (start >= 0 && end > start) {
            editable.delete(start, end);
        } else if (start > 0) {
            editable.delete(start - 1, start);
        }
    }

    private void submit() {
        String plate = editText.getText().toString().trim().toUpperCase();
        // Checked after trimming and uppercasing; e.g. a 6-character text gets a warning and stays
        // in the field.
        if (plate.length() < 7 || plate.length() > 8) {
            ToastUtil.showWarning(activity, "请输入正确的车牌号码");
            return;
        }
        // In any other activity the plate is not handed on, but the field is still cleared.
        if (activity instanceof InputVehicleInfoActivity) {
            ((InputVehicleInfoActivity) activity).addOrUpdateVehicle(plate);
        }
        // Clearing fires the watcher, which returns to the province page and removes all
        // completions.
        editText.setText("");
    }
}
