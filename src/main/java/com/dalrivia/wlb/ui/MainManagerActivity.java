/*
 * Builds a grid of the member's modules, each opening its screen by name through getModuleIntent,
 * and keeps the shared unread counts in Config up to date. The counts load on each onResume and
 * again whenever JPushReceiver reports a notification through the callback set in onCreate.
 * getModuleIntent is used twice, once to filter the list in initView and once on a tap to build
 * the intent, so both uses must agree.
 */
package com.dalrivia.wlb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.dalrivia.friend.adapter.MainItem;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.adapter.WjsBaseAdapter;
import com.dalrivia.wlb.constant.Config;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.NotReadAmount;
import com.dalrivia.wlb.receiver.JPushReceiver;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.ui.main.SendRepairActivity;
import com.dalrivia.wlb.ui.main.approval.ApprovalMainActivity;
import com.dalrivia.wlb.ui.main.complaint.ComplaintMainActivity;
import com.dalrivia.wlb.ui.main.device.DeviceListActivity;
import com.dalrivia.wlb.ui.main.msg.MsgListActivity;
import com.dalrivia.wlb.ui.main.questionnaire.QuestionnaireMainActivity;
import com.dalrivia.wlb.ui.main.repair.RepairMainActivity;
import com.dalrivia.wlb.ui.myself.MyselfMainActivity;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Staff home: one entry per module of the signed-in member's ModuleList, each opening the screen
 * that holds that module. A module this app has no screen for is left out.
 */
public class MainManagerActivity extends BaseActivity {
	private GridView gvModule;
	/**
	 * Holds only the modules that getModuleIntent recognizes; grid positions index into this list.
	 */
	private List<MainItem> moduleList = new ArrayList<MainItem>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.main_manager_activity);
		setTitleName("物业管理");
		// initView must come before initEvent, which sets the click listener on the grid that
		// initView looks up.
		initView();
		initEvent();
		// a notification that arrives may bring new requests: their counts are loaded again
		JPushReceiver.setNotReadAmountReceiver(new JPushReceiver.NotReadAmountReceiver() {
			@Override
			public void onReceiver() {
				loadNotReadAmount();
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every return to this screen, so counts changed elsewhere are fetched again.
		loadNotReadAmount();
	}

	/**
	 * The service centre's badges: the new requests of each ServiceType 1..4 in the chosen
	 * village, into Config.mNotReadAmount.
	 */
	private void loadNotReadAmount() {
		CatchJsonObject json = new CatchJsonObject(this);
		json.put("UserID", MemberUtil.getUserId(this));
		json.put("Session", MemberUtil.getSession(this));
		// The village comes from the owner entry at the member's saved index in the application's
		// owner list.
		json.put("VillageID", MyApplication.getInstance().getOwnerList().get(MemberUtil.getOwnerIndex(this)).getVillageID());
		String interfaceName = "services/GetNotReadAmount.ashx";
		HttpRestClient.post(this, interfaceName, json.toString(), new BaseAsyncHttpResponseHandler(this, interfaceName) {
			@Override
			public void onSuccess(HttpResponse response) {
				// The reply's data replaces the shared object as a whole; here only a successful
				// reply changes Config.mNotReadAmount.
				Config.mNotReadAmount = new Gson().fromJson(response.getData(), NotReadAmount.class);
			}
		});
	}

	@Override
	protected void initView() {
		for (MainItem item : MemberUtil.getMember(this).getModuleList()) {
			// A module name with no screen yields null and is left out, so the grid never shows an
			// entry that cannot open.
			if (getModuleIntent(item.ModuleName) != null) {
				moduleList.add(item);
			}
		}
		gvModule = (GridView) findViewById(R.id.gv_module);
		gvModule.setAdapter(new WjsBaseAdapter<MainItem>(this, moduleList) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled cell is reused as it stands and only its text changes; the item
				// layout's root is cast to TextView, so it must be one.
				if (convertView == null) {
					convertView = listContainer.inflate(R.layout.main_manager_item, parent, false);
				}
				((TextView) convertView).setText(listItems.get(position).ModuleName);
				return convertView;
			}
		});
	}

	@Override
	protected void initEvent() {
		gvModule.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Every listed module passed the null check in initView, so this intent is not
				// null.
				startActivity(getModuleIntent(moduleList.get(position).ModuleName));
			}
		});
	}

	/**
	 * The screen of a module, by the module's name; null for a name no screen holds.
	 */
	private Intent getModuleIntent(String moduleName) {
		// Names are compared with the constant first, so a null name simply falls through to null.
		Intent intent = new Intent();
		if ("服务中心".equals(moduleName)) {
			intent.setClass(this, ServiceCentreActivity.class);
		} else if ("报修单管理".equals(moduleName)) {
			intent.setClass(this, RepairMainActivity.class);
			intent.putExtra("Title", moduleName);
			intent.putExtra("ServiceType", 1);
		} else if ("分配维修单".equals(moduleName)) {
			intent.setClass(this, SendRepairActivity.class);
		} else if ("业主投诉".equals(moduleName)) {
			intent.setClass(this, ComplaintMainActivity.class);
		} else if ("审批".equals(moduleName)) {
			intent.setClass(this, ApprovalMainActivity.class);
			// The two approval modules open the same screen and differ only in competenceType: 2
			// here, and 0 for the other.
			intent.putExtra("competenceType", 2);
		} else if ("我的审批".equals(moduleName)) {
			intent.setClass(this, ApprovalMainActivity.class);
			intent.putExtra("competenceType", 0);
		} else if ("设备管理".equals(moduleName)) {
			intent.setClass(this, DeviceListActivity.class);
			intent.putExtra("title", moduleName);
			// The two device modules share DeviceListActivity in the same way, with competenceType
			// 2 for one and 0 for the other, each titled with its own module name.
			intent.putExtra("competenceType", 2);
		} else if ("设备维护".equals(moduleName)) {
			intent.setClass(this, DeviceListActivity.class);
			intent.putExtra("title", moduleName);
			intent.putExtra("competenceType", 0);
		} else if ("社区通知".equals(moduleName)) {
			intent.setClass(this, MsgListActivity.class);
		} else if ("问卷调查".equals(moduleName)) {
			intent.setClass(this, QuestionnaireMainActivity.class);
		} else if ("报修收费".equals(moduleName)) {
			intent.setClass(this, FOrderMainActivity.class);
		} else if ("抢单".equals(moduleName)) {
			intent.setClass(this, RepairManAcceptListActivity.class);
		} else if ("中秋博饼".equals(moduleName)) {
			intent.setClass(this, GetGiftActivity.class);
		} else if ("社区投票".equals(moduleName)) {
			intent.setClass(this, Community_VoteActivity.class);
		} else if ("个人中心".equals(moduleName)) {
			intent.setClass(this, MyselfMainActivity.class);
		} else {
			// Any other name, including null, has no screen here.
			return null;
		}
		return intent;
	}
}
