/*
 * Title bar built from an inflated layout: the constructor finds the back view, title, three right
 * buttons and badge, and takes the title from the android:text attribute. Each button keeps the
 * visibility the layout gives it until a listener is set; then it becomes visible and forwards its
 * clicks to that listener.
 */
package com.galbevex.xtsj.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galbevex.xtsj.R;

/**
 * 页面标题栏：左侧返回、居中标题（布局里用 android:text 给出）、右侧 1/2/3 三个按钮，按钮 1 带消息角标。
 * 返回和右侧按钮设置了监听才显示。
 */
public class CustomHeadLayout extends RelativeLayout {
    /**
     * All six views are looked up once in the constructor and reused by every setter.
     */
    private TextView leftView, titleView, right1View, right2View, right3View, badgeView;

    public interface LeftClickListener {
        void leftClick(View view);
    }

    public interface RightClickListener1 {
        void rightClick1(View view);
    }

    public interface RightClickListener2 {
        void rightClick2(View view);
    }

    public interface RightClickListener3 {
        void rightClick3(View view);
    }

    public CustomHeadLayout(Context context) {
        this(context, null);
    }

    public CustomHeadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the layout's views as children of this RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.view_custom_head, this, true);
        leftView = findViewById(R.id.view_head_left);
        titleView = findViewById(R.id.view_head_title);
        right1View = findViewById(R.id.view_head_right1);
        right2View = findViewById(R.id.view_head_right2);
        right3View = findViewById(R.id.view_head_right3);
        badgeView = findViewById(R.id.view_head_badge);
        // Only android:text is requested, so index 0 is that attribute; if it is absent the text
        // is null and the title shows empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleView.setText(a.getText(0));
        // The TypedArray must be recycled once read.
        a.recycle();
        // A background given in XML is kept; otherwise the bar starts white.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    public void setText(CharSequence title) {
        titleView.setText(title);
    }

    public void setLeftClickListener(LeftClickListener listener) {
        leftView.setVisibility(VISIBLE);
        // The method reference is bound when this setter runs, so a null listener throws here
        // rather than on click.
        leftView.setOnClickListener(listener::leftClick);
    }

    public void setRightClickListener1(RightClickListener1 listener) {
        right1View.setVisibility(VISIBLE);
        right1View.setOnClickListener(listener::rightClick1);
    }

    public void setRightClickListener2(RightClickListener2 listener) {
        right2View.setVisibility(VISIBLE);
        right2View.setOnClickListener(listener::rightClick2);
    }

    public void setRightClickListener3(RightClickListener3 listener) {
        right3View.setVisibility(VISIBLE);
        right3View.setOnClickListener(listener::rightClick3);
    }

    /**
     * 右侧按钮 1（消息）上的未读数角标，0 隐藏，超过 99 显示 99+
     */
    public void setMessageCount(int count) {
        // For example 5 shows "5" and 120 shows "99+"; 0 or less hides the badge, though its text
        // is still set.
        badgeView.setVisibility(count > 0 ? VISIBLE : GONE);
        badgeView.setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
