/*
 * Shows every Specialty as a checkbox row and tracks which ones the user has chosen. A box starts
 * checked when the chosen list holds an item with the same specialty ID. Checking or unchecking a
 * box then adds or removes that row's item in the chosen list, which getChooseList returns.
 */
package com.dalrivia.wlb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.model.Specialty;

import java.util.ArrayList;
import java.util.List;

public class MyselfSpecialtyAdapter extends BaseAdapter{

	private List<Specialty> mList = new ArrayList<Specialty>();
	private Context mctx;
	private LayoutInflater inflater;

	private List<Specialty> mChooseList;
	
	/**
	 * 
	 * @param context
	 * @param data 待显示的全部数据
	 * @param chooseLise 已选择的数据 	将预先被选中
	 */
	public MyselfSpecialtyAdapter(Context context,List<Specialty> data, List<Specialty> chooseLise) {
		this.mctx = context;
		this.mList = data;
		inflater = LayoutInflater.from(mctx);
		// Kept by reference, so the caller's list is edited in place; it may be null.
		this.mChooseList = chooseLise;
	}
	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = inflater.inflate(R.layout.myself_specialty_item, null);

			holder.cbSpecialty = (CheckBox) convertView.findViewById(R.id.cb_specialty);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.cbSpecialty.setText(mList.get(position).getSpecialtyName());
		// The recycled row's listener is taken off first, so setting the state edits no list.
		holder.cbSpecialty.setOnCheckedChangeListener(null);
		boolean chosen = false;
		if(mChooseList != null){
			for(Specialty chooseItem : mChooseList){
				// Matches by specialty ID rather than by object, and keeps scanning after a match.
				if(mList.get(position).getSpecialtyID() == chooseItem.getSpecialtyID()){
					chosen = true;
				}
			}
		}
		holder.cbSpecialty.setChecked(chosen);
		// The listener is attached only after setChecked, so it reacts to user taps and not to
		// binding.
		setListener(holder, position);
		return convertView;
	}

	private void setListener(ViewHolder holder, final int position) {
		holder.cbSpecialty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(mChooseList == null){
					// Created on the first change when the constructor got null; from then on
					// getChooseList returns this new list.
					mChooseList = new ArrayList<Specialty>();
				}
				if(isChecked == true){
					mChooseList.add(mList.get(position));
				}else {
					// Removes the first element that equals this row's Specialty under its equals
					// method.
					mChooseList.remove(mList.get(position));
				}
			}
		});
	}
	
	static class ViewHolder{
		private CheckBox cbSpecialty;
	}
	/**
	 * 返回已选择的选项
	 */
	public List<Specialty> getChooseList(){
		return mChooseList;
	}
}
