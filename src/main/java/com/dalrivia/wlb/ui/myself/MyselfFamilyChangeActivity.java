/*
 * Adds or edits a family member ("owner") of the selected house, depending on the "mode" extra. In
 * add mode, the name and phone fields are blank and submit posts both, plus the house, village and
 * organization ids of the selected owner. In change mode, the FamilyMember extra fills the fields,
 * the phone is locked, submit posts only the new name with the member's OwnerID, and a right-side
 * "delete" button posts that OwnerID for removal. Each success shows a toast and finishes, which
 * lets the list screen reload in its onResume.
 */
package com.dalrivia.wlb.ui.myself;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.FamilyMember;
import com.dalrivia.wlb.model.Owner;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.ui.widget.AllClearEditText;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;

/** 添加/修改房主 */
public class MyselfFamilyChangeActivity extends BaseActivity implements View.OnClickListener {

	private AllClearEditText acetName;
	private AllClearEditText acetPhone;
	private Button btnSubmit;
	// 0 添加 1 修改
	private int mode = 0;
	private FamilyMember familyMember;
	/**
	 * These values are what MyselfFamilyActivity puts in the "mode" extra; any other value follows
	 * the non-add branch in initView.
	 */
	public static final int MODE_ADD = 0;
	public static final int MODE_CHANGE = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.myself_family_change_activity);
		// The mode must be read before initView and initEvent, because both branch on it.
		mode = getIntent().getIntExtra("mode", MODE_ADD);
		initView();
		initEvent();
	}

	@Override
	protected void initView() {
		acetName = (AllClearEditText) findViewById(R.id.acet_name);
		acetPhone = (AllClearEditText) findViewById(R.id.acet_phone);
		btnSubmit = (Button) findViewById(R.id.btn_submit);

		if (mode == MODE_ADD) {
			setTitleName("添加房主");
			btnSubmit.setText("添加");
		} else {
			setTitleName("修改房主");
			setRightText("删除");
			btnSubmit.setText("修改");
			// The phone is shown but cannot be edited, because the update request sends only
			// OwnerName, not the phone.
			acetPhone.setEnabled(false);
			// familyMember is set only in change mode; in add mode it stays null.
			familyMember = (FamilyMember) getIntent().getParcelableExtra("FamilyMember");

			if (familyMember != null) {
				acetName.setText(familyMember.getOwnerName());
				acetPhone.setText(familyMember.getOwnerCellPhone());
			}
		}
	}

	@Override
	protected void initEvent() {
		// The delete action is registered only in change mode, which is the only mode that sets
		// the right text "删除".
		if (mode == MODE_CHANGE) {
			setRightListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					CatchJsonObject catchJsonObject = new CatchJsonObject(
							MyselfFamilyChangeActivity.this);
					catchJsonObject
							.put("Session", MemberUtil.getSession(MyselfFamilyChangeActivity.this));
					catchJsonObject
							.put("UserID", MemberUtil.getUserId(MyselfFamilyChangeActivity.this));
					catchJsonObject.put("OwnerID", familyMember.getOwnerID());

					HttpRestClient.post(MyselfFamilyChangeActivity.this, "services/DeleteMyFamily.ashx",
							catchJsonObject.toString(), new BaseAsyncHttpResponseHandler(
									MyselfFamilyChangeActivity.this, "services/DeleteMyFamily.ashx") {
								@Override
								public void onSuccess(HttpResponse response) {
									Toast.makeText(MyselfFamilyChangeActivity.this, "删除成功",
											Toast.LENGTH_SHORT).show();
									// Finishing returns to the list screen, whose onResume fetches
									// the list again.
									finish();
								}
							});
				}
			});
		}

		// Submit goes through onClick below, shared for both modes.
		btnSubmit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_submit:
			// The checks run in order: empty name, then empty phone, then a phone shorter than 11
			// characters. Each failure toasts and breaks out of the switch before any request is
			// built.
			if (acetName.getText().toString().trim().equals("")) {
				Toast.makeText(MyselfFamilyChangeActivity.this, "请输入对方姓名",
						Toast.LENGTH_SHORT).show();
				break;
			} else if (acetPhone.getText().toString().trim().equals("")) {
				Toast.makeText(MyselfFamilyChangeActivity.this, "请输入对方手机号",
						Toast.LENGTH_SHORT).show();
				break;
			} else if (acetPhone.getText().toString().trim().length() < 11) {
				Toast.makeText(MyselfFamilyChangeActivity.this, "手机号码不能小于11位",
						Toast.LENGTH_SHORT).show();
				break;
			}
			if (mode == MODE_ADD) {
				CatchJsonObject catchJsonObject = new CatchJsonObject(this);
				catchJsonObject.put("Session", MemberUtil.getSession(this));
				catchJsonObject.put("UserID", MemberUtil.getUserId(this));
				catchJsonObject.put("FamilyUserName", acetName.getText().toString().trim());
				catchJsonObject.put("FamilyUserTel", acetPhone.getText().toString().trim());
				// The same owner-list entry is looked up three times, once each for the house,
				// village and organization ids.
				catchJsonObject.put("HouseID", ((Owner) MyApplication.getInstance().getOwnerList()
						.get(MemberUtil.getOwnerIndex(this))).getHouseID());
				catchJsonObject.put("VillageID", ((Owner) MyApplication.getInstance().getOwnerList()
						.get(MemberUtil.getOwnerIndex(this))).getVillageID());
				catchJsonObject.put("OrganizationID", ((Owner) MyApplication.getInstance().getOwnerList()
						.get(MemberUtil.getOwnerIndex(this))).getOrganizationID());

				HttpRestClient.post(MyselfFamilyChangeActivity.this, "services/AddMyFamily.ashx",
						catchJsonObject.toString(), new BaseAsyncHttpResponseHandler(
								MyselfFamilyChangeActivity.this, "services/AddMyFamily.ashx") {
							@Override
							public void onSuccess(HttpResponse response) {
								Toast.makeText(MyselfFamilyChangeActivity.this, "添加成功",
										Toast.LENGTH_SHORT).show();
								finish();
							}
						});
			} else if (mode == MODE_CHANGE) {
				CatchJsonObject catchJsonObject = new CatchJsonObject(this);
				catchJsonObject.put("Session", MemberUtil.getSession(this));
				catchJsonObject.put("UserID", MemberUtil.getUserId(this));
				// The member is identified by its OwnerID; the name is the only field changed.
				catchJsonObject.put("OwnerID", familyMember.getOwnerID());
				catchJsonObject.put("OwnerName", acetName.getText().toString().trim());

				HttpRestClient.post(MyselfFamilyChangeActivity.this, "services/UpdateMyFamily.ashx",
						catchJsonObject.toString(), new BaseAsyncHttpResponseHandler(
								MyselfFamilyChangeActivity.this, "services/UpdateMyFamily.ashx") {
							@Override
							public void onSuccess(HttpResponse response) {
								Toast.makeText(MyselfFamilyChangeActivity.this, "修改成功",
										Toast.LENGTH_SHORT).show();
								finish();
							}
						});
			}
			// The break ends the submit case after either mode's request has been sent.
			break;

		default:
			break;
		}
	}
}
