/*
 * Backs a list of question entries, and a tap on a row's header expands or collapses that row's
 * reply. The open state lives on each bean through ischeck, not on the view, so getView redraws it
 * on every bind. The click handler flips the bean and the row's views together. Rows read straight
 * from the list passed to the constructor, so any change to that list appears on the next redraw.
 */
package com.dalrivia.wlb.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.AppController;
import com.dalrivia.wlb.ui.bean.ProblemBean;

import java.util.ArrayList;
import java.util.List;

public class Problem_Adapter extends BaseAdapter {

    public Activity activity;
    /**
     * Replaced by the constructor's argument; the adapter reads that same list and writes the open
     * flags back into its beans.
     */
    public List<ProblemBean> list = new ArrayList<>();
    ImageLoader imageLoader = MyApplication.getInstance().getImageLoader();
    int item;

    public Problem_Adapter(Activity context, List<ProblemBean> list) {
        this.activity = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(final int postion, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // Rows are inflated and their child views looked up only when no view is recycled;
        // otherwise the holder comes back from the tag.
        if (view == null) {
            view = View.inflate(activity, R.layout.item_acp_problem, null);
            holder = new ViewHolder();
            holder.tv_title = (TextView) view
                    .findViewById(R.id.iap_title);
            holder.tv_reply = (TextView) view
                    .findViewById(R.id.iap_reply);
            holder.l_background = (LinearLayout) view
                    .findViewById(R.id.iap_layout_reply);
            holder.img_isvisiable = (ImageView) view.findViewById(R.id.iap_img);
            holder.iap_LinLay1 = (LinearLayout) view.findViewById(R.id.iap_LinLay1);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // If the application singleton gave no loader, the one from AppController is used instead.
        if (imageLoader == null)
            imageLoader = AppController.getInstance().getImageLoader();

        ProblemBean bean = list.get(postion);

        holder.tv_title.setText(bean.getTitle());
        holder.tv_reply.setText(bean.getContent());
        // Every bind shows the row's own open state, so a recycled row does not show another
        // row's open reply.
        holder.l_background.setVisibility(bean.ischeck() ? View.VISIBLE : View.GONE);
        // The retract icon marks an open row and the spread icon a closed one, matching the
        // visibility set just above.
        holder.img_isvisiable.setImageResource(bean.ischeck() ? R.drawable.btn_retract : R.drawable.btn_spread);
        // A new listener is attached on every bind and captures this call's position and holder,
        // so a recycled row's header always toggles the bean it currently shows. Each tap flips
        // ischeck and updates the reply visibility and the arrow directly, without
        // notifyDataSetChanged.
        holder.iap_LinLay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.get(postion).ischeck()) {
                    list.get(postion).setIscheck(false);
                    holder.l_background.setVisibility(View.GONE);
                    holder.img_isvisiable.setImageResource(R.drawable.btn_spread);
                } else {
                    list.get(postion).setIscheck(true);
                    holder.l_background.setVisibility(View.VISIBLE);
                    holder.img_isvisiable.setImageResource(R.drawable.btn_retract);
                }
            }
        });
        return view;
    }

    public void setSelectItem(int select) {
        item = select;
    }

    /**
     * Child views of one row, found once at inflation and kept in the row's tag.
     */
    private class ViewHolder {
        private LinearLayout l_background;
        private TextView tv_title;
        private TextView tv_reply;
        private ImageView img_isvisiable;
        private LinearLayout iap_LinLay1;
    }

}
