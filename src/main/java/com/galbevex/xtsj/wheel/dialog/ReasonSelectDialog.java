/*
 * Shows a full-width dialog pinned to the bottom of the window that lists reasons as single-choice
 * rows, with the current reason pre-checked. Tapping a row closes the dialog and then reports that
 * row's position. The close view only dismisses. setSelectedReason can be called again later to
 * move the check.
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

import java.util.List;

/**
 * 底部原因选择框：勾选当前原因，点一项先关闭，再回调其下标
 */
public class ReasonSelectDialog extends Dialog {

    public interface OnReasonSelectListener {
        void onSelect(int index);
    }

    private final List<String> reasons;
    private final ListView listView;

    /**
     * The same reasons list backs both the adapter and setSelectedReason, so a position reported
     * to the listener indexes straight into the list the caller passed in.
     */
    public ReasonSelectDialog(Context context, List<String> reasons, String selectedReason, OnReasonSelectListener listener) {
        super(context);
        this.reasons = reasons;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_reason_select);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        listView = findViewById(R.id.reason_select_list);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, reasons));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Dismiss runs before the callback, so the dialog is already closing by the time the
            // listener reacts to the choice.
            dismiss();
            listener.onSelect(position);
        });
        findViewById(R.id.reason_select_close).setOnClickListener(v -> dismiss());
        setSelectedReason(selectedReason);
    }

    /**
     * 勾选与 reason 相同的一项，没有相同的则都不勾选
     */
    public void setSelectedReason(String reason) {
        // indexOf matches by equals, so with duplicate reasons only the first equal row gets
        // checked. An unknown reason clears any earlier check rather than leaving it in place.
        int index = reasons.indexOf(reason);
        if (index >= 0) {
            listView.setItemChecked(index, true);
        } else {
            listView.clearChoices();
        }
    }
}
