/*
 * Shows a splash image, and after a fade switches to a list of ten first-aid categories, opening
 * ClassesListView for the tapped one. onStart starts the alpha animation on the splash view. Its
 * end callback replaces the content view, finds the list and fills it through setListAdapter, so
 * mListView stays null until then. The options menu opens the about screen.
 */
package com.jaltaRa.FirstAid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class FirstAid extends Activity {
	
	private static final int MENU_ABOUT = 0;

	private ImageView ImgFlash = null;
	private AlphaAnimation myAnimation_Alpha = null;
	
	/**
	 * Icons and Catalogs are parallel: entry i gets Icons[i] as its image, so Catalogs must not be
	 * longer than Icons.
	 */
	int[] Icons = new int[] {
			R.drawable.icon_01, R.drawable.icon_02,
			R.drawable.icon_03, R.drawable.icon_04,
			R.drawable.icon_05, R.drawable.icon_06, R.drawable.icon_07,
			R.drawable.icon_08, R.drawable.icon_09, R.drawable.icon_10 };

	String[] Catalogs = new String[] { "常见急救", "急救须知", "户外意外急救", "内科", "外科",
			"五官科", "妇产科", "儿科", "皮肤科", "心理科" };
	
	ListView mListView;

	/**
	 * onStart runs each time the activity becomes visible, so returning to it replays the fade and
	 * rebuilds the list.
	 */
	protected void onStart() {
		super.onStart();
		ImgFlash.startAnimation(myAnimation_Alpha);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flashscreen);

		ImgFlash = (ImageView) findViewById(R.id.ivStart);// 获取组件

		// The change from 1.0 to 0.9 alpha is slight; what the code relies on is the end callback
		// firing after 2000 ms.
		myAnimation_Alpha = new AlphaAnimation(1.0f, 0.9f);// 生成Animation对象
		myAnimation_Alpha.setDuration(2000);// 设定 alpha 动画 的
		// 持续时间

		myAnimation_Alpha.setAnimationListener(new Animation.AnimationListener() {
			@Override
			// 实现 AnimationListener 接口 的 抽象 方法
			public void onAnimationStart(Animation animation) {
				// 在 动画 开始 的 时候 调
				// 用
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				// 在 动画 重复 的 时候 调 用
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// 在 动画 结束 的 时候 调 用
		        setContentView(R.layout.dialogueclass_list);
				mListView = (ListView) findViewById(R.id.DialogueClassList);//自定义列表

				setListAdapter(Catalogs);

		        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					//单击事件
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						Intent intent = new Intent(FirstAid.this, ClassesListView.class);
						Bundle b = new Bundle();
						// Passes the zero-based row as Num and the matching category name as
						// Title; tapping the third row sends Num 2 and "户外意外急救".
						b.putInt("Num", position);// 传递数值
						b.putString("Title", Catalogs[position]);// 传递 Catalog 内容;
						intent.putExtras(b);
						FirstAid.this.startActivity(intent);
					}
				});
	        }
	  	}
		);
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(Menu.NONE, MENU_ABOUT, Menu.FIRST, "关于").setIcon(
				R.drawable.about);
		return true;

	}

	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		boolean result = false;
		switch (item.getItemId()) {
		case MENU_ABOUT:
			Intent i = new Intent(this, about.class);
			startActivity(i);
			result = true;
			break;
		}
		return result;
	}

	public void setListAdapter(String[] catalog) {
		try {
			// Each map holds an image resource id under "Image" and a title under "ItemTitle"; the
			// adapter copies those keys, in the same order, into the two views of the row layout.
			ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();
			for (int i = 0; i < catalog.length; i++) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("Image", Icons[i]);// 添加图像资源的ID
				map.put("ItemTitle", catalog[i]);// 按序号做ItemText
				lstImageItem.add(map);
			}//用一个hashmap将图像与文字关联起来
			SimpleAdapter saImageItems = new SimpleAdapter(this,
					lstImageItem,
					R.layout.dialogueclass_list_itme,
					new String[] { "Image", "ItemTitle" }, // listitem的2个属性
					new int[] { R.id.DialogueclassImage, R.id.DialogueclassTitle } // 分别赋给ImageItem和ItemText一一对应
			);
			// 添加并且显示
			mListView.setAdapter(saImageItems);
		} catch (Exception e) {
			// Any failure while building the adapter, such as an index past the end of Icons, is
			// only logged, and the list is left without an adapter.
			e.printStackTrace();
		}
	}
}
