/*
 * Binds each message in the list to an item_message row by position. The icon view's visibility
 * follows whether the icon string is empty, and the title, body text, send time and icon URL are
 * then written into their views.
 */
package com.galbevex.xtsj.ui.message.adapter;

import android.text.TextUtils;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.base.BaseAdapter;
import com.galbevex.xtsj.mvp.bean.MsgBean;
import com.galbevex.xtsj.wheel.recyclerview.BaseViewHolder;

import java.util.List;

public class MessageAdapter extends BaseAdapter<MsgBean.Msg> {

    private List<MsgBean.Msg> messages;

    public MessageAdapter(List<MsgBean.Msg> messages) {
        super(messages, R.layout.item_message);
        this.messages = messages;
    }

    @Override
    protected void convert(BaseViewHolder holder, int position) {
        // The image is hidden when icon is null or empty, as TextUtils.isEmpty treats both the
        // same. setImageUrl below still gets that value.
        holder.setVisible(R.id.message_img,!TextUtils.isEmpty(messages.get(position).icon));
        holder.setTitleText(R.id.message_title, messages.get(position).title);
        holder.setText(R.id.message_con, messages.get(position).text);
        holder.setText(R.id.message_time, messages.get(position).sendTimeStr);
        holder.setImageUrl(R.id.message_img, messages.get(position).icon);
    }



}
