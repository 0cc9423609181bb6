/*
 * Shows one first-aid entry of a chosen category and flips to neighbouring entries with a
 * two-stage container rotation. onCreate opens the database, runs three queries with the same
 * category filter for topic, summary and detail, and shows the row at the index passed in the
 * intent. The next and previous buttons check the bounds, record the direction in isPre and start
 * the first half of the rotation. When that half ends, DisplayNextView posts SwapViews, which
 * steps ItemNum, rebinds the title and text, and plays the second half; onDestroy closes the
 * cursors and database.
 */
package com.jaltaRa.FirstAid;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class DetailView extends Activity implements View.OnClickListener{
	
	private static final int MENU_SendWithEmail = Menu.FIRST + 0;
	
	/**
	 * Three one-column cursors over the same category filter; ItemNum is used as the row position
	 * in all three.
	 */
	Cursor Topic, Summary, Detail;
	private SQLiteDatabase database;
	private ImageView mImageView;
	private TextView   mTextView;
	private ViewGroup  mContainer;
    /**
     * Direction of the pending flip, written by the button handlers before the animation and read
     * later by SwapViews.
     */
    private boolean  isPre = false;
    ImageButton nextButton, preButton;
    /**
     * Category keys for the where clause, indexed by the Num extra; Num 2 selects rows whose
     * category is "outdoor".
     */
    static String Categories[] = {"common","necessaryknowhow","outdoor",
			"internal","external","face","gynaecological","paediatrics","skin","psychological"};
	int Num = 0;
	int ItemNum = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_view);
		
		database = DBUtil.openDatabase(this);
		mImageView = (ImageView) findViewById(R.id.picture);
		mContainer = (ViewGroup) findViewById(R.id.DetailContainer);
		mTextView  = (TextView) findViewById(R.id.myTextView);
		preButton = (ImageButton) findViewById(R.id.preButton);
		nextButton = (ImageButton) findViewById(R.id.nextButton);
				
		Num = this.getIntent().getExtras().getInt("Num");
		
		String sql0 = "select topic from firstaid where category =?";
		Topic = database.rawQuery(sql0, new String[]{Categories[Num]});
		
		String sql = "select summary from firstaid where category =?";//查询摘要内容
		Summary = database.rawQuery(sql, new String[]{Categories[Num]});
		
		String sql1 = "select detail from firstaid where category =?";//查询详细内容
		Detail = database.rawQuery(sql1, new String[]{Categories[Num]});
		
		if (Topic.getCount() > 0) {					//加载之后，显示第一条内容
			Topic.moveToFirst();
		};
		
		if (Summary.getCount() > 0) {
			Summary.moveToFirst();				//这里使用movetofirst方法，表示到集合的第一条数据去
		};
		
		if (Detail.getCount() > 0) {
			Detail.moveToFirst();
		};
		
		ItemNum = this.getIntent().getExtras().getInt("ItemNum");//获取被选中的item编号
		
		nextButton.setOnClickListener(new View.OnClickListener() 
		    {			
				@Override
				public void onClick(View v) {
					// Last row reached: with 5 rows, ItemNum 4 equals 5 - 1 and only a toast is
					// shown; at ItemNum 3 the rotation starts and SwapViews later moves it to 4.
					if (ItemNum == Summary.getCount() -1 ) {
						Toast.makeText(DetailView.this,
								"已经是本篇最后一条了！休息一下^_^", Toast.LENGTH_LONG).show();
					}else {
			        	// Must be set before the animation starts, because SwapViews reads it only
			        	// once the first half has ended.
			        	isPre = false;
			        	applyRotation(-1, 0, 90);
					
					}
				}
			}
        ); 
		 preButton.setOnClickListener(new View.OnClickListener() 
		    {			
				@Override
				public void onClick(View v) {
					
					// At row 0 only a toast is shown and no flip starts.
					if (ItemNum == 0) {
						
						Toast.makeText(DetailView.this,
								"已经是本篇第一条了！→_→", Toast.LENGTH_LONG).show();
						
					}else {
						isPre = true;
			        	applyRotation(-1, 0, -90);
						
					
					}
				}
			}
        ); 
		
        mTextView.setFocusable(true);																//获得焦点
        
		// Positions all three cursors at the requested row before reading; the title comes from
		// topic, and the text is the summary, a blank line, then the detail.
		Topic.moveToPosition(ItemNum);
		setTitle(Topic.getString(Topic.getColumnIndex("topic")));			//activity的标题放topic
		
		Detail.moveToPosition(ItemNum);
		Summary.moveToPosition(ItemNum);
		mTextView.setText(Summary.getString(Summary.getColumnIndex("summary")) +		//将值放入textview中，并换行分段
				"\n\n" + Detail.getString(Detail.getColumnIndex("detail")));
		
		mContainer.setPersistentDrawingCache(ViewGroup.PERSISTENT_ANIMATION_CACHE);
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(Menu.NONE, MENU_SendWithEmail, Menu.FIRST + 0, "邮件分享").setIcon(
				R.drawable.sendemail);
		return true;
	}
	
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		boolean result = false;
		switch (item.getItemId()) {
		// Returns true only for the email item; any other id falls through with false.
		case MENU_SendWithEmail:
			share();
			result = true;
			break;
		}
		return result;
	}
	
	private void share() {
		// ACTION_VIEW on a mailto: URI lets the platform pick a mail app; the subject is a fixed
		// prefix plus the topic, and the body matches the on-screen text.
		Intent share_intent = new Intent(Intent.ACTION_VIEW, 
				Uri.parse("mailto:"));//进行邮件分享
		
		Topic.moveToPosition(ItemNum);
		Detail.moveToPosition(ItemNum);
		Summary.moveToPosition(ItemNum);
		share_intent.putExtra(Intent.EXTRA_SUBJECT, "急救手册——" + Topic.getString(Topic.getColumnIndex("topic"))); 
		share_intent.putExtra(Intent.EXTRA_TEXT, Summary.getString(Summary.getColumnIndex("summary")) +
				"\n\n" + Detail.getString(Detail.getColumnIndex("detail")));
		startActivity(share_intent);
	}

    private void applyRotation(int position, float start, float end) {
        // Find the center of the container  
        final float centerX = mContainer.getWidth() / 2.0f;
        final float centerY = mContainer.getHeight() / 2.0f;
        
        // Create a new 3D rotation with the supplied parameter  
        // The animation listener is used to trigger the next animation  
        final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, true);
        rotation.setDuration(500);
        // Fill-after keeps the final transform, so the container holds its end angle until
        // SwapViews starts the second half.
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new DisplayNextView());
        
        mContainer.startAnimation(rotation);
        
    }

	private final class DisplayNextView implements Animation.AnimationListener {

		@Override
        public void onAnimationStart(Animation animation) {
        }

		@Override
        public void onAnimationEnd(Animation animation) {
			// Posting defers the swap to the view's message queue, so it runs after this callback
			// returns instead of inside the animation pass.
			mContainer.post(new SwapViews());
		}
		
		@Override
        public void onAnimationRepeat(Animation animation) {
        }
      }
	
	private final class SwapViews implements Runnable {
		@Override
		public void run() {
            final float centerX = mContainer.getWidth() / 2.0f;
            final float centerY = mContainer.getHeight() / 2.0f;
            Rotate3dAnimation rotation;
			if (isPre ) {
        		ItemNum--;
			}else {
				ItemNum++;
				}
			mImageView.setBackgroundResource(R.drawable.q);					//更新内容时，设置图片背景
			
			Topic.moveToPosition(ItemNum);
			setTitle(Topic.getString(Topic.getColumnIndex("topic")));			//activity的标题放topic
			Detail.moveToPosition(ItemNum);
			Summary.moveToPosition(ItemNum);
			mTextView.setText(Summary.getString(Summary.getColumnIndex("summary")) +		//将值放入textview中，并换行分段
					"\n\n" + Detail.getString(Detail.getColumnIndex("detail")));
		    // The second half is passed 90 and 0 with a decelerating interpolator, the counterpart
		    // of the accelerating first half.
		    rotation = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f, false);
            rotation.setDuration(500);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());
            mContainer.startAnimation(rotation);
		}
	}

	@Override
	public void onClick(View v) {
	}
	
    @Override
	protected void onDestroy() {
		// The cursors are closed before the database they were queried from.
		Topic.close();
		Summary.close();
		Detail.close();
		database.close();
		super.onDestroy();
	}
}
