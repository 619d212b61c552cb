/*
 * Builds the guest home screen: three grids of menu tiles filled from a server reply, a row of
 * shortcut buttons, an ad flipper and a hot-news section whose tabs swap in built-in article
 * lists. onCreate calls initView, which looks up the views, starts the asynchronous menu request
 * and draws the grids from still-empty lists; when the reply arrives, the menu lists are filled by
 * type and refreshGridView rebuilds all three grids. Tapping a grid tile or a news row opens
 * WebActivity with that item's link and title. Most shortcut buttons only show a notice dialog,
 * while the person button sends the guest to login. The hot-news section is built only if the
 * network is available at creation; otherwise the ad area is hidden.
 */
package com.dalrivia.wlb.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrivia.friend.adapter.BasicGridLayoutAdapter;
import com.dalrivia.friend.adapter.MtGridLayout;
import com.dalrivia.friend.constant.FriendConstant;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.adapter.HorizontalListViewAdapter;
import com.dalrivia.wlb.adapter.NewsListAdapter;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.http.HttpTool;
import com.dalrivia.wlb.model.MainMenu;
import com.dalrivia.wlb.ui.base.BaseNoTitleActivity;
import com.dalrivia.wlb.ui.base.WebActivity;
import com.dalrivia.wlb.ui.bean.MenuBean;
import com.dalrivia.wlb.ui.bean.News;
import com.dalrivia.wlb.ui.member.LoginActivity;
import com.dalrivia.wlb.ui.widget.ADViewFlippermain;
import com.dalrivia.wlb.ui.widget.HorizontalListView;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.DialogUtil;
import com.dalrivia.wlb.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

public class TouristMainActivity extends BaseNoTitleActivity {
	public static int a=0;
	/** 1 once the first-run guide has been passed in this process; the login records it. */
	public static int firstRun=0;
	/**首页菜单 */
	private LinearLayout mtgrid_layout;
	/**
	 * Containers for the second and third menu grids; refreshGridView empties each one and adds a
	 * newly built grid on every refresh.
	 */
	private LinearLayout mtgrid_layout2;
	private LinearLayout mtgrid_layout3;
	/**
	 * Made visible only when a reply carries a non-empty type 3 group; no code here hides it
	 * again.
	 */
	private LinearLayout share_main;// 共享平台
	
	private LinearLayout l_main_service;
	private LinearLayout l_main_notice;
	private LinearLayout l_main_person;
	private LinearLayout l_main_safe;
	private LinearLayout l_main_eg;
	private LinearLayout l_notice;//公告
	
	private ImageView ad1;
	private ImageView ad2;
	private LinearLayout l_ad;//广告位
	private RelativeLayout mainLayout;
	private ADViewFlippermain vfAd;// 广告
	
	/**
	 * Tile data for the three grids, for menu types 1, 2 and 3 in that order; reply items are
	 * inserted at the front with addAll(0, ...).
	 */
	private List<MainMenu> mainList = new ArrayList<MainMenu>();
	private List<MainMenu> mainList2 = new ArrayList<MainMenu>();
	private List<MainMenu> mainList3 = new ArrayList<MainMenu>();
	/**
	 * Menu groups parsed from the reply, each with a type and a JSON list of menu items; groups
	 * are appended and the list is never cleared here.
	 */
	private  List<MenuBean> list=new ArrayList<MenuBean>();
	
	//首页热点listview
	HorizontalListView hotnewsTitleList;
	HorizontalListViewAdapter horadapter;
	ListView newsListView;
	NewsListAdapter newsadapter;
	
