/*
 * Bottom, full-width dialog that lists strings with the platform's simple list item layout;
 * tapping an item dismisses the dialog and passes its position, and the cancel view only
 * dismisses.
 */
package com.galbevex.xtsj.wheel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galbevex.xtsj.R;

import java.util.Arrays;
import java.util.List;

/**
 * 底部列表选择框：点一项先关闭，再回调其下标
 */
public class ListSelectDialog extends Dialog {

    public interface OnSelectListener {
        void onSelect(int index);
    }

    public ListSelectDialog(Context context, String[] items, OnSelectListener listener) {
        // Arrays.asList wraps the array as a fixed-size list backed by it.
        this(context, Arrays.asList(items), listener);
    }

    public ListSelectDialog(Context context, List<String> items, OnSelectListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_list_select);
        // The window is laid out after setContentView; MATCH_PARENT width with bottom gravity
        // makes the list span the bottom of the screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        ListView listView = findViewById(R.id.list_select_list);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            // position is the index into items; the listener is called without a null check, so it
            // must not be null.
            listener.onSelect(position);
        });
        findViewById(R.id.list_select_cancel).setOnClickListener(v -> dismiss());
    }
}
