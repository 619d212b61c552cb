/*
 * Feeds an expandable list from the caller's list of Payment. Each entry is a group row, and the
 * entries of its getChildPay() list are its child rows. Both levels go through bind, which fills
 * two lines of text: the name and time, then the payable, paid and unpaid amounts. The list is
 * kept as passed and read on every call, so changes to it show after the adapter is notified.
 */
package com.dalrivia.wlb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dalrivia.wlb.model.Payment;

import java.util.List;

/**
 * Payments as groups (name, month, payable and unpaid sums) with their part payments as children.
 */
public class PaymentAdapter extends BaseExpandableListAdapter {
	private LayoutInflater inflater;
	private List<Payment> mList;

	public PaymentAdapter(Context context, List<Payment> list) {
		inflater = LayoutInflater.from(context);
		mList = list;
	}

	@Override
	public int getGroupCount() {
		return mList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// getChildPay() must return a list for every group; an empty list gives a group with no
		// children.
		return mList.get(groupPosition).getChildPay().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return mList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return mList.get(groupPosition).getChildPay().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids restart at 0 in each group; that is allowed because hasStableIds reports
		// false.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// The cast holds because getGroup hands back the list entry itself.
		return bind((Payment) getGroup(groupPosition), convertView, parent,
				android.R.layout.simple_expandable_list_item_2);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		return bind((Payment) getChild(groupPosition, childPosition), convertView, parent,
				android.R.layout.simple_list_item_2);
	}

	/**
	 * The layout is used only when there is no view to reuse; both framework layouts carry the
	 * text1 and text2 views that bind fills.
	 */
	private View bind(Payment pay, View convertView, ViewGroup parent, int layout) {
		if (convertView == null) {
			// The parent supplies layout params, but attachToRoot is false because the list
			// attaches the row itself.
			convertView = inflater.inflate(layout, parent, false);
		}
		((TextView) convertView.findViewById(android.R.id.text1)).setText(pay.getPayName() + "  " + pay.getPayTime());
		((TextView) convertView.findViewById(android.R.id.text2)).setText(String.format("应缴：%1$s元  已缴：%2$s元  未缴：%3$s元",
				pay.getPayableMoney(), pay.getPayMoney(), pay.getUnpaidMoney()));
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child rows cannot be selected or clicked.
		return false;
	}
}
