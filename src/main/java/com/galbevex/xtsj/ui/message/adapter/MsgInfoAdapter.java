/*
 * Fills each item_msginfo row with the send time, title and body text of the message at the given
 * position. It reads from the same list reference it passed to the BaseAdapter constructor, so
 * both index the same data.
 */
package com.galbevex.xtsj.ui.message.adapter;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.base.BaseAdapter;
import com.galbevex.xtsj.mvp.bean.MsgBean;
import com.galbevex.xtsj.wheel.recyclerview.BaseViewHolder;

import java.util.List;

public class MsgInfoAdapter extends BaseAdapter<MsgBean.Msg> {

    private List<MsgBean.Msg> messages;

    public MsgInfoAdapter(List<MsgBean.Msg> messages) {
        super(messages, R.layout.item_msginfo);
        this.messages = messages;
    }

    @Override
    protected void convert(BaseViewHolder holder, int position) {
        holder.setText(R.id.msginfo_time, messages.get(position).sendTimeStr);
        holder.setText(R.id.msginfo_title, messages.get(position).title);
        holder.setText(R.id.msginfo_con, messages.get(position).text);
    }


}
