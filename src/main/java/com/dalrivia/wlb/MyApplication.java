package com.dalrivia.wlb;

import android.text.TextUtils;

import com.dalrivia.wlb.http.ServerSetting;
import com.dalrivia.wlb.mlzq.AppController;
import com.dalrivia.wlb.model.AD;
import com.dalrivia.wlb.model.Member;
import com.dalrivia.wlb.model.Owner;
import com.dalrivia.wlb.utils.SharedFileUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The application named in the manifest. The image loader comes from AppController; this class
 * adds the older screens' session (member, session, houses, ads), kept in the "user_info"
 * preferences of SharedFileUtil so that it survives a restart.
 */
public class MyApplication extends AppController {
	private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
	private Member member;
	private String session;
	private List<Owner> ownerList;
	private List<AD> adList;

	/** The older screens load images with Universal Image Loader, through ServerSetting too. */
	@Override
	public void onCreate() {
		super.onCreate();
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
				.imageDownloader(new BaseImageDownloader(this) {
					@Override
					protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
						return super.getStreamFromNetwork(ServerSetting.apply(imageUri), extra);
					}
				}).build());
	}

	public static MyApplication getInstance() {
		return (MyApplication) AppController.getInstance();
	}

	/**
	 * The signed-in member, read back from the JSON that the login stored under "user_info";
	 * null when nobody is signed in.
	 */
	public Member getMember() {
		if (member == null) {
			String json = SharedFileUtil.getUserInfo(this, "user_info");
			if (!TextUtils.isEmpty(json)) {
				member = GSON.fromJson(json, Member.class);
			}
		}
		return member;
	}

	public void setMember(Member member) {
		this.member = member;
		SharedFileUtil.setUserInfo(this, "user_info", GSON.toJson(member));
	}

	public String getSession() {
		if (session == null) {
			session = SharedFileUtil.getUserInfo(this, "session");
		}
		return session;
	}

	public void setSession(String session) {
		this.session = session;
		SharedFileUtil.setUserInfo(this, "session", session);
	}

	/** The role chosen at login, the same value SharedFileUtil.getRoleType reads. */
	public int getRoleType() {
		return SharedFileUtil.getRoleType(this);
	}

	public void setOwnerIndex(int index) {
		SharedFileUtil.setUserInfo(this, "owner_index", index);
	}

	/** -1 until a house has been chosen. */
	public int getOwnerIndex() {
		return SharedFileUtil.getOwnerIndex(this, "owner_index");
	}

	/** The houses set from the server's list (staff), else the signed-in owner's own houses. */
	public List<Owner> getOwnerList() {
		if (ownerList == null) {
			String json = SharedFileUtil.getUserInfo(this, "owner_list");
			if (!TextUtils.isEmpty(json)) {
				ownerList = GSON.fromJson(json, new TypeToken<List<Owner>>() {
				}.getType());
			} else {
				return getMember() != null ? getMember().getOwnerList() : new ArrayList<Owner>();
			}
		}
		return ownerList;
	}

	public void setOwnerList(String json) {
		ownerList = GSON.fromJson(json, new TypeToken<List<Owner>>() {
		}.getType());
		SharedFileUtil.setUserInfo(this, "owner_list", json);
	}

	public void setAdList(List<AD> adList) {
		this.adList = adList;
	}

	/** The ads of the chosen house, read back from the "advertising" JSON when not in memory. */
	public List<AD> getAdList() {
		if (adList == null) {
			String json = SharedFileUtil.getUserInfo(this, "advertising");
			adList = TextUtils.isEmpty(json) ? new ArrayList<AD>()
					: GSON.<List<AD>>fromJson(json, new TypeToken<List<AD>>() {
					}.getType());
		}
		return adList;
	}

	/** The ads of one place in the app; type 0 gives them all. */
	public List<AD> getAdList(int type) {
		List<AD> list = new ArrayList<AD>();
		for (AD ad : getAdList()) {
			if (type == 0 || ad.getADType() == type) {
				list.add(ad);
			}
		}
		return list;
	}

	/** Forgets the session in memory and on disk (sign-out or an expired session). */
	public void quitClear() {
		member = null;
		session = null;
		ownerList = null;
		adList = null;
		getSharedPreferences("user_info", MODE_PRIVATE).edit().clear().commit();
	}
}