	/**
	 * Tab titles for the hot-news strip, copied from a string-array resource; tab position i
	 * selects case i in selectList.
	 */
	List<String> hotnewslist=new ArrayList<String>();
	/**
	 * Backing list of NewsListAdapter; it is cleared and refilled in place on each tab change, so
	 * the adapter sees the new rows after notifyDataSetChanged.
	 */
	List<News> newslist=new ArrayList<News>();
	News  news;
	boolean isclick;
	static int total=0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_mainactivity);
		// Must run before the network check, because both initHotNews and the offline branch use
		// views that initView looks up.
		initView();
		// 首页热点
		if (HttpTool.isNetworkAvailable(TouristMainActivity.this)) {
			initHotNews();
		}else
		{	l_ad.setVisibility(View.GONE);//没有网络的时候广告位关闭
			
		}
	}
	//屏幕的宽和高
	int screenWidth;
	int screenHeight;
@Override
public void onResume(){
	super.onResume();
	/** 广告轮播 */
	vfAd = (ADViewFlippermain)findViewById(R.id.vf_ad);
	vfAd.setData(1);
}
	private void initView() {
		mtgrid_layout = (LinearLayout) findViewById(R.id.mtgrid_layout);
		mtgrid_layout2 = (LinearLayout) findViewById(R.id.mtgrid_layout2);
		mtgrid_layout3 = (LinearLayout) findViewById(R.id.mtgrid_layout3);
		share_main = (LinearLayout) findViewById(R.id.share_main);
		l_main_service=(LinearLayout) findViewById(R.id.l_main_service);
		l_main_notice=(LinearLayout) findViewById(R.id.l_main_notice);
		l_main_person=(LinearLayout)findViewById(R.id.l_main_person);
		l_ad=(LinearLayout)findViewById(R.id.l_ad);
		l_main_eg=(LinearLayout)findViewById(R.id.l_main_eg);
		mainLayout = (RelativeLayout)findViewById(R.id.r_main);
		l_notice=(LinearLayout)findViewById(R.id.l_notice);//公告
		newsListView=(ListView)findViewById(R.id.newsList);
		
		l_main_safe=(LinearLayout)findViewById(R.id.l_main_safe);
		hotnewsTitleList=(HorizontalListView) findViewById(R.id.horlistview);
		// The notice bar starts hidden.
		l_notice.setVisibility(View.GONE);
		
		//异步请求首页菜单
		 GetServviceMenu();
			// One listener serves all five shortcut buttons and tells them apart by view id.
			Myclick myclick=new Myclick();
			l_main_service.setOnClickListener(myclick);
			l_main_notice.setOnClickListener(myclick);
			l_main_person.setOnClickListener(myclick);
			l_main_safe.setOnClickListener(myclick);
			l_main_eg.setOnClickListener(myclick);
			// Draws the grids from the lists as they are now, which is empty on first run, because
			// the menu request has only been started; the reply handler calls this again once data
			// arrives.
			refreshGridView();
			
		    DisplayMetrics dm=getResources().getDisplayMetrics();
		    screenWidth=dm.widthPixels;
		    screenHeight=dm.heightPixels;
		}

	//异步请求首页菜单，按类型填充三组菜单
		private void GetServviceMenu() {
			// The request body carries Type 1, and the reply is handled asynchronously in
			// onSuccess below.
			CatchJsonObject paramJsonObj = new CatchJsonObject(this);
			paramJsonObj.put("Type", 1);
			HttpRestClient.post(TouristMainActivity.this, "services/GetMenu.ashx",	paramJsonObj.toString(), new BaseAsyncHttpResponseHandler(TouristMainActivity.this,"services/GetMenu.ashx", "") {	
				@Override
				public void onSuccess(HttpResponse res) {
					// The reply data must be a JSON array of menu groups; Gson's getAsJsonArray
					// throws if it is not an array.
					String reString=res.getData().toString();
					//获取到所有父标题
					 JsonParser parser=new JsonParser();
					 JsonArray array=parser.parse(reString).getAsJsonArray();
					 for(JsonElement jsonElement1:array)
					 {
						 GsonBuilder builder=new GsonBuilder();
							Gson gson=builder.serializeNulls().create();
						 // Each array element becomes a MenuBean, and nulls are kept when Gson
						 // serializes.
						 MenuBean menuBean=gson.fromJson(jsonElement1, MenuBean.class);  
						 list.add(menuBean);
					 }
					 // Groups are routed by type: 1 to the first grid, 2 to the second, 3 to the
					 // third; any other type is ignored.
					 for(MenuBean me:list)
						{
					       if(me.getType()==1)
					       {
								GsonBuilder gsonBuilder = new GsonBuilder();
								Gson gson = gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss").create();
								// The group's menu list is converted into MainMenu items; the date
								// format only affects date fields of MainMenu.
								List<MainMenu> userList = gson.fromJson(me.getMenuList(), new TypeToken<List<MainMenu>>() {}.getType());
								mainList.addAll(0,userList);
								 // Rebuilds all three grids after each group, so a reply with
								 // three groups redraws every grid three times.
								 refreshGridView();
					       }else if(me.getType()==2)
					       {
					    	   GsonBuilder gsonBuilder = new GsonBuilder();
								Gson gson = gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss").create();
								List<MainMenu> userList = gson.fromJson(me.getMenuList(), new TypeToken<List<MainMenu>>() {}.getType());
								System.out.println("共享平台"+me.getMenuList());
								mainList2.addAll(0,userList);
								 refreshGridView();
								
					       }else if(me.getType()==3)
					       {
					    	   // A type 3 group is used only when its list is non-empty; then the
					    	   // share section is shown and filled.
					    	   if(me.getMenuList().size()>0)
					    	   {
					    		   share_main.setVisibility(View.VISIBLE);
					    	   
									GsonBuilder gsonBuilder = new GsonBuilder();
									Gson gson = gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss").create();
									List<MainMenu> userList = gson.fromJson(me.getMenuList(), new TypeToken<List<MainMenu>>() {}.getType());
									 mainList3.addAll(0,userList);
									 refreshGridView();
					    	   }
					       }
						} 
				}
				});
			
		}

	/**
	 * 更新首页菜单
	 */
	private void refreshGridView() {
		// Each container keeps exactly one child: the old grid is removed before a grid built from
		// the current list is added.
		mtgrid_layout.removeAllViews();
		mtgrid_layout.addView(initGridLayout(mainList));
		mtgrid_layout2.removeAllViews();
		mtgrid_layout2.addView(initGridLayout(mainList2));
		mtgrid_layout3.removeAllViews();
		mtgrid_layout3.addView(initGridLayout(mainList3));
	}

	/**
	 * 首页宫格
	 */
	private MtGridLayout initGridLayout(List<MainMenu> list) {
		MtGridLayout mgl = new MtGridLayout(TouristMainActivity.this);
		
		LinearLayout.LayoutParams params =
	            new LinearLayout.LayoutParams(
	            		LinearLayout.LayoutParams.MATCH_PARENT,
	            		LinearLayout.LayoutParams.WRAP_CONTENT
	            );
	    // A 5 dp bottom margin converted to pixels, truncated by the int cast; for example,
	    // density 3.0 gives 15 px and density 1.5 gives 7 px, because 7.5 is truncated to 7.
	    int pixels = (int)(5 * MtGridLayout.getDensity(this));
	    params.setMargins(0, 0, 0, pixels);
		mgl.setLayoutParams(params);
		mgl.setOrientation(LinearLayout.VERTICAL);
		// Tiles are laid out four per row, with no vertical or horizontal divider spacing.
		mgl.setColumnCount(4);//每行显示4列
		mgl.setColumnSpace(0);//宫格之间的竖线消失
		mgl.setRowSpace(0);//横线
		// The adapter is handed the same list object that refreshGridView passed in.
		mgl.setAdapter(new GridLayoutAdapter(TouristMainActivity.this, list));
		mgl.setClickable(true);
		return mgl;
	}
	
	/**
	 * 首页宫格菜单适配器
	 */
	class GridLayoutAdapter extends BasicGridLayoutAdapter<MainMenu> {
		private LayoutInflater inflater;

		public GridLayoutAdapter(Context context, List<MainMenu> list) {
			super(context);
			// resource is the base adapter's item list; the tile click handler passes it, with the
			// tile position, to OnClick.
			resource = list;
			
			inflater = LayoutInflater.from(context);
			
		}

		@Override
		public final View getView(final int i) {
			// A new tile view is inflated for every position, with no view reuse.
			View view = inflater.inflate(R.layout.item_owner, null);
			TextView title = (TextView) view.findViewById(R.id.entry_name);
			ImageView img = (ImageView) view.findViewById(R.id.entry_icon);
			ImageView service_tip = (ImageView) view.findViewById(R.id.service_tip);
			final MainMenu entity = getItem(i);
			title.setText(entity.MenuName);// 内容文字
			// Custom items show a bundled drawable; other items load MenuPic through ImageLoader
			// after HttpUtil turns it into a service URL.
			if(entity.isCustom) {
				img.setImageResource(entity.iconResource);
			} else {
				ImageLoader.getInstance().displayImage(HttpUtil.getServiceUrl(entity.MenuPic), img, FriendConstant.options);// 图标
			}
			// The tip badge is hidden first and then shown only for items marked isTip.
			service_tip.setVisibility(View.GONE);
			if (entity.isTip) {
				service_tip.setVisibility(View.VISIBLE);
			}
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Forwards the list and this tile's position, so OnClick opens the link of the
					// tile that was tapped.
					OnClick(resource, i);
				}
			});
			return view;
		}
	}
	public class Myclick implements View.OnClickListener
	{
		@Override
		public void onClick(View v) {
			// The service, notice, safe and eg buttons all show the same property-information
			// dialog; only the person button navigates.
			switch (v.getId()) {
			case R.id.l_main_service:
				showAlertDialog();
				break;
	case R.id.l_main_notice:
	         showAlertDialog();
			break;

	case R.id.l_main_person:
		{
			// 游客进入个人中心时跳转登录
			Intent intent2=new Intent(TouristMainActivity.this, LoginActivity.class);
			startActivity(intent2);
			// Closes this guest screen after starting login, so Back from the login screen does
			// not return here.
			finish();
			break;
		}
	case R.id.l_main_safe:
		showAlertDialog();
		break;
	case R.id.l_main_eg:
		showAlertDialog();
		break;

			default:
				break;
			}
		}	
	}
	/**
	 * 首页菜单点击监听
	 * @param listmain 菜单数据
	 * @param i 菜单顺序
	 */
	private void OnClick(List<MainMenu> listmain, int i) {
		// Connectivity is checked at tap time; when offline, a toast is shown instead of opening
		// the page.
		if (HttpTool.isNetworkAvailable(TouristMainActivity.this)) {
			MainMenu entity = listmain.get(i);
			// 打开h5网页
			Intent intent = new Intent(TouristMainActivity.this, WebActivity.class);
			// The page link and menu name are passed to WebActivity under the keys "url" and
			// "title".
			intent.putExtra("url", entity.MenuLink);
			intent.putExtra("title", entity.MenuName);
			startActivity(intent);
		}else {
			Toast.makeText(TouristMainActivity.this, "请打开网络", Toast.LENGTH_SHORT).show();// 没打开网络
		}
	}

	/**
	 * 提示物业信息填写
	 */
	private void showAlertDialog() {
		DialogUtil.createSimpleDialog(this, "请联系对应物业小区完善您的物业信息").show();;
	}
	/**
	 * 首页热点
	 */
	private void initHotNews() {
		 // Tab titles come from the home_title array in resource order; tabs past position 5 give
		 // an empty news list.
		 String[] titleStr = getResources().getStringArray(R.array.home_title);
		for (int i = 0; i < titleStr.length; i++) {
			hotnewslist.add(titleStr[i]);
		}
		horadapter=new HorizontalListViewAdapter(this, hotnewslist);
		hotnewsTitleList.setAdapter(horadapter);
		hotnewsTitleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					final int arg2, long arg3) {
				// Cleared first because selectList only appends; without this, the articles of
				// several tabs would pile up.
				newslist.clear();
				// Marks the tapped tab as selected and redraws the strip.
				horadapter.setSelectItem(arg2);
				horadapter.notifyDataSetChanged();
				selectList(arg2);
				newsadapter.notifyDataSetChanged();

				// The list height is recomputed only when the new list has rows; an empty list
				// keeps the previous height.
				if(newslist != null && newslist.size()>0){
					setListViewHeightBasedOnChildren(newsListView);
				}
			}
		});
		// Fills tab 0's articles before the adapter is created. The tab click listener above
		// relies on newsadapter, which is assigned here before any click can be delivered.
		selectList(0);
		newsadapter=new NewsListAdapter(newslist, this);
		newsListView.setAdapter(newsadapter);
		// Sizes the ListView to the full height of its rows, so every article is shown at once.
		setListViewHeightBasedOnChildren(newsListView);
		newsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The row position indexes newslist directly, so adapter rows must follow newslist
				// order.
				News news=newslist.get(arg2);
				Intent intent = new Intent(TouristMainActivity.this, WebActivity.class);
				intent.putExtra("url",news.getWebpage());
				intent.putExtra("title", news.getTitle());
				startActivity(intent);
			}
		});
	}
	/**
	 * 热点事件
	 */
	 private void selectList(int position){
		// Each position appends a fixed set of built-in articles: positions 2 and 5 add three,
		// positions 0, 1, 3 and 4 add two, and any other position adds none.
		switch (position) {
		case 0:

			news=new News();
			news.setTitle("漳州推出无需押金的共享单车 共计投放10000辆 每天费用不到2毛钱");
			news.setContent("共享单车租金便宜，但几百块钱的押金还是让不少人有负担。8月20日上午，福建陌陌达智能科技有限公司正式启动无须押金的共享单车项目，将在漳州市区分两批投放共计10000台单车，首批5000台，年卡仅需66元，每天不到2毛钱。");
			news.setImgurl("https://p3.pstatp.com/large/312e00030613e87e4c8b");
			news.setWebpage("https://www.toutiao.com/a6456284035307045134/");
			newslist.add(news);
			news=new News();
			news.setTitle("漳州人自创共享单车品牌“陌陌达”来了");
			news.setContent("　据了解，此轮陌陌达在漳州市区首批投入的高档单车每部车都具有防爆胎、夜行自动开启照明模式、应急充电等功能。与其他品牌共享单车不同，陌陌达单车不收押金，车友只需下载“陌陌达”APP，花66元就能购买年卡，每天只需不到两毛钱的租金。");
			news.setImgurl("http://upload.mnw.cn/2017/0821/1503300595274.jpg");
			news.setWebpage("http://m.zz.mnw.cn/ms/t_1823710.html?tt_group_id=6456597573821939982");
			newslist.add(news);
			
			
			break;
		case 1:
			news=new News();
			news.setTitle("物业引进新技术，智能门禁颠覆传统，手机扫码入户");
			news.setContent("业主在使用智能门禁的时，需要在管理确认业主（租客）的详细身份信息并进行登记，再次是将业主手机与楼号及房号进行绑定，这样就能切实的保证使用这一设备的安全性，也让大家知道并非所有人下载APP就能打开门。并且，二维码是即时生成发送，扫描后就会立马失效，即便是下次来访的是相同一个人，也还是需要重新使用新的二维码，这样就能防止保存有原来使用过的二维码的人擅自的进入到小区。");
			news.setImgurl("https://p9.pstatp.com/large/37e70000cf33d8b9d497");
			news.setWebpage("https://www.toutiao.com/a6460254409996648974/");
			newslist.add(news);
			news=new News();
			news.setTitle("用手机开门缴费 你想要的智能生活真的来了！");
			news.setContent("秒开小区门禁随时缴纳水电费、物业费第一时间收到小区停水停电的通知。在漳州，一个手机、一个物城宝APP就能开启你想要的智能生活！");
			news.setImgurl("https://p1.pstatp.com/large/31310003e07361aa4e9a");
			news.setWebpage("https://www.toutiao.com/a6456729345080033550/");
			newslist.add(news);
			
			break;
		case 2:
			news=new News();
			news.setTitle("示例科技-首页");
			news.setContent("漳州第一个做微网站的创始者、构建“物城宝”智慧社区平台");
			news.setImgurl("http://www.company.example/App_Content/Theme/HomePage/images/20170420152853.jpg");
			news.setWebpage("http://www.company.example");
			newslist.add(news);
			news=new News();
			news.setTitle("示例科技“物城宝”未来智慧社区平台两年进军IPO");
			news.setContent("漳州市示例科技网络技术有限公司作为一家集软件开发服务、物联网集成网络策划，社区服务为一体的科技型、综合型网络技术服务运营公司，借助互联网加物联网服务智慧社区，开发了聚合科技、创美好生活的“物城宝”社区平台，构建未来智慧全新的城市社区。");
			news.setImgurl("http://5b0988e595225.cdn.sohucs.com/images/20170724/e5f5b527ef7c49418dcfdbdbed7bd327.png");
			news.setWebpage("http://www.sohu.com/a/159463943_216664");
			newslist.add(news);
			news=new News();
			news.setTitle("“物城宝”——最便捷最优质的服务平台");
			news.setContent("智慧社区保民生，打造一个最便捷的智慧社区，让业主享受一个便捷的、美好的社区生活。目前“示例科技”正在全力以赴整合物业搭建智慧社区的平台“物城宝”APP，利民、利商、利业主三方合一。");
			news.setImgurl("http://dingyue.nosdn.127.net/GjGd1ry6=YEsvBnD4YIV5hrIFlL9Vxvto9CbWmE9lPGvd1500859767366compressflag.png");
			news.setWebpage("http://dy.163.com/v2/article/detail/CQ3OP0470514DFBV.html");
			newslist.add(news);
			break;
		case 3:
			news=new News();
			news.setTitle("秒杀“冲刺”错过一个亿 物城宝,商城特卖火力全开");
			news.setContent("曾有无数份秒杀礼物放在你的面前，你没有珍惜，直到现在才追悔莫及。由新浪乐居与第六都牵头，实惠APP全程支持的微商联盟线上秒杀“四周之约”如期而至，拼手速，看人品，硝烟弥漫的这一周，你还好吗?");
			news.setImgurl("http://p3.pstatp.com/large/5b0012677911e48439");
			news.setWebpage("http://www.toutiao.com/a6237348622377173250/");
			newslist.add(news);
			news=new News();
			news.setTitle("微商联盟：诚信缺失时代！ 微商该怎么建立诚信考核制度？！");
			news.setContent("微商，作为网络上的一种新兴行业，其主要的销售渠道是微信朋友圈。朋友圈其实是一个社交平台，更是一个私人圈子，大多数人打开朋友圈是为了了解朋友的最新动态，拉近朋友间的距离，看看新奇的事物，或者利用碎片化的时间去学习与分享。");
			news.setImgurl("http://p1.pstatp.com/list/190x124/1933/5507101616");
			news.setWebpage("http://www.toutiao.com/a3830575233/");
			newslist.add(news);
			
			break;

		case 4:
			news=new News();
			news.setTitle("马云杀入共享汽车，3毛每分钟，共享宝马和奥迪还能存活么？");
			news.setContent("马云宣布投资100亿打造最完美的电动SUV ，目前将和上汽合作，进入共享汽车市场。马云的目的不仅仅实在共享汽车市场分的一杯羹，更重要的是推广他的汽车互联网系统，获得大数据，让人们的生活更加方便。");
			news.setImgurl("http://p3.pstatp.com/large/37dd00050a3a67a5504b");
			news.setWebpage("http://www.toutiao.com/a6460036117637890573/");
			newslist.add(news);
			news=new News();
			news.setTitle("开兰博基尼30元，用法拉利40元，共享超级跑车现身国内");
			news.setContent("8月25日在杭州延安路嘉里中心商场，劳斯莱斯、宾利慕尚、法拉利458、法拉利加州、兰博基尼小牛、和玛莎拉蒂GT、保时捷等多辆豪车出现在人们面前，吸引了很多人的关注，这些都是用来共享的豪华汽车。除了豪车，现场还有活动主办方请来的美女主播，并发放现金红包。");
			news.setImgurl("http://p3.pstatp.com/large/37e500030f9c52192bba");
			news.setWebpage("http://www.toutiao.com/a6460275395399778829/");
			newslist.add(news);
			break;

		case 5:
			news=new News();
			news.setTitle("时尚潮流，完美修身");
			news.setContent("简约精致的领口设计，凸显颈部的柔美曲线。立体简约的袖口，迷人优雅，气质万千。显瘦的腰部设计，修饰腰部线条，展现女性的柔美。");
			news.setImgurl("http://p3.pstatp.com/large/2ec200009a6f8eb7654e");
			news.setWebpage("http://www.toutiao.com/a6441283130930659586/");
			newslist.add(news);
			
			news=new News();
			news.setTitle("精致生活简约经典，时尚潮流");
			news.setContent("姑娘们对于气质的追求永不停歇，毕竟优雅味道是深刻记忆在脑海中，这个盛夏姑娘们应该无忧无虑尽情释放自己的优雅时尚气质。");
			news.setImgurl("http://p3.pstatp.com/large/31cc0003c89f678e7e29");
			news.setWebpage("http://www.toutiao.com/a6448009360848847117/");
			newslist.add(news);
			news=new News();
			news.setTitle("美妆五部曲，时尚潮流跟我走！");
			news.setContent("不管是时尚辣妈，还是时尚达人。不懂得正确化妆技巧怎能引领潮流？但是有些盲目的人只遵循自己内心的想法。想怎么化就怎么化,但是化出来的效果却不是很好。应采用正确的方法化妆，效果定会和非同凡响。");
			news.setImgurl("http://p3.pstatp.com/large/32030002c816222cfd1e");
			news.setWebpage("http://www.toutiao.com/a6453669594522452493/");
			newslist.add(news);
			
			break;

	
		default:
			break;
		}
		 
	}
/**
 * Sums the measured height of every row and adds one divider between each pair of rows; for
 * example, 3 rows of 100 px with a 2 px divider give 300 + 2 × 2 = 304 px. Nothing is done if no
 * adapter is set.
 */
public void  setListViewHeightBasedOnChildren(ListView listView){
		ListAdapter listAdapter=listView.getAdapter();
		// 已设置Adapter时才计算高度
				if (listAdapter != null) {
		int totalHeight=0;
		        //对每个child进行遍历
		        int len = listAdapter.getCount();
		    // Each row is newly built by getView and measured with unspecified size in both
		    // directions, so it reports its natural height.
		    for(int i=0;i<len;i++){
		        //对每个child对象测定
		        View listItem = listAdapter.getView(i, null, listView);
		        //手动算上对view的测定值
		        listItem.measure(0, 0);
		        //最后的高度就是每个child的累加和
		        totalHeight += listItem.getMeasuredHeight();
		    }
		    // 获取到listView的一些数据
			ViewGroup.LayoutParams params = listView.getLayoutParams();
			//最后的高度要加上分隔线的高度
			params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		    // Applies the computed height, which takes effect at the next layout pass.
		    listView.setLayoutParams(params);
				}
}
	
}
