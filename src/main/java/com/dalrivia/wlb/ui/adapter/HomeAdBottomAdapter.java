/*
 * Binds each row of a list of advertisement groups, where a row is one inner list of ChildsBean
 * entries, to a layout chosen by that group's size. Groups of two or four go into a GridViews with
 * a fresh BaseAdapters per bind. Other sizes fill up to seven fixed NetworkImageView slots in
 * nested LinearLayouts and hide the sections or slots the group does not reach. Click listeners
 * are attached once per inflated row and read the row's current group from the holder, so a tap
 * opens WebViewChorm for a link URL or ArticleActivity for the entry's id.
 */
package com.dalrivia.wlb.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseAdapters;
import com.dalrivia.wlb.mlzq.base.BaseViewHolder;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.mlzq.utile.ImageTool;
import com.dalrivia.wlb.mlzq.widget.GridViews;
import com.dalrivia.wlb.ui.bean.CommunityHomeBean;
import com.dalrivia.wlb.ui.other.WebViewChorm;
import com.dalrivia.wlb.ui.user.ArticleActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeAdBottomAdapter extends BaseAdapter {
    /**
     * One entry per row, each entry being that row's group; the constructor replaces this initial
     * empty list with the caller's list.
     */
    public List<List<CommunityHomeBean.AdvertisementsBean.ChildsBean>> list = new ArrayList<>();
    public Activity activity;
    /**
     * Loader taken from the application when the adapter is created; getView fetches it again if
     * this field is still null.
     */
    ImageLoader imageLoader = MyApplication.getInstance().getImageLoader();
    int item;

    /**
     * Keeps a reference to the caller's list, not a copy, so later edits to it show once the
     * adapter is notified.
     */
    public HomeAdBottomAdapter(Activity activity, List<List<CommunityHomeBean.AdvertisementsBean.ChildsBean>> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int postion, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // View lookups and listeners are set up only when a row is first inflated; a recycled row
        // takes its holder from the tag and goes straight to binding.
        if (view == null) {
            // Inflated without a parent, so the root layout params of item_home_adbottom are not
            // resolved against the list.
            view = View.inflate(activity, R.layout.item_home_adbottom, null);
            holder = new ViewHolder();
            holder.img_one = (NetworkImageView) view
                    .findViewById(R.id.img_one);
            // The same noneimg drawable is shown while loading and on failure, for every slot.
            holder.img_one
                    .setErrorImageResId(R.drawable.noneimg);
            holder.img_one
                    .setDefaultImageResId(R.drawable.noneimg);
            // Every slot listener below indexes into this group by a fixed position: img_one reads
            // child 0, img_two child 1, and so on to img_seven with child 6. The group is refilled
            // on every bind, as a row view is reused for other positions.
            final List<CommunityHomeBean.AdvertisementsBean.ChildsBean> childlist = holder.group;
            // Tapping slot one opens child 0; if it has a link URL, WebViewChorm opens it,
            // otherwise ArticleActivity gets the child's id under id and the fixed type 3. The
            // other slots and the grid repeat this routing with their own index.
            holder.img_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the group at click time, not at inflate time, so the tap follows the
                    // group this row is bound to now, even after the row view has been reused for
                    // another position.
                    CommunityHomeBean.AdvertisementsBean.ChildsBean bean = childlist.get(0);
                    Bundle bundle = new Bundle();
                    // A null link URL alone selects the article screen; any other value goes to
                    // the web view as its toString() text under the key Link.
                    if (bean.getLinkUrl() != null) {
                        bundle.putString("Link", bean.getLinkUrl().toString());
                        Intent it = new Intent();
                        it.putExtras(bundle);
                        it.setClass(activity, WebViewChorm.class);
                        activity.startActivity(it);
                    } else {
                        Intent it = new Intent();
                        it.putExtra("id", bean.getId());
                        it.putExtra("type", 3);
                        it.setClass(activity, ArticleActivity.class);
                        activity.startActivity(it);
                    }
                }
            });
            holder.img_two = (NetworkImageView) view
                    .findViewById(R.id.img_two);
            holder.img_two
                    .setErrorImageResId(R.drawable.noneimg);
            holder.img_two
                    .setDefaultImageResId(R.drawable.noneimg);
            // Slot two routes child 1 the same way.
            holder.img_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommunityHomeBean.AdvertisementsBean.ChildsBean bean = childlist.get(1);
                    Bundle bundle = new Bundle();
                    if (bean.getLinkUrl() != null) {
                        bundle.putString("Link", bean.getLinkUrl().toString());
                        Intent it = new Intent();
                        it.putExtras(bundle);
                        it.setClass(activity, WebViewChorm.class);
                        activity.startActivity(it);
                    } else {
                        Intent it = new Intent();
                        it.putExtra("id", bean.getId());
                        it.putExtra("type", 3);
                        it.setClass(activity, ArticleActivity.class);
                        activity.startActivity(it);
                    }
                }
            });
            holder.img_three = (NetworkImageView) view
                    .findViewById(R.id.img_three);
            holder.img_three
                    .setErrorImageResId(R.drawable.noneimg);
            holder.img_three
                    .setDefaultImageResId(R.drawable.noneimg);
            // Slot three opens child 2, which exists for groups of three or more.
            holder.img_three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    CommunityHomeBean.AdvertisementsBean.ChildsBean bean = childlist.get(2);
                    Bundle bundle = new Bundle();
                    if (bean.getLinkUrl() != null) {
                        bundle.putString("Link", bean.getLinkUrl().toString());
                        Intent it = new Intent();
                        it.putExtras(bundle);
                        it.setClass(activity, WebViewChorm.class);
                        activity.startActivity(it);
                    } else {
                        Intent it = new Intent();
                        it.putExtra("id", bean.getId());
                        it.putExtra("type", 3);
                        it.setClass(activity, ArticleActivity.class);
                        activity.startActivity(it);
                    }
                }
            });
            holder.img_four = (NetworkImageView) view
                    .findViewById(R.id.img_four);
            holder.img_four
                    .setErrorImageResId(R.drawable.noneimg);
            holder.img_four
                    .setDefaultImageResId(R.drawable.noneimg);
            // Slot four reads child 3.
            holder.img_four.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommunityHomeBean.AdvertisementsBean.ChildsBean bean = childlist.get(3);
                    Bundle bundle = new Bundle();
                    if (bean.getLinkUrl() != null) {
                        bundle.putString("Link", bean.getLinkUrl().toString());
                        Intent it = new Intent();
                        it.putExtras(bundle);
                        it.setClass(activity, WebViewChorm.class);
                        activity.startActivity(it);
                    } else {
                        Intent it = new Intent();
                        it.putExtra("id", bean.getId());
                        it.putExtra("type", 3);
                        it.setClass(activity, ArticleActivity.class);
                        activity.startActivity(it);
                    }
                }
            });
            holder.img_five = (NetworkImageView) view
                    .findViewById(R.id.img_five);
            holder.img_five
                    .setErrorImageResId(R.drawable.noneimg);
            holder.img_five
                    .setDefaultImageResId(R.drawable.noneimg);
            // Slot five reads child 4, present from five entries up.
            holder.img_five.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommunityHomeBean.AdvertisementsBean.ChildsBean bean = childlist.get(4);
                    Bundle bundle = new Bundle();
                    if (bean.getLinkUrl() != null) {
                        bundle.putString("Link", bean.getLinkUrl().toString());
                        Intent it = new Intent();
                        it.putExtras(bundle);
                        it.setClass(activity, WebViewChorm.class);
                        activity.startActivity(it);
                    } else {
                        Intent it = new Intent();
                        it.putExtra("id", bean.getId());
                        it.putExtra("type", 3);
                        it.setClass(activity, ArticleActivity.class);
                        activity.startActivity(it);
                    }
                }
            });
            holder.img_six = (NetworkImageView) view
                    .findViewById(R.id.img_six);
            holder.img_six
                    .setErrorImageResId(R.drawable.noneimg);
            holder.img_six
                    .setDefaultImageResId(R.drawable.noneimg);
            holder.img_six.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Slot six reads child 5, present for groups of six or more.
                    CommunityHomeBean.AdvertisementsBean.ChildsBean bean = childlist.get(5);
                    Bundle bundle = new Bundle();
                    if (bean.getLinkUrl() != null) {
                        bundle.putString("Link", bean.getLinkUrl().toString());
                        Intent it = new Intent();
                        it.putExtras(bundle);
                        it.setClass(activity, WebViewChorm.class);
                        activity.startActivity(it);
                    } else {
                        Intent it = new Intent();
                        it.putExtra("id", bean.getId());
                        it.putExtra("type", 3);
                        it.setClass(activity, ArticleActivity.class);
                        activity.startActivity(it);
                    }
                }
            });
            holder.img_seven = (NetworkImageView) view
                    .findViewById(R.id.img_seven);
            holder.img_seven
                    .setErrorImageResId(R.drawable.noneimg);
            holder.img_seven
                    .setDefaultImageResId(R.drawable.noneimg);
            // Slot seven reads child 6, so it has an entry to open only when the group has seven
            // or more.
            holder.img_seven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommunityHomeBean.AdvertisementsBean.ChildsBean bean = childlist.get(6);
                    Bundle bundle = new Bundle();
                    if (bean.getLinkUrl() != null) {
                        bundle.putString("Link", bean.getLinkUrl().toString());
                        Intent it = new Intent();
                        it.putExtras(bundle);
                        it.setClass(activity, WebViewChorm.class);
                        activity.startActivity(it);
                    } else {
                        Intent it = new Intent();
                        it.putExtra("id", bean.getId());
                        it.putExtra("type", 3);
                        it.setClass(activity, ArticleActivity.class);
                        activity.startActivity(it);
                    }
                }
            });
            // These are the sections that binding toggles: alllayout is shown in place of the
            // grid, sixlayout is hidden for one-item groups and fourlayout for three-item groups.
            holder.sixlayout = (LinearLayout) view.findViewById(R.id.l_ihabsixlayout);
            holder.fourlayout = (LinearLayout) view.findViewById(R.id.l_ihabofourlayout);
            holder.alllayout = (LinearLayout) view.findViewById(R.id.l_alllayout);
            holder.grid_view = (GridViews) view.findViewById(R.id.grid_adbottom);
            // A grid cell's position is the same as its child index, because the grid's adapter is
            // built over the same entries in the same order; for example, the second cell of a
            // two-item group opens child 1.
            holder.grid_view.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    CommunityHomeBean.AdvertisementsBean.ChildsBean bean = childlist.get(position);
                    Bundle bundle = new Bundle();
                    if (bean.getLinkUrl() != null) {
                        bundle.putString("Link", bean.getLinkUrl().toString());
                        Intent it = new Intent();
                        it.putExtras(bundle);
                        it.setClass(activity, WebViewChorm.class);
                        activity.startActivity(it);
                    } else {
                        Intent it = new Intent();
                        it.putExtra("id", bean.getId());
                        it.putExtra("type", 3);
                        it.setClass(activity, ArticleActivity.class);
                        activity.startActivity(it);
                    }
                }
            });
            // Storing the holder on the view lets a recycled row keep its looked-up views and its
            // listeners.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Covers a loader that was null when the field initialiser ran.
        if (imageLoader == null) {
            imageLoader = MyApplication.getInstance().getImageLoader();
        }
        // The group for this row, e.g. list.get(3) for the fourth row.
        List<CommunityHomeBean.AdvertisementsBean.ChildsBean> childlist = list.get(postion);
        // Refills the holder's list in place rather than replacing it, because the listeners
        // captured this list object when the row was inflated; a new list would leave them reading
        // the old group.
        holder.group.clear();
        holder.group.addAll(childlist);
        // Only two or four entries use the grid; every other size uses the slot layout, e.g. size
        // 4 shows the grid and hides alllayout.
        boolean grid = childlist.size() == 2 || childlist.size() == 4;
        holder.grid_view.setVisibility(grid ? View.VISIBLE : View.GONE);
        holder.alllayout.setVisibility(grid ? View.GONE : View.VISIBLE);
        // Resets what an earlier bind may have hidden, since a recycled row can arrive with
        // sixlayout gone from a one-item group or slot seven invisible from a six-item group.
        holder.sixlayout.setVisibility(View.VISIBLE);
        holder.fourlayout.setVisibility(View.VISIBLE);
        holder.img_six.setVisibility(View.VISIBLE);
        holder.img_seven.setVisibility(View.VISIBLE);
        L.e("适配器大小" + childlist.size());
        // Each case then hides only what this size leaves unfilled.
        switch (childlist.size()) {
            case 1:
                holder.grid_view.setVisibility(View.GONE);
                // A single entry shows slot one alone, with sixlayout hidden.
                holder.sixlayout.setVisibility(View.GONE);
                // Slot images pass getHeadFigure() straight to the loader, while grid cells pass
                // it through ImageTool.imgUrl first.
                holder.img_one.setImageUrl(childlist.get(0).getHeadFigure(), imageLoader);
                break;
            case 2:
                holder.alllayout.setVisibility(View.GONE);
                // Each bind of a two-item row builds a new adapter over this row's group, with
                // item_networkimage cells laid out in two columns.
                BaseAdapters<CommunityHomeBean.AdvertisementsBean.ChildsBean> adapters = new BaseAdapters<CommunityHomeBean.AdvertisementsBean.ChildsBean>(activity, childlist, R.layout.item_networkimage) {
                    @Override
                    public void convert(BaseViewHolder helper, CommunityHomeBean.AdvertisementsBean.ChildsBean item, int position) {
                        helper.setNetworkImageView(R.id.netimage, ImageTool.imgUrl(item.getHeadFigure()));
                    }
                };
                holder.grid_view.setNumColumns(2);
                holder.grid_view.setAdapter(adapters);
                break;
            case 3:
                holder.grid_view.setVisibility(View.GONE);
                // Three entries fill slots one to three and hide fourlayout.
                holder.fourlayout.setVisibility(View.GONE);
                holder.img_one.setImageUrl(childlist.get(0).getHeadFigure(), imageLoader);
                holder.img_two.setImageUrl(childlist.get(1).getHeadFigure(), imageLoader);
                holder.img_three.setImageUrl(childlist.get(2).getHeadFigure(), imageLoader);
                break;
            case 4:
                holder.grid_view.setNumColumns(4);
                holder.alllayout.setVisibility(View.GONE);
                // Four entries get item_img cells, and with four columns they sit in one line.
                BaseAdapters<CommunityHomeBean.AdvertisementsBean.ChildsBean> adapters4 = new BaseAdapters<CommunityHomeBean.AdvertisementsBean.ChildsBean>(activity, childlist, R.layout.item_img) {
                    @Override
                    public void convert(BaseViewHolder helper, CommunityHomeBean.AdvertisementsBean.ChildsBean item, int position) {
                        helper.setNetworkImageView(R.id.ii_img, ImageTool.imgUrl(item.getHeadFigure()));
                    }
                };
                holder.grid_view.setAdapter(adapters4);
                break;
            case 5:

                holder.img_one.setImageUrl(childlist.get(0).getHeadFigure(), imageLoader);
                holder.img_two.setImageUrl(childlist.get(1).getHeadFigure(), imageLoader);
                holder.img_three.setImageUrl(childlist.get(2).getHeadFigure(), imageLoader);
                holder.img_four.setImageUrl(childlist.get(3).getHeadFigure(), imageLoader);
                holder.img_five.setImageUrl(childlist.get(4).getHeadFigure(), imageLoader);
                // INVISIBLE rather than GONE keeps the two empty slots taking up layout space
                // instead of collapsing.
                holder.img_six.setVisibility(View.INVISIBLE);
                holder.img_seven.setVisibility(View.INVISIBLE);
                break;
            case 6:
                holder.img_one.setImageUrl(childlist.get(0).getHeadFigure(), imageLoader);
                holder.img_two.setImageUrl(childlist.get(1).getHeadFigure(), imageLoader);
                holder.img_three.setImageUrl(childlist.get(2).getHeadFigure(), imageLoader);
                holder.img_four.setImageUrl(childlist.get(3).getHeadFigure(), imageLoader);
                holder.img_five.setImageUrl(childlist.get(4).getHeadFigure(), imageLoader);
                holder.img_six.setImageUrl(childlist.get(5).getHeadFigure(), imageLoader);
                // Six entries leave only slot seven empty.
                holder.img_seven.setVisibility(View.INVISIBLE);
                break;
            // Sizes not matched above land here and bind children 0 to 6; in a group of seven or
            // more, entries past the seventh get no slot, so a ten-item group shows its first
            // seven.
            default:
                holder.img_one.setImageUrl(childlist.get(0).getHeadFigure(), imageLoader);
                holder.img_two.setImageUrl(childlist.get(1).getHeadFigure(), imageLoader);
                holder.img_three.setImageUrl(childlist.get(2).getHeadFigure(), imageLoader);
                holder.img_four.setImageUrl(childlist.get(3).getHeadFigure(), imageLoader);
                holder.img_five.setImageUrl(childlist.get(4).getHeadFigure(), imageLoader);
                holder.img_six.setImageUrl(childlist.get(5).getHeadFigure(), imageLoader);
                holder.img_seven.setImageUrl(childlist.get(6).getHeadFigure(), imageLoader);
                break;
        }
        return view;
    }

    public void setSelectItem(int select) {
        this.item = select;
    }

    /**
     * Holds one row's views and its current group; the group list is created once per holder and
     * is only ever cleared and refilled.
     */
    private class ViewHolder {
        private NetworkImageView img_one;
        private NetworkImageView img_two;
        private NetworkImageView img_three;
        private NetworkImageView img_four;
        private NetworkImageView img_five;
        private NetworkImageView img_six;
        private NetworkImageView img_seven;
        GridViews grid_view;
        LinearLayout sixlayout;
        LinearLayout fourlayout;
        LinearLayout alllayout;
        List<CommunityHomeBean.AdvertisementsBean.ChildsBean> group = new ArrayList<>();
    }
}
