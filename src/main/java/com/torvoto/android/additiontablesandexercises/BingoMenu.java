package com.torvoto.android.additiontablesandexercises;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * The bingo level menu: easy, medium and hard open AdditionBingo with the int extra "level" 1, 2
 * or 3.
 */
public class BingoMenu extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bingomenu);
		open(R.id.easy, 1);
		open(R.id.medium, 2);
		open(R.id.hard, 3);
	}
	
	/**
	 * Each listener captures its own level, so easy, medium and hard always send 1, 2 and 3.
	 */
	private void open(int id, final int level) {
		((ImageView)findViewById(id)).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(BingoMenu.this, AdditionBingo.class);
				i.putExtra("level", level);
				// The menu finishes before the game starts, so it is not left under the game on
				// the back stack.
				BingoMenu.this.finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
			}
		});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// MenuScreen finished itself when it opened this menu, so Back starts it again.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(BingoMenu.this, MenuScreen.class);
			BingoMenu.this.finish();
			startActivity(in);
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			BingoMenu.this.finish();
		}
		// Back is also passed on to super, whose default finishes this already finishing menu
		// again.
		return super.onKeyDown(keyCode, event);
	}

}
