package com.torvoto.android.additiontablesandexercises;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * The tables menu: each of the ten buttons opens the page of its table; tables 11-15 are reached
 * from Ten's forward.
 */
public class Menu2 extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu2);
		open(R.id.menuone, MainActivity.class);
		open(R.id.menutwo, Second.class);
		open(R.id.menuthree, Third.class);
		open(R.id.menufour, Four.class);
		open(R.id.menufive, Five.class);
		open(R.id.menusix, Six.class);
		open(R.id.menuseven, Seven.class);
		open(R.id.menueight, Eight.class);
		open(R.id.menunine, Nine.class);
		open(R.id.menuten, Ten.class);
	}
	
	/**
	 * One listener per button; the captured class decides which table page opens.
	 */
	private void open(int id, final Class<?> table) {
		((ImageView)findViewById(id)).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Menu2.this, table);
				// The menu finishes itself, so Back on a table page must start Menu2 again rather
				// than return through the stack.
				Menu2.this.finish();
				startActivity(i);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
			}
		});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// MenuScreen finished itself when it opened this menu, so Back starts it again.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(Menu2.this, MenuScreen.class);
			Menu2.this.finish();
			startActivity(in);
			overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			Menu2.this.finish();
		}
		// Back is also handled by super's default after the menu has been started.
		return super.onKeyDown(keyCode, event);
	}

}
